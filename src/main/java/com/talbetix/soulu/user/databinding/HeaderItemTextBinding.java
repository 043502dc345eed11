/*
 * Wraps the header_item_text layout, a ConstraintLayout root holding one text view, so callers get
 * the root and that text view as typed fields. inflate builds the tree and passes it to bind,
 * which requires the text_view child and throws with its name when it is absent.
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

public final class HeaderItemTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bound from the view with ID text_view.
     */
    @NonNull
    public final TextView tv;

    public HeaderItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
        this.rootLayout = rootView;
        this.tv = tv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HeaderItemTextBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/HeaderItemTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HeaderItemTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/HeaderItemTextBinding");
        return rootLayout;
    }

    @NonNull
    public static HeaderItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout parameters unless attachToParent is true. In that case it must be
     * non-null, because the root is added to it.
     */
    @NonNull
    public static HeaderItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderItemTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new HeaderItemTextBinding((ConstraintLayout) rootView, textView);
        }
        // Only reached when text_view is absent, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
