package com.evvemex.csg.lv5.sdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The liveness screen's mask: a solid background with an egg-shaped window over the camera
 * preview. The window grows from its small to its big width with the grow ratio, and a ring
 * around it shows the detection progress; its stroke pulses with {@link #animatedAlpha}.
 */
public class EggView extends View {

    public enum AnimationState {
        Guide, Guide_Strong, Moving, FarMirror, NearMirror, Progressing, WhiteBlance, Finish
    }

    /** Receives the progress shown by the ring, 0 to 1. */
    public interface ProgressCallback {
        void onProgressChanged(float progress);
    }

    /** Receives the background colour so the status bar can match it. */
    public interface StatusBarColorCallback {
        void onStatusBarColorChanged(int color);
    }

    public ValueAnimator breathePaintAnimator;
    /** Set by the animators' update listeners; each update redraws. */
    public float animValue;
    public int animatedAlpha = 255;
    public float floatAnimValue;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF eggRect = new RectF();
    private final Path eggPath = new Path();

    private AnimationState animationState = AnimationState.Guide;
    private ProgressCallback progressCallback;
    private StatusBarColorCallback statusBarColorCallback;
    private int bgColor = Color.WHITE;
    private float percentWidthBig = 0.8f;
    private float percentWidthSmall = 0.6f;
    private float growRatio;
    private float progressRatio;
    private float scaleCamera = 4f / 3f;
    private boolean offsetOpen;

    public EggView(Context context) {
        this(context, null);
    }

    public EggView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EggView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6f);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6f);
        progressPaint.setColor(Color.rgb(0, 150, 255));
        bgPaint.setColor(bgColor);
    }

    public void setProgressCallback(ProgressCallback callback) {
        this.progressCallback = callback;
    }

    public void setStatusBarColorCallback(StatusBarColorCallback callback) {
        this.statusBarColorCallback = callback;
        if (callback != null) {
            callback.onStatusBarColorChanged(bgColor);
        }
    }

    public void setAnimationState(AnimationState state) {
        this.animationState = state;
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    public void refreshState() {
        invalidate();
    }

    public void setOffsetOpen(boolean offsetOpen) {
        this.offsetOpen = offsetOpen;
        invalidate();
    }

    public void setPercentWidthBig(float percent) {
        this.percentWidthBig = percent;
        invalidate();
    }

    public void setPercentWidthSmall(float percent) {
        this.percentWidthSmall = percent;
        invalidate();
    }

    public void setScaleCamera(float scale) {
        this.scaleCamera = scale;
        invalidate();
    }

    /** Grows the egg; the callback hears the same ratio as the detection's progress. */
    public void setGrowRatio(float ratio) {
        this.growRatio = Math.max(0f, Math.min(1f, ratio));
        if (progressCallback != null) {
            progressCallback.onProgressChanged(this.growRatio);
        }
        invalidate();
    }

    public void setProgressRatio(float ratio) {
        this.progressRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        bgPaint.setColor(color);
        if (statusBarColorCallback != null) {
            statusBarColorCallback.onStatusBarColorChanged(color);
        }
        invalidate();
    }

    public void stopAnimators() {
        if (breathePaintAnimator != null) {
            breathePaintAnimator.cancel();
            breathePaintAnimator = null;
        }
        animatedAlpha = 255;
        invalidate();
    }

    /** Radius (half width) of the egg at its big size. */
    public int getRadiusBig() {
        return (int) (getWidth() * percentWidthBig / 2f);
    }

    private float currentRadius() {
        float small = getWidth() * percentWidthSmall / 2f;
        float big = getWidth() * percentWidthBig / 2f;
        return small + (big - small) * growRatio;
    }

    /** Centre of the egg before it moves up (offset closed). */
    public int getCenterYOrg() {
        return (int) (getHeight() * 0.4f);
    }

    /** Centre of the egg at its big size; it moves up a little when the offset is open. */
    public int getCenterYBig() {
        int centerY = getCenterYOrg();
        return offsetOpen ? centerY - getRadiusBig() / 4 : centerY;
    }

    private float currentCenterY() {
        return getCenterYOrg() + (getCenterYBig() - getCenterYOrg()) * growRatio;
    }

    /** The egg is taller than wide by the camera's aspect ratio. */
    private float halfHeight(float radius) {
        return radius * Math.max(1f, scaleCamera);
    }

    public int getEggFrameTop() {
        float radius = currentRadius();
        return (int) (currentCenterY() - halfHeight(radius));
    }

    public int getEggFrameBottom() {
        float radius = currentRadius();
        return (int) (currentCenterY() + halfHeight(radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = currentRadius();
        float centerX = getWidth() / 2f;
        float centerY = currentCenterY();
        eggRect.set(centerX - radius, centerY - halfHeight(radius), centerX + radius, centerY + halfHeight(radius));
        canvas.drawRect(0, 0, getWidth(), getHeight(), bgPaint);
        eggPath.reset();
        eggPath.addOval(eggRect, Path.Direction.CW);
        canvas.drawPath(eggPath, clearPaint);
        ringPaint.setAlpha(animatedAlpha);
        canvas.drawOval(eggRect, ringPaint);
        if (progressRatio > 0f) {
            canvas.drawArc(eggRect, -90f, 360f * progressRatio, false, progressPaint);
        }
    }
}
