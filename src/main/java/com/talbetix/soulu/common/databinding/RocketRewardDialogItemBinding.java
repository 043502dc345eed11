/*
 * Holds typed references to the picture and name views of the rocket_reward_dialog_item layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass its root to
 * bind. Callers can also call bind directly on a view that is already inflated. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. getRoot and bind wrap their work in TraceLog begin and end calls.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RocketRewardDialogItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivPic;

    @NonNull
    public final TextView tvName;

    public RocketRewardDialogItemBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CircleImageView ivPic,
                                          @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/RocketRewardDialogItemBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/RocketRewardDialogItemBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/RocketRewardDialogItemBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/RocketRewardDialogItemBinding");
        return rootView;
    }

    
    @NonNull
    public static RocketRewardDialogItemBinding bind(@NonNull View rootView) {
        TraceLog.beginTrace("bind","com/talbetix/soulu/common/databinding/RocketRewardDialogItemBinding");
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is set
        // before each lookup, so at a break it holds the id that failed. For example, if iv_pic is
        // found but tv_name is not, id is R.id.tv_name when the block is left.
        missingId: {
            id = R.id.iv_pic;
            CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            RocketRewardDialogItemBinding binding= new RocketRewardDialogItemBinding((ConstraintLayout) rootView,
                    ivPic, tvName);
            // The trace is closed before returning, so the bind trace started above is ended on
            // the success path.
            TraceLog.endTrace("bind","com/talbetix/soulu/common/databinding/RocketRewardDialogItemBinding");
            return binding;
        }
        // Reached only after a break. getResourceName turns the failed numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException eeEEd=new NullPointerException("Missing required view with ID: ".concat(missingId));
        // The exception is built first and the trace is ended before the throw, so a failed bind
        // also closes its trace.
        TraceLog.endTrace("bind","com/talbetix/soulu/common/databinding/RocketRewardDialogItemBinding");
        throw eeEEd;
    }

    @NonNull
    public static RocketRewardDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RocketRewardDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view. The parent, if given, still
        // supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.rocket_reward_dialog_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
