/*
 * Forwards a uri and its bundle to the application's UI bus; navigate and dispatch give the same
 * result.
 */
package router;

import android.os.Bundle;

import app.BaseApplication;
import app.bus.UIBusServiceImpl;

/** Opens app uris through the application's UI bus (UIBusServiceImpl). */
public final class UriDispatcherImpl implements UriDispatcher {

    public static final UriDispatcherImpl INSTANCE = new UriDispatcherImpl();

    @Override
    public boolean dispatch(Bundle params, String url) {
        UIBusServiceImpl bus = BaseApplication.Companion.getUIBusService();
        // With no bus registered yet, the answer is false rather than an exception.
        return bus != null && bus.dispatch(params, url);
    }

    public boolean navigate(Bundle params, String url) {
        return dispatch(params, url);
    }
}
