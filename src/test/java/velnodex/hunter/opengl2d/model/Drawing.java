package velnodex.hunter.opengl2d.model;

import javax.microedition.khronos.opengles.GL10;

import velnodex.hunter.opengl2d.stubs.RecordingGL;
import velnodex.hunter.opengl2d.texture.AbstractTextureManager;

/**
 * Draws as a game's renderer does, through the GL10 stand-in, and returns the drawn quads.
 */
class Drawing {
	static String draw(IDrawAble drawable) {
		RecordingGL gl = new RecordingGL();
		drawable.drawing(gl.gl, new AbstractTextureManager() {
			@Override
			public void bindTexture(GL10 gl, int textureIndex) {
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIndex);
			}
		});
		return gl.quads();
	}
}
