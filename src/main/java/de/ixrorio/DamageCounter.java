/*
 * Counts the damage dealt and taken on the client and shows both totals at the top right of the
 * HUD while tracking is on. The /damagecounter command flips the tracking flag, and turning it on
 * resets the totals. The attack callback only records the hit target and its method_6032 value
 * before the hit. The HUD render callback does all the counting, once per frame: it books drops in
 * the player's and the recorded target's values. So totals change only on frames that are actually
 * drawn.
 */
package de.ixrorio;

import com.mojang.brigadier.Command;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DamageCounter implements ClientModInitializer {
	public static final String MOD_ID = "damage-counter";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private boolean tracking = false;
	private float damageDealt = 0.0f;
	private float damageTaken = 0.0f;
	/**
	 * Baseline for the player's method_6032 value, compared against each drawn frame to find
	 * drops.
	 */
	private float lastPlayerHealth = 20.0f;
	/**
	 * Target of the last counted attack; the HUD keeps comparing it until it shows a positive
	 * drop.
	 */
	private class_1309 lastTarget;
	private float healthBefore;

	@Override
	public void onInitializeClient() {
		LOGGER.info("DamageCounter wird geladen...");

		// BEFEHL: /damagecounter
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			dispatcher.register(ClientCommandManager.literal("damagecounter")
					.executes(context -> {
						tracking = !tracking;

						if (tracking) {
							damageDealt = 0.0f;
							damageTaken = 0.0f;

							class_310 client = class_310.method_1551();
							if (client.field_1724 != null) {
								// Seeding the baseline here keeps a drop from before tracking
								// started out of the new total.
								lastPlayerHealth = client.field_1724.method_6032();
							}
							context.getSource().sendFeedback(class_2561.method_43470("§aDamage Counter aktiviert!"));
						} else {
							context.getSource().sendFeedback(class_2561.method_43470("§cDamage Counter deaktiviert!"));
						}
						return Command.SINGLE_SUCCESS; // Erfolg melden
					})
			);
		});

		// HUD Anzeige
		HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
			if (!tracking) return;

			class_310 client = class_310.method_1551();
			// When field_1842 is set or field_1724 is null, nothing is drawn or counted, and the
			// baseline keeps its old value.
			if (client != null && !client.field_1690.field_1842 && client.field_1724 != null) {
				int screenWidth = drawContext.method_51421();

				// Dealt-Text
				String dealtText = "§cDealt: §f" + String.format("%.1f", damageDealt);
				int dealtWidth = client.field_1772.method_1727(dealtText);
				// Right-aligns the text 5 pixels from the edge, e.g. width 320 and text width 60
				// give x = 255.
				int dealtX = screenWidth - dealtWidth - 5;
				int dealtY = 5;

				// Taken-Text
				String takenText = "§9Taken: §f" + String.format("%.1f", damageTaken);
				int takenWidth = client.field_1772.method_1727(takenText);
				int takenX = screenWidth - takenWidth - 5;
				int takenY = 17;

				// Zeichnen
				drawContext.method_27535(client.field_1772, class_2561.method_43470(dealtText), dealtX, dealtY, 0xFFFFFF);
				drawContext.method_27535(client.field_1772, class_2561.method_43470(takenText), takenX, takenY, 0xFFFFFF);

				// TAKEN: Berechnung
				float currentHealth = client.field_1724.method_6032();
				// Only drops count; healing just moves the baseline up, e.g. 20 then 17 adds 3.0
				// and 17 then 19 adds nothing.
				if (currentHealth < lastPlayerHealth) {
					float damage = lastPlayerHealth - currentHealth;
					damageTaken += damage;
					LOGGER.info("Damage genommen: " + damage);
				}
				lastPlayerHealth = currentHealth;

				// DEALT: the hit target's first drop in health
				if (lastTarget != null) {
					float healthAfter = lastTarget.method_6032();
					float damage = healthBefore - healthAfter;

					if (damage > 0) {
						damageDealt += damage;
						LOGGER.info("Damage ausgeteilt: " + damage);
						// Cleared only after a positive drop, so an unchanged target stays watched
						// and a later drop is still booked.
						lastTarget = null;
					}
				}
			}
		});

		// DEALT: Hit-Erkennung
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// Records only while tracking, when field_9236 is set and the entity is a class_1309.
			if (world.field_9236 && tracking && entity instanceof class_1309 target) {
				// The server's health update arrives later: the HUD books the drop then
				lastTarget = target;
				healthBefore = target.method_6032();
			}
			// Returns class_1269.field_5811 in every case, whatever tracking is.
			return class_1269.field_5811;
		});

		LOGGER.info("DamageCounter geladen!");
	}
}
