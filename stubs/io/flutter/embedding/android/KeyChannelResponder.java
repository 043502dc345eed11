// Stand-in for the Flutter engine's KeyChannelResponder (io.flutter.embedding.android.KeyChannelResponder):
// holds the step that passes the framework's answer on to the waiting callback.
package io.flutter.embedding.android;

public class KeyChannelResponder {
    /** Hands the framework's answer (handled or not) to the callback waiting for it. */
    public static void א(KeyboardManager.Responder.OnKeyEventHandledCallback callback, boolean isEventHandled) {
        callback.onKeyEventHandled(isEventHandled);
    }
}
