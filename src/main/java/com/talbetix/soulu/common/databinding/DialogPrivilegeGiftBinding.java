/*
 * Keeps typed references to the views of the dialog_privilege_gift layout: a ConstraintLayout
 * root, one AppCompatImageView and two TextViews. inflate creates the tree and passes it to bind,
 * which finds the three child views by id and builds the instance, or throws naming the first
 * missing id.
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
     * Parameter order differs from field order: the first text view comes before the image,
     * matching the order bind looks them up.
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
        // Two begin and two end trace entries under getRoot, nested so they balance.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogPrivilegeGiftBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogPrivilegeGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogPrivilegeGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogPrivilegeGiftBinding");
        return root;
    }

    @NonNull
    public static DialogPrivilegeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivilegeGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; parent only yields layout params, and attachToParent
        // true needs a non-null parent for the add below.
        View root = inflater.inflate(R.layout.dialog_privilege_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivilegeGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // firstText comes from tv_open, iconImage from iv_close and secondText from tv_text;
            // id is set before each lookup so a break names the first one absent.
            id = R.id.tv_open;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Arguments go in constructor order, text before image; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new DialogPrivilegeGiftBinding((ConstraintLayout) rootView, firstText, iconImage, secondText);
        }
        // The resource name of the missing id is put into an unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
