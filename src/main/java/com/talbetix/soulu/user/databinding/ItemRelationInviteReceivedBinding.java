/*
 * Holds direct references to the views of the item_relation_invite_received layout so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up ten child views by id in a fixed order and
 * constructs the holder only once all ten are found; otherwise it throws a NullPointerException
 * naming the first id it could not find. getRoot returns the root that bind cast to
 * ConstraintLayout. Each field is final and set once in the constructor.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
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

public final class ItemRelationInviteReceivedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAcceptAction;

    @NonNull
    public final EffectsHeaderView ivAvatar;

    @NonNull
    public final ProgressBar pbAcceptLoading;

    @NonNull
    public final ProgressBar pbRefuseLoading;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvIntimacyIcon;

    @NonNull
    public final TextView tvIntimacy;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvRefuse;

    /**
     * Stores the views exactly as given and checks none of them; the non-null guarantee comes from
     * bind, which calls this only after every lookup succeeded.
     */
    public ItemRelationInviteReceivedBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flAcceptAction, @NonNull EffectsHeaderView ivAvatar,
            @NonNull ProgressBar pbAcceptLoading, @NonNull ProgressBar pbRefuseLoading,
            @NonNull TextView tvName, @NonNull TextView tvIntimacyIcon, @NonNull TextView tvIntimacy,
            @NonNull TextView tvSubtitle, @NonNull TextView tvAccept, @NonNull TextView tvRefuse) {
        this.rootView = rootView;
        this.flAcceptAction = flAcceptAction;
        this.ivAvatar = ivAvatar;
        this.pbAcceptLoading = pbAcceptLoading;
        this.pbRefuseLoading = pbRefuseLoading;
        this.tvName = tvName;
        this.tvIntimacyIcon = tvIntimacyIcon;
        this.tvIntimacy = tvIntimacy;
        this.tvSubtitle = tvSubtitle;
        this.tvAccept = tvAccept;
        this.tvRefuse = tvRefuse;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace calls are nested in pairs around the field read, with the two exits matching
        // the two enters in reverse order.
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteReceivedBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteReceivedBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteReceivedBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteReceivedBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemRelationInviteReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelationInviteReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own root,
        // which bind needs. The parent is passed only so the inflater can resolve the root's
        // layout params against it.
        View root = inflater.inflate(R.layout.item_relation_invite_received, parent, false);
        if (attachToParent) {
            // Attaching is done here rather than by the inflater, so parent must be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRelationInviteReceivedBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of this block leaves id
        // holding the view that was not found, and later lookups are skipped. For example, if the
        // first four views are found but tv_name is absent, id equals R.id.tv_name when control
        // reaches the exception below.
        missingId: {
            id = R.id.fl_accept_action;
            // findChildViewById searches the views below rootView and returns null when none has
            // this id.
            FrameLayout flAcceptAction = ViewBindings.findChildViewById(rootView, id);
            if (flAcceptAction == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            EffectsHeaderView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.pb_accept_loading;
            ProgressBar pbAcceptLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbAcceptLoading == null) {
                break missingId;
            }

            id = R.id.pb_refuse_loading;
            ProgressBar pbRefuseLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbRefuseLoading == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_intimacy_icon;
            TextView tvIntimacyIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacyIcon == null) {
                break missingId;
            }

            id = R.id.tv_intimacy;
            TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacy == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_accept;
            TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuse == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null views.
            return new ItemRelationInviteReceivedBinding((ConstraintLayout) rootView, flAcceptAction, ivAvatar, pbAcceptLoading, pbRefuseLoading, tvName, tvIntimacyIcon, tvIntimacy, tvSubtitle, tvAccept, tvRefuse);
        }
        // getResourceName returns the full name, of the form package:id/entry, so the message
        // tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
