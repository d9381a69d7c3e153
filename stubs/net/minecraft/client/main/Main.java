// Example host in the game's and Fabric Loader's place: loads the mod, plays actions from stdin.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;

/**
 * Unlike the game's launcher, this loads the entrypoints listed in fabric.mod.json, then replays
 * stdin lines as health, sprint, f1, hit or slash-command actions.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		boolean datagen = args.length > 0 && args[0].equals("datagen");
		var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		for (var name : mod.getAsJsonObject("entrypoints").getAsJsonArray(datagen ? "fabric-datagen" : "client")) {
			Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
			if (entrypoint instanceof DataGeneratorEntrypoint generator) {
				generator.onInitializeDataGenerator(new FabricDataGenerator());
			} else {
				((ClientModInitializer) entrypoint).onInitializeClient();
			}
		}
		if (datagen) {
			return;
		}
		var dispatcher = new CommandDispatcher<FabricClientCommandSource>();
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
		FabricClientCommandSource source = message -> System.out.println("[chat] " + message.text());
		class_310 client = class_310.method_1551();
		class_1309 player = client.field_1724 = new class_1309();
		class_1309 mob = new class_1309();
		var input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.split(" ");
			switch (words[0]) {
				case "health" -> player.health = Float.parseFloat(words[1]);
				case "sprint" -> player.sprinting = !player.sprinting;
				case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
				case "hit" -> {
					// As in singleplayer: the client's world, then the server's
					for (boolean clientSide : new boolean[] {true, false}) {
						class_1937 world = new class_1937();
						world.field_9236 = clientSide;
						AttackEntityCallback.EVENT.listeners.forEach(listener -> listener.interact(player, world, null, mob, null));
					}
					mob.health -= Float.parseFloat(words[1]);
				}
				default -> {
					try {
						if (line.startsWith("/")) {
							dispatcher.execute(line.substring(1), source);
						}
					} catch (IllegalArgumentException e) {
						System.out.println("[chat] Unknown command: " + line);
					}
				}
			}
			// Draws the HUD after every input line, unlike the game, which draws it every frame.
			HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(new class_332(), 0.0f));
		}
	}
}
