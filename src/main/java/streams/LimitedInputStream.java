/*
 * Input stream wrapper that counts the bytes it delivers and hands off to a subclass hook once the
 * running total passes a fixed limit. Both read methods add only real bytes to the count, and
 * close sets a flag that isClosed reports.
 */
package streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class LimitedInputStream extends FilterInputStream implements ClosableCheck {

    /**
     * Running total of bytes returned so far, shared by both read methods and never reset.
     */
    public long count;

    public boolean closed;

    public final long limit;

    public LimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        this.limit = limit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.closed = true;
        super.close();
    }

    @Override // streams.ClosableCheck
    public final boolean isClosed() throws IOException {
        return this.closed;
    }

    public abstract void onLimitExceeded(long limit, long count) throws IOException;

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read = super.read();
        // End of stream (-1) adds nothing to the count. A byte that brings the total exactly to
        // the limit is allowed, and the next one triggers the hook; with limit 3, the fourth byte
        // makes the count 4, which is greater than 3.
        if (read != -1) {
            long newCount = this.count + 1;
            this.count = newCount;
            long limit = this.limit;
            if (newCount > limit) {
                // The hook receives the limit and the new total, and the read does not return
                // normally past this point.
                onLimitExceeded(limit, newCount);
                throw null;
            }
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        int read = super.read(b, off, len);
        // Results of zero and -1 leave the count unchanged. The count is updated before the check,
        // so the total passed to the hook includes the chunk that crossed the limit.
        if (read > 0) {
            long newCount = this.count + read;
            this.count = newCount;
            long limit = this.limit;
            if (newCount > limit) {
                onLimitExceeded(limit, newCount);
                throw null;
            }
        }
        return read;
    }
}
