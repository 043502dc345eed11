/*
 * Inflates or wraps the user_fragment_mate_setting tree. It keeps the LinearLayout root, four
 * plain views and three nested LayoutItemSettingOnlyBinding instances. bind finds each child by id
 * in a fixed order, wrapping the three included roots with LayoutItemSettingOnlyBinding.bind as it
 * reaches them. It throws a NullPointerException naming the first id not found. The constructor
 * only stores what bind passes.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class UserFragmentMateSettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * From R.id.cl_voice.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * From R.id.fl_voice.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * From R.id.iv_play.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Nested binding over the view with id ll_data.
     */
    @NonNull
    public final LayoutItemSettingOnlyBinding itemSettingBinding;

    /**
     * Nested binding over the view with id ll_his.
     */
    @NonNull
    public final LayoutItemSettingOnlyBinding itemSettingBinding2;

    /**
     * Nested binding over the view with id ll_on_call.
     */
    @NonNull
    public final LayoutItemSettingOnlyBinding itemSettingBinding3;

    /**
     * From R.id.tv_title_voice.
     */
    @NonNull
    public final TextView textView;

    public UserFragmentMateSettingBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LayoutItemSettingOnlyBinding itemSettingBinding, @NonNull LayoutItemSettingOnlyBinding itemSettingBinding2, @NonNull LayoutItemSettingOnlyBinding itemSettingBinding3, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.itemSettingBinding = itemSettingBinding;
        this.itemSettingBinding2 = itemSettingBinding2;
        this.itemSettingBinding3 = itemSettingBinding3;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding");
        // The root is read before the trace sections open; they then open and close in nested
        // order.
        LinearLayout linearLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding");
        return linearLayout;
    }

    @NonNull
    public static UserFragmentMateSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentMateSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root reaches bind. Attaching is done by the
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.user_fragment_mate_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentMateSettingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup so that a break leaves it naming the first view not found.
        missingId: {
            id = R.id.cl_voice;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.fl_voice;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ll_data;
            // Only the included root is checked here. Its children are resolved by
            // LayoutItemSettingOnlyBinding.bind on the next statement, before the following
            // lookups run.
            View itemSettingBinding4Root = ViewBindings.findChildViewById(rootView, id);
            if (itemSettingBinding4Root == null) {
                break missingId;
            }
            LayoutItemSettingOnlyBinding itemSettingBinding4 = LayoutItemSettingOnlyBinding.bind(itemSettingBinding4Root);

            id = R.id.ll_his;
            View itemSettingBinding5Root = ViewBindings.findChildViewById(rootView, id);
            if (itemSettingBinding5Root == null) {
                break missingId;
            }
            LayoutItemSettingOnlyBinding itemSettingBinding5 = LayoutItemSettingOnlyBinding.bind(itemSettingBinding5Root);

            id = R.id.ll_on_call;
            View itemSettingBinding6Root = ViewBindings.findChildViewById(rootView, id);
            if (itemSettingBinding6Root == null) {
                break missingId;
            }
            LayoutItemSettingOnlyBinding itemSettingBinding6 = LayoutItemSettingOnlyBinding.bind(itemSettingBinding6Root);

            id = R.id.tv_title_voice;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Requires a LinearLayout root, otherwise ClassCastException. The locals
            // itemSettingBinding4, 5 and 6 become the fields itemSettingBinding,
            // itemSettingBinding2 and itemSettingBinding3, in that order.
            return new UserFragmentMateSettingBinding((LinearLayout) rootView, constraintLayout2, frameLayout2, imageView2, itemSettingBinding4, itemSettingBinding5, itemSettingBinding6, textView2);
        }
        // Example: if ll_his is absent, then cl_voice, fl_voice, iv_play and ll_data were found
        // and ll_data was already bound, and the message names ll_his.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
