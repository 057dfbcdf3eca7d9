/*
 * Cuts a texture's row-by-col tile grid into texture coordinates, eight floats per tile, in
 * row-major order from startX and startY. Each tile step is the texture size over wrapwidth or
 * wrapheight, divided by col or row, so together the tiles span exactly that fraction.
 */
package velnodex.hunter.opengl2d.model;

import velnodex.hunter.opengl2d.texture.Texture;

public class TextureSplit{
	public static float[] split(Texture texture){
		int row = texture.row;
		int col = texture.col;
		float[] data = new float[row * col * 4 * 2];
		float unity = (float) texture.height / texture.wrapheight / row;
		float unitx = (float) texture.width / texture.wrapwidth / col;
		int index = 0;
		float x=texture.startX;
		float y=texture.startY;
		for (int i = 0; i < row; ++i) {
			x=texture.startX;
			float nexty=y+unity;
			for (int j = 0; j < col; ++j) {
				// corners: top-left, bottom-left, bottom-right, top-right
				data[index] = x;
				data[index + 1] = y;
				data[index + 2] = x;
				data[index + 3] = nexty;
				x+=unitx;
				data[index + 4] = x;
				data[index + 5] = nexty;
				data[index + 6] = x;
				data[index + 7] = y;
				index += 8;
			}
			y=nexty;
		}
		return data;
	}
}
