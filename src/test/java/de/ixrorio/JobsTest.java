/*
 * Runs the stub game host in a child JVM, feeds it scripted stdin lines, and checks the chat,
 * sound and HUD lines that the mod's listeners print. Each test starts a fresh process, so counter
 * and toggle state never carries over between tests.
 */
package de.ixrorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class JobsTest {
	/**
	 * Reuses this JVM's classpath so the child finds the mod and the stubs, and closes stdin so
	 * the host's read loop ends. It fails with the full output as the message if the exit code is
	 * not 0.
	 */
	private static String play(String argument, String input) throws Exception {
		Process host = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
				"net.minecraft.client.main.Main", argument).redirectErrorStream(true).start();
		host.getOutputStream().write(input.getBytes());
		host.getOutputStream().close();
		String output = new String(host.getInputStream().readAllBytes(), "UTF-8");
		assertEquals(output, 0, host.waitFor());
		return output;
	}

	private static List<String> lines(String output, String part) {
		return output.lines().filter(line -> line.contains(part)).toList();
	}

	@Test
	public void loadsBothClientEntrypoints() throws Exception {
		assertEquals(2, lines(play("", ""), "geladen!").size());
	}

	@Test
	public void clockIsDrawnUnlessHudHidden() throws Exception {
		// After the empty line the HUD is drawn once; "f1" then hides it, so exactly one clock
		// line may appear, which the list's toString wraps in extra brackets.
		assertTrue(lines(play("", "\nf1\n"), "[hud").toString().matches("\\[\\[hud 5,5] \\d\\d:\\d\\d:\\d\\d]"));
	}

	@Test
	public void hitPlaysBellAndSprintHitPlaysOrbOnceEach() throws Exception {
		// Each hit fires the listener for both a client and a server world, yet each sound is
		// expected once, so only one side may play it.
		String output = play("", "hit 1\nsprint\nhit 1\n");
		assertEquals(List.of("[sound] block.bell.use 5.0 2.2", "[sound] entity.experience_orb.pickup 10.0 1.5"), lines(output, "[sound]"));
		assertEquals(1, lines(output, "Echter Sprint-Hit detected!").size());
	}

	@Test
	public void damageCounterTogglesAndResetsToCurrentHealth() throws Exception {
		// Taken lines appear only while the counter is on: 0.0 on enabling, 0.0 at health 10, 4.0
		// (14 minus 10) one line later, then 0.0 again after turning it off and on.
		String output = play("", "health 14\n/damagecounter\nhealth 10\n\n/damagecounter\n/damagecounter\n");
		assertTrue(output.contains("[chat] §aDamage Counter aktiviert!") && output.contains("[chat] §cDamage Counter deaktiviert!"));
		// The prefix "[hud 255,17] §9Taken: §f" is 24 characters long.
		assertEquals(List.of("0.0", "0.0", "4.0", "0.0"), lines(output, "Taken").stream().map(line -> line.substring(24)).toList());
	}

	@Test
	public void damageTakenCountsDropsOnly() throws Exception {
		List<String> taken = lines(play("", "/damagecounter\nhealth 14\n\nhealth 18\n\n"), "Taken");
		// The text "Taken: 6.0" is 60 pixels wide, and 320 - 60 - 5 = 255. The later rise to 18
		// leaves the value at 6.0.
		assertEquals("[hud 255,17] §9Taken: §f6.0", taken.get(2));
		assertEquals(taken.get(2), taken.get(4));
	}

	@Test
	public void damageDealtCountsClientSideHitsWhileOn() throws Exception {
		// The hit of 5 lands while the counter is off and is not counted; the hit of 7 shows on
		// the third frame.
		assertEquals(List.of("0.0", "0.0", "7.0"),
				lines(play("", "hit 5\n/damagecounter\nhit 7\n\n"), "Dealt").stream().map(line -> line.substring(23)).toList());
	}

	@Test
	public void dataGeneratorRunsAndEnds() throws Exception {
		assertEquals("", play("datagen", ""));
	}
}
