/*
 * Shows the dark error page, whose retry view, when present, triggers the reload listener.
 * onViewCreate installs the click handler once per built view. On a tap, getOnReloadListener
 * returns the public reloadListener if it is set; otherwise it reads the base class's private
 * onReloadListener through reflection and stores it in that field. When neither yields a listener,
 * the tap is ignored.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

import java.lang.reflect.Field;

public final class ErrorDarkCallback extends Callback {
    /**
     * Takes priority over the base class's listener, because getOnReloadListener checks it first.
     */
    public Callback.OnReloadListener reloadListener;

    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/ErrorDarkCallback");
        int loadsir_error_dark = R.layout.loadsir_error_dark;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/ErrorDarkCallback");
        return loadsir_error_dark;
    }

    @Override
    public final void onViewCreate(Context context, final View view) {
        TraceLog.beginTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/ErrorDarkCallback");
        super.onViewCreate(context, view);
        final View view2 = view.findViewById(R.id.retry);
        // A layout without a retry view still works; only the base class's root click handling
        // then applies.
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TraceLog.beginTraceStatic("onClick", "com/talbetix/soulu/common/loadsir/ErrorDarkCallback\u0024\u0031");
                    // The outer instance is qualified because the call is made from inside the
                    // anonymous listener. The lookup happens on every tap, so a listener set later
                    // is picked up.
                    Callback.OnReloadListener onReloadListener = ErrorDarkCallback.this.getOnReloadListener();
                    if (onReloadListener != null) {
                        // view is the tapped retry view, because the click parameter shadows the
                        // outer page view.
                        onReloadListener.onReload(view);
                    }
                    TraceLog.endTraceStatic("onClick", "com/talbetix/soulu/common/loadsir/ErrorDarkCallback\u0024\u0031");
                }
            });
        }
        TraceLog.endTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/ErrorDarkCallback");
    }

    private Callback.OnReloadListener getOnReloadListener() {
        TraceLog.beginTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/ErrorDarkCallback");
        // Only a non-null value is treated as cached. While the listener is null, each tap repeats
        // the reflective lookup.
        if (this.reloadListener != null) {
            Callback.OnReloadListener onReloadListener = this.reloadListener;
            TraceLog.endTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/ErrorDarkCallback");
            return onReloadListener;
        }
        // The base class keeps its listener private, so read it via reflection and cache it.
        Field declaredField = null;
        try {
            // Callback.class is needed here because getDeclaredField sees only fields declared on
            // that exact class, not inherited ones.
            declaredField = Callback.class.getDeclaredField("onReloadListener");
            // Without this call, reading the private field throws IllegalAccessException.
            declaredField.setAccessible(true);
            this.reloadListener = (Callback.OnReloadListener) declaredField.get(this);
        } catch (Exception e) {
            // Any failure, such as a missing field or a failed cast, is only printed. The method
            // then returns whatever reloadListener already holds, which is null on this path.
            e.printStackTrace();
        }
        Callback.OnReloadListener onReloadListener2 = this.reloadListener;
        TraceLog.endTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/ErrorDarkCallback");
        return onReloadListener2;
    }
}
