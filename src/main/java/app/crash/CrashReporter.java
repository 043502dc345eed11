/*
 * Crash handler that, unless the error is an OutOfMemoryError, clears the reporter's handler
 * queue, posts a message with what set to 4 carrying the events taken from EventBus2, and sleeps
 * briefly before passing the crash on to defaultHandler. Both fields are assigned from outside; a
 * null reporter skips the report, and a null defaultHandler ends handling here.
 */
package app.crash;

import android.os.Handler;
import android.os.Message;

import com.netease.caipiao.dcsdk.event.EventBus2;

import reporter.ReportDispatcher;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public ReportDispatcher reporter;

    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(final Thread t, final Throwable ex) {
        if (!(ex instanceof OutOfMemoryError)) {
            try {
                ReportDispatcher dispatcher = reporter;
                if (dispatcher != null) {
                    Handler handler = dispatcher.handler;
                    // Clearing the queue first leaves the crash message with nothing queued ahead
                    // of it.
                    handler.removeCallbacksAndMessages(null);
                    Message message = handler.obtainMessage();
                    message.what = 4;
                    message.obj = EventBus2.getInstance().takeEvents();
                    handler.sendMessage(message);
                    // short pause so the queued message can be handled
                    Thread.sleep(100L);
                }
            } catch (Throwable th) {
                // ignored so that the previous handler still runs
            }
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, ex);
        }
    }
}
