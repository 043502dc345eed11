/*
 * Gives every thread it creates the name "custom-im-connect", so the connect executor's threads
 * are easy to tell apart; the runnable is passed through unchanged.
 */
package app.im.connect;

import java.util.concurrent.ThreadFactory;

import app.trace.TraceLog;

public final class ImConnectThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        TraceLog.beginTrace("connectExecutor$lambda$0", "com/talbetix/soulu/im_connect/CustomImWsManager");
        Thread thread = new Thread(runnable, "custom-im-connect");
        TraceLog.endTrace("connectExecutor$lambda$0", "com/talbetix/soulu/im_connect/CustomImWsManager");
        return thread;
    }
}
