// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
	public boolean sprinting;

	public boolean method_5624() {
		return sprinting;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		// Prints rather than playing the sound.
		System.out.println("[sound] " + sound.id() + " " + volume + " " + pitch);
	}
}
