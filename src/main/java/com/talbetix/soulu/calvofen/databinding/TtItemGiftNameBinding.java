package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Holds the views of one gift name item. Each field is final and set once.
 */
public final class TtItemGiftNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView frameView;

    /**
     * iconView, badgeView and frameView are all ImageView. A misordered call still compiles, so
     * keep the argument order.
     */
    public TtItemGiftNameBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ImageView iconView,
                                 @NonNull CircleImageView avatarView,
                                 @NonNull ImageView badgeView,
                                 @NonNull ImageView frameView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.frameView = frameView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Begin is called twice with the same name and class. The two end calls must stay paired
        // with these.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemGiftNameBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemGiftNameBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemGiftNameBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemGiftNameBinding");
        return result;
    }

    @NonNull
    public static TtItemGiftNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtItemGiftNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tt_item_gift_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtItemGiftNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.badge_view;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.frame_view;
            ImageView frameView = ViewBindings.findChildViewById(rootView, id);
            if (frameView == null) {
                break missingId;
            }

            return new TtItemGiftNameBinding((ConstraintLayout) rootView, iconView, avatarView, badgeView, frameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
