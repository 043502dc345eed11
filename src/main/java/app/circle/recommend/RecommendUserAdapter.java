/*
 * Builds list rows for recommended users and handles taps on each row's follow button. getView
 * fills a recycled row with avatar, name, description and a follow label chosen by follow status,
 * and stores the row position on the button. onClick reads that position back, sends a follow
 * request through presenter with a FollowResponseHandler for the item, then shows the loading
 * dialog. userInfo must be set before rows are drawn or tapped, and presenter before any tap,
 * while loadingDialog may stay null.
 */
package app.circle.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.circle.translate.CircleRequestHelper;
import app.util.SdkCallbackAdapter;

import com.bumptech.glide.Glide;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.RedUser;
import com.talbetix.caipiao.circle.ui.widget.LoadingDialog2;
import com.talbetix.soulu.R;

import app.circle.util.CircleUtils;

import java.util.HashMap;

public final class RecommendUserAdapter extends BaseListAdapter<RedUser> implements View.OnClickListener {
    public CirCleUserInfo userInfo;
    public CircleRequestHelper presenter;
    public LoadingDialog2 loadingDialog;

    public RecommendUserAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        RedUser item = this.items.get(position);
        // Views are inflated and looked up only for a new row; recycled rows reuse the ViewHolder
        // stored as their tag, so every view below must be reset on each call.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.recommend_user_item, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.user_icon);
            holder.userName = convertView.findViewById(R.id.user_name);
            holder.userDesc = convertView.findViewById(R.id.user_desc);
            holder.followButton = convertView.findViewById(R.id.tv_follow);
            holder.border = convertView.findViewById(R.id.list_boarder);
            // One listener serves every button; which item was tapped comes from the position tag
            // set further down.
            holder.followButton.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null or empty icon URL loads the default avatar resource directly; otherwise that
        // resource is the placeholder while the URL loads.
        if (TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(this.context).load(Integer.valueOf(CircleUtils.getResId(this.context, "user_avatar"))).into(holder.icon);
        } else {
            Glide.with(this.context).load(item.getIconUrl()).placeholder(CircleUtils.getResId(this.context, "user_avatar")).into(holder.icon);
        }
        TextView tvFollow = holder.followButton;
        String circleUserId = this.userInfo.getCircleUserId();
        // The numeric user id is turned into a string so it can be compared with the circle user
        // id, and a match hides the follow button on that row.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(item.getUserId());
        if (TextUtils.equals(circleUserId, sb2.toString())) {
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
        }
        int followStatus = item.getFollowStatus();
        if (tvFollow != null && followStatus >= 0) {
            // Status 0, 1 and 2 each pick a label and top icon; negative or other values leave the
            // text and icon as the row last had them.
            if (followStatus == 0) {
                tvFollow.setText(R.string.circle_my_circle_following);
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.follow_icon, 0, 0);
            } else if (followStatus == 1) {
                tvFollow.setText(R.string.circle_my_circle_followed);
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.followed_icon, 0, 0);
            } else if (followStatus == 2) {
                tvFollow.setText(R.string.circle_my_circle_follower_and_followed);
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.follow_twoway, 0, 0);
            }
        }
        // Retagged on every bind because recycled rows move between positions.
        holder.followButton.setTag(Integer.valueOf(position));
        holder.userName.setText(item.getNickName());
        holder.userDesc.setText(item.getFollowDesc());
        // Only the last row hides its divider, and INVISIBLE keeps the divider's space in the
        // layout.
        if (position == this.items.size() - 1) {
            holder.border.setVisibility(View.INVISIBLE);
        } else {
            holder.border.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public final void onClick(View view) {
        LoadingDialog2 loadingDialog = this.loadingDialog;
        // The tag set in getView maps the tapped button back to its item.
        int position = (Integer) view.getTag();
        RedUser item = this.items.get(position);
        HashMap hashMap = new HashMap();
        HashMap extraParams = new HashMap();
        SdkCallbackAdapter.putUserIdEntry(this.userInfo, new StringBuilder(), "", hashMap, HttpParams.USER_ID.getParam());
        hashMap.put(HttpParams.USER_TOKEN.getParam(), this.userInfo.getUserToken());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(item.getUserId());
        hashMap.put(HttpParams.FOLLOWED_USER_ID.getParam(), sb2.toString());
        // Status 0 sends action "0"; any other status, including 1 and 2, sends "1".
        hashMap.put(HttpParams.FOLLOW_ACTION.getParam(), item.getFollowStatus() == 0 ? "0" : "1");
        this.presenter.follow(new FollowResponseHandler(this, item), hashMap, extraParams);
        // The request is sent before the dialog shows, and it is sent even when there is no
        // dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
            loadingDialog.setMessage(this.context.getResources().getString(R.string.circle_handling));
        }
    }

    public static final class ViewHolder {
        public ImageView icon;
        public TextView userName;
        public TextView userDesc;
        public TextView followButton;
        public View border;
    }
}
