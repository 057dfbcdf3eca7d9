/*
 * Subclasses rewrite a range of codes into tile indices that TileFrames reads.
 */
package velnodex.hunter.opengl2d.model;

public  abstract class TileMapper {
	protected int[] charsmapping = null;

	public TileMapper() {

	}

	public TileMapper(int[] charsmapping) {
		this.charsmapping = charsmapping;
	}

	public abstract void mapping(int[] chars,int start,int length);
}
