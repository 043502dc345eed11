/*
 * Binds the dialog_fragment_novice layout: two ImageViews and a TextView under a ConstraintLayout
 * root. bind looks up image_one, image_two and text_view in order and constructs the binding only
 * when all three are found. Unlike most bindings here, the constructor takes the root as its last
 * parameter.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFragmentNoviceBinding implements ViewBinding {

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * The root comes last, after the three children. imageOne and imageTwo share a type, so
     * swapping them compiles.
     */
    public DialogFragmentNoviceBinding(@NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull TextView textView, @NonNull ConstraintLayout rootView) {
        // The assignment order differs from the parameter order but has no effect, because each
        // field is set once from its own parameter.
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.textView = textView;
        this.imageTwo = imageTwo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentNoviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentNoviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent, if given, is used only to resolve layout params.
        View root = inflater.inflate(R.layout.dialog_fragment_novice, parent, false);
        // Calling with true and a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentNoviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_one;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_two;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, with the root cast to ConstraintLayout
            // and passed last.
            return new DialogFragmentNoviceBinding(imageOne, imageTwo, textView, (ConstraintLayout) rootView);
        }
        // For example, if image_two is absent, id holds the image_two ID and text_view is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
