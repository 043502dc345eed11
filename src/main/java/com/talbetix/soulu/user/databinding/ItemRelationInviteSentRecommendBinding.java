/*
 * Holds direct references to the fifteen views of the item_relation_invite_sent_recommend layout:
 * a ConstraintLayout root and fourteen children. It has the same fields as
 * ItemRelationInviteSentBinding and looks up the same ids in the same order, but it is bound to a
 * different layout resource. The inflate overloads build the tree and pass its root to bind. bind
 * constructs the holder only when every child is found and otherwise throws a NullPointerException
 * naming the first missing id. getRoot delegates to getRootView, so both return the same
 * ConstraintLayout.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemRelationInviteSentRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flActionSingle;

    /**
     * Taken from the view with id frame_layout2.
     */
    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final EffectsHeaderView ivAvatar;

    @NonNull
    public final LinearLayout llDualAction;

    @NonNull
    public final ProgressBar pbActionCpLoading;

    @NonNull
    public final ProgressBar pbActionFriendLoading;

    @NonNull
    public final ProgressBar pbActionSingleLoading;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvIntimacy;

    @NonNull
    public final TextView tvActionCp;

    @NonNull
    public final TextView tvActionFriend;

    @NonNull
    public final TextView tvActionSingle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvWaitingReply;

    /**
     * Assigns the views without validation; bind invokes this only once all fourteen lookups have
     * produced non-null views.
     */
    public ItemRelationInviteSentRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flActionSingle, @NonNull FrameLayout frameLayout2,
            @NonNull EffectsHeaderView ivAvatar, @NonNull LinearLayout llDualAction,
            @NonNull ProgressBar pbActionCpLoading, @NonNull ProgressBar pbActionFriendLoading,
            @NonNull ProgressBar pbActionSingleLoading, @NonNull TextView tvName,
            @NonNull TextView tvIntimacy, @NonNull TextView tvActionCp, @NonNull TextView tvActionFriend,
            @NonNull TextView tvActionSingle, @NonNull TextView tvSubtitle, @NonNull TextView tvWaitingReply) {
        this.rootView = rootView;
        this.flActionSingle = flActionSingle;
        this.frameLayout2 = frameLayout2;
        this.ivAvatar = ivAvatar;
        this.llDualAction = llDualAction;
        this.pbActionCpLoading = pbActionCpLoading;
        this.pbActionFriendLoading = pbActionFriendLoading;
        this.pbActionSingleLoading = pbActionSingleLoading;
        this.tvName = tvName;
        this.tvIntimacy = tvIntimacy;
        this.tvActionCp = tvActionCp;
        this.tvActionFriend = tvActionFriend;
        this.tvActionSingle = tvActionSingle;
        this.tvSubtitle = tvSubtitle;
        this.tvWaitingReply = tvWaitingReply;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getRootView, so the View returned here is the same object as the typed
        // root.
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentRecommendBinding");
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentRecommendBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        // These trace calls carry the label getRoot too, so going through getRoot logs two nested
        // enter/exit pairs with that label.
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentRecommendBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentRecommendBinding");
        return rootView;
    }

    @NonNull
    public static ItemRelationInviteSentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelationInviteSentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root itself, which bind
        // needs; the parent only informs the root's layout params.
        View root = inflater.inflate(R.layout.item_relation_invite_sent_recommend, parent, false);
        if (attachToParent) {
            // Attachment is done manually here; a true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRelationInviteSentRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching, so a break leaves id holding the first view
        // not found, and the lookups after it are skipped. For example, if every view up to
        // tv_action_friend is found but tv_action_single is absent, id equals
        // R.id.tv_action_single, and tv_subtitle and tv_waiting_reply are never searched.
        missingId: {
            id = R.id.fl_action_single;
            // findChildViewById searches below rootView and returns null when no view carries the
            // id.
            FrameLayout flActionSingle = ViewBindings.findChildViewById(rootView, id);
            if (flActionSingle == null) {
                break missingId;
            }

            id = R.id.frame_layout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            EffectsHeaderView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_dual_action;
            LinearLayout llDualAction = ViewBindings.findChildViewById(rootView, id);
            if (llDualAction == null) {
                break missingId;
            }

            id = R.id.pb_action_cp_loading;
            ProgressBar pbActionCpLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbActionCpLoading == null) {
                break missingId;
            }

            id = R.id.pb_action_friend_loading;
            ProgressBar pbActionFriendLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbActionFriendLoading == null) {
                break missingId;
            }

            id = R.id.pb_action_single_loading;
            ProgressBar pbActionSingleLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbActionSingleLoading == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_intimacy;
            TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacy == null) {
                break missingId;
            }

            id = R.id.tv_action_cp;
            TextView tvActionCp = ViewBindings.findChildViewById(rootView, id);
            if (tvActionCp == null) {
                break missingId;
            }

            id = R.id.tv_action_friend;
            TextView tvActionFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvActionFriend == null) {
                break missingId;
            }

            id = R.id.tv_action_single;
            TextView tvActionSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvActionSingle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_waiting_reply;
            TextView tvWaitingReply = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitingReply == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root cast happens here.
            return new ItemRelationInviteSentRecommendBinding((ConstraintLayout) rootView, flActionSingle, frameLayout2, ivAvatar, llDualAction, pbActionCpLoading, pbActionFriendLoading, pbActionSingleLoading, tvName, tvIntimacy, tvActionCp, tvActionFriend, tvActionSingle, tvSubtitle, tvWaitingReply);
        }
        // The resource name has the form package:id/entry and tells which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
