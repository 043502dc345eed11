/*
 * Same quad renderer as ImageFilterRenderer, loading the same two raw shader resources. The
 * constructor prepares direct buffers, and init builds the program on the GL thread and caches
 * attribute and uniform locations. draw then drains queued tasks before drawing the given texture
 * as a four-vertex strip.
 */
package com.megvii.deviceinfo;

import android.content.Context;
import android.opengl.GLES20;

import com.evvemex.csg.lv5.sdk.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

public class ImageFilterRendererAlt {
    /**
     * Queued tasks, drained at the start of each draw while holding the list's own lock.
     */
    public final LinkedList<Runnable> runOnDraw;
    public int programHandle;
    public boolean isInitialized;
    public int positionHandle;
    public int inputTextureHandle;
    public int texCoordHandle;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public float[] textureCoords;
    public final String fragmentShaderSource;
    public final String vertexShaderSource;

    public ImageFilterRendererAlt(Context context) {
        runOnDraw = new LinkedList<>();

        vertexShaderSource = ShaderUtils.loadShaderSource(context, R.raw.image_vertex);
        fragmentShaderSource = ShaderUtils.loadShaderSource(context, R.raw.image_fragment);

        vertexBuffer = ByteBuffer.allocateDirect(ShaderUtils.VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) vertexBuffer.put(ShaderUtils.VERTEX_COORDS)).position(0);

        // Sized from TEXTURE_COORDS, but draw refills it with either array, so neither array may
        // be longer than TEXTURE_COORDS or put throws BufferOverflowException.
        texCoordBuffer = ByteBuffer.allocateDirect(ShaderUtils.TEXTURE_COORDS.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) texCoordBuffer.put(ShaderUtils.TEXTURE_COORDS)).position(0);
    }

    public void init() {
        programHandle = ShaderUtils.createProgram(vertexShaderSource,
                fragmentShaderSource);
        positionHandle = GLES20.glGetAttribLocation(
                programHandle, "position");
        inputTextureHandle = GLES20.glGetUniformLocation(
                programHandle, "inputImageTexture");
        texCoordHandle = GLES20.glGetAttribLocation(
                programHandle, "inputTextureCoordinate");
        isInitialized = true;
    }

    /**
     * Returns -1 until init has run, after glUseProgram and the queued tasks have already
     * executed; otherwise returns 1. An esTexture of -1 draws without binding a texture.
     */
    public int draw(final int esTexture, boolean isBehind) {
        GLES20.glUseProgram(programHandle);
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }
        if (!isInitialized) {
            return -1;
        }

        ((Buffer) vertexBuffer).position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2,
                GLES20.GL_FLOAT, false, 0, vertexBuffer);

        GLES20.glEnableVertexAttribArray(positionHandle);

        // isBehind true picks TEXTURE_COORDS and false picks ALT_TEXTURE_COORDS; clear resets
        // position and limit before the new pairs are written.
        textureCoords = isBehind ? ShaderUtils.TEXTURE_COORDS : ShaderUtils.ALT_TEXTURE_COORDS;
        ((Buffer) texCoordBuffer).clear();
        ((Buffer) texCoordBuffer.put(textureCoords)).position(0);
        GLES20.glVertexAttribPointer(texCoordHandle, 2,
                GLES20.GL_FLOAT, false, 0, texCoordBuffer);

        GLES20.glEnableVertexAttribArray(texCoordHandle);

        if (esTexture != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, esTexture);
            GLES20.glUniform1i(inputTextureHandle, 0);
        }

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Both attribute arrays are disabled again so their enabled state does not carry over to
        // other programs drawing on the same context.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return 1;
    }
}
