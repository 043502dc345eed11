/*
 * Carries the suspended state of NewGaldaVexManager.searchGuild. When the coroutine resumes,
 * invokeSuspend saves the result, flags label with the sign bit, and calls searchGuild once more
 * with itself as the continuation. searchGuild reads those two fields back to resume at the right
 * step.
 */
package galdavex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.trace.TraceLog;

@DebugMetadata(
      f = "NewGaldaVexManager.kt",
      l = {55},
      m = "searchGuild",
      c = "com.talbetix.soulu.common.dialog.newanchor.NewGaldaVexManager"
)
public final class SearchGuildContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // The manager whose searchGuild runs again on each resume.
    public final NewGaldaVexManager manager;

    public SearchGuildContinuation(final NewGaldaVexManager manager, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {

        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager$searchGuild$1");
        this.result = result;
        // The high bit signals that searchGuild is resuming this continuation, following Kotlin's
        // convention. searchGuild clears it and resumes at the step held in label.
        this.label |= Integer.MIN_VALUE;
        // searchGuild receives null as its first argument on every resume.
        final Object outcome = this.manager.searchGuild(null, this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager$searchGuild$1");
        return outcome;
    }
}
