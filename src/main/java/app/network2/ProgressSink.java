/*
 * Counts bytes as an upload passes through and reports running totals to the owning body's
 * listener.
 */
package app.network2;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

import app.trace.TraceLog;

public final class ProgressSink extends ForwardingSink {

    public final FileRequestBody body;
    public long contentLength = 0L;
    public long bytesWritten = 0L;

    public ProgressSink(FileRequestBody body, BufferedSink delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        TraceLog.beginTrace("write", "com/talbetix/soulu/common/network/FileRequestBody$1");
        super.write(source, byteCount);
        // The total is fetched on the first write and cached. A reported -1 stays cached, while 0
        // is fetched again on each write.
        if (this.contentLength == 0) {
            this.contentLength = this.body.contentLength();
        }
        this.bytesWritten = this.bytesWritten + byteCount;
        ProgressListener progressListener = this.body.listener;
        if (progressListener != null) {
            // Reports only after the write has succeeded: a 1000-byte body written as 600 then 400
            // bytes gives (1000, 600) and then (1000, 1000).
            progressListener.onLoading(this.contentLength, this.bytesWritten);
        }
        TraceLog.endTrace("write", "com/talbetix/soulu/common/network/FileRequestBody$1");
    }
}
