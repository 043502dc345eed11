/*
 * Receives the response object that handleMessage passes on, on the request handler's thread.
 */
package app.net;

import app.model.IntKeyed;

public interface ResponseCallback {
    void onResponse(IntKeyed response);
}
