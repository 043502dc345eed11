package queue;

/**
 * An interface for queues.
 *
 * @param <T> the value type
 */
public interface SimpleQueue<T> {

    /**
     * Delete all items in the queue.
     */
    void clear();

    /**
     * True if the queue is empty.
     *
     * @return {@code true} if the queue holds no items
     */
    boolean isEmpty();

    /**
     * Offer the next item to the queue.
     *
     * @param item the item to offer.
     * @return {@code true} if the offer succeeded, {@code false} otherwise
     */
    boolean offer(T item);

    /**
     * Poll a value from the queue.
     *
     * @return the next item
     * @throws Exception for exceptional failures
     */
    T poll() throws Exception;
}
