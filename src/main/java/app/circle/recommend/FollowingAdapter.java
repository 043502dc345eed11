/*
 * Shows the users the current user follows, each row with an avatar, a nickname and a follow-state
 * button, and carries the follow and unfollow round trip. A button click goes to
 * UnfollowClickListener. It records selectedFollowing and either opens unfollowPopup, whose
 * confirm goes to FollowConfirmClickListener, or sends a request right away. Both paths call
 * sendFollowAction, which makes this adapter the response listener. onResult then hides
 * loadingDialog, updates the state of selectedFollowing and redraws the list.
 */
package app.circle.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.Following;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.UserFollowState;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.caipiao.circle.ui.widget.FollowPopupWindow;
import com.talbetix.caipiao.circle.ui.widget.LoadingDialog2;
import com.talbetix.soulu.R;

import app.circle.translate.CircleRequestHelper;
import app.circle.translate.ResponseListener;
import app.redpoint.IMCallback;
import app.util.SdkCallbackAdapter;
import app.util.ToastHelper;

import app.circle.util.CircleUtils;

import java.util.HashMap;

/**
 * 自己关注别人的列表适配器
 */
public final class FollowingAdapter extends BaseListAdapter<Following> implements ResponseListener {

    /**
     * This is the row being acted on, set on a button click and read when the response arrives.
     * Only one pending action is tracked, so a second click before the reply replaces it.
     */
    public Following selectedFollowing;
    public LoadingDialog2 loadingDialog;
    public FollowPopupWindow unfollowPopup;

    /**
     * These listeners are attached only when a row is inflated, so they must be assigned before
     * the list first draws.
     */
    public UnfollowClickListener unfollowClickListener;
    public FollowingItemClickListener itemClickListener;
    public FollowConfirmClickListener confirmUnfollowListener;

    /**
     * This must be set before getView runs, since every bind compares row ids with its circle user
     * id.
     */
    public CirCleUserInfo currentUser;

    public FollowingAdapter(final Context context) {
        super(context);
    }

    @Override
    public final View getView(final int position, final View view, final ViewGroup parent) {
        final Following f = items.get(position);
        View v = view;
        final FollowingViewHolder holder;
        if (v == null) {
            v = inflater.inflate(R.layout.circle_following_item, parent, false);
            holder = new FollowingViewHolder();
            holder.itemLayout = (LinearLayout) v.findViewById(R.id.LL_following_item_layout);
            holder.itemLayout.setOnClickListener(itemClickListener);
            holder.avatar = (CircleImageView) v.findViewById(R.id.CIV_following_title_image);
            holder.nameText = (TextView) v.findViewById(R.id.TV_following_title_name);
            holder.followButton = (TextView) v.findViewById(R.id.tv_follow);
            holder.followButton.setOnClickListener(unfollowClickListener);
            holder.itemLayout.setTag(position);
            holder.avatar.setTag(position);
            holder.nameText.setTag(position);
            holder.followButton.setTag(position);
            v.setTag(holder);
        } else {
            holder = (FollowingViewHolder) v.getTag();
        }
        // An empty icon URL loads the user_avatar drawable by resource id; otherwise the URL loads
        // with that same drawable as the placeholder.
        if (TextUtils.isEmpty(f.getIconUrl())) {
            Glide.with(context)
                    .load(Integer.valueOf(CircleUtils.getResId(context, "user_avatar")))
                    .into(holder.avatar);
        } else {
            Glide.with(context).load(f.getIconUrl())
                    .placeholder(CircleUtils.getResId(context, "user_avatar"))
                    .into(holder.avatar);
        }
        // Tags are reset on every bind because a recycled row may have been created for another
        // position, and the listeners read the tags as item indexes.
        holder.itemLayout.setTag(position);
        holder.avatar.setTag(position);
        if (TextUtils.isEmpty(f.getNickName())) {
            holder.nameText.setText("");
        } else {
            holder.nameText.setText(f.getNickName());
        }
        holder.nameText.setTag(position);
        // 仅当该项与当前用户不同时显示关注状态按钮
        if (!TextUtils.equals("" + f.getId(), currentUser.getCircleUserId())) {
            holder.followButton.setVisibility(View.VISIBLE);
            TextView stateView = holder.followButton;
            int followState = f.getFollowState();
            // State 1 shows followed and 2 shows two-way; 0 and any other non-negative state show
            // the plain following label. A negative state leaves the button's text and icon as
            // they are.
            if (stateView != null && followState >= 0) {
                if (followState == 0) {
                    stateView.setText(R.string.circle_my_circle_following);
                    stateView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.follow_icon, 0, 0);
                } else if (followState == 1) {
                    stateView.setText(R.string.circle_my_circle_followed);
                    stateView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.followed_icon, 0, 0);
                } else if (followState == 2) {
                    stateView.setText(R.string.circle_my_circle_follower_and_followed);
                    stateView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.follow_twoway, 0, 0);
                } else {
                    stateView.setText(R.string.circle_my_circle_following);
                    stateView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.follow_icon, 0, 0);
                }
            }
        } else {
            holder.followButton.setVisibility(View.GONE);
        }
        holder.followButton.setTag(position);
        return v;
    }

    @Override
    public final void onResult(final CircleResponse response) {
        // Only request id 0 is handled, which is the id sendFollowAction puts into the extra
        // parameters; any other id returns before the loading dialog is touched.
        int requestId = (Integer) response.getExtraParams().get(HttpParams.REQUEST_ID.getParam());
        if (requestId != 0) {
            return;
        }
        if (null != loadingDialog) {
            loadingDialog.hide();
        }
        UserFollowState state = (UserFollowState) response.getResponseJson();
        if (null == state) {
            return;
        }
        // Result 100 means the action went through. -1000 passes the network error string resource
        // along with the context. Any other result shows the server's description.
        switch (state.getResult()) {
            case 100:
                if (null != selectedFollowing) {
                    // Follow state 0 is stored silently, and 1 and 2 are stored with a success
                    // toast. Any other state only shows the description and keeps the old state.
                    // All four cases redraw the list.
                    if (state.getFollowState() == 0) {
                        // 数据为未关注的状态
                        selectedFollowing.setFollowState(0);
                    }else if(state.getFollowState() == 1){
                        // 数据为已关注他人的状态
                        ToastHelper.showText(context.getResources().getString(R.string.circle_following_opera_success));
                        selectedFollowing.setFollowState(1);
                    }else if(state.getFollowState() == 2){
                        // 数据为已互相关注状态
                        ToastHelper.showText(context.getResources().getString(R.string.circle_following_opera_success));
                        selectedFollowing.setFollowState(2);
                    }else{
                        // 其他状态
                        ToastHelper.showText(state.getResultDesc());
                    }
                    notifyDataSetChanged();
                }
                break;
            case -1000:
                u69f_2.ז(context, R.string.circle_network_fatal_error);
                break;
            default:
                ToastHelper.showText(state.getResultDesc());
                break;
        }
    }

    public static final class FollowingViewHolder {
        public LinearLayout itemLayout;
        public CircleImageView avatar;
        public TextView nameText;
        public TextView followButton;
    }

    /**
     * Builds and sends a follow request for followed_id with the given operation, and routes its
     * response to adapter.onResult. A non-positive id sends nothing and only hides the loading
     * dialog that the click listeners may have shown.
     */
    public static void sendFollowAction(final FollowingAdapter adapter, final int followed_id, final int operation) {
        HashMap<String, String> data;
        HashMap<String, Object> extra;
        CirCleUserInfo userInfo = IMCallback.getInstance().buildCirCleUserInfo();
        if (followed_id > 0) {
            data = new HashMap<>();
            extra = new HashMap<>();
            CircleRequestHelper helper = new CircleRequestHelper();
            String userIdKey = HttpParams.USER_ID.getParam();
            // 写入当前用户 ID
            SdkCallbackAdapter.putUserIdEntry(userInfo, new StringBuilder(), "", data, userIdKey);
            data.put(HttpParams.USER_TOKEN.getParam(), userInfo.getUserToken());
            // The id and operation are sent as decimal strings; for example, id 42 and operation 1
            // give "42" and "1".
            data.put(HttpParams.FOLLOWED_USER_ID.getParam(), "" + followed_id);
            data.put(HttpParams.FOLLOW_ACTION.getParam(), "" + operation);
            extra.put(HttpParams.REQUEST_ID.getParam(), 0);
            helper.follow(adapter, data, extra);
        } else {
            if (null != adapter.loadingDialog) {
                adapter.loadingDialog.hide();
            }
        }
    }
}
