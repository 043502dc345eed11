/*
 * Passes a changed observed value to one of two screens, with the branch picked by the type code
 * fixed at construction. Type 0 reads the held activity as a HobbyActivity and uses the value to
 * enable or disable its first button. Any other type reads it as a SignEditActivity and uses the
 * value to switch the save button's loading state. Each branch wraps its UI update in a begin/end
 * trace pair.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.trace.TraceLog;
import com.talbetix.soulu.common.base.BaseActivity;
import com.talbetix.soulu.login.act.HobbyActivity;
import com.talbetix.soulu.login.act.SignEditActivity;

public final class ActivityStateObserver implements Observer {
    /**
     * Picks the branch in onChanged, so the activity passed in must be of the class that branch
     * casts to or the cast throws ClassCastException.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityStateObserver(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                HobbyActivity hobbyActivity = (HobbyActivity) activity;
                // The observed value is cast to Boolean, so a value of any other type throws
                // ClassCastException here.
                Boolean enabled = (Boolean) obj;
                TraceLog.beginTrace(
                        "onCreate$lambda$8$lambda$6", "com/talbetix/soulu/login/act/HobbyActivity");
                hobbyActivity.getBinding().firstButton.setEnabled(enabled);
                TraceLog.endTrace(
                        "onCreate$lambda$8$lambda$6", "com/talbetix/soulu/login/act/HobbyActivity");
                break;
            default:
                SignEditActivity signEditActivity = (SignEditActivity) activity;
                Boolean loading = (Boolean) obj;
                TraceLog.beginTrace(
                        "onCreate$lambda$9$lambda$7", "com/talbetix/soulu/login/act/SignEditActivity");
                signEditActivity.getBinding().btSave.setLoading(loading);
                TraceLog.endTrace(
                        "onCreate$lambda$9$lambda$7", "com/talbetix/soulu/login/act/SignEditActivity");
                break;
        }
    }
}
