package velnodex.hunter.opengl2d.model;

import static org.junit.Assert.assertEquals;
import static velnodex.hunter.opengl2d.model.Drawing.draw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Rect;
import android.graphics.RectF;
import velnodex.hunter.opengl2d.texture.Texture;

@RunWith(RobolectricTestRunner.class)
public class DivBitmapTest {
	// a 64 by 64 picture in a 128 by 128 GL texture: 16 pixels are 0.125 of it
	private final DivBitmap window = new DivBitmap(new Texture(2, 64, 64, 128, 128, 1, 1));

	@Test
	public void drawsAWindowOfTheTextureStretched() {
		window.x = 10;
		window.setScale(2);
		window.setSize(64, 32);
		window.setRect(new Rect(16, 16, 48, 48));
		assertEquals("texture 2: (10.0, 0.0 | 0.125, 0.125) (10.0, -64.0 | 0.125, 0.375) (138.0, -64.0 | 0.375, 0.375) (138.0, 0.0 | 0.375, 0.125)\n",
				draw(window));
	}

	@Test
	public void clipsTheWindowAtTheTexturesEdges() {
		window.setSize(64, 64);
		// cut at the left and the top: the cut part stays empty on screen
		window.setRect(new RectF(-16, -8, 16, 24));
		assertEquals("texture 2: (32.0, -16.0 | 0.0, 0.0) (32.0, -64.0 | 0.0, 0.188) (64.0, -64.0 | 0.125, 0.188) (64.0, -16.0 | 0.125, 0.0)\n",
				draw(window));
		// cut at the right and the bottom
		window.setDivOffset(48, 48);
		assertEquals("texture 2: (0.0, 0.0 | 0.375, 0.375) (0.0, -32.0 | 0.375, 0.5) (32.0, -32.0 | 0.5, 0.5) (32.0, 0.0 | 0.5, 0.375)\n",
				draw(window));
		// larger than the texture
		window.setRect(-32, -32, 96, 96);
		assertEquals("texture 2: (16.0, -16.0 | 0.0, 0.0) (16.0, -48.0 | 0.0, 0.5) (48.0, -48.0 | 0.5, 0.5) (48.0, -16.0 | 0.5, 0.0)\n",
				draw(window));
		// outside, touching the right edge: nothing is drawn
		window.setDivOffset(64, 0);
		assertEquals("", draw(window));
		// back inside, the quad fills the drawn size again
		window.setDivSize(32, 32);
		window.setDivOffset(16, 16);
		assertEquals("texture 2: (0.0, 0.0 | 0.125, 0.125) (0.0, -64.0 | 0.125, 0.375) (64.0, -64.0 | 0.375, 0.375) (64.0, 0.0 | 0.375, 0.125)\n",
				draw(window));
	}
}
