package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a seat tag editor: a label, an input field, an icon and a count text.
 */
public final class EditSeatTagLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tagLabel;

    @NonNull
    public final EditText tagInput;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final TextView tagCountText;

    /**
     * tagLabel and tagCountText are both TextViews. Their order in the call decides which one
     * shows the count.
     */
    public EditSeatTagLayoutBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView tagLabel, @NonNull EditText tagInput, @NonNull ImageView tagIcon,
            @NonNull TextView tagCountText) {
        this.rootLayout = rootLayout;
        this.tagLabel = tagLabel;
        this.tagInput = tagInput;
        this.tagIcon = tagIcon;
        this.tagCountText = tagCountText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
