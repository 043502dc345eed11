/*
 * Wraps an InputStream and a declared length as an entity. The caller sets both public fields, and
 * the length is never checked against the stream.
 */
package entity;

import appcontext.AppContextHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamEntity extends AbstractEntity {

    public InputStream content;

    public long contentLength;

    @Override
    public InputStream getContent() throws IllegalStateException {
        if (!(this.content != null)) throw new IllegalStateException("Content has not been provided");
        return this.content;
    }

    @Override
    public long getContentLength() {
        return this.contentLength;
    }

    @Override
    public boolean isStreaming() {
        // A stream identical to AppContextHolder.EMPTY_STREAM does not count as streaming.
        return this.content != null && this.content != AppContextHolder.EMPTY_STREAM;
    }

    @Override
    public void writeTo(OutputStream outStream) throws IOException {
        // Copies the stream in 4096-byte chunks until read returns -1. The input is closed even on
        // failure, and the output is neither flushed nor closed.
        InputStream instream = getContent();
        try {
            byte[] buffer = new byte[4096];

            int l;
            while ((l = instream.read(buffer)) != -1) {
                outStream.write(buffer, 0, l);
            }

        } finally {
            instream.close();
        }
    }
}
