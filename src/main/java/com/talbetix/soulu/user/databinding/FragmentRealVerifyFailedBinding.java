/*
 * Binds the fragment_real_verify_failed layout: a ConstraintLayout root with three TextViews found
 * by the generic ids text_view, text_view2 and text_view3. inflate builds the tree and hands its
 * root to bind, which resolves the three ids in order and throws, naming the first absent one.
 */
package com.talbetix.soulu.user.databinding;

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

public final class FragmentRealVerifyFailedBinding implements ViewBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * bind passes text_view as titleText, text_view2 as messageText and text_view3 as actionText.
     * All three are TextViews, so the order here alone decides which view each field gets.
     */
    public FragmentRealVerifyFailedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested begin/end trace pairs wrap the read of rootView.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyFailedBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyFailedBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyFailedBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyFailedBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentRealVerifyFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealVerifyFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate does not attach, so it returns the root for bind. addView afterwards requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_real_verify_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealVerifyFailedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is recorded before each search. If only text_view3 is missing, the first two
            // lookups succeed and the message names text_view3.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
            return new FragmentRealVerifyFailedBinding((ConstraintLayout) rootView, textView, textView2, textView3);
        }
        // Only a break out of the block reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
