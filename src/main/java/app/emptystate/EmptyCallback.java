/*
 * Defines the plain empty page and a static helper that changes its tips text. setText wraps the
 * text in an EmptyTipsTransport and passes it to LoadService.setCallBack under this class. The
 * page therefore has to be registered with that service before the call.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

public final class EmptyCallback extends Callback {
    public static void setText(LoadService loadService, String text) {
        TraceLog.beginTraceStatic("setText", "com/talbetix/soulu/common/loadsir/EmptyCallback");
        // The transport later receives this page's view and writes the text into its tv_tips
        // TextView.
        loadService.setCallBack(EmptyCallback.class, new EmptyTipsTransport(text));
        TraceLog.endTraceStatic("setText", "com/talbetix/soulu/common/loadsir/EmptyCallback");
    }
    /**
     * Forwards unchanged, so both names have identical effects.
     */
    public static void setEmptyText(LoadService loadService, String text) {
        setText(loadService, text);
    }

    /**
     * EmptyCallbackBackground inflates the same loadsir_empty layout.
     */
    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyCallback");
        int loadsir_empty = R.layout.loadsir_empty;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyCallback");
        return loadsir_empty;
    }

    @Override
    public final void onAttach(Context context, View view) {
        TraceLog.beginTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyCallback");
        super.onAttach(context, view);
        TraceLog.endTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyCallback");
    }
}
