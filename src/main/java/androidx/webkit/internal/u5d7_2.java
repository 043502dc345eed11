/*
 * Builds an ActivityManager.TaskDescription from a label and a primary color, passing 0 as the
 * icon resource.
 */
package androidx.webkit.internal;

import android.app.ActivityManager;

public final class u5d7_2 {
    public static ActivityManager.TaskDescription א(int color, String label) {
        return new ActivityManager.TaskDescription(label, 0, color);
    }
}
