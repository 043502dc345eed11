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

/**
 * Holds the views of the pending relation invite dialog, with the ConstraintLayout as the root
 * returned by getRoot.
 */
public final class DialogRelationPendingInviteBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final EffectsHeaderView effectsHeaderView;

    @NonNull
    public final TextView textView;

    /**
     * The ImageView comes last here even though its field is declared first; callers must follow
     * this parameter order.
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
        // Two begins are matched by two ends before the root is returned, keeping the trace depth
        // unchanged.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding");
        return this.rootView;
    }
}
