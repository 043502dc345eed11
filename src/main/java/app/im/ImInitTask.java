/*
 * Queued once by IMManager.sharedInstance on ThreadUtils; it registers an ObserverRouter built
 * from this task and the value 4 as a forever observer of UserInfoService.
 */
package app.im;

import app.session.UserInfoService;
import app.trace.TraceLog;

import com.talbetix.game.ObserverRouter;

public final class ImInitTask implements Runnable {
    public final IMManager manager;

    public ImInitTask(IMManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        TraceLog.enter("run", "com/talbetix/soulu/common/tencent/IMManager$1");
        ObserverRouter eventObserver = new ObserverRouter(this, 4);
        UserInfoService.addObserverForever(eventObserver);
        TraceLog.exit("run", "com/talbetix/soulu/common/tencent/IMManager$1");
    }
}
