// Stand-in for SVGAPlayer (com.opensource.svgaplayer), an animation renderer: files are read for their
// size, frame count and frame rate, and playback steps through the frames on a timer with the
// callbacks, but nothing is drawn.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Holds the animation and the frame shown; it has the animation's size but draws nothing. */
public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private int currentFrame;
    private boolean cleared = true;

    private final SVGADynamicEntity dynamicItem;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGADynamicEntity getDynamicItem() {
        return dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public boolean getCleared() {
        return cleared;
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getVideoSize().getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getVideoSize().getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // no renderer: nothing is drawn
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
