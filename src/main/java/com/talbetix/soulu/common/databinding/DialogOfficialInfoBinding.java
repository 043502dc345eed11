package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the views of the official-info dialog, with a ConstraintLayout as its root. The four
 * TextViews share a type, so argument order is the only thing that ties each one to its field.
 */
public final class DialogOfficialInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    public DialogOfficialInfoBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull AppCompatImageView iconImage,
                                     @NonNull TextView firstText,
                                     @NonNull TextView secondText,
                                     @NonNull TextView thirdText,
                                     @NonNull TextView fourthText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The begin and end calls come in pairs. The only work in between is reading the field.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogOfficialInfoBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogOfficialInfoBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogOfficialInfoBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogOfficialInfoBinding");
        return root;
    }
}
