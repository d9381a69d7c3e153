// Stand-in for the game's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20.0f;

	public float method_6032() {
		return health;
	}
}
