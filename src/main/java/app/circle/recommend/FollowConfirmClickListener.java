/*
 * Handles clicks inside the unfollow popup. Any click dismisses the popup, but only the confirm
 * button goes on. It shows the loading dialog and sends a follow action with operation 1 for the
 * adapter's selectedFollowing, which UnfollowClickListener sets before showing the popup.
 */
package app.circle.recommend;

import android.view.View;

import com.talbetix.soulu.R;

public final class FollowConfirmClickListener implements View.OnClickListener {

    public final FollowingAdapter adapter;

    public FollowConfirmClickListener(final FollowingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        if (null != adapter.unfollowPopup) {
            adapter.unfollowPopup.dismiss();
        }
        switch (v.getId()) {
            case R.id.btn_follow_confirm_confirm:
                if (null != adapter.loadingDialog) {
                    adapter.loadingDialog.show();
                    adapter.loadingDialog.setMessage(adapter.context.getResources().getString(R.string.circle_handling));
                }
                FollowingAdapter.sendFollowAction(adapter, adapter.selectedFollowing.getId(), 1);
                break;
        }
    }
}
