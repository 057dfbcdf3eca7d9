package velnodex.hunter.opengl2d.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU behind GL10, not a renderer: a Proxy over GL10 that records what each
 * glDrawElements puts on screen. Each drawn vertex is kept as (x, y) after the glTranslatef and
 * glScalef in force, with its (s, t) texture coordinates, read from the buffers of
 * glVertexPointer and glTexCoordPointer through the indices. Only the calls the model makes.
 */
public class RecordingGL implements InvocationHandler {
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	// x, y, s, t and the bound texture of each drawn vertex, in drawing order
	public final List<float[]> vertices = new ArrayList<>();
	private final Deque<float[]> stack = new ArrayDeque<>();
	// the current matrix maps (x, y) to (tx + sx * x, ty + sy * y)
	private float[] matrix = { 0, 0, 1, 1 };
	private int bound = 0;
	private FloatBuffer pointer = null;
	private FloatBuffer coords = null;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
			case "glBindTexture":
				bound = (Integer) args[1];
				break;
			case "glPushMatrix":
				stack.push(matrix.clone());
				break;
			case "glPopMatrix":
				matrix = stack.pop();
				break;
			case "glTranslatef":
				matrix[0] += matrix[2] * (Float) args[0];
				matrix[1] += matrix[3] * (Float) args[1];
				break;
			case "glScalef":
				matrix[2] *= (Float) args[0];
				matrix[3] *= (Float) args[1];
				break;
			case "glVertexPointer":
				pointer = view((ByteBuffer) args[3]).asFloatBuffer();
				break;
			case "glTexCoordPointer":
				coords = view((ByteBuffer) args[3]).asFloatBuffer();
				break;
			case "glDrawElements":
				if ((Integer) args[0] != GL10.GL_TRIANGLES || (Integer) args[2] != GL10.GL_UNSIGNED_SHORT)
					throw new UnsupportedOperationException("only GL_TRIANGLES with GL_UNSIGNED_SHORT indices");
				ShortBuffer indices = view((ByteBuffer) args[3]).asShortBuffer();
				for (int i = 0; i < (Integer) args[1]; ++i) {
					int v = indices.get(i) * 2;
					vertices.add(new float[] { matrix[0] + matrix[2] * pointer.get(v), matrix[1] + matrix[3] * pointer.get(v + 1),
							coords.get(v), coords.get(v + 1), bound });
				}
				break;
			default:
				throw new UnsupportedOperationException(method.getName());
		}
		return null;
	}

	private static ByteBuffer view(ByteBuffer bytes) {
		return bytes.duplicate().order(ByteOrder.nativeOrder());
	}

	/**
	 * Each drawn quad on a line of its own: the texture bound and the distinct corners of its six
	 * vertices, in drawing order, as "texture 1: (x, y | s, t) ..." rounded to 3 decimals.
	 */
	public String quads() {
		StringBuilder lines = new StringBuilder();
		for (int n = 0; n < vertices.size(); n += 6) {
			LinkedHashSet<String> corners = new LinkedHashSet<>();
			for (float[] v : vertices.subList(n, n + 6))
				corners.add("(" + round(v[0]) + ", " + round(v[1]) + " | " + round(v[2]) + ", " + round(v[3]) + ")");
			lines.append("texture ").append((int) vertices.get(n)[4]).append(": ").append(String.join(" ", corners)).append('\n');
		}
		return lines.toString();
	}

	private static float round(float value) {
		return Math.round(value * 1000) / 1000f;
	}
}
