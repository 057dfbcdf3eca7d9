package velnodex.hunter.opengl2d.model;

import android.graphics.Rect;
import android.graphics.RectF;

import javax.microedition.khronos.opengles.GL10;

import velnodex.hunter.opengl2d.texture.AbstractTextureManager;
import velnodex.hunter.opengl2d.texture.Texture;

/**
 * Two DivBitmaps over one texture, placed one texture width apart, so a window scrolled past the
 * edge wraps around to the start.
 */
public class CycledBitmap implements IDrawAble {
	private DivBitmap first = null;
	private DivBitmap second = null;
	private float width = 0;

	public CycledBitmap(Texture t) {
		first = new DivBitmap(t);
		second = new DivBitmap(t);
		width = first.getWidth();
		// A zero width falls back to 1 so the modulo in setDivOffset never divides by zero.
		if (width == 0)
			width = 1;
	}

	public void setY(float y) {
		first.y = y;
		second.y = y;
	}

	public void setSize(float width, float height) {
		first.setSize(width, height);
		second.setSize(width, height);
	}

	// the second bitmap trails the first by one texture width so the pair tiles seamlessly
	public void setDivOffset(float x, float y) {
		// With width 100 and x 250, wrappedX is 50, so the first window starts at 50 and the
		// second at -50. Java's % keeps the sign of x, so a negative wrappedX moves up one width:
		// x -30 gives 70.
		float wrappedX = x % width;
		if (wrappedX < 0)
			wrappedX += width;
		first.setDivOffset(wrappedX, y);
		second.setDivOffset(wrappedX - width, y);
	}

	public void setDivSize(float width, float height) {
		first.setDivSize(width, height);
		second.setDivSize(width, height);
	}

	public void setWidth(float width) {
		first.setWidth(width);
		second.setWidth(width);
	}

	public void setHeight(float height) {
		first.setHeight(height);
		second.setHeight(height);
	}

	public void setScale(float scale) {
		first.scale = scale;
		second.scale = scale;
	}

	public void setRect(RectF rectf) {
		this.setRect(rectf.left, rectf.top, rectf.right, rectf.bottom);
	}

	public void setRect(Rect rect) {
		this.setRect(rect.left, rect.top, rect.right, rect.bottom);
	}

	public void setRect(float left, float top, float right, float bottom) {
		setDivSize(right - left, bottom - top);
		setDivOffset(left, top);
	}

	public void aline(float percentx, float percenty) {
		first.aline(percentx, percenty);
		second.aline(percentx, percenty);
	}

	public void aline(float paramx, float paramy, float absx, float absy) {
		first.aline(paramx, paramy, absx, absy);
		second.aline(paramx, paramy, absx, absy);
	}

	@Override
	public void drawing(GL10 gl, AbstractTextureManager texture) {
		first.drawing(gl, texture);
		second.drawing(gl, texture);
	}
}
