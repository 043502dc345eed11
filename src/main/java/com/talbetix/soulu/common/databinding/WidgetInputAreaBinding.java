/*
 * Connects the widget_input_area layout to typed fields. The layout is inflated, its root is taken
 * as a FrameLayout, and the EditText with id et_announce and the TextView with id tv_num_tip are
 * looked up beneath it. Both inflate overloads produce a view and throw a NullPointerException
 * naming the first missing child id. The three-argument inflate hands the lookup to bind, while
 * the one-argument inflate repeats the lookup inline with tracing around it. getRoot returns the
 * stored root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class WidgetInputAreaBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText etAnnounce;

    @NonNull
    public final TextView tvNumTip;

    /**
     * Stores the views without checking them. Both factories in this class pass only views whose
     * lookup succeeded, so bindings built through them hold non-null children.
     */
    public WidgetInputAreaBinding(@NonNull FrameLayout rootView,
                                  @NonNull EditText etAnnounce, @NonNull TextView tvNumTip) {
        this.rootView = rootView;
        this.etAnnounce = etAnnounce;
        this.tvNumTip = tvNumTip;
    }

    @NonNull
    public static WidgetInputAreaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        TraceLog.beginTrace(
                "inflate",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
        );
        TraceLog.beginTrace(
                "inflate",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
        );
        // The view is inflated with no parent, so the layout root's layout parameters are not
        // resolved against a container and the view is not attached. The caller must add getRoot()
        // to a parent itself.
        View v = layoutInflater.inflate(R.layout.widget_input_area, null, false);
        TraceLog.beginTrace(
                "bind",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
        );
        // id is updated before each lookup so that the error path after the nested ifs reports
        // exactly the id that was missing. For example, if et_announce is found but tv_num_tip is
        // not, id holds R.id.tv_num_tip when the name is resolved.
        int id = R.id.et_announce;
        EditText editText = (EditText) ViewBindings.findChildViewById(v, id);
        if (editText != null){
            id = R.id.tv_num_tip;
            TextView textView = (TextView) ViewBindings.findChildViewById(v, id);
            if (textView != null){
                // The cast assumes the layout's root element is a FrameLayout; any other root type
                // throws ClassCastException here.
                WidgetInputAreaBinding binding = new WidgetInputAreaBinding(
                        (FrameLayout)v, editText, textView
                );
                TraceLog.endTrace(
                        "bind",
                        "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
                );
                TraceLog.endTrace(
                        "inflate",
                        "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
                );
                TraceLog.endTrace(
                        "inflate",
                        "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
                );
                return binding;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // resource name for the exception message.
        String name = v.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException(
                "Missing required view with ID: ".concat(name)
        );
        TraceLog.endTrace(
                "bind",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
        );
        throw npe;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
        );
        TraceLog.beginTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
        );
        TraceLog.endTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
        );
        TraceLog.endTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetInputAreaBinding"
        );
        return this.rootView;
    }

    @NonNull
    public static WidgetInputAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate. The view is inflated against parent only for
        // its layout parameters and is added by addView afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.widget_input_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetInputAreaBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup a single exit. break skips the constructor
        // and falls to the error path with id still set to the view that was not found.
        missingId: {
            id = R.id.et_announce;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.tv_num_tip;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new WidgetInputAreaBinding((FrameLayout) rootView, editText, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
