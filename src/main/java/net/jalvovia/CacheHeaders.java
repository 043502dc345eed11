/*
 * HTTP cache helpers. ETAG_PATTERN matches either the wildcard or one optionally weak quoted tag
 * in a comma-separated list, and quoteEtag puts a bare tag into quoted form. parseExpires reads a
 * date header from the request field, which must be set first, and falls back to text parsing when
 * the request cannot convert the value.
 */
package net.jalvovia;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public final class CacheHeaders {
    public static final Pattern ETAG_PATTERN = Pattern.compile("\\*|\\s*((W\\/)?(\"[^\"]*\"))\\s*,?");
    public boolean fresh;
    public HttpResponse responseHeaders;
    public HttpRequest request;

    public static String quoteEtag(String etag) {
        String ret;
        if (TextUtils.isEmpty(etag)) {
            ret = etag;
        } else if (!etag.startsWith("\"") && !etag.startsWith("W/\"") || !etag.endsWith("\"")) {
            ret = "\"" + etag + "\"";
        } else {
            ret = etag;
        }
        return ret;
    }

    /**
     * Reads a date header; if the request cannot convert it, parses the part before ';'.
     */
    public final long parseExpires(String name) {
        HttpRequest request = this.request;
        try {
            return request.getDateHeader(name);
        } catch (IllegalStateException e) {
            String date = request.getHeader(name);
            if (TextUtils.isEmpty(date)) {
                return -1L;
            }
            Date parsedDate = null;
            int idx = date.indexOf(';');
            if (idx != -1) {
                date = date.substring(0, idx);
                if (date != null && date.length() >= 3) {
                    SimpleDateFormat[] formats = oc.DateFormats.FORMATS;
                    // Every format is tried and failures are ignored, so a later successful parse
                    // overwrites an earlier one.
                    for (int i = 0, len = formats.length; i < len; i++) {
                        DateFormat format = formats[i];
                        try {
                            parsedDate = format.parse(date);
                        } catch (ParseException ignore) {
                        }
                    }
                }
            }
            // -1 stands for no usable date, as it does when the header is missing.
            return parsedDate == null ? -1L : parsedDate.getTime();
        }
    }
}
