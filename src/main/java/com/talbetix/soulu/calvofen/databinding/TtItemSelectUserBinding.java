package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Holds the views of one selectable user row. The fields are final.
 */
public final class TtItemSelectUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView iconView;

    /**
     * avatarView and iconView have different types, so an order mix-up fails to compile.
     */
    public TtItemSelectUserBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull CircleImageView avatarView,
                                   @NonNull ImageView iconView) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Opens two nested spans with the same label. Both are closed before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemSelectUserBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemSelectUserBinding");
        View result = rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemSelectUserBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtItemSelectUserBinding");
        return result;
    }

}
