package androidx.appcompat.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The code's shared helper for the match notification channel. */
public final class u5d2 {

    private u5d2() {
    }

    /** The "Match2" channel that the match and call services' foreground notifications post to. */
    public static NotificationChannel א() {
        return new NotificationChannel("Match2", "Match2", NotificationManager.IMPORTANCE_LOW);
    }
}
