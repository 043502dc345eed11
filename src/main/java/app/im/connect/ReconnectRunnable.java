/*
 * Runnable whose type picks the job. Type 0 starts the connect flow, but only if CustomImWsManager
 * still wants a connection when it runs. Any other type posts a new AutoMiniCardEvent on the
 * shared EventBus2 instance.
 */
package app.im.connect;


import app.event5.AutoMiniCardEvent;
import app.trace.TraceLog;
import app.image.EventBus2;

public final class ReconnectRunnable implements Runnable {

    // Selects which task runs: 0 = reconnect, otherwise post the event
    public final int type;

    public ReconnectRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TraceLog.beginTrace("scheduleReconnectNormalDelay$lambda$28$lambda$27", "com/talbetix/soulu/im_connect/CustomImWsManager");
                // The check runs when the task runs, not when it is scheduled, so a delay before
                // the run cannot start a connection that is no longer wanted.
                if (CustomImWsManager.shouldConnect()) {
                    CustomImWsManager.startConnectFlow();
                }
                TraceLog.endTrace("scheduleReconnectNormalDelay$lambda$28$lambda$27", "com/talbetix/soulu/im_connect/CustomImWsManager");
                break;
            default:
                EventBus2.Holder.instance.post(new AutoMiniCardEvent());
                break;
        }
    }
}
