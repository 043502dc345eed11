/*
 * Binds dialog_loading_tt and exposes only its ConstraintLayout root. Both inflate methods route
 * to bind, which just casts the root and does no child lookups. The only failure bind can raise is
 * therefore a ClassCastException when the root is another type.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogLoadingTtBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public DialogLoadingTtBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding");
        return this.root;
    }

    @NonNull
    public static DialogLoadingTtBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingTtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. addView below does the
        // attaching when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading_tt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingTtBinding bind(@NonNull View rootView) {
        // Throws a ClassCastException if rootView is not a ConstraintLayout.
        return new DialogLoadingTtBinding((ConstraintLayout) rootView);
    }
}
