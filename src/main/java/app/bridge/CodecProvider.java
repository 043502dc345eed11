/*
 * Shares one codec across callers: the holder's lazy value runs DelegateInvoker with selector 0,
 * building a StandardMessageCodec on first access.
 */
package app.bridge;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public interface CodecProvider {
    @NotNull
    public static final CodecHolder holder = CodecHolder.instance;

    final class CodecHolder {
        public static final CodecHolder instance = new CodecHolder();

        @NotNull
        public static final Lazy codec = LazyKt.lazy(new DelegateInvoker(0));
    }

}
