package app.calvofen.anim;

import androidx.annotation.AnimatorRes;
import androidx.annotation.DrawableRes;

/**
 * Plain indicator settings; the drawable and animator fields must hold resource ids of those
 * kinds, and sizes are in pixels (negative when unset).
 */
public final class AnimationResConfig {
    public int width;
    public int height;
    public int margin;
    @AnimatorRes
    public int animatorResId;
    @AnimatorRes
    public int animatorReverseResId;
    @DrawableRes
    public int backgroundResId;
    @DrawableRes
    public int unselectedBackgroundResId;
    public int orientation;
    public int gravity;
}
