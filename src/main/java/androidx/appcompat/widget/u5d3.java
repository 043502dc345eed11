package androidx.appcompat.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The code's shared helper for the call notification channel. */
public final class u5d3 {

    private u5d3() {
    }

    /** The "Call" channel that incoming call notifications post to; calls are shown at high importance. */
    public static NotificationChannel א() {
        return new NotificationChannel("Call", "Call", NotificationManager.IMPORTANCE_HIGH);
    }
}
