package com.talbetix.caipiao.circle.ui.activities;

import app.util.SdkCallbackAdapter;

import com.talbetix.caipiao.circle.model.HttpParams;
import com.talbetix.caipiao.circle.ui.fragments.PostListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs one of several actions chosen by kind. The target must match: 0 PostDetailActivity, 1
 * PostListFragment. The merged class also held copies of Play services internals (app set ID
 * expiry, a task completion under a lock); nothing in the app creates those kinds, so they are
 * left out.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Requests the post's comments, continuing after the last known comment
                PostDetailActivity a = (PostDetailActivity) this.target;
                Map<String, String> map = new HashMap<>();
                map.put(HttpParams.POST_ID.getParam(), "" + a.postId);
                SdkCallbackAdapter.putUserIdEntry(a.userInfo, new StringBuilder(), "", map, HttpParams.USER_ID.getParam());
                map.put(HttpParams.USER_TOKEN.getParam(), a.userInfo.getUserToken());
                Map<String, Object> map2 = new HashMap<>();
                // Paging parameters are sent only when a read comment ID is known (> 0). Otherwise
                // the request carries no LAST_ID.
                if (a.readCommentId > 0) {
                    if (a.adapter.items.size() > 0) {
                        a.sinceCommentId = a.adapter.items.get(0).getCommentId();
                    }
                    // Continue from the loaded comment ID if it is older than the read one. For
                    // example, sinceCommentId 40 and readCommentId 50 send LAST_ID 40. Otherwise
                    // start at readCommentId and mark the request as the first.
                    if (a.sinceCommentId < a.readCommentId) {
                        map.put(HttpParams.INCLUDE_LAST.getParam(), "1");
                        map.put(HttpParams.LAST_ID.getParam(), "" + a.sinceCommentId);
                    } else {
                        map.put(HttpParams.INCLUDE_LAST.getParam(), "1");
                        map.put(HttpParams.LAST_ID.getParam(), "" + a.readCommentId);
                        a.isFirstRequest = true;
                    }
                }
                map2.put(HttpParams.REQUEST_ID.getParam(), 0);
                a.postPresenter.requestPost(a, map, map2);
                return;
            }
            case 1: {
                PostListFragment f = (PostListFragment) this.target;
                // Scrolls to the top before refreshing, so the list shows the refreshed items from
                // the start.
                f.listView.getOriList().setSelection(0);
                f.listView.startRefresh();
                return;
            }
        }
    }
}
