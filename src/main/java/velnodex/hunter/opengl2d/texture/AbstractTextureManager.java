package velnodex.hunter.opengl2d.texture;

import javax.microedition.khronos.opengles.GL10;

/**
 * Binds the textures that the game has loaded; the model asks it before each draw.
 */
public abstract class AbstractTextureManager {
	public abstract void bindTexture(GL10 gl, int textureIndex);
}
