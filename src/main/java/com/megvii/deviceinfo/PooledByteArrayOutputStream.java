/*
 * ByteArrayOutputStream whose backing array comes from a ByteArrayPool. It starts with a request
 * of at least 256 bytes and grows by taking a larger array from the pool and returning the old
 * one. close gives its array back to the pool.
 */
package com.megvii.deviceinfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    @Override
    public synchronized void write(int b) {
        ensureCapacity(1);
        super.write(b);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
        ensureCapacity(len);
        super.write(b, off, len);
    }

    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        super();

        this.pool = pool;
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    /**
     * Grows to twice the needed length: with count 200, len 100 and a 256-byte array, 300 is
     * needed, so 600 is requested and 200 bytes are copied.
     */
    public final void ensureCapacity(int len) {
        int requiredLength = this.count + len;

        if (requiredLength <= this.buf.length) {
            return;
        }

        // Increase size
        byte[] newBuf = pool.getBuf(requiredLength * 2);
        System.arraycopy(this.buf, 0, newBuf, 0, this.count);

        pool.returnBuf(this.buf);
        this.buf = newBuf;
    }

    @Override
    public void close() throws IOException {
        // Return to pool
        pool.returnBuf(this.buf);
        this.buf = null;

        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuf(this.buf);
    }
}
