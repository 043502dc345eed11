/*
 * One Observer that routes each change to one of five handlers by a type code, casting its target
 * and the value to what that handler expects; a type paired with the wrong target or value fails
 * with ClassCastException on the first change. Type 0 turns a banner list into a post list reload,
 * types 1 and 2 mirror a loading flag onto a button, type 3 clears a room tracker when the user
 * becomes null, and any other type re-syncs a room login manager with the current user and token.
 */
package com.talbetix.caipiao.circle.ui.fragments;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.im.RoomLoginManager;
import app.session.UserInfoService;
import app.trace.TraceLog;
import com.talbetix.caipiao.circle.model.Post;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.login.act.TagSelectActivity;
import com.talbetix.soulu.login.fragment.EnterNumFragment;
import lantaren.EnterRoomTracker;

import java.util.List;

public final class ObserverDispatcher implements Observer {
    public final int type;
    public final Object target;

    public ObserverDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                PostListFragment postListFragment = (PostListFragment) this.target;
                List list = (List) value;
                // A non-empty banner list becomes a synthetic header post unless sorting by
                // follow; an empty list removes the banner. Either way the list scrolls to the top
                // and reloads.
                if (!list.isEmpty()) {
                    // Under follow sort a non-empty list leaves the current banner post unchanged,
                    // neither replaced nor cleared.
                    if (!postListFragment.isFollowSort()) {
                        Post post = new Post();
                        post.banners = list;
                        post.setType(Post.POST_TYPE_HEADER);
                        postListFragment.setBannerPost(post);
                    }
                } else {
                    postListFragment.setBannerPost(null);
                }
                // The list returns to its first row before the reload, which passes the fragment's
                // hashCode and its current sort type.
                postListFragment.listView.getOriList().setSelection(0);
                postListFragment.postManager.loadPostsBySort(postListFragment.hashCode(), postListFragment.getSortType());
                return;
            case 1:
                TagSelectActivity tagSelectActivity = (TagSelectActivity) this.target;
                Boolean submitLoading = (Boolean) value;
                TraceLog.beginTrace("onCreate$lambda$4", "com/talbetix/soulu/login/act/TagSelectActivity");
                tagSelectActivity.getBinding().submitButton.setLoading(submitLoading);
                TraceLog.endTrace("onCreate$lambda$4", "com/talbetix/soulu/login/act/TagSelectActivity");
                return;
            case 2:
                EnterNumFragment enterNumFragment = (EnterNumFragment) this.target;
                Boolean loginLoading = (Boolean) value;
                TraceLog.beginTrace("onViewCreated$lambda$23$lambda$14", "com/talbetix/soulu/login/fragment/EnterNumFragment");
                enterNumFragment.getBinding().loginButton.setLoading(loginLoading);
                TraceLog.endTrace("onViewCreated$lambda$23$lambda$14", "com/talbetix/soulu/login/fragment/EnterNumFragment");
                return;
            case 3:
                EnterRoomTracker enterRoomTracker = (EnterRoomTracker) this.target;
                // A null UserInfo empties the tracker's last room id and timestamp; any non-null
                // value changes nothing.
                if (((UserInfo) value) == null) {
                    enterRoomTracker.lastRoomId = null;
                    enterRoomTracker.lastTimestamp = 0L;
                    return;
                }
                return;
            default:
                RoomLoginManager roomLoginManager = (RoomLoginManager) this.target;
                UserInfo userInfo = (UserInfo) value;
                TraceLog.beginTrace("lambda$initObserverTasks$0", "com/talbetix/soulu/common/tencent/RoomLoginManager");
                TraceLog.beginTrace("onUserOrTokenChanged", "com/talbetix/soulu/common/tencent/RoomLoginManager");
                // The observed value is not read here; the current user and token are fetched
                // fresh from UserInfoService.
                UserInfo currentUser = UserInfoService.getUserInfo();
                String token = UserInfoService.getToken();
                String userId = currentUser != null ? currentUser.getUserId() : null;
                if (currentUser != null) {
                    currentUser.getUserId();
                }
                // TextUtils.equals treats two nulls as equal, so only a real change of user id or
                // token starts a new login check. Example: stored id "42", then the user becomes
                // null: id null differs, so the stored id and token become null, both signatures
                // are cleared and checkLogin(false) runs.
                if (!TextUtils.equals(userId, roomLoginManager.loginUserId) || !TextUtils.equals(token, roomLoginManager.loginToken)) {
                    roomLoginManager.loginUserId = userId;
                    roomLoginManager.loginToken = token;
                    roomLoginManager.imUserSig = null;
                    roomLoginManager.trtcUserSig = null;
                    roomLoginManager.checkLogin(false);
                }
                // Clearing again covers a null user whose id and token already matched the stored
                // nulls, so no signature remains while there is no user.
                if (currentUser == null) {
                    roomLoginManager.imUserSig = null;
                    roomLoginManager.trtcUserSig = null;
                }
                TraceLog.endTrace("onUserOrTokenChanged", "com/talbetix/soulu/common/tencent/RoomLoginManager");
                TraceLog.endTrace("lambda$initObserverTasks$0", "com/talbetix/soulu/common/tencent/RoomLoginManager");
                return;
        }
    }
}
