/*
 * Binds fragment_real_person_auth_dialog, a ConstraintLayout root with two TextViews and one plain
 * View found by id. inflate builds the tree and hands it to bind, which checks btn_auth,
 * btn_record and view_bg in that order and either constructs the binding or throws a
 * NullPointerException naming the first missing id. getRoot returns the stored root with two
 * nested trace pairs around the return.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRealPersonAuthDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * divider is kept as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    public FragmentRealPersonAuthDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                                               @NonNull TextView messageText, @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRealPersonAuthDialogBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentRealPersonAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealPersonAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the ConstraintLayout root for bind's cast; a
        // true attachToParent adds it through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_real_person_auth_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealPersonAuthDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field names differ from the ids: titleText comes from btn_auth, messageText from
            // btn_record and divider from view_bg; if btn_record is absent, btn_auth has been
            // found, the message names btn_record and view_bg is never searched.
            id = R.id.btn_auth;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.btn_record;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new FragmentRealPersonAuthDialogBinding((ConstraintLayout) rootView, titleText, messageText, divider);
        }
        // id holds the first child that was not found, converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
