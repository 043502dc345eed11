package http;

/**
 * Signals a fatal HTTP problem.
 */
public class HttpException extends Exception {

    public HttpException(final String message) {
        // The message is escaped first, so a null message throws NullPointerException.
        super(escapeControlChars(message));
    }

    /**
     * Creates string representation containging the control chars
     * in a protocol printable manner.
     */
    public static String escapeControlChars(String s) {
        final char[] chars = s.toCharArray();
        int i = 0;
        // Check if there are any control characters
        for (char aChar : chars) {
            // Only chars below 32 count, so 127 and non-ASCII stay as they are.
            if (aChar < 32) {
                break;
            }
            i++;
        }
        // With no control chars, the same string object is returned.
        if (i == chars.length) {
            // No control characters
            return s;
        }
        final StringBuilder buffer = new StringBuilder(chars.length * 2);
        for (char aChar : chars) {
            if (aChar < 32) {
                buffer.append("[0x");
                final String hex = Integer.toHexString(aChar);
                // Pads to two digits, so '\n' (10) gives hex "a" and becomes [0x0a].
                if (hex.length() == 1) {
                    buffer.append("0");
                }
                buffer.append(hex);
                buffer.append("]");
            } else {
                buffer.append(aChar);
            }
        }
        return buffer.toString();
    }

    // keeps the message as given, without escaping
    public HttpException(final String message, final int mode) {
        super(message);
    }
}
