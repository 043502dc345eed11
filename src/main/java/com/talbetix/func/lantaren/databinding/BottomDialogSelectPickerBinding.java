/*
 * Binds the bottom_dialog_select_picker layout: a RecyclerView plus title and confirm texts under
 * a LinearLayout root. inflate inflates the layout and hands the root to bind. bind looks up
 * picker_list, title_text and confirm_text in that order and throws, naming the first one missing,
 * if any lookup fails.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BottomDialogSelectPickerBinding implements ViewBinding {

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final RecyclerView pickerList;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * The two TextView parameters share a type, so passing titleText and confirmText in swapped
     * positions compiles but binds each field to the other view.
     */
    public BottomDialogSelectPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pickerList, @NonNull TextView titleText, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.pickerList = pickerList;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomDialogSelectPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogSelectPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only shapes the root's layout params until
        // the addView below.
        View root = inflater.inflate(R.layout.bottom_dialog_select_picker, parent, false);
        // Calling with true and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogSelectPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.picker_list;
            RecyclerView pickerList = ViewBindings.findChildViewById(rootView, id);
            if (pickerList == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new BottomDialogSelectPickerBinding((LinearLayout) rootView, pickerList, titleText, confirmText);
        }
        // For example, if confirm_text is missing, id equals the confirm_text ID here and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
