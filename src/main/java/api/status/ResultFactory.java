/*
 * Wraps a Status in a ResolvableStatusResult when its ס field is non-null, and in a plain
 * StatusResult otherwise.
 */
package api.status;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import results.ResolvableStatusResult;
import results.StatusResult;

/**
 * Class that converts statuses to results
 */
public final class ResultFactory
{
    @NonNull
    public static StatusResult statusToResult(@NonNull Status status)
    {
        if (status.ס != null)
        {
            return new ResolvableStatusResult(status);
        }

        return new StatusResult(status);
    }
}
