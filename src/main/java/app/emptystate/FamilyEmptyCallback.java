/*
 * Provides an empty page used for family lists. The service inflates the layout id from
 * onCreateView and calls onAttach whenever the page is shown. No transport or text helper is
 * defined for it here.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

public final class FamilyEmptyCallback extends Callback {
    /**
     * The layout id is the only part that differs from the other plain empty pages.
     */
    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/FamilyEmptyCallback");
        int loadsir_family_empty = R.layout.loadsir_family_empty;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/FamilyEmptyCallback");
        return loadsir_family_empty;
    }

    /**
     * Delegates to the base class; the trace span is the only addition.
     */
    @Override
    public final void onAttach(Context context, View view) {
        TraceLog.beginTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/FamilyEmptyCallback");
        super.onAttach(context, view);
        TraceLog.endTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/FamilyEmptyCallback");
    }
}
