package ui.dialog.autodispose;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Passes the dialog's show event on to a listener held only weakly, so the dialog does not keep
 * the listener (and what it references) alive; once the listener is collected, nothing is called.
 */
public final class DialogShowListenerProxy implements DialogInterface.OnShowListener {

    public WeakReference<DialogInterface.OnShowListener> listenerRef;

    @Override
    public void onShow(DialogInterface dialog) {
        DialogInterface.OnShowListener listener = listenerRef == null ? null : listenerRef.get();
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}
