/*
 * Produces a blurred bitmap by shrinking the input and running a two-pass stack blur over the
 * small copy. The horizontal pass reads packed ARGB pixels row by row and writes per-channel
 * results into three parallel arrays. The vertical pass then reads those arrays column by column
 * and writes the final colours back into the pixel array, keeping each pixel's alpha byte. Both
 * passes share one 13-slot ring of red, green and blue entries, the divide table and an
 * edge-offset cache, so the horizontal pass must finish first.
 */
package app.image2;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public final class BitmapBlur {
    // Stack blur with radius 6 applied to a copy scaled down to an eighth of the size.
    public static Bitmap blur(Bitmap bitmap) {
        System.currentTimeMillis();
        // Each side is divided by 8 and rounded, so a 1080 x 1920 source becomes 135 x 240. A side
        // shorter than 4 pixels rounds to 0, so the source needs at least 4 pixels each way.
        // Scaling runs without bilinear filtering.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() / 8.0f), Math.round(bitmap.getHeight() / 8.0f), false);
        int width = scaledBitmap.getWidth();
        int height = scaledBitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        // Caches clamped source offsets: column indexes during the first row, then row start
        // indexes during the first column, so it is sized for the larger dimension.
        int[] offsets = new int[Math.max(width, height)];
        // Lookup table dividing a weighted channel sum by 49
        int[] divTable = new int[12544];
        // The weights 1 to 7 to 1 add up to 49, so the largest sum is 255 * 49 = 12495, which fits
        // inside the 12544 = 256 * 49 entries.
        for (int i = 0; i < 12544; i++) {
            divTable[i] = i / 49;
        }
        // Ring of 13 slots, radius 6 on each side plus the centre, each holding the red, green and
        // blue of one pixel in the window.
        int[][] stack = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 13, 3);
        int index = 0;
        int rowOffset = 0;
        // index advances once per pixel, so at the start of each row it equals rowOffset, the
        // first pixel of that row.
        for (int y = 0; y < height; y++) {
            int sumGreen = 0;
            int sumBlue = 0;
            int outRed = 0;
            int outGreen = 0;
            int outBlue = 0;
            int inRed = 0;
            int inGreen = 0;
            int inBlue = 0;
            int sumRed = 0;
            // Fills the window for the first output: positions left of 0 repeat pixel 0 and
            // positions past the end repeat the last pixel, each weighted 7 - |i|, so the centre
            // counts 7 and the ends count 1. Entries with i <= 0 feed the out sums (left half plus
            // centre) and entries with i > 0 feed the in sums.
            for (int i = -6; i <= 6; i++) {
                int pixel = pixels[Math.min(widthMax, Math.max(i, 0)) + index];
                int[] entry = stack[i + 6];
                entry[0] = (pixel & 0xff0000) >> 16;
                entry[1] = (pixel & 0xff00) >> 8;
                entry[2] = pixel & 0xff;
                int weight = 7 - Math.abs(i);
                int red = entry[0];
                sumRed = red * weight + sumRed;
                int green = entry[1];
                sumGreen = green * weight + sumGreen;
                int blue = entry[2];
                sumBlue = weight * blue + sumBlue;
                if (i > 0) {
                    inRed += red;
                    inGreen += green;
                    inBlue += blue;
                } else {
                    outRed += red;
                    outGreen += green;
                    outBlue += blue;
                }
            }
            int stackPointer = 6;
            for (int x = 0; x < width; x++) {
                reds[index] = divTable[sumRed];
                greens[index] = divTable[sumGreen];
                blues[index] = divTable[sumBlue];
                // Moving one step right, subtracting the out sum lowers the weight of every
                // left-half and centre entry by one.
                int nextSumRed = sumRed - outRed;
                int nextSumGreen = sumGreen - outGreen;
                int nextSumBlue = sumBlue - outBlue;
                // (stackPointer + 7) % 13 is the slot six places behind the centre, the oldest
                // entry. It leaves the out sum and is overwritten by the incoming pixel.
                int[] entry = stack[(stackPointer + 7) % 13];
                int nextOutRed = outRed - entry[0];
                int nextOutGreen = outGreen - entry[1];
                int nextOutBlue = outBlue - entry[2];
                // The incoming column, x + 7 clamped to the last column, is the same for every
                // row, so it is computed on the first row only and then reused; width 10 gives
                // offsets 7, 8, 9, 9 and so on.
                if (y == 0) {
                    offsets[x] = Math.min(x + 7, widthMax);
                }
                int pixel = pixels[rowOffset + offsets[x]];
                int red = entry[0] = (pixel & 0xff0000) >> 16;
                int green = entry[1] = (pixel & 0xff00) >> 8;
                int blue = entry[2] = pixel & 0xff;
                int nextInRed = inRed + red;
                int nextInGreen = inGreen + green;
                int nextInBlue = inBlue + blue;
                // Adding the in sum, which now includes the new pixel, raises each right-half
                // weight by one, so the new pixel enters with weight 1.
                sumRed = nextSumRed + nextInRed;
                sumGreen = nextSumGreen + nextInGreen;
                sumBlue = nextSumBlue + nextInBlue;
                // The centre moves to the next slot, and that entry shifts from the in sum to the
                // out sum. In stays the right six entries, and out stays the centre plus the left
                // six.
                stackPointer++;
                stackPointer %= 13;
                int[] next = stack[stackPointer % 13];
                int leavingRed = next[0];
                outRed = nextOutRed + leavingRed;
                int leavingGreen = next[1];
                outGreen = nextOutGreen + leavingGreen;
                int leavingBlue = next[2];
                outBlue = nextOutBlue + leavingBlue;
                inRed = nextInRed - leavingRed;
                inGreen = nextInGreen - leavingGreen;
                inBlue = nextInBlue - leavingBlue;
                index++;
            }
            rowOffset += width;
        }
        for (int x = 0; x < width; x++) {
            // The column pass repeats the row scheme on the channel arrays; offset starts six rows
            // above the top and Math.max clamps it to row 0.
            int offset = -6 * width;
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;
            int outRed = 0;
            int outGreen = 0;
            int outBlue = 0;
            int inRed = 0;
            int inGreen = 0;
            int inBlue = 0;
            for (int i = -6; i <= 6; i++) {
                int source = Math.max(0, offset) + x;
                int[] entry = stack[i + 6];
                entry[0] = reds[source];
                entry[1] = greens[source];
                entry[2] = blues[source];
                int weight = 7 - Math.abs(i);
                sumRed = reds[source] * weight + sumRed;
                sumGreen = greens[source] * weight + sumGreen;
                sumBlue = blues[source] * weight + sumBlue;
                if (i > 0) {
                    inRed += entry[0];
                    inGreen += entry[1];
                    inBlue += entry[2];
                } else {
                    outRed += entry[0];
                    outGreen += entry[1];
                    outBlue += entry[2];
                }
                // offset stops advancing once i reaches the last row, so lower window positions
                // repeat the bottom row; with height 3 (heightMax 2), positions 2 through 6 all
                // read row 2.
                if (i < heightMax) {
                    offset += width;
                }
            }
            int target = x;
            int stackPointer = 6;
            for (int y = 0; y < height; y++) {
                // Keeps the alpha byte of the scaled pixel and replaces the three colour bytes
                // with the blurred values.
                pixels[target] = pixels[target] & ~0xffffff | divTable[sumRed] << 16 | divTable[sumGreen] << 8 | divTable[sumBlue];
                int nextSumRed = sumRed - outRed;
                int nextSumGreen = sumGreen - outGreen;
                int nextSumBlue = sumBlue - outBlue;
                int[] entry = stack[(stackPointer + 7) % 13];
                int nextOutRed = outRed - entry[0];
                int nextOutGreen = outGreen - entry[1];
                int nextOutBlue = outBlue - entry[2];
                if (x == 0) {
                    // Cached on the first column as the start index of row y + 7, clamped to the
                    // last row. The row pass no longer needs the column values this overwrites.
                    offsets[y] = Math.min(y + 7, heightMax) * width;
                }
                int source = x + offsets[y];
                int red = entry[0] = reds[source];
                int green = entry[1] = greens[source];
                int blue = entry[2] = blues[source];
                int nextInRed = inRed + red;
                int nextInGreen = inGreen + green;
                int nextInBlue = inBlue + blue;
                sumRed = nextSumRed + nextInRed;
                sumGreen = nextSumGreen + nextInGreen;
                sumBlue = nextSumBlue + nextInBlue;
                stackPointer++;
                stackPointer %= 13;
                int[] next = stack[stackPointer];
                int leavingRed = next[0];
                outRed = nextOutRed + leavingRed;
                int leavingGreen = next[1];
                outGreen = nextOutGreen + leavingGreen;
                int leavingBlue = next[2];
                outBlue = nextOutBlue + leavingBlue;
                inRed = nextInRed - leavingRed;
                inGreen = nextInGreen - leavingGreen;
                inBlue = nextInBlue - leavingBlue;
                target += width;
            }
        }
        // Writes the blurred pixels into the scaled copy, which is the bitmap returned.
        scaledBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return scaledBitmap;
    }
}
