package androidx.core.graphics.drawable;

import android.webkit.WebSettings;

/** The code's shared helper for web settings that need API 26. */
public final class u5d0_2 {

    private u5d0_2() {
    }

    /** Turns Safe Browsing off, as the other lookups of the locked-down settings are. */
    public static void ח(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }
}
