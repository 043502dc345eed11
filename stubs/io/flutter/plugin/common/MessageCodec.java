// Stand-in for the Flutter engine's platform channels (io.flutter.plugin.common): there is no Dart side here;
// messages go through an in-process BinaryMessenger (see DartExecutor), and calls no handler takes get no answer.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
