/*
 * Provides an empty page that uses the same loadsir_empty layout as EmptyCallback but sets a fixed
 * solid background once its view is built. Because the layout is shared, the same
 * EmptyTipsTransport can change its tips text. setText is keyed on this class rather than on
 * EmptyCallback, so each page keeps its own text when both are registered.
 */
package app.emptystate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

public final class EmptyCallbackBackground extends Callback {
    /** Sets the tips text of this page; the page must already be registered with the service. */
    public static void setText(LoadService loadService, String text) {
        // Unlike the other setText helpers, this one records no trace span.
        loadService.setCallBack(EmptyCallbackBackground.class, new EmptyTipsTransport(text));
    }

    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyCallbackBackground");
        int loadsir_empty = R.layout.loadsir_empty;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/EmptyCallbackBackground");
        return loadsir_empty;
    }

    @Override
    public final void onAttach(Context context, View view) {
        TraceLog.beginTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyCallbackBackground");
        super.onAttach(context, view);
        TraceLog.endTraceStatic("onAttach", "com/talbetix/soulu/common/loadsir/EmptyCallbackBackground");
    }

    /**
     * This hook runs when the page's root view is first built, not on every show, so the
     * background is applied once per view.
     */
    @Override
    public final void onViewCreate(Context context, View view) {
        TraceLog.beginTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/EmptyCallbackBackground");
        super.onViewCreate(context, view);
        // Color.parseColor throws IllegalArgumentException for a malformed string, so any edit
        // must keep the #RRGGBB form.
        view.setBackground(new ColorDrawable(Color.parseColor("#FDF9FF")));
        TraceLog.endTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/EmptyCallbackBackground");
    }
}
