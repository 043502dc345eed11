/*
 * Draws the spinner state as an Android drawable. It installs a callback on the ring so animator
 * frames invalidate it, and keeps the ring's bounds in step with its own. It also forwards alpha,
 * color filter and start/stop to the ring's paint and animator.
 */
package app.loading;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class SpinnerDrawable extends Drawable implements Animatable {
    public final SpinnerRing spinner;

    public SpinnerDrawable(SpinnerRing spinner) {
        this.spinner = spinner;
        spinner.callback = new SpinnerDrawableCallback(this);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (getBounds().isEmpty()) return;

        Paint paint = spinner.paint;
        // The rotation is undone by restoreToCount, so it never carries into later drawing on the
        // same canvas.
        int canvasSave = canvas.save();
        RectF arcBounds = spinner.arcBounds;
        arcBounds.set(spinner.bounds);
        arcBounds.inset(spinner.arcRadius, spinner.arcRadius);
        canvas.rotate(spinner.groupRotation, arcBounds.centerX(), arcBounds.centerY());
        
        // All three arcs start at trimEnd and differ only in sweep and color. They are drawn in
        // order, so later arcs paint over earlier ones; zero sweeps are skipped.
        for (int i = 0; i < 3; i++) {
            if (spinner.arcSweeps[i] != 0.0f) {
                paint.setColor(spinner.activeColors[i]);
                canvas.drawArc(arcBounds, spinner.trimEnd, spinner.arcSweeps[i], false, paint);
            }
        }
        
        canvas.restoreToCount(canvasSave);
    }

    @Override
    public final int getIntrinsicHeight() {
        return (int) spinner.size2;
    }

    @Override
    public final int getIntrinsicWidth() {
        return (int) spinner.size;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return spinner.animator.isRunning();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        spinner.bounds.set(rect);
    }

    @Override
    public final void setAlpha(int alpha) {
        spinner.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        spinner.paint.setColorFilter(colorFilter);
    }

    @Override
    public final void start() {
        // Resets trims and sweeps so a restarted spinner begins at angle 0 with no arcs showing.
        spinner.previousTrimEnd = 0.0f;
        spinner.previousTrimStart = 0.0f;
        spinner.trimEnd = 0.0f;
        spinner.trimStart = 0.0f;
        float[] arcSweeps = spinner.arcSweeps;
        arcSweeps[0] = 0.0f;
        arcSweeps[1] = 0.0f;
        arcSweeps[2] = 0.0f;
        spinner.animator.addUpdateListener(spinner.animatorUpdateListener);
        spinner.animator.setRepeatCount(-1);
        spinner.animator.setDuration(spinner.duration);
        spinner.animator.start();
    }

    @Override
    public final void stop() {
        // The listener is removed before end(), so the jump to the final value neither updates the
        // ring nor triggers a redraw.
        spinner.animator.removeUpdateListener(spinner.animatorUpdateListener);
        spinner.animator.setRepeatCount(0);
        spinner.animator.setDuration(0L);
        spinner.animator.end();
    }
}
