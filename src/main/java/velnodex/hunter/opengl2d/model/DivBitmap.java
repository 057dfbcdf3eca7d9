/*
 * Draws a window of a texture, given in texture pixels, stretched to the bitmap's width and
 * height. Setting the window classifies it against the texture on each axis. It then picks texture
 * coordinates for the overlapping part only, and shrinks or shifts the quad so that a window cut
 * by a texture edge shows just that part, in proportion. Resizing the bitmap redoes only the quad
 * layout. update then copies changed texture coordinates into the buffer.
 */
package velnodex.hunter.opengl2d.model;

import android.graphics.Rect;
import android.graphics.RectF;

import java.nio.Buffer;

import javax.microedition.khronos.opengles.GL10;

import velnodex.hunter.opengl2d.geometry.DetectUtils;
import velnodex.hunter.opengl2d.texture.AbstractTextureManager;
import velnodex.hunter.opengl2d.texture.Texture;

public class DivBitmap extends Bitmap {
	/*
	 *         w
	 * (0,0)---------------
	 *   |                 |
	 *   |                 |
	 * d |                 |h
	 *   |                 |
	 *   |                 |
	 *   +                 |
	 *    ----------------(w,h)
	 */

	protected float divleft;
	protected float divtop;
	protected float divwidth;
	protected float divheight;
	/**
	 * Overlap states from the last updateDiv; they select both the texture coordinates and the
	 * quad layout.
	 */
	protected int overlapX = 0;
	protected int overlapY = 0;
	protected Texture t = null;
	/**
	 * Set whenever updateDiv rewrites tectVectexes; update copies them to textureBuffer once, then
	 * clears it.
	 */
	protected boolean textureDirty = true;
	public boolean divvisiable = true;

	public DivBitmap(Texture t) {
		super(t);
		this.t = t;
	}

	// overlap status: -2 outside, -1 cut on the left/top, 0 inside, 1 cut on the right/bottom, 2 covers the whole texture
	private void updateDiv() {
		// updateSize skips the rebuild while hidden, so a window that was hidden is rebuilt here.
		boolean wasHidden = !divvisiable;
		if (divwidth == 0 || divheight == 0) {
			divvisiable = false;
			return;
		}
		divvisiable = true;
		// The old states are kept so the quad is rebuilt only when a state changes, the window is
		// cut on an edge or was hidden. An uncut window's quad depends only on width and height.
		int oldX = overlapX, oldY = overlapY;
		overlapX = DetectUtils.getOverlapStatus(divleft, divleft + divwidth, 0, t.width);
		if (overlapX == -2) {
			divvisiable = false;
			return;
		}
		overlapY = DetectUtils.getOverlapStatus(divtop, divtop + divheight, 0, t.height);
		if (overlapY == -2) {
			divvisiable = false;
			return;
		}
		// Pixel edges map to texture coordinates through t.tparamx and t.texturex, with t.texturex
		// as the right edge, so a cut or covering window is clamped at 0 and t.texturex.
		switch (overlapX) {
			default:
				break;
			case -1:
				alineTextureX(0, t.tparamx * (divleft + divwidth) * t.texturex);
				break;
			case 0:
				alineTextureX(t.tparamx * divleft * t.texturex, t.tparamx * (divleft + divwidth) * t.texturex);
				break;
			case 1:
				alineTextureX(t.tparamx * divleft * t.texturex, t.texturex);
				break;
			case 2:
				alineTextureX(0, t.texturex);
				break;
		}
		switch (overlapY) {
			default:
				break;
			case -1:
				alineTextureY(0, t.tparamy * (divtop + divheight) * t.texturey);
				break;
			case 0:
				alineTextureY(t.tparamy * divtop * t.texturey, t.tparamy * (divtop + divheight) * t.texturey);
				break;
			case 1:
				alineTextureY(t.tparamy * divtop * t.texturey, t.texturey);
				break;
			case 2:
				alineTextureY(0, t.texturey);
				break;
		}
		textureDirty = true;
		if (width == 0 || height == 0) {
			visiable = false;
			return;
		}
		visiable = true;
		if (wasHidden || oldX != overlapX || overlapX != 0)
			updateSizeX();
		if (wasHidden || oldY != overlapY || overlapY != 0)
			updateSizeY();
		dirty = true;
	}

	/**
	 * Lays out the quad with scalex screen units per texture pixel; it runs only while
	 * divvisiable, so divwidth is nonzero. When the window is cut on the left, the visible part
	 * sits at the right end: width 200, divwidth 100 and divleft -40 give scalex 2, right 120, and
	 * a quad from 80 to 200.
	 */
	protected void updateSizeX() {
		float scalex = width / divwidth;
		switch (overlapX) {
			default:
				break;
			case -1: {
				float right = (divleft + divwidth) * scalex;
				float left = width - right;
				alineX(left, width);
			}
			break;
			case 0: {
				alineX(0, width);
			}
			break;
			case 1: {
				float right = (t.width - divleft) * scalex;
				alineX(0, right);
			}
			break;
			case 2: {
				float left = -divleft * scalex;
				float right = (-divleft + t.width) * scalex;
				alineX(left, right);
			}
			break;
		}
	}

	/**
	 * Mirrors the X layout, with downward y as negative values: an uncut window spans 0 to
	 * -height, and one cut at the top keeps its rows at the bottom, ending at -height.
	 */
	protected void updateSizeY() {
		float scaley = height / divheight;
		switch (overlapY) {
			default:
				break;
			case -1: {
				float top = (divtop + divheight) * scaley;
				alineY(-(height - top), -height);
			}
			break;
			case 0: {
				alineY(0, -height);
			}
			break;
			case 1: {
				float bottom = (t.height - divtop) * scaley;
				alineY(0, -bottom);
			}
			break;
			case 2: {
				float top = -divtop * scaley;
				float bottom = (-divtop + t.height) * scaley;
				alineY(-top, -bottom);
			}
			break;
		}
	}

	/**
	 * A zero width or height hides the bitmap but leaves the window state untouched.
	 */
	protected void updateSize() {
		if (width == 0 || height == 0) {
			visiable = false;
			return;
		}
		visiable = true;
		if (divvisiable) {
			updateSizeX();
			updateSizeY();
			dirty = true;
		}
	}

	@Override
	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
		updateSize();
	}

	@Override
	public void setWidth(float width) {
		this.width = width;
		updateSize();
	}

	@Override
	public void setHeight(float height) {
		this.height = height;
		updateSize();
	}

	public void setRect(RectF rectf) {
		this.setRect(rectf.left, rectf.top, rectf.right, rectf.bottom);
	}

	public void setRect(Rect rect) {
		this.setRect(rect.left, rect.top, rect.right, rect.bottom);
	}

	/**
	 * Sets origin and size together so the window is classified once rather than twice.
	 */
	public void setRect(float left, float top, float right, float bottom) {
		this.divleft = left;
		this.divtop = top;
		this.divwidth = right - left;
		this.divheight = bottom - top;
		updateDiv();
	}

	public void setDivOffset(float x, float y) {
		this.divleft = x;
		this.divtop = y;
		updateDiv();
	}

	public void setDivSize(float width, float height) {
		this.divwidth = width;
		this.divheight = height;
		updateDiv();
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	@Override
	public void update() {
		super.update();
		if (this.textureDirty) {
			// put writes from the current position, so rewinding after each copy makes the next
			// copy start at index 0.
			textureBuffer.put(tectVectexes);
			((Buffer) textureBuffer).position(0);
			this.textureDirty = false;
		}
	}

	@Override
	public void drawing(GL10 gl, AbstractTextureManager texture) {
		if (visiable && divvisiable) {
			super.drawing(gl, texture);
		}
	}
}
