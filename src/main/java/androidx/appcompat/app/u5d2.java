package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The code's shared helper for centring and window insets: as an insets listener it leaves the
 * view's padding alone, so a fixed-height bar does not grow by the system bars' insets.
 */
public final class u5d2 implements OnApplyWindowInsetsListener {

    /** The offset that centres a length of size * scale inside total. */
    public static float ב(float scale, float size, float total, float divisor) {
        return (total - scale * size) / divisor;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
