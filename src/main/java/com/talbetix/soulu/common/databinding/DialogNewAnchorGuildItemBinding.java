package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;

/**
 * Binding for one row of the guild member list. The constructor stores the views as given and does
 * no lookup.
 */
public final class DialogNewAnchorGuildItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * The four TextViews share a type, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    public DialogNewAnchorGuildItemBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull CircleImageView avatarImage,
                                           @NonNull TextView firstText,
                                           @NonNull TextView secondText,
                                           @NonNull TextView thirdText,
                                           @NonNull TextView fourthText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildItemBinding");
        // Delegates to getRootLayout, so this call nests a second trace pair inside its own.
        ConstraintLayout root = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildItemBinding");
        return root;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // The trace label is "getRoot", not "getRootLayout", so traces of the two methods cannot
        // be told apart.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildItemBinding");
        ConstraintLayout locals = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildItemBinding");
        return locals;
    }
}
