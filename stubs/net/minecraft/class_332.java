// Stand-in for the game's draw context: a 320-pixel screen that prints what is drawn.
package net.minecraft;

public class class_332 {
	public int method_51421() {
		// Fixed here; the game's width follows the window.
		return 320;
	}

	public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
		System.out.println("[hud " + x + "," + y + "] " + text.text());
	}
}
