package app.network;

import java.util.Map;

/** Receives the outcome of one HTTP request: url, status code, failure, body and headers. */
public interface ResponseCallback {
    void onResult(String url, int responseCode, Throwable error, byte[] body, Map headers);
}
