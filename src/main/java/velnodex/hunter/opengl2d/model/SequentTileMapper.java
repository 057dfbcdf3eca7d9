/*
 * Mapper whose mapping leaves codes unchanged, so codes index tiles directly.
 */
package velnodex.hunter.opengl2d.model;

public class SequentTileMapper extends TileMapper {
	public static SequentTileMapper instance=new SequentTileMapper();

	public SequentTileMapper() {
		super();
	}

	@Override
	public void mapping(int[] chars, int start, int length) {
		//do nothing
	}
}
