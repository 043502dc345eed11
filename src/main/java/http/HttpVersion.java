/*
 * HTTP protocol version whose forVersion reuses shared constants: it returns itself on an exact
 * match, one of the three static versions for 0.9, 1.0 or 1.1, and a new instance otherwise.
 */
package http;

public final class HttpVersion extends ProtocolVersion {
    public static final HttpVersion HTTP_0_9;

    public static final HttpVersion HTTP_1_0;

    public static final HttpVersion HTTP_1_1;

    static {
        HTTP_0_9 = new HttpVersion(0, 9);
        HTTP_1_0 = new HttpVersion(1, 0);
        HTTP_1_1 = new HttpVersion(1, 1);
    }

    public HttpVersion(int major, int minor) {
        super("HTTP", major, minor);
    }

    @Override
    public final ProtocolVersion forVersion(int major, int minor) {
        if ((major == this.major) && (minor == this.minor)) {
            return this;
        }
        if (major == 1) {
            if (minor == 0) {
                return HTTP_1_0;
            }
            if (minor == 1) {
                return HTTP_1_1;
            }
        }
        if ((major == 0) && (minor == 9)) {
            return HTTP_0_9;
        }
        // For example, forVersion(2, 0) on HTTP_1_1 matches no constant and builds a fresh
        // HttpVersion on every call.
        return new HttpVersion(major, minor);
    }
}
