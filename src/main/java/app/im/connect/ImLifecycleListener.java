/*
 * Turns app foreground and background changes into tasks posted on CustomImWsManager's handler:
 * ImLifecycleTask(1) on background and MessageTask(1) on foreground. Both run later on the
 * handler's thread, in posting order, and not inside the lifecycle callback.
 */
package app.im.connect;

import com.talbetix.soulu.common.ActivityLifecycleManager;

import app.notify.MessageTask;
import app.trace.TraceLog;

public final class ImLifecycleListener implements ActivityLifecycleManager.ForegroundListener {

    @Override
    public void onBackground() {
        TraceLog.beginTrace("onBecameBackground", "com/talbetix/soulu/im_connect/CustomImWsManager$init$1");
        CustomImWsManager.getHandler().post(new com.tencent.qcloud.tuicore.ImLifecycleTask(1));
        TraceLog.endTrace("onBecameBackground", "com/talbetix/soulu/im_connect/CustomImWsManager$init$1");
    }

    @Override
    public void onForeground() {
        TraceLog.beginTrace("onBecameForeground", "com/talbetix/soulu/im_connect/CustomImWsManager$init$1");
        CustomImWsManager.getHandler().post(new MessageTask(1));
        TraceLog.endTrace("onBecameForeground", "com/talbetix/soulu/im_connect/CustomImWsManager$init$1");
    }
}
