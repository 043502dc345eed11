/*
 * An event type that holds one boolean, finish, and bases its equality, hash and text form on that
 * flag alone. Each of those three methods opens a trace on entry and closes it on every return
 * path, so the begin and end calls stay paired.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image.EventBus2;
import app.trace.TraceLog;

public final class LoginFinishAct extends EventBus2.Event2 {

    /**
     * Set only in the int constructor, and always to true, so every instance carries finish ==
     * true.
     */
    public final boolean finish;

    public LoginFinishAct() {
        this(0);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/login/data/LoginFinishAct");
        if (this == obj) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/login/data/LoginFinishAct");
            return true;
        }
        if (!(obj instanceof LoginFinishAct)) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/login/data/LoginFinishAct");
            return false;
        }
        LoginFinishAct acct = (LoginFinishAct) obj;
        // Since finish is true in every instance, any two LoginFinishAct objects compare equal
        // here.
        boolean b = this.finish == acct.finish;
        TraceLog.endTrace("equals", "com/talbetix/soulu/login/data/LoginFinishAct");
        return b;
    }

    @Override
    public final int hashCode() {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/login/data/LoginFinishAct");

        // Boolean.hashCode(true) is 1231, so all instances share that hash, which agrees with
        // equals treating them all as equal.
        int hashCode = Boolean.hashCode(this.finish);
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/login/data/LoginFinishAct");
        return hashCode;
    }

    @Override
    @NotNull
    public final String toString() {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/login/data/LoginFinishAct");
        String s = "LoginFinishAct(finish=" + this.finish + ")";
        TraceLog.endTrace("toString", "com/talbetix/soulu/login/data/LoginFinishAct");
        return s;
    }

    /**
     * The int argument is never read; any value, including the 0 from the no-arg constructor,
     * yields finish = true.
     */
    public LoginFinishAct(int i) {
        super();
        this.finish = true;
    }
}
