/*
 * Checks that a scrolled CycledBitmap wraps its window around the picture. It draws two quads,
 * split where the window crosses the picture's edge.
 */
package velnodex.hunter.opengl2d.model;

import static org.junit.Assert.assertEquals;
import static velnodex.hunter.opengl2d.model.Drawing.draw;

import org.junit.Test;

import velnodex.hunter.opengl2d.texture.Texture;

public class CycledBitmapTest {
	// a 100 by 100 picture in a 128 by 128 GL texture
	private final CycledBitmap background = new CycledBitmap(new Texture(3, 100, 100, 128, 128, 1, 1));

	@Test
	public void wrapsWhenScrolledPastTheTexturesRightEdge() {
		background.setSize(100, 100);
		background.setY(-20);
		// 250 wraps to 50 of the 100 wide picture, so s starts at 50/128 = 0.391, and the first 50
		// pixels end at the picture's right edge, 0.781.
		background.setRect(250, 0, 350, 100);
		// the texture's 50..100 on the left half, then its 0..50
		assertEquals("texture 3: (0.0, -20.0 | 0.391, 0.0) (0.0, -120.0 | 0.391, 0.781) (50.0, -120.0 | 0.781, 0.781) (50.0, -20.0 | 0.781, 0.0)\n"
				+ "texture 3: (50.0, -20.0 | 0.0, 0.0) (50.0, -120.0 | 0.0, 0.781) (100.0, -120.0 | 0.391, 0.781) (100.0, -20.0 | 0.391, 0.0)\n",
				draw(background));
	}

	@Test
	public void wrapsWhenScrolledLeftOfTheStart() {
		background.setSize(100, 100);
		// -30 wraps to 70, so s starts at 70/128 = 0.547, leaving 30 pixels before the edge.
		background.setRect(-30, 0, 70, 100);
		// the texture's 70..100, then its 0..70
		assertEquals("texture 3: (0.0, 0.0 | 0.547, 0.0) (0.0, -100.0 | 0.547, 0.781) (30.0, -100.0 | 0.781, 0.781) (30.0, 0.0 | 0.781, 0.0)\n"
				+ "texture 3: (30.0, 0.0 | 0.0, 0.0) (30.0, -100.0 | 0.0, 0.781) (100.0, -100.0 | 0.547, 0.781) (100.0, 0.0 | 0.547, 0.0)\n",
				draw(background));
	}
}
