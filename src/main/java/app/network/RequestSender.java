package app.network;

/** Sends a request and is told its response (success flag, status code, failure, body). */
public interface RequestSender {
    void onResponse(boolean success, int responseCode, Throwable error, byte[] body);
}
