package androidx.core.graphics.drawable;

import android.content.Context;
import android.content.Intent;

/** The code's shared helper for starting services that need API 26. */
public final class u5d1_2 {

    private u5d1_2() {
    }

    /** Starts the service as a foreground service. */
    public static void ח(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
