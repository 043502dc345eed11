/*
 * Handles the response to a follow request made from RecommendUserAdapter. It cancels that
 * adapter's loading dialog, toasts the new state, stores the state on the RedUser and refreshes
 * the list. A failure shows the server's description, or the network error string resource when
 * there is none.
 */
package app.circle.recommend;

import app.circle.translate.ResponseListener;
import app.util.ToastHelper;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.caipiao.circle.model.RedUser;
import com.talbetix.caipiao.circle.model.UserFollowState;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.fragment.ExitRoomDialogFragment;
import com.talbetix.soulu.R;

public final class FollowResponseHandler implements ResponseListener {

    /**
     * Both fields are typed as Object. onResult casts adapter to RecommendUserAdapter and redUser
     * to RedUser, so it works only with the values given to the first constructor.
     */
    public final Object redUser;
    public final Object adapter;

    public FollowResponseHandler(final RecommendUserAdapter adapter, final RedUser redUser) {
        this.adapter = adapter;
        this.redUser = redUser;
    }

    @Override
    public void onResult(final CircleResponse response) {
        UserFollowState followState = (UserFollowState) response.getResponseJson();
        RecommendUserAdapter userAdapter = (RecommendUserAdapter) adapter;
        if (null != userAdapter.loadingDialog) {
            userAdapter.loadingDialog.cancel();
        }
        if (response.isSuccessed()) {
            if (followState != null) {
                // State 0 toasts "已取消关注" and any other state toasts "关注成功"; the same number is
                // then stored as the user's follow status.
                if (followState.getFollowState() == 0) {
                    ToastHelper.showText("已取消关注");
                } else {
                    ToastHelper.showText("关注成功");
                }
                ((RedUser) redUser).setFollowStatus(followState.getFollowState());
            }
            userAdapter.notifyDataSetChanged();
        } else {
            // When the server gives no description, the network error string resource and the
            // adapter's context are passed on instead.
            if (response.getResultDesc() == null) {
                u69f_2.ז(userAdapter.context, R.string.circle_network_fatal_error);
            } else {
                ToastHelper.showText(response.getResultDesc());
            }
        }
    }

    public FollowResponseHandler(final LantaRenActivity activity, final ExitRoomDialogFragment fragment) {
        this.redUser = activity;
        this.adapter = fragment;
    }
}
