package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** Tells a privacy-options listener on the main thread that no form has been loaded to show. */
public final class FormMissingRunnable implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public FormMissingRunnable(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new FormError(3, "No privacy options form is loaded."));
    }
}
