package queue;

import stream.Observable2;

/**
 * Interface for classes capable of supplying an {@link Observable2}.
 *
 * @param <T> the value type
 */
public interface QueueProvider<T> {

    /**
     * Returns the supplied {@link Observable2}.
     *
     * @return the source
     */
    Observable2<T> getQueue();
}
