/*
 * Marker for an indexed queue that is also an Upstream, with no members of its own.
 */
package queue;

import upstream.Upstream;

public interface SizedQueue<T> extends IndexedQueue<T>, Upstream {
    // marker
}
