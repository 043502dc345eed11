/*
 * Runs one of two startup actions picked by the step given at construction. Step 0 calls
 * UserInfoService.init(true) inside a trace span, and any other value enables
 * SuggestedEventsManager.
 */
package app.common;

import com.facebook.appevents.suggestedevents.SuggestedEventsManager;

import app.session.UserInfoService;

import app.trace.TraceLog;

public final class AppCreateRunnable implements Runnable {
    /**
     * Fixed at construction. Only 0 is matched; every other value goes to the default branch.
     */
    public final int step;

    public AppCreateRunnable(int step) {
        this.step = step;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.step) {
            case 0:
                TraceLog.beginTrace("onCreate$lambda$0", "com/talbetix/soulu/common/BaseAPP");
                UserInfoService.init(true);
                TraceLog.endTrace("onCreate$lambda$0", "com/talbetix/soulu/common/BaseAPP");
                return;
            default:
                SuggestedEventsManager.enable();
                return;
        }
    }
}
