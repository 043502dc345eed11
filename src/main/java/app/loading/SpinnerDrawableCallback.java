/*
 * Routes the ring's redraw and scheduling requests to one SpinnerDrawable. It ignores the drawable
 * argument, so the ring can pass null when it invalidates.
 */
package app.loading;

import android.graphics.drawable.Drawable;

public final class SpinnerDrawableCallback implements Drawable.Callback {
    public final SpinnerDrawable spinnerDrawable;

    public SpinnerDrawableCallback(SpinnerDrawable drawable) {
        this.spinnerDrawable = drawable;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        spinnerDrawable.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        spinnerDrawable.scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        spinnerDrawable.unscheduleSelf(what);
    }
}
