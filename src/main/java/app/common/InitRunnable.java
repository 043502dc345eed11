/*
 * Runs one of four startup or session actions, picked by the step fixed at construction. Steps 0
 * to 2 are bracketed by TraceLog begin and end calls. Step 0 hooks ActivityLifecycleManager into
 * the app, step 1 adds a SortResetObserver to UserInfoService, step 2 logs the user out, and any
 * other value starts StartupInitializer.
 */
package app.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.talbetix.soulu.common.ActivityLifecycleManager;

import app.BaseApplication;

import app.config.RemoteConfig;

import app.image.DensityUtils;

import app.redpoint.SortResetObserver;

import app.session.UserInfoService;

import app.startup.StartupInitializer;

import app.trace.TraceLog;

public final class InitRunnable implements Runnable {
    public final int step;

    public InitRunnable(int step) {
        this.step = step;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.step) {
            case 0: {
                TraceLog.beginTrace("_init_$lambda$0", "com/talbetix/soulu/common/ActivityLifecycleManager");
                Lifecycle lifecycle = ProcessLifecycleOwner.Companion.get().getLifecycle();
                ActivityLifecycleManager manager = ActivityLifecycleManager.INSTANCE;
                // The same manager singleton is registered in two roles. It observes the
                // process-wide lifecycle and also receives the application's activity lifecycle
                // callbacks, so it hears both kinds of event.
                lifecycle.addObserver(manager);
                BaseApplication.Companion.getApplication().registerActivityLifecycleCallbacks(manager);
                TraceLog.endTrace("_init_$lambda$0", "com/talbetix/soulu/common/ActivityLifecycleManager");
                return;
            }
            case 1:
                TraceLog.beginTrace("_init_$lambda$1", "com/talbetix/soulu/common/livedata/MessageSortLiveData");
                UserInfoService.addListener(new SortResetObserver());
                TraceLog.endTrace("_init_$lambda$1", "com/talbetix/soulu/common/livedata/MessageSortLiveData");
                return;
            case 2:
                TraceLog.beginTrace("logout$lambda$13", "com/talbetix/soulu/common/user/UserInfoService");
                // Logout runs in a fixed order. The session is cleared, then remote config is
                // reset, then finishAllAct runs on the manager, and the login route is opened
                // last.
                UserInfoService.INSTANCE.clearSession();
                RemoteConfig.resetConfig();
                ActivityLifecycleManager.INSTANCE.finishAllAct();
                DensityUtils.navigate("/login_func/LoginActivity");
                TraceLog.endTrace("logout$lambda$13", "com/talbetix/soulu/common/user/UserInfoService");
                return;
            // Any step other than 0, 1 or 2 lands here, with no trace span around it.
            default:
                StartupInitializer.instance.start();
                return;
        }
    }
}
