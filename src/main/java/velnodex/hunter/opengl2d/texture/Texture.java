package velnodex.hunter.opengl2d.texture;

/**
 * An image loaded into a GL texture, as the drawing model reads it.
 */
public class Texture {
	public int textureIndex;
	public int width;
	public int height;
	public int wrapwidth;
	public int wrapheight;
	public int row;
	public int col;
	public float startX = 0;
	public float startY = 0;
	public float texturex;
	public float texturey;
	public float tparamx;
	public float tparamy;
	public byte[] tileBytes = null;

	/**
	 * An image of width by height pixels at the origin of a wrapwidth by wrapheight GL texture,
	 * split into row by col tiles (1 by 1 for a plain picture).
	 */
	public Texture(int textureIndex, int width, int height, int wrapwidth, int wrapheight, int row, int col) {
		this.textureIndex = textureIndex;
		this.width = width;
		this.height = height;
		this.wrapwidth = wrapwidth;
		this.wrapheight = wrapheight;
		this.row = row;
		this.col = col;
		texturex = (float) width / wrapwidth;
		texturey = (float) height / wrapheight;
		tparamx = 1f / width;
		tparamy = 1f / height;
	}
}
