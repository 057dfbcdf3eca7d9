/*
 * Views byte buffers as float or short buffers in native byte order, as GL reads them, and packs
 * floats into a byte array.
 */
package velnodex.hunter.opengl2d.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class ByteUtil {
	public static FloatBuffer asFloatBuffer(ByteBuffer bytes) {
		// Sets the order on the given buffer itself, not on a copy.
		return bytes.order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	public static ShortBuffer asShortBuffer(ByteBuffer bytes) {
		return bytes.order(ByteOrder.nativeOrder()).asShortBuffer();
	}

	/**
	 * The floats as bytes in native order, 4 bytes each.
	 */
	public static byte[] toBytes(float[] data) {
		ByteBuffer bytes = ByteBuffer.allocate(data.length * 4);
		asFloatBuffer(bytes).put(data);
		return bytes.array();
	}
}
