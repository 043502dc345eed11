/*
 * Binds a LinearLayout root and ten of its child views (two plain views, four RelativeLayouts,
 * four TextViews) as a ViewBinding. Both inflate overloads end in bind: the one-argument form
 * supplies a null parent and false, and the three-argument form inflates and optionally attaches.
 * bind walks fourteen IDs in a fixed order and throws a NullPointerException naming the first
 * absent one. Four of those required IDs have no field. getRoot returns the stored root through
 * getRootLayout inside trace sections.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutItemFollowInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View redPointFollowers;
    @NonNull
    public final View redPointVisitors;
    @NonNull
    public final RelativeLayout rlFollowing;
    @NonNull
    public final RelativeLayout rlFollows;
    @NonNull
    public final RelativeLayout rlFriends;
    @NonNull
    public final RelativeLayout rlVisitors;
    @NonNull
    public final TextView tvFollowingNum;
    @NonNull
    public final TextView tvFollowsNum;
    @NonNull
    public final TextView tvFriendsNum;
    @NonNull
    public final TextView tvVisitorsNum;

    /**
     * bind is the only caller shown, and it passes every view after confirming it is non-null, in
     * this exact parameter order.
     */
    public LayoutItemFollowInfoBinding(@NonNull LinearLayout rootView, @NonNull View redPointFollowers, @NonNull View redPointVisitors, @NonNull RelativeLayout rlFollowing, @NonNull RelativeLayout rlFollows, @NonNull RelativeLayout rlFriends, @NonNull RelativeLayout rlVisitors, @NonNull TextView tvFollowingNum, @NonNull TextView tvFollowsNum, @NonNull TextView tvFriendsNum, @NonNull TextView tvVisitorsNum) {
        this.rootView = rootView;
        this.redPointFollowers = redPointFollowers;
        this.redPointVisitors = redPointVisitors;
        this.rlFollowing = rlFollowing;
        this.rlFollows = rlFollows;
        this.rlFriends = rlFriends;
        this.rlVisitors = rlVisitors;
        this.tvFollowingNum = tvFollowingNum;
        this.tvFollowsNum = tvFollowsNum;
        this.tvFriendsNum = tvFriendsNum;
        this.tvVisitorsNum = tvVisitorsNum;
    }

    @NonNull
    public static LayoutItemFollowInfoBinding bind(@NonNull View rootView) {
        // This bind section is closed on both exits: before returning the binding, and before
        // throwing for an absent view.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemFollowInfoBinding");
        // id is reassigned before each lookup, so on failure it still holds the ID that was not
        // found.
        int id = R.id.red_point_followers;
        View redPointFollowers = ViewBindings.findChildViewById(rootView, id);
        if (redPointFollowers != null) {
            id = R.id.red_point_visitors;
            View redPointVisitors = ViewBindings.findChildViewById(rootView, id);
            if (redPointVisitors != null) {
                id = R.id.rl_following;
                RelativeLayout rlFollowing = ViewBindings.findChildViewById(rootView, id);
                if (rlFollowing != null) {
                    id = R.id.rl_follows;
                    RelativeLayout rlFollows = ViewBindings.findChildViewById(rootView, id);
                    if (rlFollows != null) {
                        id = R.id.rl_friends;
                        RelativeLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
                        if (rlFriends != null) {
                            id = R.id.rl_visitors;
                            RelativeLayout rlVisitors = ViewBindings.findChildViewById(rootView, id);
                            if (rlVisitors != null) {
                                // tv_followers, tv_following, tv_friends and tv_visitors must all
                                // exist for bind to succeed, yet none of them is kept in a field.
                                id = R.id.tv_followers;
                                TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
                                if (tvFollowers != null) {
                                    id = R.id.tv_following;
                                    TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
                                    if (tvFollowing != null) {
                                        id = R.id.tv_following_num;
                                        TextView tvFollowingNum = ViewBindings.findChildViewById(rootView, id);
                                        if (tvFollowingNum != null) {
                                            id = R.id.tv_follows_num;
                                            TextView tvFollowsNum = ViewBindings.findChildViewById(rootView, id);
                                            if (tvFollowsNum != null) {
                                                id = R.id.tv_friends;
                                                TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
                                                if (tvFriends != null) {
                                                    id = R.id.tv_friends_num;
                                                    TextView tvFriendsNum = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFriendsNum != null) {
                                                        id = R.id.tv_visitors;
                                                        TextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvVisitors != null) {
                                                            id = R.id.tv_visitors_num;
                                                            TextView tvVisitorsNum = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvVisitorsNum != null) {
                                                                // The root is cast to LinearLayout here; a root of
                                                                // another type throws ClassCastException instead of
                                                                // the missing-view exception.
                                                                LayoutItemFollowInfoBinding res = new LayoutItemFollowInfoBinding((LinearLayout) rootView, redPointFollowers, redPointVisitors, rlFollowing, rlFollows, rlFriends, rlVisitors, tvFollowingNum, tvFollowsNum, tvFriendsNum, tvVisitorsNum);
                                                                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemFollowInfoBinding");
                                                                return res;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through rl_follows is present but rl_friends is absent, id is
        // still R.id.rl_friends here. The message then reads "Missing required view with ID: "
        // followed by that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException err = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemFollowInfoBinding");
        throw err;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemFollowInfoBinding");
        // Delegating to getRootLayout nests its getRoot trace section inside this one.
        LinearLayout linearLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemFollowInfoBinding");
        return linearLayout;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemFollowInfoBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemFollowInfoBinding");
        return this.rootView;
    }

    @NonNull
    public static LayoutItemFollowInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root is neither given parent layout
        // params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemFollowInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own; the parent only supplies layout params, and
        // addView below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_follow_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
