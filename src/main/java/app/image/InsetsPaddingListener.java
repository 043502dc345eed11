/*
 * Pads a view by its window insets so its content clears the system bars and, optionally, the
 * on-screen keyboard. On each insets dispatch it checks whether the view's first child already
 * fits system windows, picks the insets, sets all four paddings and passes the insets on
 * unchanged.
 */
package app.image;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final boolean includeIme;
    public final boolean useTopInset;
    public final Activity hostActivity;

    public InsetsPaddingListener(Activity activity, boolean includeIme, boolean useTopInset) {
        this.includeIme = includeIme;
        this.useTopInset = useTopInset;
        this.hostActivity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets;
        boolean fitsSystemWindows;
        Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        // Only a ViewGroup's first child is checked; when it fits system windows it handles the
        // bars itself, so top and bottom padding drop to 0 here.
        if (view instanceof ViewGroup) {
            View firstChild = ((ViewGroup) view).getChildAt(0);
            fitsSystemWindows = firstChild != null && firstChild.getFitsSystemWindows();
        } else {
            fitsSystemWindows = false;
        }

        if (includeIme && !fitsSystemWindows) {
            // The combined type gives the larger inset per side, so with the keyboard open the
            // bottom padding becomes the keyboard height.
            insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() |
                    WindowInsetsCompat.Type.ime());
        } else {
            insets = systemInsets;
        }

        int topPadding = fitsSystemWindows || !useTopInset ? 0 : insets.top;
        int bottomPadding = "MainActivity".equals(hostActivity.getClass().getSimpleName()) || fitsSystemWindows ? 0 : insets.bottom;

        view.setPadding(insets.left, topPadding, insets.right, bottomPadding);
        return windowInsets;
    }
}
