/*
 * Observer that runs on each notification and ignores both update arguments. It checks whether
 * DeviceInfo already holds a device id, and only then posts a u5d7_2 built from the owning BaseApp
 * and 11 through ThreadUtils.
 */
package app.common;

import app.device.DeviceInfo;

import app.trace.TraceLog;

import app.util.ThreadUtils;

import java.util.Observable;
import java.util.Observer;

public final class DeviceIdObserver implements Observer {
    public final BaseApp owner;

    public DeviceIdObserver(BaseApp baseApp) {
        this.owner = baseApp;
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object arg) {
        TraceLog.beginTrace("checkDeviceId$lambda$2", "com/talbetix/soulu/common/BaseAPP");
        // A null id posts nothing for this notification.
        if (DeviceInfo.INSTANCE.getDeviceId() != null) {
            ThreadUtils.post(new androidx.lifecycle.u5d7_2(this.owner, 11));
        }
        TraceLog.endTrace("checkDeviceId$lambda$2", "com/talbetix/soulu/common/BaseAPP");
    }
}
