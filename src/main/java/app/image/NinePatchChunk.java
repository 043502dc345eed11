/*
 * Reads the padding out of a serialized nine-patch chunk, such as Bitmap.getNinePatchChunk
 * returns, for use as a NinePatchDrawable's padding.
 */
package app.image;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NinePatchChunk {

    public int[] xDivs;
    public int[] yDivs;

    public final Rect padding = new Rect();

    public int[] colors;

    public static Rect parsePadding(byte[] bytes) {
        // Multi-byte values are read in the device's native byte order.
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        byte wasDeserialized = buffer.get();
        // A zero first byte gives an empty Rect without reading further.
        if (wasDeserialized == 0)
            return new Rect();

        final NinePatchChunk chunk = new NinePatchChunk();
        chunk.xDivs = new int[buffer.get()];
        chunk.yDivs = new int[buffer.get()];
        chunk.colors = new int[buffer.get()];

        try {
            // Each div count must be nonzero and even. For example, an x count of 2 passes, but a
            // y count of 3 fails and returns an empty padding.
            validateNinePatchChunk(chunk);
        } catch (Exception ex) {
            // 无效的块返回空的 padding
            return new Rect();
        }

        buffer.getInt(); // skip
        buffer.getInt(); // skip

        chunk.padding.left = buffer.getInt();
        chunk.padding.right = buffer.getInt();
        chunk.padding.top = buffer.getInt();
        chunk.padding.bottom = buffer.getInt();

        buffer.getInt(); // skip

        // The div and color values are consumed in order, but only the padding is returned.
        for (int i = 0, len = chunk.xDivs.length; i < len; ++i) {
            chunk.xDivs[i] = buffer.getInt();
        }

        for (int i = 0, len = chunk.yDivs.length; i < len; ++i) {
            chunk.yDivs[i] = buffer.getInt();
        }

        for (int i = 0, len = chunk.colors.length; i < len; ++i) {
            chunk.colors[i] = buffer.getInt();
        }

        return chunk.padding;
    }

    /**
     * 验证原始字节块的元数据，确保块是有效的九宫格块。
     */
    private static void validateNinePatchChunk(final NinePatchChunk chunk) {
        int numXDivs = chunk.xDivs.length;
        if (numXDivs == 0 || (numXDivs & 0x01) != 0) {
            throw new IllegalStateException("invalid nine-patch: " +
                    numXDivs);
        }

        int numYDivs = chunk.yDivs.length;
        if (numYDivs == 0 || (numYDivs & 0x01) != 0) {
            throw new IllegalStateException("invalid nine-patch: " +
                    numYDivs);
        }
    }

}
