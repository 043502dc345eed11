// Stand-in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer: files are read for their
// size, frame count and frame rate, and playback steps through the frames on a timer with the
// callbacks, but nothing is drawn.
package com.opensource.svgaplayer;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A parsed animation: its view box, frame rate and frame count. Version 2 files are a deflated
 * protocol-buffer movie whose params message (field 2) holds viewBoxWidth (1, float),
 * viewBoxHeight (2, float), fps (3) and frames (4); version 1 files are a zip with a JSON
 * movie.spec ({"movie": {"viewBox": {"width", "height"}, "fps", "frames"}}).
 */
public class SVGAVideoEntity {
    /** Frames per second. */
    public int ד = 15;
    /** Number of frames. */
    public int ה;
    private SVGARect videoSize = new SVGARect(0, 0, 0, 0);
    private volatile boolean recycled;

    public SVGAVideoEntity(byte[] bytes) throws IOException {
        if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            readZip(bytes);
        } else {
            readMovie(inflate(bytes));
        }
    }

    public int getFPS() {
        return ד;
    }

    /** Same as getFPS. */
    public int getFps() {
        return ד;
    }

    public int getFrames() {
        return ה;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public boolean isRecycled() {
        return recycled;
    }

    /**
     * This only marks the item as recycled, because this stub holds no bitmaps or sounds.
     * SVGAPlayer's clear releases such resources.
     */
    public void clear() {
        recycled = true;
    }

    /** Playback length of one loop in milliseconds. */
    long durationMillis() {
        return ד <= 0 ? 0 : ה * 1000L / ד;
    }

    private static byte[] inflate(byte[] bytes) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException("not an SVGA file", e);
        } finally {
            inflater.end();
        }
        if (out.size() == 0) {
            throw new IOException("not an SVGA file");
        }
        return out.toByteArray();
    }

    private void readZip(byte[] bytes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            // The zip's image entries are passed over here, while SVGAPlayer also loads them as
            // bitmaps.
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.getName().endsWith("movie.binary")) {
                    readMovie(readAll(zip));
                    return;
                }
                if (entry.getName().endsWith("movie.spec")) {
                    try {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                        JSONObject viewBox = movie.optJSONObject("viewBox");
                        if (viewBox != null) {
                            videoSize = new SVGARect(0, 0, viewBox.optDouble("width", 0), viewBox.optDouble("height", 0));
                        }
                        ד = movie.optInt("fps", 20);
                        ה = movie.optInt("frames", 0);
                    } catch (org.json.JSONException e) {
                        throw new IOException("bad movie.spec", e);
                    }
                    return;
                }
            }
        }
        throw new IOException("no movie in SVGA zip");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void readMovie(byte[] movie) throws IOException {
        ProtoReader reader = new ProtoReader(movie, 0, movie.length);
        while (reader.hasMore()) {
            int tag = (int) reader.varint();
            if (tag >>> 3 == 2 && (tag & 7) == 2) {
                int length = (int) reader.varint();
                readParams(new ProtoReader(movie, reader.pos, reader.pos + length));
                reader.pos += length;
            } else {
                // Every top-level field except params is skipped, so the sprites, images and audio
                // that SVGAPlayer builds into the entity are never read.
                reader.skip(tag & 7);
            }
        }
    }

    private void readParams(ProtoReader reader) throws IOException {
        float width = 0;
        float height = 0;
        while (reader.hasMore()) {
            int tag = (int) reader.varint();
            int field = tag >>> 3;
            int type = tag & 7;
            if (field == 1 && type == 5) {
                width = Float.intBitsToFloat(reader.fixed32());
            } else if (field == 2 && type == 5) {
                height = Float.intBitsToFloat(reader.fixed32());
            } else if (field == 3 && type == 0) {
                ד = (int) reader.varint();
            } else if (field == 4 && type == 0) {
                ה = (int) reader.varint();
            } else {
                reader.skip(type);
            }
        }
        videoSize = new SVGARect(0, 0, width, height);
    }

    /** Minimal protocol-buffer wire reader. */
    private static final class ProtoReader {
        final byte[] data;
        int pos;
        final int end;

        ProtoReader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated SVGA movie");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("malformed varint in SVGA movie");
        }

        int fixed32() throws IOException {
            if (pos + 4 > end) {
                throw new IOException("truncated SVGA movie");
            }
            int v = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return v;
        }

        void skip(int type) throws IOException {
            switch (type) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    pos += (int) varint();
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IOException("unsupported wire type in SVGA movie");
            }
            if (pos > end) {
                throw new IOException("truncated SVGA movie");
            }
        }
    }
}
