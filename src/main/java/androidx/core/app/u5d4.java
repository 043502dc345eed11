package androidx.core.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The code's shared helper for notification channels. */
public final class u5d4 {

    private u5d4() {
    }

    /** The voice room service's channel, "LantaRen", that its foreground notification posts to. */
    public static NotificationChannel ב() {
        return new NotificationChannel("LantaRen", "LantaRen", NotificationManager.IMPORTANCE_LOW);
    }
}
