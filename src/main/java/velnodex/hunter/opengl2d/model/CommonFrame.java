package velnodex.hunter.opengl2d.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;

import velnodex.hunter.opengl2d.texture.AbstractTextureManager;

/**
 * Textured quads kept in direct buffers and drawn as GL_TRIANGLES at x, y, scaled by scale.
 */
public class CommonFrame implements IDrawAble {
	// the two triangles of a quad over its corners top-left, bottom-left, bottom-right, top-right
	protected static final short[] INDEIE_ARRAY = { 0, 1, 2, 0, 2, 3 };

	protected int texture;
	protected float width;
	protected float height;
	protected float offsetx;
	protected float offsety;
	protected boolean dirty = true;
	// one quad's corners (x, y) in the order of INDEIE_ARRAY's corners; y grows downward as negative values
	protected float[] rectVectexes = new float[8];
	protected ByteBuffer verticesBytes = null;
	protected ByteBuffer textureBytes = null;
	protected ByteBuffer indicesBytes = null;
	protected int indexNumber = 0;
	public float x = 0;
	public float y = 0;
	public float scale = 1;

	protected void initAsMultyFrames(int n) {
		verticesBytes = ByteBuffer.allocateDirect(n * 32).order(ByteOrder.nativeOrder());
		textureBytes = ByteBuffer.allocateDirect(n * 32).order(ByteOrder.nativeOrder());
		indicesBytes = ByteBuffer.allocateDirect(n * 12).order(ByteOrder.nativeOrder());
	}

	// the x, then the y, of the four corners in corners, which holds vertices or texture coordinates
	protected static void alineX(float[] corners, float left, float right) {
		corners[0] = left;
		corners[2] = left;
		corners[4] = right;
		corners[6] = right;
	}

	protected static void alineY(float[] corners, float top, float bottom) {
		corners[1] = top;
		corners[3] = bottom;
		corners[5] = bottom;
		corners[7] = top;
	}

	protected void alineX(float left, float right) {
		alineX(rectVectexes, left, right);
	}

	protected void alineY(float top, float bottom) {
		alineY(rectVectexes, top, bottom);
	}

	public void aline(float percentx, float percenty) {
		offsetx = width * percentx;
		offsety = -percenty * height;
		dirty = true;
	}

	public void aline(float paramx, float paramy, float absx, float absy) {
		offsetx = absx - width * paramx;
		offsety = height * paramy + absy;
		dirty = true;
	}

	public void update() {
		dirty = false;
	}

	@Override
	public void drawing(GL10 gl, AbstractTextureManager texture) {
		update();
		texture.bindTexture(gl, this.texture);
		gl.glPushMatrix();
		gl.glTranslatef(x + offsetx, y + offsety, 0);
		gl.glScalef(scale, scale, 1);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBytes);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
		gl.glDrawElements(GL10.GL_TRIANGLES, indexNumber, GL10.GL_UNSIGNED_SHORT, indicesBytes);
		gl.glPopMatrix();
	}
}
