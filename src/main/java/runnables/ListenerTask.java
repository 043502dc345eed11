package runnables;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Tells a privacy-options listener on the main thread why its form was not shown; [kind] 1: consent
 * is still required, so the consent form comes first.
 */
public final class ListenerTask implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener listener;
    public final int kind;

    public ListenerTask(ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        String message = kind == 1 ? "Consent is still required; the consent form must be shown first."
                : "The privacy options form is not available.";
        listener.onConsentFormDismissed(new FormError(3, message));
    }
}
