/*
 * Keeps the suspended state of NewGaldaVexManager.joinGuild between resumptions. invokeSuspend
 * records the value the coroutine was resumed with, sets the top bit of label, and hands itself
 * back to joinGuild. joinGuild then uses result and label to pick up at the step where it paused.
 */
package galdavex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.trace.TraceLog;

@DebugMetadata(
      f = "NewGaldaVexManager.kt",
      l = {68},
      m = "joinGuild",
      c = "com.talbetix.soulu.common.dialog.newanchor.NewGaldaVexManager"
)
public final class JoinGuildContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Receiver of the joinGuild call made on each resume.
    public final NewGaldaVexManager manager;

    public JoinGuildContinuation(final NewGaldaVexManager manager, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = manager;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager$joinGuild$1");
        this.result = result;
        // Setting the sign bit marks this as a resume, not a new call. By the Kotlin continuation
        // convention, joinGuild strips it and continues from its saved step.
        this.label |= Integer.MIN_VALUE;
        // On every resume, joinGuild receives 0L as its first argument.
        final Object outcome = this.manager.joinGuild(0L, this);
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/dialog/newanchor/NewGaldaVexManager$joinGuild$1");
        return outcome;
    }
}
