package queue;

import stream.ItemReceiver;

/**
 * An interface with a method that checks incoming values.
 *
 * @param <T> the value type
 */
public interface FilterQueue<T> extends ItemReceiver<T> {

    /**
     * Checks if the incoming value is accepted.
     *
     * @param item the incoming value
     * @return {@code true} if the value is accepted, {@code false} if not
     */
    boolean accept(T item);
}
