package velnodex.hunter.opengl2d.example;

import javax.microedition.khronos.opengles.GL10;

import velnodex.hunter.opengl2d.model.CycledBitmap;
import velnodex.hunter.opengl2d.model.DivBitmap;
import velnodex.hunter.opengl2d.model.IDrawAble;
import velnodex.hunter.opengl2d.model.TileFrames;
import velnodex.hunter.opengl2d.stubs.RecordingGL;
import velnodex.hunter.opengl2d.texture.AbstractTextureManager;
import velnodex.hunter.opengl2d.texture.Texture;

/**
 * The part of a game's renderer that draws with the model, through the GL10 stand-in, printing each
 * drawn quad as its texture and corners "(screen x, y | texture s, t)".
 */
public class ModelExample {
	public static void main(String[] args) {
		// the game has loaded its images as GL textures 1 and 2 and binds them by those names
		AbstractTextureManager manager = new AbstractTextureManager() {
			@Override
			public void bindTexture(GL10 gl, int textureIndex) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIndex);
			}
		};
		Texture digits = new Texture(1, 160, 64, 256, 64, 2, 5);
		Texture picture = new Texture(2, 100, 100, 128, 128, 1, 1);

		TileFrames score = new TileFrames(digits, 2, 4);
		score.x = 10;
		score.y = -10;
		score.update(new int[] { 2, 0, 7 }, 0, 3);
		show("TileFrames showing 207 from a 2 by 5 grid of digits", score, manager);

		DivBitmap window = new DivBitmap(picture);
		window.setSize(200, 100);
		window.setRect(-20, 10, 80, 60);
		show("DivBitmap showing the window -20,10 to 80,60 of a 100 by 100 picture at 200 by 100", window, manager);

		CycledBitmap background = new CycledBitmap(picture);
		background.setSize(100, 100);
		background.setRect(250, 0, 350, 100);
		show("CycledBitmap scrolled to x 250 over the same picture", background, manager);
	}

	private static void show(String title, IDrawAble drawable, AbstractTextureManager manager) {
		RecordingGL gl = new RecordingGL();
		drawable.drawing(gl.gl, manager);
		System.out.print(title + "\n" + gl.quads());
	}
}
