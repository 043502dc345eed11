/*
 * Handles the follow-state button in FollowingAdapter rows. It records the clicked row as
 * selectedFollowing and then acts on its follow state. It either asks for unfollow confirmation in
 * a popup, or shows the loading dialog and sends the request with operation 0 directly.
 */
package app.circle.recommend;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.talbetix.caipiao.circle.ui.widget.FollowPopupWindow;
import com.talbetix.soulu.R;

public final class UnfollowClickListener implements View.OnClickListener {

    public final FollowingAdapter adapter;

    public UnfollowClickListener(final FollowingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        // 取消关注
        if (null != v.getTag()) {
            adapter.selectedFollowing = adapter.items.get((int) v.getTag());
            // A new popup wired to confirmUnfollowListener replaces the previous one on every
            // click, even when the state means it is not shown.
            adapter.unfollowPopup = new FollowPopupWindow(adapter.context, "您要取消关注" + adapter.selectedFollowing.getNickName() + "吗？", adapter.confirmUnfollowListener);
            if (adapter.selectedFollowing.getFollowState() == 1 || adapter.selectedFollowing.getFollowState() == 2) {
                // 当前状态为已关注,弹出窗口提示是否取消关注
                if (null != adapter.unfollowPopup) {
                    // The adapter's context must be an Activity, since the popup anchors to the
                    // bottom centre of its window's decor view.
                    adapter.unfollowPopup.showAtLocation(((Activity) adapter.context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            } else if (adapter.selectedFollowing.getFollowState() == 0) {
                // 当前状态为未关注,提示用户正在关注中
                adapter.loadingDialog.show();
                adapter.loadingDialog.setMessage(adapter.context.getResources().getString(R.string.circle_handling));
                // 网络请求
                FollowingAdapter.sendFollowAction(adapter, adapter.selectedFollowing.getId(), 0);
            }
        }
    }

}
