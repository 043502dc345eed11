// Stand-in for the Flutter engine's KeyEventChannel (io.flutter.embedding.engine.systemchannels.KeyEventChannel):
// only the answer handler that the code implements.
package io.flutter.embedding.engine.systemchannels;

public class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
