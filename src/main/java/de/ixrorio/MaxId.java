/*
 * Draws the local time as HH:mm:ss at the top left on each HUD render and plays a different sound
 * on each attack depending on a sprint sample. The render callback stores field_1724's method_5624
 * result in a field, and the attack callback reads that field. So the sound follows the last drawn
 * frame, not the moment of the attack.
 */
package de.ixrorio;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MaxId implements ClientModInitializer {
	public static final String MOD_ID = "max-id";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Written only by the HUD callback, so it goes stale while field_1842 is set.
	 */
	private boolean wasSprintingLastTick = false;

	@Override
	public void onInitializeClient() {
		LOGGER.info("MaxId Client wird geladen...");

		// HUD Anzeige für Zeit
		HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
			class_310 client = class_310.method_1551();
			if (client != null && !client.field_1690.field_1842) {
				String timeStr = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
				class_2561 text = class_2561.method_43470(timeStr);

				int x = 5;
				int y = 5;

				drawContext.method_27535(client.field_1772, text, x, y, 0xFFFFFF);

				// Sprint-Status speichern
				if (client.field_1724 != null) {
					wasSprintingLastTick = client.field_1724.method_5624();
				}
			}
		});

		// Hit Sound
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (world.field_9236) {
				// True picks field_14627 at volume 10 and pitch 1.5, false picks field_17265 at 5
				// and 2.2.
				if (wasSprintingLastTick) {
					player.method_5783(class_3417.field_14627, 10.0f, 1.5f);
					LOGGER.info("Echter Sprint-Hit detected!");
				} else {
					player.method_5783(class_3417.field_17265, 5.0f, 2.2f);
				}
			}
			return class_1269.field_5811;
		});

		LOGGER.info("MaxId Client erfolgreich geladen!");
	}
}
