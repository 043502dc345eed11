/*
 * Inflates or wraps the user_layout_item_his tree and keeps its ConstraintLayout root, a
 * GradientTextView and two TextViews. bind looks up the ids tag, text and operate_time in that
 * order. It stops at the first one not found with a NullPointerException that names it. The
 * constructor stores the results.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class UserLayoutItemHisBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * From R.id.tag.
     */
    @NonNull
    public final GradientTextView gradientTextView;

    /**
     * From R.id.text.
     */
    @NonNull
    public final TextView textView;

    /**
     * From R.id.operate_time.
     */
    @NonNull
    public final TextView textView2;

    /**
     * Parameter names follow the ids, but the values are stored under generic field names. The two
     * TextView parameters share a type, so their order must match bind's call.
     */
    public UserLayoutItemHisBinding(@NonNull ConstraintLayout layout, @NonNull GradientTextView tag, @NonNull TextView text, @NonNull TextView operateTime) {
        this.rootLayout = layout;
        this.gradientTextView = tag;
        this.textView = text;
        this.textView2 = operateTime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserLayoutItemHisBinding");
        // The root is read first; the trace sections then nest and balance.
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserLayoutItemHisBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserLayoutItemHisBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserLayoutItemHisBinding");
        return constraintLayout;
    }

    @NonNull
    public static UserLayoutItemHisBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserLayoutItemHisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An unattached inflate returns the layout's root. The manual addView needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.user_layout_item_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserLayoutItemHisBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the error path can name the missing view.
        missingId: {
            id = R.id.tag;
            GradientTextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.operate_time;
            TextView operateTime = ViewBindings.findChildViewById(rootView, id);
            if (operateTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new UserLayoutItemHisBinding((ConstraintLayout) rootView, tag, text, operateTime);
        }
        // Example: if text is absent, tag was found, id is R.id.text here, and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
