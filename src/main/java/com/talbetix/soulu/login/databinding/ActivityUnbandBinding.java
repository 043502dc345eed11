/*
 * Binds the activity_unband layout's ConstraintLayout root together with an icon, two text views,
 * a nested title bar binding and a ProgressButton. inflate creates the view tree and hands it to
 * bind, which resolves icon_view, title_text, title_bar, message_text and action_button in that
 * order. bind stops at the first id it cannot find and throws with that id's resource name, so a
 * returned instance holds all six references.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.databinding.LayoutTitleBarHolderBinding;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityUnbandBinding implements ViewBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressButton actionButton;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Unlike the other fields, this is a nested binding built from the title_bar view rather than
     * the view itself.
     */
    @NonNull
    public final LayoutTitleBarHolderBinding titleBar;

    public ActivityUnbandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull LayoutTitleBarHolderBinding titleBar, @NonNull TextView messageText, @NonNull ProgressButton actionButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.titleBar = titleBar;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace calls are balanced, two begins then two ends, around a plain return of
        // rootView.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUnbandBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUnbandBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUnbandBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/ActivityUnbandBinding");
        return rootView;
    }

    @NonNull
    public static ActivityUnbandBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnbandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params here; attachToParent true requires a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.activity_unband, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnbandBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Fetched as a plain View because the binding keeps a wrapper built from it, not a
            // typed child.
            View titleBarRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleBarRoot == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives an existing view;
            // the lookups after this still run and may still fail.
            LayoutTitleBarHolderBinding titleBar = LayoutTitleBarHolderBinding.bind(titleBarRoot);

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.action_button;
            ProgressButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Argument order must match the constructor: root, icon, title text, title bar,
            // message text, action button.
            return new ActivityUnbandBinding((ConstraintLayout) rootView, iconView, titleText, titleBar, messageText, actionButton);
        }
        // Reached only through a break; for example, a layout lacking message_text reports that
        // id, since the three earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
