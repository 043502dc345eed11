/*
 * Shows an error page whose retry view, if the layout has one, triggers the reload listener.
 * onViewCreate attaches the click handler once when the view is built. On a tap the handler asks
 * getOnReloadListener, which returns the public reloadListener field if it is set and otherwise
 * reads the base class's private onReloadListener by reflection, caching what it finds. If no
 * listener is found, the tap does nothing.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

import java.lang.reflect.Field;

public final class ErrorCallback extends Callback {
    /**
     * This field is checked before reflection, so a listener assigned here from outside takes
     * precedence over the base class's own.
     */
    public OnReloadListener reloadListener;

    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/ErrorCallback");
        int loadsir_error = R.layout.loadsir_error;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/ErrorCallback");
        return loadsir_error;
    }

    @Override
    public final void onViewCreate(Context context, final View view) {
        TraceLog.beginTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/ErrorCallback");
        super.onViewCreate(context, view);
        View view2 = view.findViewById(R.id.retry);
        // A layout without a retry view still works; the page then keeps only the base class's own
        // click handling on its root.
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TraceLog.beginTraceStatic("onClick", "com/talbetix/soulu/common/loadsir/ErrorCallback\u0024\u0031");
                    // The listener is resolved on every tap rather than captured here, so one that
                    // becomes available after the view is built is still used.
                    OnReloadListener onReloadListener = getOnReloadListener();
                    if (onReloadListener != null) {
                        // This view is the tapped retry view, because the click parameter shadows
                        // the outer one.
                        onReloadListener.onReload(view);
                    }
                    TraceLog.endTraceStatic("onClick", "com/talbetix/soulu/common/loadsir/ErrorCallback\u0024\u0031");
                }
            });
        }
        TraceLog.endTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/ErrorCallback");
    }

    private OnReloadListener getOnReloadListener() {
        TraceLog.beginTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/ErrorCallback");
        // Only a non-null result short-circuits. A null result is never cached, so reflection
        // repeats on each tap until a listener exists.
        if (this.reloadListener != null) {
            OnReloadListener onReloadListener = this.reloadListener;
            TraceLog.endTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/ErrorCallback");
            return onReloadListener;
        }
        // The base class keeps its listener private, so read it via reflection and cache it.
        try {
            // The lookup uses Callback.class rather than getClass(), because getDeclaredField does
            // not search superclasses.
            Field declaredField = Callback.class.getDeclaredField("onReloadListener");
            // The field is private, so get would throw IllegalAccessException without this call.
            declaredField.setAccessible(true);
            this.reloadListener = (OnReloadListener) declaredField.get(this);
        } catch (Exception e) {
            // Any failure, such as a renamed field or a bad cast, is only printed. reloadListener
            // stays null and the caller skips the reload.
            e.printStackTrace();
        }
        OnReloadListener onReloadListener2 = this.reloadListener;
        TraceLog.endTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/ErrorCallback");
        return onReloadListener2;
    }
}
