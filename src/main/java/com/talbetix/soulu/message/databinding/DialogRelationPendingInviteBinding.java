/*
 * Binds the dialog_relation_pending_invite layout: a ConstraintLayout holding an avatar
 * FrameLayout, an EffectsHeaderView, a button TextView and a close ImageView. inflate creates the
 * view and passes it to bind. bind finds the four children by ID and builds the binding only when
 * each one is present; otherwise it throws a NullPointerException carrying the missing resource
 * name. The binding only stores view references, fixed at construction.
 */
package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class DialogRelationPendingInviteBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.close.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Found under R.id.avatarContainer.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Found under R.id.avatarView.
     */
    @NonNull
    public final EffectsHeaderView effectsHeaderView;

    /**
     * Found under R.id.button.
     */
    @NonNull
    public final TextView textView;

    /**
     * Argument order (avatarContainer, avatarView, button, close) matches the lookup order in
     * bind, which differs from the field order above.
     */
    public DialogRelationPendingInviteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull EffectsHeaderView effectsHeaderView, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.effectsHeaderView = effectsHeaderView;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding");
        return this.rootView;
    }

    @NonNull
    public static DialogRelationPendingInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRelationPendingInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is attached only by addView below. With
        // attachToParent true it becomes the parent's last child, and parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_relation_pending_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRelationPendingInviteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // On a break, id holds the ID of whichever lookup failed first in this sequence.
            id = R.id.avatarContainer;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.avatarView;
            EffectsHeaderView effectsHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderView == null) {
                break missingId;
            }

            id = R.id.button;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout only after all four children were found. A
            // different root type throws ClassCastException.
            return new DialogRelationPendingInviteBinding((ConstraintLayout) rootView, frameLayout, effectsHeaderView, textView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
