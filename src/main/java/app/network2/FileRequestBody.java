/*
 * Wraps a multipart body so its upload reports progress. Length and content type are passed
 * through unchanged, while writeTo routes the bytes through a ProgressSink that calls the
 * ProgressListener as data passes.
 */
package app.network2;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.trace.TraceLog;

public final class FileRequestBody extends RequestBody {

    public final ProgressListener listener;
    public final RequestBody requestBody;
    public BufferedSink bufferedSink;

    public FileRequestBody(MultipartBody multipartBody, ProgressListener listener) {
        this.requestBody = multipartBody;
        this.listener = listener;
    }

    @Override
    public final long contentLength() throws IOException {
        TraceLog.beginTrace("contentLength", "com/talbetix/soulu/common/network/FileRequestBody");
        long length = this.requestBody.contentLength();
        TraceLog.endTrace("contentLength", "com/talbetix/soulu/common/network/FileRequestBody");
        return length;
    }

    @Override
    public final MediaType contentType() {
        TraceLog.beginTrace("contentType", "com/talbetix/soulu/common/network/FileRequestBody");
        MediaType contentType = this.requestBody.contentType();
        TraceLog.endTrace("contentType", "com/talbetix/soulu/common/network/FileRequestBody");
        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        TraceLog.beginTrace("writeTo", "com/talbetix/soulu/common/network/FileRequestBody");
        TraceLog.beginTrace("sink", "com/talbetix/soulu/common/network/FileRequestBody");
        // A new ProgressSink is made for each writeTo call, so a retried or repeated write
        // restarts its byte count at zero instead of adding to the previous attempt.
        ProgressSink progressSink = new ProgressSink(this, sink);
        TraceLog.endTrace("sink", "com/talbetix/soulu/common/network/FileRequestBody");
        BufferedSink bufferSink = Okio.buffer(progressSink);
        this.bufferedSink = bufferSink;
        this.requestBody.writeTo(bufferSink);
        // Okio.buffer holds bytes until it is flushed. Without this flush the last chunk may never
        // reach the ProgressSink, so the delegate sink misses it and progress stops short of the
        // total.
        bufferedSink.flush();
        TraceLog.endTrace("writeTo", "com/talbetix/soulu/common/network/FileRequestBody");
    }
}
