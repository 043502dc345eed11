/*
 * Hands out queued models in arrival order but drops any whose timestamp is below the last one
 * handed out, so the returned timestamps never decrease. lastTimeStamp starts at 0 and persists
 * between calls.
 */
package app.valrilor.queue;

import com.talbetix.soulu.common.data.custommsg.ValriLorModel;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValriLorModelQueue {
    @NotNull
    public final ConcurrentLinkedQueue<ValriLorModel> pendingQueue = new ConcurrentLinkedQueue<>();
    public long lastTimeStamp;

    @Nullable
    public final ValriLorModel takeNextModel() {
        ValriLorModel model = pendingQueue.peek();
        if (model == null) {
            return null;
        }

        // An equal timestamp passes. With lastTimeStamp 100, a head at 100 is returned and a head
        // at 90 is dropped.
        if (model.getTimeStamp() >= lastTimeStamp) {
            ValriLorModel nextModel = pendingQueue.poll();
            if (nextModel != null) {
                lastTimeStamp = nextModel.getTimeStamp();
            }
            return nextModel;
        } else {
            // Drop models older than the last one taken
            pendingQueue.remove();
            // After a drop, the check repeats on the new head until a model passes or the queue is
            // empty.
            return takeNextModel();
        }
    }
}
