package queue;

/**
 * A queue with an index based lookup.
 *
 * @param <T> the element type
 */
public interface IndexedQueue<T> extends SimpleQueue<T> {

    /**
     * Returns the value for the given index.
     *
     * @param index the index to look up
     * @return the value for the index
     */
    int indexAt(int index);
}
