/*
 * Provides an empty page that carries a button. Its layout id comes from onCreateView, and a
 * transport sent through the service fills in the button's text and click handler. onAttach runs
 * each time the page is shown.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyButtonCallback extends Callback {
    /**
     * The layout id is the only thing that differs from the other empty pages.
     */
    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyButtonCallback");
        int loadsir_empty_button = R.layout.loadsir_empty_button;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyButtonCallback");
        return loadsir_empty_button;
    }

    /**
     * Delegates straight to the base class, so showing the page has no extra side effects.
     */
    @Override
    public final void onAttach(Context context, View view) {
        TraceLog.beginTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyButtonCallback");
        super.onAttach(context, view);
        TraceLog.endTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyButtonCallback");
    }
}
