/*
 * Binds the widget_lorde_nia layout, whose root is a ConstraintLayout holding a TextView with id
 * text_view. The one-argument inflate delegates to the three-argument form with no parent, which
 * inflates the layout and then calls bind. bind looks up the child and either builds the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.talbetix.soulu.common.databinding;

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

public final class WidgetLordeNiaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    public WidgetLordeNiaBinding(
            @NonNull ConstraintLayout rootView, @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetLordeNiaBinding"
        );
        TraceLog.beginTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetLordeNiaBinding"
        );
        TraceLog.endTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetLordeNiaBinding"
        );
        TraceLog.endTrace(
                "getRoot",
                "com/talbetix/soulu/common/databinding/WidgetLordeNiaBinding"
        );
        return this.rootView;
    }

    @NonNull
    public static WidgetLordeNiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false creates the view detached, so the caller is responsible for
        // adding getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLordeNiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attachToParent is true, so that bind runs on the layout's
        // own root. parent.addView then attaches it, which requires parent to be non-null in that
        // case.
        View root = inflater.inflate(R.layout.widget_lorde_nia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLordeNiaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root throws
            // ClassCastException instead of the NullPointerException below.
            return new WidgetLordeNiaBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
