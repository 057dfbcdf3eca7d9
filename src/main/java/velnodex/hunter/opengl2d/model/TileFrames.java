/*
 * Builds one mesh of maxchars side-by-side quads, charwidth wide with margin between, and shows a
 * run of tiles on it by copying each tile's texture coordinates. Tile coordinates come from
 * TextureSplit once per texture and are cached on it. update narrows width and index count to the
 * run and reapplies the stored alignment.
 */
package velnodex.hunter.opengl2d.model;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import velnodex.hunter.opengl2d.texture.Texture;
import velnodex.hunter.opengl2d.util.ByteUtil;

public class TileFrames extends CommonFrame {
	protected ShortBuffer indicesBuffer = null;
	protected FloatBuffer verticesBuffer = null;
	public byte[] tileBytes = null;
	public int maxchars = 0;
	public int charcount = 0;
	public float charwidth = 0;
	public float margin = 0;
	protected float percentx = 0;// 在整个面里的位置
	protected float percenty = 0;
	protected TileMapper tilemapper = SequentTileMapper.instance;

	public TileFrames(Texture texture, float charwidth, float charheight, float margin, int maxchars) {
		init(texture, charwidth, charheight, margin, maxchars);
	}

	public TileFrames(Texture texture, float margin, int maxchars) {
		float charwidth = (float) texture.width / texture.col;
		float charheight = (float) texture.height / texture.row;
		init(texture, charwidth, charheight, margin, maxchars);
	}

	protected void init(Texture texture, float charwidth, float charheight, float margin, int maxchars) {
		this.maxchars = maxchars;
		this.margin = margin;
		this.texture = texture.textureIndex;
		initAsMultyFrames(maxchars);
		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
		indicesBuffer = ByteUtil.asShortBuffer(indicesBytes);
		width = charwidth;
		height = charheight;
		this.charwidth = charwidth;
		alineY(0, -height);
		float cellX = 0;
		short firstVexID = 0;
		short[] indexes = new short[6];
		((Buffer) verticesBuffer).position(0);
		for (int i = 0; i < maxchars; ++i) {
			float nextcellX = cellX + charwidth;
			alineX(cellX, nextcellX);
			cellX = nextcellX + margin;
			verticesBuffer.put(rectVectexes);// 每个字都放一个单位的矩形,默认贴图平均分配在一个矩形
			for (int j = 0; j < 6; ++j)
				indexes[j] = (short) (INDEIE_ARRAY[j] + firstVexID);
			indicesBuffer.put(indexes);
			firstVexID += 4;
		}
		((Buffer) indicesBuffer).position(0);
		((Buffer) verticesBuffer).position(0);
		if (texture.tileBytes != null)
			tileBytes = texture.tileBytes;
		else {
			tileBytes = texture.tileBytes = ByteUtil.toBytes(TextureSplit.split(texture));
		}
	}

	/**
	 * Stores fractions only; they take effect at the next update.
	 */
	public void setAline(float x, float y) {
		this.percentx = x;
		this.percenty = y;
	}

	public void update(int[] charsArray, int start, int length) {
		tilemapper.mapping(charsArray, start, length);
		((Buffer) textureBytes).position(0);
		final int end = start + length;
		for (int i = start; i < end; ++i)
			textureBytes.put(tileBytes, charsArray[i] * 32, 32);
		((Buffer) textureBytes).position(0);
		// Margins sit only between quads: 3 tiles of width 10 with margin 2 give 34.
		width = (charwidth + margin) * length - margin;
		indexNumber = 6 * length;
		// Reapplied because width just changed with the run length.
		aline(percentx, percenty);
	}

	@Override
	public void aline(float percentx, float percenty) {
		super.offsetx = width * percentx;
		// Negated because the quads extend downward to -height.
		super.offsety = -percenty * height;
		dirty = true;
	}

	@Override
	public void aline(float paramx, float paramy, float absx, float absy) {
		super.offsetx = absx - width * paramx;
		super.offsety = height * paramy + absy;
		dirty = true;
	}
}
