/*
 * Holds the paused state of NewGaldaVexManager.fetchGuidanceTasks so that coroutine can resume. On
 * each resume, invokeSuspend stores the incoming result, marks label and calls fetchGuidanceTasks
 * again with this object. That function reads result and label back from here to know where it
 * stopped.
 */
package galdavex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.trace.TraceLog;

@DebugMetadata(
      f = "NewGaldaVexManager.kt",
      l = {36},
      m = "fetchGuidanceTasks",
      c = "com.talbetix.soulu.common.dialog.newanchor.NewGaldaVexManager"
)
public final class FetchGuidanceTasksContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // The manager whose fetchGuidanceTasks is re-entered on every resume.
    public final NewGaldaVexManager manager;

    public FetchGuidanceTasksContinuation(final NewGaldaVexManager manager, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager$fetchGuidanceTasks$1");
        this.result = result;
        // Under Kotlin's continuation convention, the sign bit tells fetchGuidanceTasks it is
        // being resumed with this continuation rather than called fresh. The function clears the
        // bit and carries on from the step kept in label.
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.manager.fetchGuidanceTasks(this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager$fetchGuidanceTasks$1");
        return outcome;
    }
}
