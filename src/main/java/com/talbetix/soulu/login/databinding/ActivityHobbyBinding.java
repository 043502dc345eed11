/*
 * Binds the activity_hobby layout, under a ConstraintLayout root: a FrameLayout with id content
 * stored as frameContainer; ProgressButtons tv_edit_save and tv_next stored as firstButton and
 * secondButton; and a TextView tv_skip stored as hintText. inflate builds the tree and passes its
 * root to bind, which resolves the four views in that order and constructs the binding.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityHobbyBinding implements ViewBinding {

    /**
     * Holds the ProgressButton with id tv_edit_save.
     */
    @NonNull
    public final ProgressButton firstButton;

    /**
     * Holds the TextView with id tv_skip, received by the constructor as moreTagsButton.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the ProgressButton with id tv_next.
     */
    @NonNull
    public final ProgressButton secondButton;

    /**
     * Holds the FrameLayout with id content.
     */
    @NonNull
    public final FrameLayout frameContainer;

    public ActivityHobbyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull ProgressButton tagButtonFirst, @NonNull ProgressButton tagButtonSecond, @NonNull TextView moreTagsButton) {
        this.rootLayout = rootView;
        this.frameContainer = container;
        this.firstButton = tagButtonFirst;
        this.secondButton = tagButtonSecond;
        this.hintText = moreTagsButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two same-named trace spans nest around the field read and close in reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding");
        return root;
    }

    @NonNull
    public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached only by the explicit addView when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hobby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHobbyBinding bind(@NonNull View rootView) {
        int id;
        // The first absent view among content, tv_edit_save, tv_next and tv_skip ends the block.
        // With only tv_skip missing, the message names tv_skip.
        missingId: {
            id = R.id.content;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tv_edit_save;
            ProgressButton tagButtonFirst = ViewBindings.findChildViewById(rootView, id);
            if (tagButtonFirst == null) {
                break missingId;
            }

            id = R.id.tv_next;
            ProgressButton tagButtonSecond = ViewBindings.findChildViewById(rootView, id);
            if (tagButtonSecond == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView moreTagsButton = ViewBindings.findChildViewById(rootView, id);
            if (moreTagsButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ActivityHobbyBinding((ConstraintLayout) rootView, container, tagButtonFirst, tagButtonSecond, moreTagsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
