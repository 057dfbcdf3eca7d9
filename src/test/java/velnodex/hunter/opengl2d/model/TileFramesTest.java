/*
 * Checks that TileFrames draws each code as the matching cell of a 2 by 5 grid, counted row by
 * row, with one quad per code. It also checks that a tile mapper rewrites the codes in the
 * caller's array before they are drawn.
 */
package velnodex.hunter.opengl2d.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static velnodex.hunter.opengl2d.model.Drawing.draw;

import org.junit.Test;

import velnodex.hunter.opengl2d.texture.Texture;

public class TileFramesTest {
	// digits 0 to 9 in 2 rows of 5 cells of 32 by 32 pixels, each 0.125 by 0.5 of the GL texture
	private final Texture digits = new Texture(1, 160, 64, 256, 64, 2, 5);

	@Test
	public void drawsEachCharacterFromItsCellAfterTheLast() {
		TileFrames score = new TileFrames(digits, 2, 4);
		score.x = 10;
		score.y = -10;
		// centred on x: the row of 3 is 100 wide
		score.setAline(-0.5f, 0);
		// Draws 2, 0 and 7 from offset 1; 7 is row 1, column 2, so t runs from 0.5 to 1. The cells
		// start 34 apart here, and 32 apart in the next test, where the second constructor
		// argument is 0.
		score.update(new int[] { 9, 2, 0, 7 }, 1, 3);
		assertEquals("texture 1: (-40.0, -10.0 | 0.25, 0.0) (-40.0, -42.0 | 0.25, 0.5) (-8.0, -42.0 | 0.375, 0.5) (-8.0, -10.0 | 0.375, 0.0)\n"
				+ "texture 1: (-6.0, -10.0 | 0.0, 0.0) (-6.0, -42.0 | 0.0, 0.5) (26.0, -42.0 | 0.125, 0.5) (26.0, -10.0 | 0.125, 0.0)\n"
				+ "texture 1: (28.0, -10.0 | 0.25, 0.5) (28.0, -42.0 | 0.25, 1.0) (60.0, -42.0 | 0.375, 1.0) (60.0, -10.0 | 0.375, 0.5)\n",
				draw(score));
	}

	@Test
	public void aTileMapperChangesTheCodesInPlaceBeforeTheCopy() {
		TileFrames text = new TileFrames(digits, 0, 4) {
			{
				tilemapper = new TileMapper() {
					@Override
					public void mapping(int[] chars, int start, int length) {
						for (int i = start; i < start + length; ++i)
							chars[i] -= '0';
					}
				};
			}
		};
		// These are character codes, which the mapper turns into 5 and 7.
		int[] chars = "57".chars().toArray();
		text.update(chars, 0, 2);
		assertArrayEquals(new int[] { 5, 7 }, chars);
		assertEquals("texture 1: (0.0, 0.0 | 0.0, 0.5) (0.0, -32.0 | 0.0, 1.0) (32.0, -32.0 | 0.125, 1.0) (32.0, 0.0 | 0.125, 0.5)\n"
				+ "texture 1: (32.0, 0.0 | 0.25, 0.5) (32.0, -32.0 | 0.25, 1.0) (64.0, -32.0 | 0.375, 1.0) (64.0, 0.0 | 0.375, 0.5)\n",
				draw(text));
	}
}
