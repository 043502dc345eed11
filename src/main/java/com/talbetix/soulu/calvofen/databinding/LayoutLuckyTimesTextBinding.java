/*
 * Wraps R.layout.layout_lucky_times_text, whose root is itself a TextView, so there are no
 * children to look up. bind only checks for null and casts, and getRoot reaches the same root
 * through getTextView.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import unnamed.SwitchingCallback;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.talbetix.soulu.R;

public final class LayoutLuckyTimesTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LayoutLuckyTimesTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutLuckyTimesTextBinding bind(@NonNull View rootView) {
        TraceLog.beginTrace("bind", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyTimesTextBinding");
        // The explicit null check runs even though the parameter is marked @NonNull, since the
        // annotation is not enforced at runtime. A null root throws whatever
        // SwitchingCallback.newNullPointer returns.
        if (rootView != null) {
            // A root that is not a TextView throws ClassCastException at this cast.
            LayoutLuckyTimesTextBinding layoutLuckyTimesTextBinding = new LayoutLuckyTimesTextBinding((TextView) rootView);
            TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyTimesTextBinding");
            return layoutLuckyTimesTextBinding;
        }
        throw SwitchingCallback.newNullPointer("rootView", "bind", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyTimesTextBinding");
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyTimesTextBinding");
        // getTextView runs its own begin/end pair, also labelled getRoot, inside this method's
        // pair.
        TextView textView = getTextView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyTimesTextBinding");
        return textView;
    }

    @NonNull
    public final TextView getTextView() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyTimesTextBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutLuckyTimesTextBinding");
        return rootView;
    }

    @NonNull
    public static LayoutLuckyTimesTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLuckyTimesTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the inflated TextView rather than parent, which the
        // cast in bind relies on.
        View root = inflater.inflate(R.layout.layout_lucky_times_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
