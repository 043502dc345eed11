package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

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

}
