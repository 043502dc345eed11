package app.playground;

import com.talbetix.caipiao.plugin.playgroud.PlayGroundOrderActivity;

/**
 * Posted on the order list after a delete: selects the given row once the list has laid out the
 * changed data.
 */
public final class SelectPositionRunnable implements Runnable {
    public final PlayGroundOrderActivity activity;
    public final int position;

    public SelectPositionRunnable(PlayGroundOrderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.listView.setSelection(position);
    }
}
