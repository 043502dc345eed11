/*
 * Observer for user-info updates with two behaviours, chosen by index. Index 0 runs
 * HTProtectHelper.init the first time non-null user info arrives and records this in
 * HTProtectHelper.initialized. Any other index posts null to the user config live data whenever
 * user info becomes null. InitRunnable registers it with indexes 0 and 1.
 */
package app.util;

import androidx.lifecycle.Observer;

import app.config.ChatSwitchLiveData;
import app.trace.TraceLog;

import com.talbetix.soulu.common.data.UserInfo;

public final class UserInfoObserver implements Observer {
    public final int caseIndex;

    public UserInfoObserver(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onChanged(Object value) {
        int caseIndex = this.caseIndex;
        UserInfo userInfo = (UserInfo) value;
        switch (caseIndex) {
            case 0:
                TraceLog.beginTrace("asyncInit$lambda$3$lambda$2$lambda$1", "com/talbetix/soulu/common/utils/HTProtectHelper");
                // Runs the protection init only once, after a user is logged in
                if (userInfo != null && !HTProtectHelper.initialized) {
                    HTProtectHelper.init();
                    // The flag is set only after init returns, so if init throws, a later update
                    // tries again.
                    HTProtectHelper.initialized = true;
                }
                TraceLog.endTrace("asyncInit$lambda$3$lambda$2$lambda$1", "com/talbetix/soulu/common/utils/HTProtectHelper");
                break;
            default:
                TraceLog.beginTrace("lambda$1$lambda$0", "com/talbetix/soulu/common/config/UserConfigService");
                if (userInfo == null) {
                    // postValue hands the null to the main thread later, so this works no matter
                    // which thread calls onChanged.
                    ChatSwitchLiveData.userConfigLiveData.postValue(null);
                }
                TraceLog.endTrace("lambda$1$lambda$0", "com/talbetix/soulu/common/config/UserConfigService");
                break;
        }
    }
}
