/*
 * Watches user-info changes for the heartbeat. When the value goes from no user to a user while
 * the app is in the foreground, any pending heartbeat message 100 is dropped and one is sent at
 * once. The latest value is then always stored in `HeartBeat.currentUser`.
 */
package app.report;

import androidx.lifecycle.Observer;

import com.talbetix.soulu.common.ActivityLifecycleManager;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.report.HeartBeat;

import app.trace.TraceLog;

public final class UserInfoObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        UserInfo user = (UserInfo) value;
        HeartBeat heartBeat = HeartBeat.INSTANCE;
        TraceLog.beginTrace("init$lambda$2$lambda$1", "com/talbetix/soulu/common/report/HeartBeat");
        // The check runs before currentUser is updated, so it compares with the previous value:
        // null then a user triggers, while a user then another user does not.
        if (HeartBeat.currentUser == null && user != null && ActivityLifecycleManager.INSTANCE.isForeground()) {
            // Removing pending 100 messages first means only the newly sent one stays queued.
            heartBeat.getWorkHandler().removeMessages(100);
            heartBeat.getWorkHandler().sendEmptyMessage(100);
        }
        HeartBeat.currentUser = user;
        TraceLog.endTrace("init$lambda$2$lambda$1", "com/talbetix/soulu/common/report/HeartBeat");
    }
}
