/*
 * Draws one 2D texture as a full quad with a shader program built from two raw resources. The
 * constructor loads the shader sources and fills the vertex and texture-coordinate buffers. init
 * needs a current GL context; it compiles the program and caches its attribute and uniform
 * locations. draw then runs queued tasks, points the attributes at the buffers, binds the texture
 * and issues the draw.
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

public class ImageFilterRenderer {
    public boolean isInitialized;
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    public int inputTextureHandle;
    /**
     * Last coordinate array copied into texCoordBuffer, chosen by the flip argument of draw.
     */
    public float[] textureCoords;
    public final String fragmentShaderSource;
    public int programHandle;
    /**
     * Tasks run at the start of draw in insertion order, with access guarded by locking the list
     * itself.
     */
    public final LinkedList<Runnable> runOnDraw;
    public final String vertexShaderSource;
    public int positionHandle;
    public int texCoordHandle;

    public ImageFilterRenderer(Context context) {
        runOnDraw = new LinkedList();

        vertexShaderSource = ShaderUtils.loadShaderSource(context, R.raw.image_vertex);
        fragmentShaderSource = ShaderUtils.loadShaderSource(context, R.raw.image_fragment);

        // Direct, native-order buffer sized at 4 bytes per float, as GL reads vertex data from
        // native memory; rewinding to 0 makes GL read from the first value.
        vertexBuffer = ByteBuffer.allocateDirect(ShaderUtils.VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) vertexBuffer.put(ShaderUtils.VERTEX_COORDS)).position(0);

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
     * Returns -1 without drawing until init has run, though glUseProgram and the queued tasks
     * still run first; otherwise returns 1, and an inputTexture of -1 draws without binding a
     * texture.
     */
    public int draw(final int inputTexture, boolean flip) {
        GLES20.glUseProgram(programHandle);

        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }
        if (!isInitialized) {
            return -1;
        }

        // Sets position coordinates
        ((Buffer) vertexBuffer).position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2,
                GLES20.GL_FLOAT, false, 0, vertexBuffer);

        GLES20.glEnableVertexAttribArray(positionHandle);

        // Sets texture coordinates
        this.textureCoords = flip ? ShaderUtils.TEXTURE_COORDS : ShaderUtils.ALT_TEXTURE_COORDS;
        ((Buffer) texCoordBuffer).clear();
        ((Buffer) texCoordBuffer.put(textureCoords)).position(0);
        // The flip flag has just chosen TEXTURE_COORDS when true and ALT_TEXTURE_COORDS when
        // false; the buffer is cleared and refilled on every draw and rewound so this pointer
        // starts at the first pair.
        GLES20.glVertexAttribPointer(texCoordHandle, 2,
                GLES20.GL_FLOAT, false, 0, texCoordBuffer);

        GLES20.glEnableVertexAttribArray(texCoordHandle);

        // Draws texture
        if (inputTexture != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);
            GLES20.glUniform1i(inputTextureHandle, 0);
        }

        // Four vertices of two floats each form the quad as a triangle strip.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);

        // Unbinding texture unit 0 keeps this input from staying bound for later GL code on the
        // same context.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return 1;
    }
}
