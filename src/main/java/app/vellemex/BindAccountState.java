/*
 * Immutable pair of flags for the bind-account screen, with value equality, a hash built from both
 * flags and a readable string. Each method opens a trace span on entry and closes it on every
 * return path.
 */
package app.vellemex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.trace.TraceLog;

public final class BindAccountState {
    public final boolean isLoading;
    public final boolean loadSuccess;

    public BindAccountState(boolean isLoading, boolean loadSuccess) {
        this.isLoading = isLoading;
        this.loadSuccess = loadSuccess;
    }

    /**
     * Two states are equal only when both flags match; identity short-circuits first, and a null
     * or an object of another type returns false.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/ui/setting/BindAccountState");
        if (this == obj) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/setting/BindAccountState");
            return true;
        }
        if (!(obj instanceof BindAccountState)) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/setting/BindAccountState");
            return false;
        }
        BindAccountState other = (BindAccountState) obj;
        if (this.isLoading != other.isLoading) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/setting/BindAccountState");
            return false;
        }
        boolean ownLoadSuccess = this.loadSuccess;
        boolean otherLoadSuccess = other.loadSuccess;
        TraceLog.endTrace("equals", "com/talbetix/soulu/user/ui/setting/BindAccountState");
        return ownLoadSuccess == otherLoadSuccess;
    }

    @Override
    public final int hashCode() {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/ui/setting/BindAccountState");
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isLoading true with
        // loadSuccess false hashes to 1231 * 31 + 1237 = 39398, which keeps equal states on equal
        // hashes.
        int loadingHash = Boolean.hashCode(this.isLoading) * 31;
        int hash = Boolean.hashCode(this.loadSuccess) + loadingHash;
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/ui/setting/BindAccountState");
        return hash;
    }

    @Override
    @NotNull
    public final String toString() {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/user/ui/setting/BindAccountState");
        // Example: new BindAccountState(true, false) prints BindAccountState(isLoading=true,
        // loadSuccess=false).
        String text = "BindAccountState(isLoading=" + this.isLoading + ", loadSuccess=" + this.loadSuccess + ")";
        TraceLog.endTrace("toString", "com/talbetix/soulu/user/ui/setting/BindAccountState");
        return text;
    }
}
