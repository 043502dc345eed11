/*
 * Blocks the calling thread with no timeout until the given SyncFence signals.
 */
package com.adjust.sdk;

import android.hardware.SyncFence;

public final class u5f0_2 {

    public static void awaitFence(SyncFence fence) {
        fence.awaitForever();
    }
}
