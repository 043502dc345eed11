/*
 * Wraps each cancel, dismiss and show listener passed to this dialog in a new proxy, and gives the
 * proxy a WeakReference to that listener. The base Dialog is then given the proxy in place of the
 * listener. The only reference to the listener stored here is the weak one. Each setter sits
 * between begin and end trace calls.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import app.trace.TraceLog;

import java.lang.ref.WeakReference;

import ui.dialog.autodispose.DialogCancelListenerProxy;
import ui.dialog.autodispose.DialogDismissListenerProxy;
import ui.dialog.autodispose.DialogShowListenerProxy;

public final class NoLeakageDialog extends Dialog {

    @Override
    public final void setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        TraceLog.beginTrace("setOnCancelListener", "com/talbetix/soulu/common/dialog/NoLeakageDialog");
        
        // A fresh proxy is built on every call, so setting a listener again replaces the earlier
        // proxy in the base Dialog.
        DialogCancelListenerProxy proxy = new DialogCancelListenerProxy();
        // A null listener is still wrapped: the proxy is registered holding a weak reference to
        // null.
        proxy.listenerRef = new WeakReference<>(onCancelListener);
        super.setOnCancelListener(proxy);
        TraceLog.endTrace("setOnCancelListener", "com/talbetix/soulu/common/dialog/NoLeakageDialog");
    }

    @Override
    public final void setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        TraceLog.beginTrace("setOnDismissListener", "com/talbetix/soulu/common/dialog/NoLeakageDialog");
        DialogDismissListenerProxy proxy = new DialogDismissListenerProxy();
        proxy.listenerRef = new WeakReference<>(onDismissListener);
        super.setOnDismissListener(proxy);
        TraceLog.endTrace("setOnDismissListener", "com/talbetix/soulu/common/dialog/NoLeakageDialog");
    }

    @Override
    public final void setOnShowListener(@Nullable DialogInterface.OnShowListener onShowListener) {
        TraceLog.beginTrace("setOnShowListener", "com/talbetix/soulu/common/dialog/NoLeakageDialog");
        DialogShowListenerProxy proxy = new DialogShowListenerProxy();
        proxy.listenerRef = new WeakReference<>(onShowListener);
        super.setOnShowListener(proxy);
        TraceLog.endTrace("setOnShowListener", "com/talbetix/soulu/common/dialog/NoLeakageDialog");
    }

    /**
     * Passes the theme resource straight to Dialog; this class sets up no state of its own.
     */
    public NoLeakageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
