/*
 * Opens another user's circle page when a following row is clicked, taking the row position from
 * the view tag set by FollowingAdapter.
 */
package app.circle.recommend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.Following;
import com.talbetix.caipiao.circle.ui.activities.YourCircleActivity;

import app.redpoint.IMCallback;

public final class FollowingItemClickListener implements View.OnClickListener {

    public final FollowingAdapter adapter;

    public FollowingItemClickListener(final FollowingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        // 跳到相应用户页面
        if (null != v.getTag()) {
            Following item = adapter.items.get((int) v.getTag());
            CirCleUserInfo userInfo = IMCallback.getInstance().buildCirCleUserInfo();
            // Clicking one's own row does nothing. Ids are compared as strings, so a current id of
            // "42" matches an item id of 42.
            if (!TextUtils.equals(userInfo.getCircleUserId(), "" + item.getId())) {
                Intent yourCircleIntent = new Intent(adapter.context, YourCircleActivity.class);
                // The page receives the nickname and the numeric id under "user_nick_name" and
                // "user_id".
                yourCircleIntent.putExtra("user_nick_name", item.getNickName());
                yourCircleIntent.putExtra("user_id", adapter.getItem((int) v.getTag()).getId());
                adapter.context.startActivity(yourCircleIntent);
            }
        }
    }
}
