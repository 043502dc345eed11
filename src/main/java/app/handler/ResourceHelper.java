package app.handler;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

import app.jsbridge.JsResponder;
import app.jsbridge.api.BridgeContext;

/**
 * Handler of one JS bridge namespace (registered in BridgeRegistry). A call runs execute, which by
 * default runs handle; handlers override either.
 */
public abstract class ResourceHelper {

    public boolean invoke(String action, CopyOnWriteArrayList<String> args, BridgeContext params, JsResponder responder) throws JSONException {
        return execute(action, args, params, responder);
    }

    public boolean execute(String action, CopyOnWriteArrayList<String> args, BridgeContext params, JsResponder responder) throws JSONException {
        return handle(action, args, params, responder);
    }

    public boolean handle(String action, CopyOnWriteArrayList<String> args, BridgeContext params, JsResponder responder) throws JSONException {
        return false;
    }
}
