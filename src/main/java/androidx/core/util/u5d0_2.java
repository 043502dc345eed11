package androidx.core.util;

import android.app.NotificationChannel;

/** The code's shared helper for notification channels. */
public final class u5d0_2 {

    private u5d0_2() {
    }

    /** Keeps the channel's notifications off the launcher badge: they stand for running calls, not unread items. */
    public static void ז(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
