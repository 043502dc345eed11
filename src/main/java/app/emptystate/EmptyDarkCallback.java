/*
 * Provides the dark variant of the empty page. It inflates loadsir_empty_dark, and its tips text
 * can be replaced through setText. That helper sends an EmptyTipsTransport to the service under
 * this class, so the text reaches only this page even when the light EmptyCallback is also
 * registered.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

public final class EmptyDarkCallback extends Callback {
    /** Swaps in the tips text of the dark empty page already registered with loadService. */
    public static void setText(LoadService loadService, String text) {
        TraceLog.beginTraceStatic("setText", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
        // The transport writes into tv_tips, so the dark layout must contain a TextView with that
        // id.
        loadService.setCallBack(EmptyDarkCallback.class, new EmptyTipsTransport(text));
        TraceLog.endTraceStatic("setText", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
    }

    /**
     * Only the layout id differs from EmptyCallback.
     */
    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
        int loadsir_empty_dark = R.layout.loadsir_empty_dark;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
        return loadsir_empty_dark;
    }

    /**
     * Pure delegation apart from the trace span.
     */
    @Override
    public final void onAttach(Context context, View view) {
        TraceLog.beginTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
        super.onAttach(context, view);
        TraceLog.endTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyDarkCallback");
    }
}
