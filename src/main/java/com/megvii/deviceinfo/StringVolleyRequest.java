/*
 * Request that decodes the response body as UTF-8 text, attaches cache metadata from
 * ArgValidator.parseCacheHeaders, and hands the string to an optional listener.
 */
package com.megvii.deviceinfo;

import java.io.UnsupportedEncodingException;

public class StringVolleyRequest extends Request2 {

    public final Response2.Listener<String> listener;

    @Override
    public void deliverResponse(Object response) {
        String responseObj = (String) response;

        // A null listener makes delivery a no-op.
        if (this.listener != null) {
            this.listener.onResponse(responseObj);
        }
    }

    public StringVolleyRequest(int method, String url,
                               Response2.Listener<String> listener, Response2.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.listener = listener;
    }

    @Override
    public Response2<String> parseNetworkResponse(NetworkResponse response) {
        String respString;
        try {
            respString = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 is reported unsupported, the bytes are decoded with the platform default
            // charset.
            respString = new String(response.data);
        }
        return new Response2<>(
                respString, ArgValidator.parseCacheHeaders(response));
    }
}
