/*
 * Coroutine exception handler that, only on API levels 26 and 27, forwards an exception to the
 * uncaught-exception pre-handler returned by a reflectively found Thread method, and does nothing
 * on other levels. The lookup runs once, and its result, including a failed lookup stored as null,
 * is cached in _preHandler.
 */
package app.view;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutine.CoroutineExceptionHandler;

public final class AndroidExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds `this` until the pre-handler method has been looked up, then the method or null.
    @Nullable
    private volatile Object _preHandler;

    public AndroidExceptionHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
        this._preHandler = this;
    }

    @Override
    public final void handleException(@NotNull Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Thread.UncaughtExceptionHandler handler;
        int sdk = Build.VERSION.SDK_INT;
        // For example SDK 27 proceeds, while SDK 25 or 28 returns at once.
        boolean isApi26to27 = 26 <= sdk && sdk < 28;
        if (!isApi26to27) {
            return;
        }
        Object obj = this._preHandler;
        Method getPreHandlerMethod;
        if (obj != this) {
            getPreHandlerMethod = (Method) obj;
        } else {
            getPreHandlerMethod = null;
            try {
                Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                boolean isPublic = Modifier.isPublic(m.getModifiers());
                // Only a public static method is kept, since it is invoked below with a null
                // receiver.
                if (isPublic && Modifier.isStatic(m.getModifiers())) {
                    getPreHandlerMethod = m;
                }
            } catch (Throwable ignored) {
            }
            // Caching null too stops a missing method from being looked up again; the volatile
            // write makes the result visible to other threads.
            _preHandler = getPreHandlerMethod;
        }
        Object obj2 = null;
        if (getPreHandlerMethod != null) {
            obj2 = getPreHandlerMethod.invoke(null, new Object[0]);
        }
        // A return value that is not a handler, null included, leads to no call.
        if (obj2 instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler) obj2;
        } else {
            handler = null;
        }
        if (handler != null) {
            Thread currentThread = Thread.currentThread();
            handler.uncaughtException(currentThread, exception);
        }
    }
}
