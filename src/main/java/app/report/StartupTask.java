/*
 * Runnable whose `kind` picks the startup action. Kind 0 attaches a `UserInfoObserver` to the
 * user-info LiveData for the rest of the process, and any other value posts a new `DownloadEvent`
 * on the event bus.
 */
package app.report;

import com.talbetix.soulu.common.report.HeartBeat;

import app.image.EventBus2;

import app.event5.DownloadEvent;

import app.session.UserInfoService;

import app.trace.TraceLog;

public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TraceLog.beginTrace("init$lambda$2", "com/talbetix/soulu/common/report/HeartBeat");
                // observeForever is not tied to a lifecycle, and each run with kind 0 adds another
                // observer instance.
                UserInfoService.INSTANCE.getUserInfoLiveData().observeForever(new UserInfoObserver());
                TraceLog.endTrace("init$lambda$2", "com/talbetix/soulu/common/report/HeartBeat");
                break;
            default:
                EventBus2.Holder.instance.post(new DownloadEvent());
                break;
        }
    }
}
