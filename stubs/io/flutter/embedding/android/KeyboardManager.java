// Stand-in for the Flutter engine's KeyboardManager (io.flutter.embedding.android.KeyboardManager):
// only the responder callback type that the code uses.
package io.flutter.embedding.android;

import android.view.KeyEvent;

public class KeyboardManager {
    public interface Responder {
        void handleEvent(KeyEvent keyEvent, OnKeyEventHandledCallback onKeyEventHandledCallback);

        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean canHandleEvent);
        }
    }
}
