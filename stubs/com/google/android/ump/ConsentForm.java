// Stand-in for the User Messaging Platform SDK (com.google.android.ump), which no registry here serves:
// the consent service is not rebuilt; the app's own consent code hands its form through these types.
package com.google.android.ump;

import android.app.Activity;

/** A consent form that can be shown over an activity; the listener hears when it is closed. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    /** Told when the form is closed, with the error that closed it, or null. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
