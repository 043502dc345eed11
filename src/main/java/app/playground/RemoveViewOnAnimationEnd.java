package app.playground;

import android.view.View;
import android.view.animation.Animation;

import com.talbetix.caipiao.plugin.playgroud.PlayGroundplayingActivity;

/**
 * Ends the slide-out of the results panel: once the animation is over the panel is taken off the
 * top layout. The removal is posted, as a view can't be removed while its animation is drawn.
 */
public final class RemoveViewOnAnimationEnd implements Animation.AnimationListener {
    public final PlayGroundplayingActivity activity;

    public RemoveViewOnAnimationEnd(PlayGroundplayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        final View panel = activity.historyPrizeView;
        activity.topLayout.post(new Runnable() {
            @Override
            public void run() {
                if (panel != null) {
                    panel.clearAnimation();
                    activity.topLayout.removeView(panel);
                }
            }
        });
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
