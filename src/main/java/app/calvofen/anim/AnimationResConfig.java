package app.calvofen.anim;

import androidx.annotation.AnimatorRes;
import androidx.annotation.DrawableRes;

/**
 * Plain animation settings; the drawable and animator fields must hold resource ids of those
 * kinds.
 */
public final class AnimationResConfig {
    @DrawableRes
    public int startDrawable;
    @DrawableRes
    public int endDrawable;
    @AnimatorRes
    public int enterAnimator;
    @AnimatorRes
    public int exitAnimator;
    public int frameCount;
    public int frameDuration;
    public int loopCount;
    public int offsetX;
    public int offsetY;
}
