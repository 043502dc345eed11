package runnables;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Tells a privacy-options listener on the main thread that its form is not shown; [kind] 1: the
 * privacy options are not required, 2: there is no consent information yet.
 */
public final class ListenerRunnable implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener listener;
    public final int kind;

    public ListenerRunnable(ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        String message = kind == 2 ? "No consent information: request a consent update first."
                : "The privacy options form is not required.";
        listener.onConsentFormDismissed(new FormError(kind, message));
    }
}
