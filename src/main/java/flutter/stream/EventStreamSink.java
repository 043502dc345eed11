/*
 * Wraps a Flutter event channel so callers can emit events at any time. Events are forwarded only
 * while a Dart listener is subscribed and are dropped without error otherwise.
 */
package flutter.stream;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

public final class EventStreamSink implements EventChannel.EventSink {

    /**
     * Set when a listener subscribes and cleared when it cancels, so it is null whenever no Dart
     * side is listening.
     */
    public EventChannel.EventSink sink;

    public EventStreamSink(BinaryMessenger messenger, String event) {
        new EventChannel(messenger, event).setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                EventStreamSink.this.sink = events;
            }

            @Override
            public void onCancel(Object arguments) {
                EventStreamSink.this.sink = null;
            }
        });
    }

    @Override
    public void success(Object event) {
        // Reading the field once into a local keeps a concurrent cancel from nulling it between
        // the check and the call.
        EventChannel.EventSink current = sink;
        if (current != null) {
            current.success(event);
        }
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        EventChannel.EventSink current = sink;
        if (current != null) {
            current.error(errorCode, errorMessage, errorDetails);
        }
    }

    @Override
    public void endOfStream() {
        EventChannel.EventSink current = sink;
        if (current != null) {
            current.endOfStream();
        }
    }
}
