package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.pk.view.PkMemberPickView;
import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for a PK creation form with a name input, a member picker, a confirm ProgressButton and
 * three ConstraintLayout sections. All eleven views are final.
 */
public final class FragmentCreatePkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ProgressButton confirmButton;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final PkMemberPickView memberPickView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * topLayout, middleLayout and bottomLayout share a type, as do titleText, tipText and
     * countText. The order of these arguments alone decides the mapping, so keep it aligned with
     * the field order.
     */
    public FragmentCreatePkBinding(@NonNull LinearLayout rootLayout,
            @NonNull ProgressButton confirmButton, @NonNull AppCompatEditText nameInput,
            @NonNull PkMemberPickView memberPickView, @NonNull TextView titleText,
            @NonNull TextView tipText, @NonNull AppCompatImageView closeImage,
            @NonNull TextView countText, @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout middleLayout, @NonNull ConstraintLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.memberPickView = memberPickView;
        this.titleText = titleText;
        this.tipText = tipText;
        this.closeImage = closeImage;
        this.countText = countText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Returns the LinearLayout root, not any of the three ConstraintLayout sections.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
