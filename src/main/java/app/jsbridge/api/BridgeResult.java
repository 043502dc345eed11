package app.jsbridge.api;

/** Failure of a JS bridge call, as JsCallDispatcher rejects it. */
public final class BridgeResult {
    public enum ErrorCode {
        INVALID_ACTION,
        JSON_EXCEPTION
    }

    public final ErrorCode code;
    public final String message;

    public BridgeResult(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
