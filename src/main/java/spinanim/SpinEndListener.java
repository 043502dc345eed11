package spinanim;

import android.media.AudioManager;
import android.view.View;
import android.view.animation.Animation;

import com.talbetix.caipiao.plugin.playgroud.widgt.D11ZPView;

/**
 * Listens to the wheel's spin of a D11ZPView: when it stops, the ball's number becomes the
 * result, the location sound plays (in normal ringer mode) and the result panel shows the number.
 */
public final class SpinEndListener implements Animation.AnimationListener {
    public final D11ZPView view;

    public SpinEndListener(D11ZPView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        view.stopped = false;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.stopped = true;
        view.currentNum = view.resultNum;
        view.currentIndex = view.targetIndex;
        if (view.soundPool != null && view.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            view.soundPool.play(view.soundLocationId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (view.resultView != null && view.resultView.getParent() == null) {
            view.resultView.resultNumView.setText(String.valueOf(view.resultNum));
            view.resultView.prizeLayout.setVisibility(View.VISIBLE);
            view.addView(view.resultView);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
