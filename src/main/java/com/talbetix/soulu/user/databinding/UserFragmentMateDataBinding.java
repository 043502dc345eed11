/*
 * Inflates or wraps the user_fragment_mate_data tree, whose root is a LinearLayout, and keeps
 * typed references to six descendants. bind looks up each one by id in a fixed order and throws a
 * NullPointerException naming the first missing id. It then passes the views to the constructor,
 * which only stores them. The field names are generic, so the id each comes from is noted on the
 * field.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class UserFragmentMateDataBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * From R.id.iv_down.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * From R.id.tv_ave_time.
     */
    @NonNull
    public final TextView textView;

    /**
     * From R.id.tv_bad_review.
     */
    @NonNull
    public final TextView textView2;

    /**
     * From R.id.tv_match_num.
     */
    @NonNull
    public final TextView textView3;

    /**
     * From R.id.tv_now, typed as GradientColorTextView.
     */
    @NonNull
    public final GradientColorTextView gradientTextView;

    /**
     * From R.id.tv_time_good.
     */
    @NonNull
    public final TextView textView4;

    public UserFragmentMateDataBinding(@NonNull LinearLayout layout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull GradientColorTextView gradientTextView, @NonNull TextView textView4) {
        this.rootLayout = layout;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.gradientTextView = gradientTextView;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Reads nothing but the stored root; the two trace sections open and close in nested
        // order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding");
        return this.rootLayout;
    }

    @NonNull
    public static UserFragmentMateDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentMateDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.user_fragment_mate_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentMateDataBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so a break leaves it on the first missing view
        // for the error below.
        missingId: {
            id = R.id.iv_down;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_ave_time;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_bad_review;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_match_num;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_now;
            GradientColorTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
            if (gradientTextView == null) {
                break missingId;
            }

            id = R.id.tv_time_good;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise. The
            // four TextView arguments share a type, so only their order here decides which id
            // lands in which field.
            return new UserFragmentMateDataBinding((LinearLayout) rootView, imageView, textView, textView2, textView3, gradientTextView, textView4);
        }
        // Example: if tv_match_num is missing, the three views before it are found, id is
        // R.id.tv_match_num here, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
