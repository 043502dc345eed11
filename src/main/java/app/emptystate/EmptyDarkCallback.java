package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Empty-state page using the dark variant layout and adding nothing else but tracing.
 */
public final class EmptyDarkCallback extends Callback {
    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
        int loadsir_empty_dark = R.layout.loadsir_empty_dark;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
        return loadsir_empty_dark;
    }

    @Override
    public final void onAttach(Context context, View view) {
        TraceLog.beginTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
        super.onAttach(context, view);
        TraceLog.endTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
    }
}
