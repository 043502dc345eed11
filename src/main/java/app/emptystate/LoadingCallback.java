/*
 * Provides the loading page. It supplies its layout id and consumes taps so that touching the page
 * while loading does not start a reload.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

public final class LoadingCallback extends Callback {
    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/LoadingCallback");
        int loadsir_loading = R.layout.loadsir_loading;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/LoadingCallback");
        return loadsir_loading;
    }

    /**
     * Returning true tells the base class the tap is handled, so the reload listener is not called
     * for a tap on this page.
     */
    @Override
    public final boolean onReloadEvent(Context context, View view) {
        TraceLog.beginTraceStatic("onReloadEvent", "com/talbetix/soulu/common/loadsir/LoadingCallback");
        TraceLog.endTraceStatic("onReloadEvent", "com/talbetix/soulu/common/loadsir/LoadingCallback");
        return true;
    }

}
