/*
 * Holds a BasePendingResult and, when this holder is finalized, passes the result's ה field to
 * BasePendingResult.ז before the superclass finalize runs.
 */
package app.lifecycle;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser
{
    public final BasePendingResult pendingResult;

    public PendingResultReleaser(BasePendingResult pendingResult)
    {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable
    {
        BasePendingResult.ז(pendingResult.ה);
        super.finalize();
    }
}
