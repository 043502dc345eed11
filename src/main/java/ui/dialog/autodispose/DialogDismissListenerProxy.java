package ui.dialog.autodispose;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Passes the dialog's dismiss event on to a listener held only weakly, so the dialog does not keep
 * the listener (and what it references) alive; once the listener is collected, nothing is called.
 */
public final class DialogDismissListenerProxy implements DialogInterface.OnDismissListener {

    public WeakReference<DialogInterface.OnDismissListener> listenerRef;

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener listener = listenerRef == null ? null : listenerRef.get();
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
