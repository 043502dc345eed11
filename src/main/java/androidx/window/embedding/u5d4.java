package androidx.window.embedding;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Forwards every proxy call to EmbeddingCompat.Companion.
 */
public final class u5d4 implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // The receiver is a null constant, so each call throws NullPointerException.
        return ((EmbeddingCompat.Companion) null).א(proxy, method, args);
    }
}
