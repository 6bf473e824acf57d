/*
 * Builds one mesh of 2000 small quads, each with a random center, color, cell of a 4x4 texture
 * atlas and value in alphas, and passes the arrays to the inherited a(...). Centers and alpha
 * values go into two direct buffers registered through dhM in bindBuffers and again on reload, and
 * each a(camera) call gives the HeartAnimator the dil values of both.
 */
package com.DravaNex.LoveUDad;

import android.graphics.Color;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import rajawali.b_2;
import rajawali.c_2;
import rajawali.d_2;
import rajawali.g_2;
import rajawali.util.BufferUtil;

public class ParticleRenderer extends b_2 {

	protected FloatBuffer positionBuffer, alphaBuffer;
	protected c_2 positionInfo = new c_2();
	protected c_2 alphaInfo = new c_2();
	protected HeartAnimator heartAnimator;

	public ParticleRenderer() {
		super();
		initParticles();
	}

	public void initParticles() {
		// With 4 corners per quad the mesh has 8000 vertices: 24000 floats each for vertices,
		// normals and positions, 16000 texture coordinates, 8000 alphas and 32000 color floats.
		int quantity = 2000;
		int vertexCount = quantity * 4;
		int textureCount = quantity * 4;
		int normalCount = quantity * 4;
		int alphaCount = quantity * 4;
		int colorCount = vertexCount * 4;
		int vertexIndex = 0;
		int normalIndex = 0;
		int colorIndex = 0;
		int alphaIndex = 0;
		int texIndex = 0;

		heartAnimator = new HeartAnimator();
		dhK = heartAnimator;

		float[] vertices = new float[vertexCount * 3];
		float[] textureCoords = new float[textureCount * 2];
		float[] normals = new float[normalCount * 3];
		float[] positions = new float[normalCount * 3];
		float[] alphas = new float[alphaCount * 1];
		float[] colors = new float[colorCount];
		rajawali.f.c center;
		int j, k;
		float scaleW = .3f, scaleH = .3f;
		int[] indices = new int[quantity * 6];
		int indexCount = 0;
		int index = 0;

		for (int i = 0; i < quantity; i++) {
			// Centers span -10 to 10 in x and y and 0 to 80 in z; the corner vertices stay around
			// the origin and the center is stored separately in positions.
			center = new rajawali.f.c((-10 + (Math.random() * 20)),
					(-10 + (Math.random() * 20)), (Math.random() * 80));
			// Subtracting 16777216 from a value up to 16777214 gives a negative int whose top byte
			// is all ones; a draw of 0 gives -16777216, black.
			int color = (int) (Math.random() * 16777215) - 16777216;

			vertices[vertexIndex + 0 * 3 + 0] = -scaleW;
			vertices[vertexIndex + 0 * 3 + 1] = +scaleH;
			vertices[vertexIndex + 0 * 3 + 2] = 0;
			vertices[vertexIndex + 1 * 3 + 0] = +scaleW;
			vertices[vertexIndex + 1 * 3 + 1] = +scaleH;
			vertices[vertexIndex + 1 * 3 + 2] = 0;
			vertices[vertexIndex + 2 * 3 + 0] = +scaleW;
			vertices[vertexIndex + 2 * 3 + 1] = -scaleH;
			vertices[vertexIndex + 2 * 3 + 2] = 0;
			vertices[vertexIndex + 3 * 3 + 0] = -scaleW;
			vertices[vertexIndex + 3 * 3 + 1] = -scaleH;
			vertices[vertexIndex + 3 * 3 + 2] = 0;
			// Steps 3 floats per corner, so 12 slots cover the 4 corners; each gets normal (0,0,1)
			// and a copy of the center.
			for (j = 0; j < 12; j += 3) {
				normals[normalIndex + j] = 0;
				normals[normalIndex + j + 1] = 0;
				normals[normalIndex + j + 2] = 1;
				positions[normalIndex + j] = center.x;
				positions[normalIndex + j + 1] = center.y;
				positions[normalIndex + j + 2] = center.z;
			}

			for (j = 0; j < 4 * 4; j += 4) {
				colors[colorIndex + j] = Color.red(color) / 255.0f;
				colors[colorIndex + j + 1] = Color.green(color) / 255.0f;
				colors[colorIndex + j + 2] = Color.blue(color) / 255.0f;
				colors[colorIndex + j + 3] = 1;
			}

			float xPo = 0.0f;
			float yPo = 0.0f;
			float size = 0.25f;

			// pick one cell of a 4x4 texture atlas
			j = (int) Math.floor(Math.random() * 4);
			k = (int) Math.floor(Math.random() * 4);
			// Example: j = 2 and k = 1 give xPo = 0.5 and yPo = 0.25, so the quad samples u from
			// 0.5 to 0.75 and v from 0.25 to 0.5.
			xPo = size * j;
			yPo = size * k;

			// u runs opposite to x: the left corners 0 and 3 take xPo + size, the right ones xPo;
			// the top corners take yPo, the bottom ones yPo + size.
			textureCoords[texIndex + 0] = size + xPo;
			textureCoords[texIndex + 1] = yPo;
			textureCoords[texIndex + 2] = xPo;
			textureCoords[texIndex + 3] = yPo;
			textureCoords[texIndex + 4] = xPo;
			textureCoords[texIndex + 5] = size + yPo;
			textureCoords[texIndex + 6] = size + xPo;
			textureCoords[texIndex + 7] = size + yPo;

			// two triangles per quad
			index = i * 4;
			// Example: quad 5 owns vertices 20 to 23 and index slots 30 to 35, which get 20, 21,
			// 23, 21, 22, 23.
			indexCount = i * 6;
			// Triangles (0,1,3) and (1,2,3).
			indices[indexCount + 0] = 0 + index;
			indices[indexCount + 1] = 1 + index;
			indices[indexCount + 2] = 3 + index;
			indices[indexCount + 3] = 1 + index;
			indices[indexCount + 4] = 2 + index;
			indices[indexCount + 5] = 3 + index;
			float alpha = -1.0f + (float) (Math.random() * 2);

			alphas[alphaIndex + 0] = alpha;
			alphas[alphaIndex + 1] = alpha;
			alphas[alphaIndex + 2] = alpha;
			alphas[alphaIndex + 3] = alpha;

			alphaIndex += 4;
			vertexIndex += 12;
			normalIndex += 12;
			colorIndex += 16;
			texIndex += 8;
		}
		a(vertices, normals, textureCoords, colors, indices);
		// GLES20 reads direct buffers in native byte order; positions needs 24000 × 4 = 96000
		// bytes.
		positionBuffer = ByteBuffer.allocateDirect(positions.length * Float.BYTES)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		BufferUtil.a(positions, positionBuffer, positions.length, 0);

		alphaBuffer = ByteBuffer.allocateDirect(alphas.length * Float.BYTES)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		BufferUtil.a(alphas, alphaBuffer, alphas.length, 0);
		bindBuffers();
	}

	private void bindBuffers() {
		dhM.a(positionInfo, g_2.a.FLOAT_BUFFER, positionBuffer, GLES20.GL_ARRAY_BUFFER);
		// Binding 0 after each dhM.a call leaves no buffer bound to GL_ARRAY_BUFFER for later GL
		// calls.
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
		dhM.a(alphaInfo, g_2.a.FLOAT_BUFFER, alphaBuffer, GLES20.GL_ARRAY_BUFFER);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
	}
	@Override
	public void reload() {
		super.reload();
		bindBuffers();
	}
	/**
	 * The inherited step runs first; the animator then gets the dil values of positionInfo and
	 * alphaInfo again on every call.
	 */
	@Override
	protected void a(d_2 camera) {
		super.a(camera);
		heartAnimator.setCenterBuffer(positionInfo.dil);
		heartAnimator.setAlphaBuffer(alphaInfo.dil);
	}
}
