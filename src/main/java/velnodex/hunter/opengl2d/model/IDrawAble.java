/*
 * Contract for anything drawn with a GL context and texture manager.
 */
package velnodex.hunter.opengl2d.model;

import javax.microedition.khronos.opengles.GL10;

import velnodex.hunter.opengl2d.texture.AbstractTextureManager;

public interface IDrawAble {	
	public void drawing(GL10 gl, AbstractTextureManager texture);
}
