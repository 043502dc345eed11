package util;

import router.UriDispatcher;
import router.UriDispatcherImpl;

/** Hands out the app's uri dispatcher. */
public final class DispatcherProvider {

    private DispatcherProvider() {
    }

    public static UriDispatcher getDispatcher() {
        return UriDispatcherImpl.INSTANCE;
    }
}
