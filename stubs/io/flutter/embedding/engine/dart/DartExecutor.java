// Stand-in for the Flutter engine's DartExecutor (io.flutter.embedding.engine.dart.DartExecutor):
// there is no Dart VM here. It is an in-process BinaryMessenger: a message on a channel that has a
// handler reaches that handler; a message on any other channel gets an empty (null) answer, as
// when the Dart side has no handler.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, final BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        if (message != null) {
            message.rewind();
        }
        handler.onMessage(message, new BinaryReply() {
            private boolean done;

            @Override
            public void reply(ByteBuffer reply) {
                if (done) {
                    throw new IllegalStateException("Reply already submitted");
                }
                done = true;
                if (reply != null) {
                    reply.rewind();
                }
                if (callback != null) {
                    callback.reply(reply);
                }
            }
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
