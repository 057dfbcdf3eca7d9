/*
 * Holds one quad that shows its whole texture. The constructor fills the indices and the texture
 * corners once. Resizing only rewrites the screen corners in rectVectexes and sets dirty. update,
 * which drawing calls first, then copies those corners into the vertex buffer.
 */
package velnodex.hunter.opengl2d.model;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import velnodex.hunter.opengl2d.texture.Texture;
import velnodex.hunter.opengl2d.util.ByteUtil;

/**
 * One quad that shows its whole texture, at the texture's size until resized.
 */
public class Bitmap extends CommonFrame {
	public boolean visiable = true;
	// the texture corners, in the order of rectVectexes
	protected float[] tectVectexes = new float[8];
	protected FloatBuffer textureBuffer = null;
	protected FloatBuffer verticesBuffer = null;

	public Bitmap(Texture t) {
		texture = t.textureIndex;
		initAsMultyFrames(1);
		ByteUtil.asShortBuffer(indicesBytes).put(INDEIE_ARRAY);
		indexNumber = 6;
		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
		textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
		// A 100 by 100 image in a 128 by 128 texture has texturex 0.781, so s runs from 0 to
		// 0.781.
		alineTextureX(0, t.texturex);
		alineTextureY(0, t.texturey);
		textureBuffer.put(tectVectexes);
		((Buffer) textureBuffer).position(0);
		width = t.width;
		height = t.height;
		alineX(0, width);
		alineY(0, -height);
	}

	protected void alineTextureX(float left, float right) {
		alineX(tectVectexes, left, right);
	}

	protected void alineTextureY(float top, float bottom) {
		alineY(tectVectexes, top, bottom);
	}

	public float getWidth() {
		return width;
	}

	public void setSize(float width, float height) {
		setWidth(width);
		setHeight(height);
	}

	public void setWidth(float width) {
		this.width = width;
		alineX(0, width);
		dirty = true;
	}

	public void setHeight(float height) {
		this.height = height;
		alineY(0, -height);
		dirty = true;
	}

	@Override
	public void update() {
		if (dirty) {
			// Rewinding after put keeps the next put from running past the eight floats the buffer
			// holds.
			verticesBuffer.put(rectVectexes);
			((Buffer) verticesBuffer).position(0);
		}
		super.update();
	}
}
