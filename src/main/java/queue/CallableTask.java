/*
 * Marker for tasks that add nothing to Callable, so any such task can still go to an executor that
 * takes a Callable.
 */
package queue;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
    // marker
}
