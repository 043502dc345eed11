/*
 * An abstract contract for bridge handlers. Each one receives a JSON message string, a callback
 * list, a TaggedSupplier and a JsResponder, returns a boolean, and may throw JSONException.
 */
package app.web.bridge;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

import app.jsbridge.JsResponder;

public abstract class JsBridgeHandler {
    public abstract boolean handleMessage(String jsonMessage, CopyOnWriteArrayList callbacks, TaggedSupplier paramsSupplier, JsResponder responder) throws JSONException;
}
