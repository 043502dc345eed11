/*
 * Single-method interface that reports whether a stream has been closed.
 */
package streams;

import java.io.IOException;

public interface ClosableCheck {
    boolean isClosed() throws IOException;
}
