package ui.dialog.autodispose;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Passes the dialog's cancel event on to a listener held only weakly, so the dialog does not keep
 * the listener (and what it references) alive; once the listener is collected, nothing is called.
 */
public final class DialogCancelListenerProxy implements DialogInterface.OnCancelListener {

    public WeakReference<DialogInterface.OnCancelListener> listenerRef;

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = listenerRef == null ? null : listenerRef.get();
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
