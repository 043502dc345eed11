/*
 * Shows another user's circle profile: a refreshable list of their posts, a header with follow
 * counts, a viewer for their avatar, links to their followed users and fans, and an unfollow
 * action. Each request is sent with two maps: user params for identity, token, target, follow
 * action and paging anchor, and request params holding a request id. onResult branches on that id,
 * where 0 refreshes the posts, 1 loads more, 2 loads the header and 3 handles a follow change.
 * followStatus carries the latest follow state until onDestroy broadcasts it inside the app's own
 * package.
 */
package com.talbetix.caipiao.circle.ui.activities;

import app.circle.util.CircleUtils;
import app.util.SdkCallbackAdapter;
import app.util.ToastHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.network2.ApiProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.gson.Gson;
import com.talbetix.caipiao.circle.model.CirCleUserInfo;
import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.model.Image;
import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.caipiao.circle.model.UserFollowState;
import com.talbetix.caipiao.circle.model.UserHeader;
import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.CircleResponse;
import com.talbetix.caipiao.circle.model.json.MyPostsJson;
import com.talbetix.caipiao.circle.ui.widget.FollowPopupWindow;
import com.talbetix.caipiao.circle.ui.widget.LoadingDialog2;
import com.talbetix.caipiao.circle.ui.widget.RefreshListener;
import com.talbetix.caipiao.circle.ui.widget.RefreshableListViewHF;
import com.talbetix.soulu.R;


import circle.api.CircleApi;
import circle.loader.CircleDataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.circle.translate.ResponseListener;
import app.circle.translate.UploadState;

import app.redpoint.IMCallback;

public class YourCircleActivity extends BaseActivity implements ResponseListener, View.OnClickListener {
    public static final int INITIAL_PAGE = 0;
    public String avatarUrl;
    public RefreshableListViewHF listView;
    public final LoggedInReceiver loggedInReceiver = new LoggedInReceiver();
    public LoadingDialog2 loadingDialog;
    public List<Post> posts;
    public FollowPopupWindow followPopup;

    public String userNickName;

    public UserHeader userHeader;
    /**
     * Starts at 0 and is overwritten with each follow state the server returns; onDestroy sends
     * this value out with the user id.
     */
    public int followStatus = 0;
    /**
     * Read from the "user_id" intent extra with a default of -1, so any value of 0 or below means
     * no valid target user.
     */
    public int userId;
    /**
     * Its refreshing flag is the guard against sending a second follow request while one is
     * pending; the same object is handed to CircleDataLoader with each follow call.
     */
    public final UploadState pendingRequest = new UploadState();
    /**
     * Attached to the unfollow confirmation popup; any click closes the popup, but only the
     * confirm button goes on to send a request.
     */
    public final View.OnClickListener followConfirmListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v10) {
            YourCircleActivity yourCircleActivity = YourCircleActivity.this;
            FollowPopupWindow followPopupWindow = yourCircleActivity.followPopup;
            if (followPopupWindow != null) {
                followPopupWindow.dismiss();
            }
            if (v10.getId() != R.id.btn_follow_confirm_confirm) {
                return;
            }
            LoadingDialog2 loadingDialog2 = yourCircleActivity.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.show();
                loadingDialog2.setMessage(yourCircleActivity.getResources().getString(R.string.circle_handling));
            }
            // A missing user id (default -1) cannot be followed, so the dialog is hidden and no
            // request goes out.
            if (yourCircleActivity.userId <= 0) {
                LoadingDialog2 loadingDialog = yourCircleActivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.hide();
                    return;
                }
                return;
            }
            // userId is above 0, so the map targets that user through FOLLOWED_USER_ID and takes
            // USER_ID from the signed-in account; for userId 42 it holds FOLLOWED_USER_ID "42" and
            // FOLLOW_ACTION "1". Request id 3 routes the reply to the follow branch of onResult.
            HashMap userParams = yourCircleActivity.buildUserParams(yourCircleActivity.userId, 1, false);
            HashMap requestParams = YourCircleActivity.buildRequestParams(3);
            UploadState uploadState = yourCircleActivity.pendingRequest;
            // While an earlier follow is still pending, this returns without sending, and the
            // loading dialog shown above stays open.
            if (uploadState.refreshing) {
                return;
            }
            ApiProvider.createService(CircleApi.class).follow(userParams).enqueue(new CircleDataLoader(uploadState, requestParams, yourCircleActivity));
            // The flag is set only after enqueue, so a click that arrives later is dropped by the
            // check above.
            yourCircleActivity.pendingRequest.refreshing = true;
        }
    };

    public YourCircleActivity() {
        new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                YourCircleActivity yourCircleActivity = YourCircleActivity.this;
                Intent intent = new Intent(yourCircleActivity, (Class<?>) YourFlowersActivity.class);
                intent.putExtra("user_id", yourCircleActivity.userId);
                intent.putExtra("show_flower_pop", view.getId() != R.id.my_flowers);
                yourCircleActivity.startActivity(intent);
            }
        };
        new RefreshListener() {
            @Override
            public final void onRefresh() {
                YourCircleActivity yourCircleActivity = YourCircleActivity.this;
                yourCircleActivity.buildUserParams(-1, -1, false);
                YourCircleActivity.buildRequestParams(0);
                throw null;
            }

            @Override
            public final void onLoadMore() {
                new HashMap();
                YourCircleActivity yourCircleActivity = YourCircleActivity.this;
                if (!yourCircleActivity.posts.isEmpty()) {
                    yourCircleActivity.buildUserParams(-1, -1, true);
                    YourCircleActivity.buildRequestParams(1);
                    throw null;
                }
            }
        };
    }

    /**
     * onResult reads this value back from the response's extra params and casts it to Integer, so
     * it must be stored as an Integer and not as a string.
     */
    public static HashMap buildRequestParams(int requestId) {
        HashMap map = new HashMap();
        map.put(HttpParams.REQUEST_ID.getParam(), Integer.valueOf(requestId));
        return map;
    }

    /**
     * Every map gets VUSER_ID and USER_TOKEN from the current circle account. A followedUserId
     * above 0 makes it a follow request in which USER_ID is the caller's own id; otherwise USER_ID
     * is the viewed profile's id. Passing -1 for followAction leaves FOLLOW_ACTION out, and all
     * values are stored as strings.
     */
    public final HashMap buildUserParams(int followedUserId, int followAction, boolean isLoadMore) {
        HashMap map = new HashMap();
        CirCleUserInfo circleUserInfo = IMCallback.getInstance().buildCirCleUserInfo();
        String vuserIdParam = HttpParams.VUSER_ID.getParam();
        SdkCallbackAdapter.putUserIdEntry(circleUserInfo, new StringBuilder(), "", map, vuserIdParam);
        map.put(HttpParams.USER_TOKEN.getParam(), circleUserInfo.getUserToken());
        // For example, buildUserParams(-1, -1, false) yields only the identity, the token and
        // USER_ID set to this.userId, which is what a plain profile load uses.
        if (followedUserId > 0) {
            map.put(HttpParams.FOLLOWED_USER_ID.getParam(), followedUserId + "");
            String userIdParam = HttpParams.USER_ID.getParam();
            SdkCallbackAdapter.putUserIdEntry(circleUserInfo, new StringBuilder(), "", map, userIdParam);
        } else {
            map.put(HttpParams.USER_ID.getParam(), this.userId + "");
        }
        if (followAction >= 0) {
            map.put(HttpParams.FOLLOW_ACTION.getParam(), followAction + "");
        }
        // MAX_ID comes from the id of the post that the helper returns from posts, so posts must
        // not be empty here; the load-more path checks that before it calls this.
        if (isLoadMore) {
            map.put(HttpParams.MAX_ID.getParam(), "" + ((Post) androidx.appcompat.view.menu.u5d0_2.ד(1, this.posts)).getId());
        }
        return map;
    }

    /**
     * Reacts to the circle login broadcast: if the account that just logged in is the user shown
     * on this screen, the screen closes. The ids are compared as strings, so userId 42 matches
     * "42".
     */
    public final class LoggedInReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.netease.caipiao.intent.action.LOGGEDIN_CIRCLE")) {
                String circleUserId = IMCallback.getInstance().buildCirCleUserInfo().getCircleUserId();
                YourCircleActivity yourCircleActivity = YourCircleActivity.this;
                if (TextUtils.equals(circleUserId, "" + yourCircleActivity.userId)) {
                    yourCircleActivity.finish();
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view id; any id that is not handled below falls through to a list
     * refresh.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.user_avatar) {
            // With no avatar URL there is nothing to show, so the click is ignored.
            if (TextUtils.isEmpty(this.avatarUrl)) {
                return;
            }
            // The avatar is wrapped as the only image of a throwaway Post so the image viewer can
            // take it as JSON and open it at index 0.
            Post post = new Post();
            ArrayList arrayList = new ArrayList();
            Image image = new Image();
            image.setOriginalUrl(this.avatarUrl);
            arrayList.add(image);
            post.setImageList(arrayList);
            Intent intent = new Intent(this, (Class<?>) PostImagesViewActivity.class);
            Gson gson = new Gson();
            intent.putExtra("post", gson.toJson(post));
            intent.putExtra("pic_index", 0);
            startActivity(intent);
            return;
        }
        if (view.getId() == R.id.tv_your_circle_follow) {
            IMCallback.getInstance().buildCirCleUserInfo();
            // The popup is kept in a field so followConfirmListener can dismiss it; its prompt
            // asks whether to unfollow the user by nickname.
            followPopup = new FollowPopupWindow(this, "您要取消关注" + this.userNickName + "吗？", this.followConfirmListener);
            return;
        }
        if (view.getId() == R.id.my_followed) {
            UserHeader userHeader = this.userHeader;
            // A null header means the counts have not loaded yet, and that case gets the same
            // toast as a zero count.
            if (userHeader == null || userHeader.getFollowedCnt() <= 0) {
                u69f_2.ז(this, R.string.circle_no_followed_user);
                return;
            }
            Intent intent2 = new Intent(this, (Class<?>) MyFollowedActivity.class);
            intent2.putExtra("user_id", this.userId);
            intent2.putExtra("show_search_bar", false);
            startActivity(intent2);
            return;
        }
        // Every id other than the avatar, follow, followed and fans views lands here and restarts
        // the list refresh.
        if (view.getId() != R.id.my_fans) {
            this.listView.startRefresh();
            return;
        }
        UserHeader userHeader = this.userHeader;
        if (userHeader == null || userHeader.getFollowerCnt() <= 0) {
            u69f_2.ז(this, R.string.circle_no_follower_fans);
            return;
        }
        Intent intent3 = new Intent(this, (Class<?>) MyFansActivity.class);
        intent3.putExtra("user_id", this.userId);
        startActivity(intent3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RefreshableListViewHF refreshableListViewHF = new RefreshableListViewHF(this);
        this.listView = refreshableListViewHF;
        setContentView(refreshableListViewHF);
        Bundle extras = getIntent().getExtras();
        this.loadingDialog = new LoadingDialog2(this);
        this.loadingDialog.setCanceledOnTouchOutside(true);
        // A missing nickname is replaced by an empty string, so the unfollow prompt never shows
        // the text "null".
        String nickName = extras.getString("user_nick_name");
        this.userNickName = nickName;
        if (TextUtils.isEmpty(nickName)) {
            this.userNickName = "";
        }
        this.userId = extras.getInt("user_id", -1);
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the activity goes away so that it does not outlive the
        // window.
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
        // The receiver is unregistered here, so it must have been registered before destruction,
        // or this call throws.
        unregisterReceiver(this.loggedInReceiver);
        // setPackage limits delivery to this app, so only its own receivers learn the final follow
        // status for userId.
        Intent intent = new Intent();
        intent.setAction("com.netease.caipiao.intent.action.FOLLOW_REDUSER");
        intent.putExtra("user_id", this.userId);
        intent.putExtra("follow_status", this.followStatus);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears a loading dialog still showing when the user comes back from another screen.
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.hide();
        }
    }

    @Override
    public final void onResult(CircleResponse ciecleResponse) {
        // The refresh indicator is stopped first, whatever the response turns out to be.
        this.listView.finishRefresh();
        // Results use code 100 for success and -1000 for a network error; any other code shows the
        // server's resultDesc text.
        int requestId = ((Integer) ciecleResponse.getExtraParams().get(HttpParams.REQUEST_ID.getParam())).intValue();
        boolean showEmpty = true;
        if (requestId != 0) {
            if (requestId != 1) {
                if (requestId != 2) {
                    if (requestId == 3) {
                        LoadingDialog2 loadingDialog2 = this.loadingDialog;
                        if (loadingDialog2 != null) {
                            loadingDialog2.hide();
                        }
                        UserFollowState userFollowState = (UserFollowState) ciecleResponse.getResponseJson();
                        if (userFollowState != null) {
                            if (userFollowState.getResult() == 100) {
                                // The state is saved to followStatus before branching, so
                                // onDestroy reports it even when it is a value not handled here,
                                // which only gets the failure toast.
                                int followState = userFollowState.getFollowState();
                                this.followStatus = followState;
                                if (followState == 1) {
                                    throw null;
                                }
                                if (followState == 2) {
                                    throw null;
                                }
                                if (followState == 0) {
                                    throw null;
                                }
                                u69f_2.ז(this, R.string.circle_my_circle_follow_operation_failed);
                            } else if (userFollowState.getResult() == -1000) {
                                u69f_2.ז(this, R.string.circle_network_error_hint2);
                            } else {
                                ToastHelper.showText(userFollowState.getResultDesc());
                            }
                            buildUserParams(-1, -1, false);
                            buildRequestParams(2);
                            throw null;
                        }
                    }
                } else {
                    // The header is stored even when its result is not 100, so the followed and
                    // fans clicks still see a header object and its counts.
                    this.listView.finishRefresh();
                    UserHeader userHeader = (UserHeader) ciecleResponse.getResponseJson();
                    this.userHeader = userHeader;
                    if (userHeader != null) {
                        if (userHeader.getResult() == 100) {
                            this.avatarUrl = this.userHeader.getAvatarUrl();
                            String nickName = this.userHeader.getNickName();
                            this.userNickName = nickName;
                            TextUtils.isEmpty(nickName);
                            throw null;
                        }
                        if (this.userHeader.getResult() == -1000) {
                            throw null;
                        }
                        throw null;
                    }
                }
            } else {
                RefreshableListViewHF refreshableListViewHF = this.listView;
                refreshableListViewHF.finishRefresh();
                // Load-more never turns on the empty view, whatever the result, so posts already
                // shown stay visible.
                refreshableListViewHF.updateEmptyState(false);
                BaseModelJson responseJson = (MyPostsJson) ciecleResponse.getResponseJson();
                int result = responseJson.getResult();
                if (result != -1000) {
                    if (result == 100) {
                        throw null;
                    }
                } else {
                    // On a network error both the hint and the server's description are shown,
                    // since the code falls through to the next toast.
                    u69f_2.ז(this, R.string.circle_network_error_hint2);
                }
                ToastHelper.showText(responseJson.getResultDesc());
                RefreshableListViewHF refreshableListViewHF2 = this.listView;
                refreshableListViewHF2.finishRefresh();
                refreshableListViewHF2.updateEmptyState(false);
            }
        } else {
            // Request id 0 is the full refresh.
            MyPostsJson myPostsJson = (MyPostsJson) ciecleResponse.getResponseJson();
            this.listView.finishRefresh();
            int result2 = myPostsJson.getResult();
            if (result2 != -1000) {
                if (result2 == 100) {
                    // A successful refresh re-enables paging and replaces the whole posts list
                    // instead of appending to it.
                    this.listView.setNoMoreData(false);
                    List<Post> newPosts = myPostsJson.getPosts();
                    this.posts = newPosts;
                    if (newPosts != null && newPosts.size() > 0) {
                        throw null;
                    }
                    // When the server gives no avatar URL, the bundled "personal_avatar" image,
                    // looked up by name, is loaded instead.
                    if (TextUtils.isEmpty(myPostsJson.getAvatarUrl())) {
                        Glide.with((Context) this).load(Integer.valueOf(CircleUtils.getResId(this, "personal_avatar"))).into((ImageView) null);
                    } else {
                        ((RequestBuilder) Glide.with((Context) this).load(myPostsJson.getAvatarUrl()).placeholder(CircleUtils.getResId(this, "personal_avatar"))).into((ImageView) null);
                    }
                    // showEmpty is cleared only on this success path, so the empty view appears
                    // only when the result is not 100.
                    showEmpty = false;
                } else {
                    ToastHelper.showText(myPostsJson.getResultDesc());
                }
            } else {
                u69f_2.ז(this, R.string.circle_network_error_hint2);
                ToastHelper.showText(myPostsJson.getResultDesc());
            }
            RefreshableListViewHF refreshableListViewHF3 = this.listView;
            refreshableListViewHF3.finishRefresh();
            refreshableListViewHF3.updateEmptyState(showEmpty);
        }
        // Runs after every branch: result codes 203 and 204 also show the server's description, on
        // top of any message the branch already showed.
        if (ciecleResponse.getResponseJson().getResult() == 203 || ciecleResponse.getResponseJson().getResult() == 204) {
            ToastHelper.showText(ciecleResponse.getResponseJson().getResultDesc());
        }
    }
}
