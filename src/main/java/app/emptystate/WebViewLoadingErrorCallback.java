/*
 * Shows the page used when a web view fails to load. Only its retry view starts a reload:
 * onReloadEvent consumes taps on the rest of the page, and onViewCreate wires the retry view to
 * the reload listener. That listener comes from the public reloadListener field or, failing that,
 * from the base class's private onReloadListener read by reflection and cached. With no listener
 * found, a retry tap does nothing.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.kingja.loadsir.callback.Callback;

import java.lang.reflect.Field;

public final class WebViewLoadingErrorCallback extends Callback {
    /**
     * Checked before reflection, so a listener assigned here from outside wins.
     */
    public OnReloadListener reloadListener;

    @Override
    public final int onCreateView() {
        TraceLog.beginTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback");
        int loadsir_webview_load_error = R.layout.loadsir_webview_load_error;
        TraceLog.endTraceStatic("onCreateView", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback");
        return loadsir_webview_load_error;
    }

    /**
     * Returning true stops the base class from calling the reload listener on a tap anywhere on
     * the page, which leaves the retry view as the only way to reload.
     */
    @Override
    public final boolean onReloadEvent(Context context, View view) {
        TraceLog.beginTraceStatic("onReloadEvent", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback");
        TraceLog.endTraceStatic("onReloadEvent", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback");
        return true;
    }

    @Override
    public final void onViewCreate(Context context, final View view) {
        TraceLog.beginTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback");
        super.onViewCreate(context, view);
        View view2 = view.findViewById(R.id.retry);
        // Because onReloadEvent swallows page taps, a layout without a retry view offers no way to
        // reload from this page.
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TraceLog.beginTraceStatic("onClick", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback\u0024\u0031");
                    // Looked up on each tap, so a listener that becomes available after the view
                    // is built is still used.
                    OnReloadListener onReloadListener = getOnReloadListener();
                    if (onReloadListener != null) {
                        // view is the tapped retry view, because the click parameter shadows the
                        // outer one.
                        onReloadListener.onReload(view);
                    }
                    TraceLog.endTraceStatic("onClick", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback\u0024\u0031");
                }
            });
        }
        TraceLog.endTraceStatic("onViewCreate", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback");
    }

    private OnReloadListener getOnReloadListener() {
        TraceLog.beginTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback");
        // Only a non-null value counts as cached. A null result makes every later tap repeat the
        // reflective lookup.
        if (this.reloadListener != null) {
            OnReloadListener onReloadListener = this.reloadListener;
            TraceLog.endTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback");
            return onReloadListener;
        }
        // The base class keeps its listener private, so read it via reflection and cache it.
        try {
            // Callback.class is used instead of getClass(), because getDeclaredField does not look
            // into superclasses.
            Field declaredField = Callback.class.getDeclaredField("onReloadListener");
            // The field is private, so get would otherwise throw IllegalAccessException.
            declaredField.setAccessible(true);
            this.reloadListener = (OnReloadListener) declaredField.get(this);
        } catch (Exception e) {
            // Any failure, such as a renamed field or a bad cast, is only printed. reloadListener
            // stays null and the retry tap is ignored.
            e.printStackTrace();
        }
        OnReloadListener onReloadListener2 = this.reloadListener;
        TraceLog.endTraceStatic("getOnReloadListener", "com/talbetix/soulu/common/loadsir/WebViewLoadingErrorCallback");
        return onReloadListener2;
    }
}
