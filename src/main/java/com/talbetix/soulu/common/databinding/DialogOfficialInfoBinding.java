/*
 * Keeps typed references to the views of the dialog_official_info layout: a ConstraintLayout root,
 * one AppCompatImageView and five TextViews. inflate produces the tree and passes it to bind,
 * which finds the six child views by id in a fixed order and builds the instance, or throws naming
 * the first missing id. Each view has exactly one field name.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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

    @NonNull
    public final TextView fifthText;

    /**
     * Stores the views found by bind; it looks nothing up itself.
     */
    public DialogOfficialInfoBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull AppCompatImageView iconImage,
                                     @NonNull TextView firstText,
                                     @NonNull TextView secondText,
                                     @NonNull TextView thirdText,
                                     @NonNull TextView fourthText,
                                     @NonNull TextView fifthText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested begin/end trace pairs under getRoot wrap the read of the root field.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogOfficialInfoBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogOfficialInfoBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogOfficialInfoBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogOfficialInfoBinding");
        return root;
    }

    @NonNull
    public static DialogOfficialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOfficialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; parent only supplies layout params, and the add
        // below happens only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_official_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOfficialInfoBinding bind(@NonNull View rootView) {
        // id holds the id currently being looked up, so after a break it names the first view that
        // was absent.
        int id;
        missingId: {
            // Lookup order is icon_image, then first_text through fifth_text; with first_text and
            // fourth_text both absent, only first_text is reported.
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.fifth_text;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            // The root passed in must be a ConstraintLayout or this cast throws
            // ClassCastException.
            return new DialogOfficialInfoBinding((ConstraintLayout) rootView, iconImage, firstText, secondText, thirdText, fourthText, fifthText);
        }
        // The message carries the full resource name of the missing id, inside an unchecked
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
