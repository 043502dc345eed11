// Stand-in for the Flutter engine's platform channels (io.flutter.plugin.common): there is no Dart side here;
// messages go through an in-process BinaryMessenger (see DartExecutor), and calls no handler takes get no answer.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * A stream of events to the other side. A "listen" call on the channel starts the stream handler
 * with a sink; each event goes out as [event] (or [code, message, details] for an error), the
 * end of the stream as an empty message; "cancel" stops it.
 */
public final class EventChannel {
    private static final StandardMessageCodec CODEC = StandardMessageCodec.INSTANCE;

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, new BinaryMessenger.BinaryMessageHandler() {
            @Override
            public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
                message.rewind();
                List<?> call = (List<?>) CODEC.decodeMessage(message);
                String method = (String) call.get(0);
                Object arguments = call.get(1);
                if ("listen".equals(method)) {
                    handler.onListen(arguments, new EventSink() {
                        @Override
                        public void success(Object event) {
                            messenger.send(name, CODEC.encodeMessage(Arrays.asList(event)));
                        }

                        @Override
                        public void error(String errorCode, String errorMessage, Object errorDetails) {
                            messenger.send(name, CODEC.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails)));
                        }

                        @Override
                        public void endOfStream() {
                            messenger.send(name, null);
                        }
                    });
                    reply.reply(CODEC.encodeMessage(Arrays.asList((Object) null)));
                } else if ("cancel".equals(method)) {
                    handler.onCancel(arguments);
                    reply.reply(CODEC.encodeMessage(Arrays.asList((Object) null)));
                } else {
                    reply.reply(null);
                }
            }
        });
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
