/*
 * Immutable pair of flags describing the state of an account deletion screen. It has value-based
 * equals, hashCode and toString, so two instances with the same flags compare equal and hash
 * alike.
 */
package app.user.model;

import app.trace.TraceLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 账号注销UI数据
 *
 */
public final class DeleteAccountMode {

    public final boolean isLoading;

    public final boolean isSuccess;

    @Override
    public final boolean equals(@Nullable Object o) {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountMode");
        if (this == o) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountMode");
            return true;
        }
        if (!(o instanceof DeleteAccountMode)) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountMode");
            return false;
        }

        DeleteAccountMode deleteAccountMode = (DeleteAccountMode) o;
        // Loading flags are compared first, and only when they match does the result depend on
        // isSuccess.
        if (isLoading != deleteAccountMode.isLoading) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountMode");
            return false;
        }
        boolean ownSuccess = isSuccess;
        boolean otherSuccess = deleteAccountMode.isSuccess;
        TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/DeleteAccountMode");
        return ownSuccess == otherSuccess;
    }

    @Override
    public final int hashCode() {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/model/DeleteAccountMode");
        // Uses the standard Boolean.hashCode values, 1231 for true and 1237 for false. For
        // isLoading true and isSuccess false the result is 1231 * 31 + 1237 = 39398.
        int loadingHash = Boolean.hashCode(isLoading) * 31;
        int hashCode = Boolean.hashCode(isSuccess) + loadingHash;
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/model/DeleteAccountMode");
        return hashCode;
    }

    @Override
    @NotNull
    public final String toString() {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/user/model/DeleteAccountMode");
        String result = "DeleteAccountMode(isLoading=" + isLoading + ", isSucess=" + isSuccess + ")";
        TraceLog.endTrace("toString", "com/talbetix/soulu/user/model/DeleteAccountMode");
        return result;
    }


    /**
     * Delegates to the two-argument constructor, giving the idle state with both flags false.
     */
    public DeleteAccountMode() {
        this(false, false);
    }

    public DeleteAccountMode(boolean isLoading, boolean isSuccess) {
        this.isLoading = isLoading;
        this.isSuccess = isSuccess;
    }
}
