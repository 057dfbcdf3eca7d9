package velnodex.hunter.opengl2d.geometry;

public class DetectUtils {
	/**
	 * How the span start..end lies on min..max: -2 no overlap (touching spans count as none), -1
	 * starts before min and ends inside, 0 inside, 1 starts inside and ends past max, 2 starts
	 * before min and ends past max.
	 */
	public static int getOverlapStatus(float start, float end, float min, float max) {
		if (end <= min || start >= max)
			return -2;
		if (start < min)
			return end > max ? 2 : -1;
		return end > max ? 1 : 0;
	}
}
