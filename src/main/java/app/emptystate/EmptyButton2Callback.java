/*
 * Provides an empty page for the LoadSir loading-state library. The service inflates the layout id
 * that onCreateView returns and calls onAttach when the page is shown. EmptyButton2Transport fills
 * in this page's button text and click handler.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyButton2Callback extends Callback {
    /**
     * Returns only the resource id; the base class inflates and caches the view itself.
     */
    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/haflla/soulu/common/loadsir/EmptyButton2Callback");
        int loadsir_empty_button2 = R.layout.loadsir_empty_button2;
        TraceLog.endTraceStatic("onCreateView", "com/haflla/soulu/common/loadsir/EmptyButton2Callback");
        return loadsir_empty_button2;
    }

    /**
     * Adds nothing beyond the base behaviour apart from the trace span around it.
     */
    @Override
    public final void onAttach(Context context, View view) {
        TraceLog.beginTraceStatic("onAttach", "com/haflla/soulu/common/loadsir/EmptyButton2Callback");
        super.onAttach(context, view);
        TraceLog.endTraceStatic("onAttach", "com/haflla/soulu/common/loadsir/EmptyButton2Callback");
    }
}
