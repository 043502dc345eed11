/*
 * Computes the screen geometry for a liveness view: a circle, a camera texture rectangle around
 * it, a smaller preview rectangle, and vertical positions for tips, an action image and a vertical
 * reminder box. configure must run first with non-zero view and preview sizes. It builds the
 * circle from the view size and mode, the texture from the circle, the normalized corners and
 * transforms from the texture, and the text and image positions from the circle. The compute
 * methods then read textureTop, circleRadius, centerY and context from that call, and callers read
 * the public fields directly.
 */
package com.megvii.deviceinfo;

import android.content.Context;

import com.evvemex.csg.lv5.sdk.R;

public class CoordinateManager {

    /**
     * Eagerly created shared instance; its fields hold whatever the latest configure call
     * computed.
     */
    public static final CoordinateManager sInstance = new CoordinateManager();

    /**
     * Application context saved by configure; it stays null until configure runs with non-zero
     * sizes, and every branch of computeCountDownY uses it.
     */
    public Context context;
    /**
     * Fraction of the texture size used for the preview rectangle; configure sets 0.85 when
     * screenType is 2 and 0.78 otherwise.
     */
    public float previewScale = 0.78f;

    /**
     * centerY as a fraction of view height: 0.54 in expanded mode, 0.37 otherwise.
     */
    public float circleRatio;
    public float circleRadius = 0f;
    public float centerX = 0f;
    public float centerY = 0f;

    /**
     * Written only in expanded mode, so after a non-expanded configure these keep their earlier
     * values.
     */
    public float expandHeight = 0f;
    public float expandWidth = 0f;
    public float textureTop;
    public float blurCenterX;
    public float blurCenterY;

    public float failTipsY;
    public float countDownTipsY;
    public float finishTipsY;
    public float actionTipsY;
    public float colorTipsY;

    /**
     * Top-left (a) and bottom-right (b) corners of the texture rectangle, as fractions of view
     * width and height; the Preview fields below do the same for the preview rectangle.
     */
    public float aX;
    public float aY;
    public float bX;
    public float bY;

    public float aXPreview;
    public float aYPreview;
    public float bXPreview;
    public float bYPreview;

    public float textureWidth;
    public float textureHeight;
    public float previewTextureWidth;
    public float previewTextureHeight;

    /**
     * Window over the preview texture height, clamped to 0..1.
     */
    public float wbLeft;
    public float wbRight;

    public CoordTransform transformPreview;
    public CoordTransform transform;

    public float imageY;
    public float imageAdjustSize;

    public float verticalY;
    public float verticalWidth;
    public float verticalHeight;

    /**
     * Set only when action style 1 or 2 leaves too little room above the circle, so the image size
     * is reduced.
     */
    public boolean customAdjusted = false;

    /**
     * Legacy layout returns the stored failTipsY; otherwise the midpoint of textureTop and
     * offsetY, e.g. 400 and 100 give 250.
     */
    public float computeFailTipsY(int offsetY) {
        if (DetectConstants.legacyLayout) {
            return this.failTipsY;
        }
        return (this.textureTop + offsetY) / 2.0F;
    }

    /**
     * Places the action image between top and the circle, and also stores the result in imageY,
     * replacing the value from configure.
     */
    public float computeImageY(int top, int maxGap) {
        // Reserved gap of 16% of the circle diameter, capped further by maxGap below.
        float f1 = 2.0F * this.circleRadius * 0.16F;
        float f3 = (int) (this.textureTop - top);
        if (f3 <= Math.min(maxGap, f1)) {
            this.imageY = top;
            return this.imageY;
        }
        // The leftover beyond the gap is halved; e.g. radius 300 gives a gap of 96, and with
        // textureTop 400, top 100 and maxGap 120 the space is 300, the leftover 204 and imageY
        // 202.
        float f2 = f3 - Math.min(maxGap, f1);
        this.imageY = f2 / 2.0F + top;
        return this.imageY;
    }

    /**
     * Legacy puts the countdown 24dp above the texture top. fullExpand, read from the settings
     * only and not from the screen mode, puts it on the circle's bottom edge. Otherwise it goes
     * 36dp below that edge, since textureTop plus the diameter equals centerY plus the radius.
     */
    public float computeCountDownY() {
        if (DetectConstants.legacyLayout) {
            return this.textureTop - DimenUtils.dpToPx(this.context, 24.0F);
        }
        if (AgreementPrefs.get(context).fullExpand) {
            return centerY + circleRadius;
        }
        return this.circleRadius * 2.0F + this.textureTop + DimenUtils.dpToPx(this.context, 36.0F);
    }

    /**
     * Recomputes all geometry; if any size is zero it changes nothing, which also keeps the
     * divisions below away from zero.
     */
    public void configure(Context context, int viewWidth, int viewHeight, int previewWidth, int previewHeight) {
        if (viewHeight == 0 || viewWidth == 0 || previewWidth == 0 || previewHeight == 0) {
            return;
        }
        Context localContext = context.getApplicationContext();
        if (localContext == null) {
            localContext = context;
        }
        this.context = localContext;
        ScreenMode mode = ScreenConfig.getInstance().mode;
        // Expanded when either the stored fullExpand setting or the screen mode asks for it.
        boolean isExpand = AgreementPrefs.get(this.context).fullExpand || mode == ScreenMode.FULL_EXPAND;
        this.circleRatio = isExpand ? 0.54f : 0.37f;
        if (isExpand) {
            this.expandHeight = viewHeight;
            // Keeps the preview aspect, e.g. viewHeight 1920 and preview 640x480 give 2560, which
            // can exceed the view width.
            this.expandWidth = this.expandHeight * (previewWidth * 1.0F / previewHeight);
        }
        // Cleared before the action-image step, which may set it again.
        this.customAdjusted = false;
        if (isExpand) {
            // Radius is 30% of view height, e.g. 1920 gives 576, centred at (1280, 1036.8) for the
            // 2560 width above.
            this.circleRadius = (0.6F * this.expandHeight / 2.0F);
            this.centerX = (this.expandWidth / 2.0F);
            this.centerY = (this.expandHeight * this.circleRatio);
        } else {
            float f1;
            // Views wider than 3:4 use 65% of the width as the diameter, narrower ones 85%; e.g.
            // 1080x1920 (ratio 0.5625) gives diameter 918, radius 459, centre (540, 710.4) and
            // textureTop 251.4.
            if ((1.0F * viewWidth / viewHeight) > 0.75D) {
                f1 = 0.65F * viewWidth;
            } else {
                f1 = viewWidth * 0.85F;
            }
            this.circleRadius = (f1 / 2.0F);
            this.centerX = (viewWidth / 2.0F);
            this.centerY = (viewHeight * this.circleRatio);
        }
        this.textureTop = (this.centerY - this.circleRadius);
        float f2 = (float)(previewWidth / (previewHeight * 1.0D));
        float f3;
        // Expanded mode fixes the height to the diameter and scales the width by preview
        // width/height; otherwise the width is the diameter and the height is the diameter times
        // that ratio, e.g. 918 with 640x480 gives 1224.
        if (isExpand) {
            f3 = Math.round(this.circleRadius * 2.0F);
            this.textureHeight = f3;
            this.textureWidth = Math.round(f3 * f2);
        } else {
            f3 = Math.round(this.circleRadius * 2.0F);
            this.textureWidth = f3;
            this.textureHeight = Math.round(f3 * f2);
        }
        if (AgreementPrefs.get(this.context).screenType == 2) {
            this.previewScale = 0.85F;
        } else {
            this.previewScale = 0.78F;
        }
        // Rounded after scaling, e.g. 918 x 0.78 gives 716 and 1224 x 0.78 gives 955.
        this.previewTextureWidth = Math.round(this.textureWidth * this.previewScale);
        this.previewTextureHeight = Math.round(this.textureHeight * this.previewScale);

        // normalized corners of the texture rectangle
        float horizontalOffset = (viewWidth - (int) this.textureWidth) / 2;
        // Integer division comes before the float division: (1080 - 918) / 2 = 81, so aX is 0.075
        // and bX mirrors it as 0.925.
        this.aX = (horizontalOffset / viewWidth);
        // Centred vertically on circleRatio times viewHeight, which equals centerY in both modes;
        // e.g. round(710.4 - 612) = 98, so aY is about 0.051 and bY about 0.689.
        this.aY = (Math.round(this.circleRatio * viewHeight - this.textureHeight / 2.0F) / (float) viewHeight);
        this.bX = (1.0F - this.aX);
        this.bY = (this.textureHeight / viewHeight + this.aY);

        // normalized corners of the scaled preview rectangle
        this.aXPreview = ((viewWidth - (int) this.previewTextureWidth) / 2 / (float) viewWidth);
        // Outside expanded mode the preview centre sits 2% of view height lower; e.g. round(748.8
        // - 477.5) = 271 gives about 0.141, while aXPreview is 182/1080, about 0.169.
        this.aYPreview = (Math.round((isExpand ? this.circleRatio : this.circleRatio + 0.02F) * viewHeight - this.previewTextureHeight / 2.0F) / (float) viewHeight);
        this.bXPreview = (1.0F - this.aXPreview);
        this.bYPreview = (this.previewTextureHeight / viewHeight + this.aYPreview);

        this.imageY = (this.textureTop * 0.3F);
        int actionSize = this.context.getResources().getDimensionPixelSize(R.dimen.action_animation_image_size);
        int style = AgreementPrefs.get(this.context).actionStyle;
        int imageYValue = DimenUtils.dpToPx(this.context, 56.0F);
        int safetyMargin = DimenUtils.dpToPx(this.context, 36.0F);
        float availableSpace = this.textureTop;
        boolean useAlternativeLayout = (style == 1 || style == 2);
        if (useAlternativeLayout) {
            float remaining = (availableSpace - imageYValue - actionSize) / 2.0F;
            // When the image doesn't fit, its size comes from the space below the safety margin;
            // e.g. textureTop 251.4, margin 108px, offset 168px and actionSize 240 give size 157.7
            // and imageY 115.9.
            if (remaining < 0) {
                this.imageAdjustSize = ((availableSpace - safetyMargin) * 1.1F);
                this.imageY = (this.imageAdjustSize * 0.05F + safetyMargin);
                this.customAdjusted = true;
            } else {
                this.imageAdjustSize = actionSize;
                this.imageY = (imageYValue + remaining);
            }
        } else {
            // Two thirds of the way down the free space, e.g. (251.4 - 240) x 2/3 = 7.6; a taller
            // image gives a negative value, which is clamped below.
            this.imageY = (availableSpace - actionSize) * 2.0F / 3.0F;
            this.imageAdjustSize = actionSize;
        }

        if (this.imageY < 0) {
            this.imageY = 0;
        }
        // Legacy puts the countdown below the centre by a third of view height (expanded) or half
        // the view width; the action tip goes 22dp below it and the finish tip at the centre.
        if (DetectConstants.legacyLayout) {
            if (isExpand) {
                this.countDownTipsY = ((float)(viewHeight / 3.0D + this.centerY));
            } else {
                this.countDownTipsY = ((float)(viewWidth / 2.0D + this.centerY));
            }
            this.actionTipsY = (this.countDownTipsY + DimenUtils.dpToPx(this.context, 22.0F));
            this.failTipsY = this.countDownTipsY;
            this.finishTipsY = this.centerY;
        } else {
            // Halfway between circle top and centre; e.g. 710.4 - 229.5 = 480.9, and with 72px for
            // 24dp the action tip lands at (480.9 - 72) x 1.08, about 441.6.
            float tipOffset = this.centerY - this.circleRadius / 2.0F;
            if (isExpand) {
                this.actionTipsY = ((tipOffset - DimenUtils.dpToPx(this.context, 24.0F)) * 1.03F);
                this.countDownTipsY = (this.actionTipsY - DimenUtils.dpToPx(this.context, 16));
                this.finishTipsY = (this.centerY - DimenUtils.dpToPx(this.context, 20));
            } else {
                this.actionTipsY = ((tipOffset - DimenUtils.dpToPx(this.context, 24.0F)) * 1.08F);
                this.countDownTipsY = (this.actionTipsY - DimenUtils.dpToPx(this.context, 24.0F));
                this.finishTipsY = this.centerY;
            }
        }
        this.colorTipsY = (this.textureTop * 0.3F);
        // Reminder box is 1.1 radii wide with a fixed width-to-height ratio, e.g. radius 459 gives
        // 504.9 x 345.5.
        this.verticalWidth = (this.circleRadius * 1.1F);
        this.verticalHeight = (this.verticalWidth / 1.4615384F);

        int verticalAdjustment = DimenUtils.dpToPx(this.context, 6.0F);
        int verticalOffset = this.context.getResources()
                .getDimensionPixelSize(R.dimen.face_liveness_home_device_vertical_remind_size);
        // Legacy centres the box on the circle; otherwise it is raised further by half the
        // reminder size resource and half of 6dp.
        if (DetectConstants.legacyLayout) {
            this.verticalY = (this.centerY - this.verticalHeight / 2.0F);
        } else {
            this.verticalY = (this.centerY - this.verticalHeight / 2.0F - verticalOffset / 2.0F - verticalAdjustment / 2.0F);
        }

        this.transform = new CoordTransform(this.aX, this.aY, this.bX, this.bY);
        this.transformPreview = new CoordTransform(this.aXPreview, this.aYPreview, this.bXPreview, this.bYPreview);
        // Blur centre in texture pixels: horizontal middle, 8% below the vertical middle, e.g. 612
        // x 1.08 = 660.96.
        this.blurCenterX = (this.textureWidth / 2.0F);
        this.blurCenterY = (this.textureHeight / 2.0F * 1.08F);
        // e.g. 660.96 - 459 - 0.22 x 612 = 67.32, so wbRight is 1 - 67.32/955, about 0.930, and
        // wbLeft is 0.930 - 918/955, about -0.031.
        float blurOffset = this.blurCenterY - this.circleRadius - (1.0F - this.previewScale) * this.textureHeight / 2.0F;
        this.wbRight = (1.0F - blurOffset / this.previewTextureHeight);
        this.wbLeft = (this.wbRight - this.circleRadius * 2.0F / this.previewTextureHeight);
        // Clamps into 0..1, so the example's wbLeft becomes 0.
        if (this.wbRight > 1.0F) {
            this.wbRight = 1.0F;
        }
        if (this.wbLeft < 0.0F) {
            this.wbLeft = 0.0F;
        }
    }

    /**
     * Several labels differ from the field names, e.g. u_center_x for centerX, so search logs by
     * the labels.
     */
    @Override
    public String toString() {
        return "CoordinateManager{" +
                "previewScale=" + previewScale +
                ", u_circle_redius=" + circleRadius +
                ", u_center_x=" + centerX +
                ", u_center_y=" + centerY +
                ", u_blur_center_x=" + blurCenterX +
                ", u_blur_center_y=" + blurCenterY +
                ", textureTop=" + textureTop +
                ", failTipsY=" + failTipsY +
                ", actionTipsY=" + actionTipsY +
                ", finishTipsY=" + finishTipsY +
                ", countDownTipsY=" + countDownTipsY +
                ", colorTipsY=" + colorTipsY +
                ", aX=" + aX +
                ", aY=" + aY +
                ", bX=" + bX +
                ", bY=" + bY +
                ", aX_preview=" + aXPreview +
                ", aY_preview=" + aYPreview +
                ", bX_preview=" + bXPreview +
                ", bY_preview=" + bYPreview +
                ", textureWidth=" + textureWidth +
                ", textureHeight=" + textureHeight +
                ", previewTextureWidth=" + previewTextureWidth +
                ", previewTextureHeight=" + previewTextureHeight +
                ", imageY=" + imageY +
                ", imageAdjustSize=" + imageAdjustSize +
                ", verticalY=" + verticalY +
                ", verticalWidth=" + verticalWidth +
                ", verticalHeight=" + verticalHeight +
                ", isCustomAdjusted=" + customAdjusted +
                ", transform=" + transform +
                ", transformPreview=" + transformPreview +
                ", wbLeft=" + wbLeft +
                ", wbRight=" + wbRight +
                '}';
    }
}
