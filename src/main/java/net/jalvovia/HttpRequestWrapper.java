/*
 * Request decorator that forwards every HttpRequest and attribute call unchanged to the request
 * field. Most methods are final. The form, parameter, parameter-name and parameter-value lookups
 * are left open, so a subclass can only change how parameters resolve, while headers, body,
 * endpoints and session always come from the wrapped request.
 */
package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class HttpRequestWrapper implements HttpRequest {
    /**
     * Public and mutable, and read on every call, so replacing it redirects the next call. Any
     * call made while it is null throws NullPointerException.
     */
    public HttpRequest request;

    @Override
    @NonNull
    public final HttpMethod getMethod() {
        return this.request.getMethod();
    }

    @Override
    @Nullable
    public final MessageBody getBody() throws UnsupportedOperationException {
        return this.request.getBody();
    }

    @Override
    @Nullable
    public final app.server2.RequestRouter getCookie(@NonNull String name) {
        return this.request.getCookie(name);
    }

    @Override
    @NonNull
    public final oc.MultiMap<String, String> getQueryParameters() {
        return this.request.getQueryParameters();
    }

    @Override
    @NonNull
    public oc.MultiMap<String, String> getFormParameters() {
        return this.request.getFormParameters();
    }

    @Override
    @Nullable
    public String getParameter(@NonNull String name) {
        return this.request.getParameter(name);
    }

    @Override
    @NonNull
    public List<String> getParameterNames() {
        return this.request.getParameterNames();
    }

    @Override
    @NonNull
    public List<String> getParameterValues(@NonNull String name) {
        return this.request.getParameterValues(name);
    }

    @Override
    @Nullable
    public final oc.MediaType2 getContentType() {
        return this.request.getContentType();
    }

    @Override
    @Nullable
    public final String getQueryString() {
        return this.request.getQueryString();
    }

    @Override
    @NonNull
    public final List<oc.MediaType2> getParts() {
        return this.request.getParts();
    }

    @Override
    @NonNull
    public final List<String> getHeaders(@NonNull String name) {
        return this.request.getHeaders(name);
    }

    @Override
    public final String getLocalAddress() {
        return this.request.getLocalAddress();
    }

    @Override
    public final String getLocalName() {
        return this.request.getLocalName();
    }

    @Override
    public final int getLocalPort() {
        return this.request.getLocalPort();
    }

    @Override
    public final String getRemoteAddress() {
        return this.request.getRemoteAddress();
    }

    @Override
    public final String getRemoteHost() {
        return this.request.getRemoteHost();
    }

    @Override
    public final int getRemotePort() {
        return this.request.getRemotePort();
    }

    @Override
    @NonNull
    public final String getPath() {
        return this.request.getPath();
    }

    @Override
    @Nullable
    public final lc.Session getSession() {
        return this.request.getSession();
    }

    @Override
    @NonNull
    public final lc.Session getRequestContext() {
        return this.request.getRequestContext();
    }

    @Override
    @Nullable
    public final String getHeader(@NonNull String name) {
        return this.request.getHeader(name);
    }

    @Override
    public final long getDateHeader(@NonNull String name) {
        // Passed through without conversion, so an IllegalStateException from the wrapped request
        // reaches CacheHeaders, which then parses the header text.
        return this.request.getDateHeader(name);
    }

    @Override
    @Nullable
    public final Object getAttribute(@NonNull String name) {
        return this.request.getAttribute(name);
    }

    @Override
    public final void setAttribute(@NonNull Object value, @NonNull String name) {
        // Attributes are stored on the wrapped request, so they are shared with it and with any
        // other wrapper around the same request.
        this.request.setAttribute(value, name);
    }
}
