/*
 * Continuation that resumes a suspended select by handing itself back to the owning
 * implementation's doSelectSuspend. It keeps the resume value and a label for the suspension
 * point.
 */
package coroutine.select;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutine.core.ContinuationImpl;
import coroutine.core.DebugMetadata;

@DebugMetadata(f = "Select.kt", l = {438, 441}, m = "doSelectSuspend", c = "kotlinx.coroutines.selects.SelectImplementation")
public final class SelectSuspendContinuation extends ContinuationImpl {

    // The high bit is set on resume, and the low bits record where the select suspended.
    public int label;
    public Object result;
    // This is fixed at construction, and every resume re-enters its doSelectSuspend.
    public final SelectImplementation<Object> owner;
    public SelectImplementation selectImpl;

    public SelectSuspendContinuation(SelectImplementation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The value is stored before re-entering, so doSelectSuspend can read it from this object.
        this.result = result;
        // Setting the sign bit marks this continuation as resumed without changing the low bits.
        this.label |= Integer.MIN_VALUE;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater =
                SelectImplementation.stateUpdater;
        return this.owner.doSelectSuspend(this);
    }
}
