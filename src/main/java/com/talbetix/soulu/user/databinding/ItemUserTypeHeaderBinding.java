/*
 * Binds the item_user_type_header layout. The inflate overloads inflate it and pass its root to
 * bind. bind finds the single text view by id and builds the holder, or throws a
 * NullPointerException that names the id.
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

/**
 * Binding for a user-type header row: its ConstraintLayout root and its title.
 */
public final class ItemUserTypeHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    public ItemUserTypeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserTypeHeaderBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserTypeHeaderBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserTypeHeaderBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserTypeHeaderBinding");
        return constraintLayout;
    }

    @NonNull
    public static ItemUserTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the root that bind casts; parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.item_user_type_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserTypeHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup is text_view, so after an early exit from this block id always names
        // that view.
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }


            return new ItemUserTypeHeaderBinding((ConstraintLayout) rootView, textView);
        }
        // The name has the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
