/*
 * Builds one OkHttp client with a 20 second connect timeout and one minute read and write
 * timeouts, and shares a single instance through SharedClientHolder.INSTANCE.
 */
package app.net.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public final OkHttpClient client;

    public HttpClientHolder() {
        client = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(1L, TimeUnit.MINUTES).writeTimeout(1L, TimeUnit.MINUTES).build();
    }

    // holds the shared instance, created on first access
    public static final class SharedClientHolder {
        public static final HttpClientHolder INSTANCE = new HttpClientHolder();
    }
}
