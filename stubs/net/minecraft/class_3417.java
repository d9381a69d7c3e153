// Stand-in for the game's sound events.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14627 = new class_3414("entity.experience_orb.pickup");
	public static final class_3414 field_17265 = new class_3414("block.bell.use");
}
