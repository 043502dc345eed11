/*
 * Exposes the US-ASCII charset, resolved once when the class is loaded.
 */
package http;

import java.nio.charset.Charset;

public final class Charsets2 {
    public static final Charset US_ASCII;

    static {
        Charset.forName("UTF-8");
        US_ASCII = Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
    }
}
