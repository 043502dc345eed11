package app.playground;

import android.view.View;

import com.talbetix.caipiao.plugin.playgroud.PlayGroundListActivity;

/**
 * The title bar's back button of the playground list: closes the screen.
 */
public final class FinishOnClickListener implements View.OnClickListener {
    public final PlayGroundListActivity activity;

    public FinishOnClickListener(PlayGroundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
