/*
 * Binds the fragment_real_verify_success layout, holding its ConstraintLayout root and one
 * TextView found by the id text_view and exposed as messageText. Both inflate overloads end in
 * bind, which throws naming text_view if the layout lacks it.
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

public final class FragmentRealVerifySuccessBinding implements ViewBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Called from bind with the cast root and the single TextView it found.
     */
    public FragmentRealVerifySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two begin/end trace pairs are nested around the field read, and both close before
        // returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifySuccessBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifySuccessBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifySuccessBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifySuccessBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentRealVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root rather than parent, as bind
        // requires. Attaching via addView needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_real_verify_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealVerifySuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is stored before the search so the message below can name text_view if it is
            // missing.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new FragmentRealVerifySuccessBinding((ConstraintLayout) rootView, textView);
        }
        // Reached only by break. getResourceName gives the full name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
