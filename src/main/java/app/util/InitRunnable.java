/*
 * Runnable that does one of four small jobs, chosen by the index given at construction. Index 0
 * registers UserInfoObserver case 0, and index 2 registers UserInfoObserver case 1, each on
 * user-info updates. Index 1 calls a static method on GetDiamondDialog. Any other index forwards a
 * socket-closed event to CustomImManager, but only while it is enabled.
 */
package app.util;

import app.im.connect.CustomImManager;
import app.trace.TraceLog;
import app.session.UserInfoService;

import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondDialog;

public final class InitRunnable implements Runnable {
    /**
     * Fixed at construction. Any value other than 0, 1 or 2, including a negative one, takes the
     * default branch.
     */
    public final int caseIndex;

    public InitRunnable(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                TraceLog.beginTrace("asyncInit$lambda$3$lambda$2", "com/talbetix/soulu/common/utils/HTProtectHelper");
                // Observer case 0 runs the one-time HTProtectHelper init as soon as user info is
                // non-null.
                UserInfoService.observeUserInfo(new UserInfoObserver(0));
                TraceLog.endTrace("asyncInit$lambda$3$lambda$2", "com/talbetix/soulu/common/utils/HTProtectHelper");
                break;
            case 1:
                GetDiamondDialog.ى();
                break;
            case 2:
                TraceLog.beginTrace("_init_$lambda$1", "com/talbetix/soulu/common/config/UserConfigService");
                // Observer case 1 posts null config whenever user info becomes null.
                UserInfoService.observeUserInfo(new UserInfoObserver(1));
                TraceLog.endTrace("_init_$lambda$1", "com/talbetix/soulu/common/config/UserConfigService");
                break;
            default:
                TraceLog.beginTrace("handleSocketClosed$lambda$23$lambda$22", "com/talbetix/soulu/im_connect/CustomImWsManager");
                // A disabled manager is skipped, so the close event is then simply dropped.
                if (CustomImManager.isEnabled()) {
                    CustomImManager.onSocketClosed();
                }
                TraceLog.endTrace("handleSocketClosed$lambda$23$lambda$22", "com/talbetix/soulu/im_connect/CustomImWsManager");
                break;
        }
    }
}
