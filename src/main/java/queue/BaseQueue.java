/*
 * Marker for queues that add nothing to the operations of SimpleQueue.
 */
package queue;

public interface BaseQueue<T> extends SimpleQueue<T> {
    // marker
}
