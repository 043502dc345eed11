/*
 * Shows the small error page and wires its optional retry view to the reload listener.
 * onViewCreate sets the click handler once per built view. A tap calls getOnReloadListener, which
 * prefers the public reloadListener field and otherwise reads the base class's private
 * onReloadListener by reflection, caching any non-null result. Without a listener the tap has no
 * effect.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

import java.lang.reflect.Field;

public final class ErrorSmallCallback extends Callback {
    /**
     * Checked before reflection, so a value assigned here from outside replaces the base class's
     * listener.
     */
    public Callback.OnReloadListener reloadListener;

    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/ErrorSmallCallback");
        int loadsir_error_small = R.layout.loadsir_error_small;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/ErrorSmallCallback");
        return loadsir_error_small;
    }

    @Override
    public final void onViewCreate(Context context, final View view) {
        TraceLog.beginTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/ErrorSmallCallback");
        super.onViewCreate(context, view);
        final View view2 = view.findViewById(R.id.retry);
        // If the layout has no retry view, nothing is wired and the base class's root click
        // handling remains the only trigger.
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TraceLog.beginTraceStatic("onClick", "com/talbetix/soulu/common/loadsir/ErrorSmallCallback\u0024\u0031");
                    // Resolved at tap time instead of being captured here, so a listener that
                    // appears after the view is built still works.
                    OnReloadListener onReloadListener = getOnReloadListener();
                    if (onReloadListener != null) {
                        // view refers to the tapped retry view, since the click parameter shadows
                        // the outer one.
                        onReloadListener.onReload(view);
                    }
                    TraceLog.endTraceStatic("onClick", "com/talbetix/soulu/common/loadsir/ErrorSmallCallback\u0024\u0031");
                }
            });
        }
        TraceLog.endTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/ErrorSmallCallback");
    }

    private Callback.OnReloadListener getOnReloadListener() {
        TraceLog.beginTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/ErrorSmallCallback");
        // A null value is not cached, so each tap retries reflection until a listener is found.
        if (this.reloadListener != null) {
            Callback.OnReloadListener onReloadListener = this.reloadListener;
            TraceLog.endTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/ErrorSmallCallback");
            return onReloadListener;
        }
        // The base class keeps its listener private, so read it via reflection and cache it.
        Field declaredField = null;
        try {
            // The lookup must use Callback.class, because getDeclaredField ignores fields
            // inherited from superclasses.
            declaredField = Callback.class.getDeclaredField("onReloadListener");
            // Needed to read a private field; otherwise get throws IllegalAccessException.
            declaredField.setAccessible(true);
            this.reloadListener = (Callback.OnReloadListener) declaredField.get(this);
        } catch (Exception e) {
            // Errors such as NoSuchFieldException or ClassCastException are printed and swallowed.
            // The method returns null and the click handler skips the reload.
            e.printStackTrace();
        }
        Callback.OnReloadListener onReloadListener2 = this.reloadListener;
        TraceLog.endTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/ErrorSmallCallback");
        return onReloadListener2;
    }
}
