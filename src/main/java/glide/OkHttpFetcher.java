/*
 * Glide data fetcher that downloads a GlideUrl with OkHttp and gives Glide the response body as an
 * InputStream. loadData runs the request through loadDataWithRedirects and reports the stream, or
 * any exception, to Glide's callback. cleanup closes the stream and cancels the stored call once
 * Glide is done with the data. cancel can arrive on another thread, so it sets a volatile flag and
 * also cancels any call already stored. The stream and call fields are the state these methods
 * share.
 */
package glide;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.LogTime;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.trace.TraceLog;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpFetcher implements DataFetcher<InputStream> {
    public final OkHttpClient client;
    public final GlideUrl url;
    @Nullable
    public InputStream stream;
    @Nullable
    public Call call;
    /**
     * Volatile because cancel may run on a different thread from loadData. loadDataWithRedirects
     * checks it once, after the request is built and before the call is created.
     */
    public volatile boolean cancelled;

    public OkHttpFetcher(OkHttpClient client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void loadData(@NonNull Priority priority,
                         @NonNull DataCallback<? super InputStream> callback) {
        TraceLog.beginTrace("loadData",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
        // The start time is used only in the verbose-log check in the finally block.
        long startTime = LogTime.getLogTime();
        try {
            // A null stream returned after cancellation is still handed to onDataReady. Any
            // exception, including the IOException for a failed status, goes to onLoadFailed
            // instead.
            callback.onDataReady(loadDataWithRedirects(url));
        } catch (Exception e) {
            callback.onLoadFailed(e);
        } finally {
            if (Log.isLoggable("OkHttpFetcher", Log.VERBOSE)) {
                LogTime.getElapsedMillis(startTime);
            }
            TraceLog.endTrace("loadData",
                    "com/talbetix/soulu/common/glide/OkHttpFetcher");
        }
    }

    public InputStream loadDataWithRedirects(GlideUrl url) throws Exception {
        TraceLog.beginTrace("loadDataWithRedirects",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            url.toStringUrl();
        }

        // Every header from the GlideUrl is copied, then the fixed httplib header is appended.
        // OkHttp's addHeader keeps duplicate names rather than replacing them.
        Request.Builder builder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
            builder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        builder.addHeader("httplib", "OkHttp");
        Request request = builder.build();
        // No request is started once cancel() has been called
        if (cancelled) {
            TraceLog.endTrace("loadDataWithRedirects",
                    "com/talbetix/soulu/common/glide/OkHttpFetcher");
            return null;
        }
        Call call = client.newCall(request);
        this.call = call;
        // Runs the call synchronously through the Firebase Performance wrapper, which records
        // network metrics. This blocks the calling thread until the response arrives or the call
        // fails.
        Response response = FirebasePerfOkHttpClient.execute(call);
        ResponseBody responseBody = response.body();
        // OkHttp counts only a 2xx status as successful. For example, a 404 skips this branch and
        // throws an IOException reading "Request failed with code: 404".
        if (response.isSuccessful() && responseBody != null) {
            // Wraps the body stream together with its declared length, which OkHttp reports as -1
            // when the length is unknown.
            InputStream result = ContentLengthInputStream.obtain(responseBody.byteStream(),
                    responseBody.contentLength());
            this.stream = result;
            TraceLog.endTrace("loadDataWithRedirects",
                    "com/talbetix/soulu/common/glide/OkHttpFetcher");
            return result;
        }
        IOException ioException = new IOException("Request failed with code: "
                + response.code());
        // On failure the body is closed here, because no stream is stored for cleanup to close.
        if (responseBody != null) {
            responseBody.close();
        }
        TraceLog.endTrace("loadDataWithRedirects",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
        throw ioException;
    }

    @Override
    public void cleanup() {
        TraceLog.beginTrace("cleanup",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
        // The fields are copied into locals so that the null check and the use act on the same
        // reference.
        InputStream localStream = stream;
        if (localStream != null) {
            try {
                // Close failures are swallowed because cleanup has no caller to report them to.
                localStream.close();
            } catch (IOException ignore) {
            }
        }

        Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
        call = null;
        TraceLog.endTrace("cleanup",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
    }

    @Override
    public void cancel() {
        TraceLog.beginTrace("cancel",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
        // The flag is set before the stored call is cancelled, so a loadData that has not yet
        // created its call returns null instead of starting one.
        cancelled = true;
        Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
        TraceLog.endTrace("cancel",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        TraceLog.beginTrace("getDataClass",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
        Class<InputStream> inputStreamClass = InputStream.class;
        TraceLog.endTrace("getDataClass",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
        return inputStreamClass;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        TraceLog.beginTrace("getDataSource",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
        // REMOTE tells Glide that the data came over the network, and Glide takes that into
        // account in its disk-cache decisions.
        DataSource remoteDataSource = DataSource.REMOTE;
        TraceLog.endTrace("getDataSource",
                "com/talbetix/soulu/common/glide/OkHttpFetcher");
        return remoteDataSource;
    }
}
