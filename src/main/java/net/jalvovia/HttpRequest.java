/*
 * Accessors for an incoming HTTP request, with name-keyed attributes inherited from
 * RequestAttributes. They cover method, path, query string, headers, query and form parameters,
 * body, multipart parts, cookies, content type, local and remote endpoints, and session. Getters
 * marked nullable may return null when the item is absent, while list and map getters are
 * annotated non-null.
 */
package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface HttpRequest extends RequestAttributes {

    @NonNull
    public HttpMethod getMethod();

    @Nullable
    public MessageBody getBody();

    @Nullable
    public app.server2.RequestRouter getCookie(@NonNull String name);

    @NonNull
    public oc.MultiMap<String, String> getQueryParameters();

    @NonNull
    public oc.MultiMap<String, String> getFormParameters();

    @Nullable
    public String getParameter(@NonNull String name);

    @NonNull
    public List<String> getParameterNames();

    @NonNull
    public List<String> getParameterValues(@NonNull String name);

    @Nullable
    public oc.MediaType2 getContentType();

    /** Get a complete query string*/
    @Nullable
    public String getQueryString();

    @NonNull
    public List<oc.MediaType2> getParts();

    @NonNull
    public List<String> getHeaders(@NonNull String name);

    public String getLocalAddress();

    public String getLocalName();

    public int getLocalPort();

    public String getRemoteAddress();

    /**
     * CacheHeaders treats the result like Date.getTime and catches IllegalStateException from this
     * call, falling back to parsing the header text itself.
     */
    public long getDateHeader(@NonNull String name);

    public String getRemoteHost();

    public int getRemotePort();

    @NonNull
    public String getPath();

    @Nullable
    public lc.Session getSession();

    @NonNull
    public lc.Session getRequestContext();

    @Nullable
    public String getHeader(@NonNull String name);
}
