/*
 * Forwards every dispatched request and its result, unchanged, to the handler given at
 * construction.
 */
package app.server2;

import androidx.annotation.NonNull;

import net.jalvovia.HttpRequest;
import http.ResultCode;

public final class RequestRouter {
    public final RequestHandler delegate;

    public RequestRouter(RequestHandler delegate) {
        this.delegate = delegate;
    }

    public final void dispatch(@NonNull HttpRequest request, @NonNull ResultCode result) {
        this.delegate.handle(request, result);
    }
}
