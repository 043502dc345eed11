package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of the privilege-gift dialog, with a ConstraintLayout as its root.
 */
public final class DialogPrivilegeGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The parameter order differs from the field order: firstText comes before iconImage here.
     * Callers must follow this signature, not the order in which the fields are declared.
     */
    public DialogPrivilegeGiftBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull TextView firstText,
                                      @NonNull AppCompatImageView iconImage,
                                      @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogPrivilegeGiftBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogPrivilegeGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogPrivilegeGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogPrivilegeGiftBinding");
        return root;
    }
}
