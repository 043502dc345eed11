package util;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a uri's query parameters. */
public final class UrlParams {

    private UrlParams() {
    }

    /** Each query parameter name with its first value, in the uri's order. */
    public static Map<String, String> parseQuery(Uri uri) {
        Map<String, String> params = new LinkedHashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
