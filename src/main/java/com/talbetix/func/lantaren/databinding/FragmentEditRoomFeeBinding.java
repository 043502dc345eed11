/*
 * Binds the room fee editing layout, a LinearLayout root holding a ProgressButton and an
 * AppCompatEditText. bind finds both by id and throws naming the first absent one. The constructor
 * stores the edit text twice, under feeInput and etContent, so both names reach the same view
 * object.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentEditRoomFeeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * Shares its view with etContent, so text set through either name shows in the same field.
     */
    @NonNull
    public final AppCompatEditText feeInput;

    @NonNull
    public final ProgressButton submitButton;

    /**
     * The button comes before the edit text here, while the fields list them the other way round.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final AppCompatEditText etContent;

    public FragmentEditRoomFeeBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressButton progressButton, @NonNull AppCompatEditText appCompatEditText) {
        this.container = linearLayout;
        this.submitButton = progressButton;
        this.feeInput = appCompatEditText;
        // Reads the field assigned just above. Since etContent reads a blank final, this line must
        // come after that assignment, or the class does not compile.
        this.etContent = feeInput;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentEditRoomFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditRoomFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the root LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.fragment_edit_room_fee, parent, false);
        // Requires a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditRoomFeeBinding bind(@NonNull View rootView) {
        int id;
        // btn_next is checked first, so if both views are absent the message names btn_next.
        missingId: {
            id = R.id.btn_next;
            ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            id = R.id.et_content;
            AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(rootView, id);
            if (appCompatEditText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new FragmentEditRoomFeeBinding((LinearLayout) rootView, progressButton, appCompatEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
