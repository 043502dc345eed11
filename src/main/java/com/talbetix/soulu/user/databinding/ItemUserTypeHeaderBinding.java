package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a user-type header row. Only the ConstraintLayout root is held as a field.
 */
public final class ItemUserTypeHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemUserTypeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Enter and exit calls are doubled and balanced. Keep them in pairs if any are removed.
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserTypeHeaderBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemUserTypeHeaderBinding");
        ConstraintLayout constraintLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserTypeHeaderBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemUserTypeHeaderBinding");
        return constraintLayout;
    }
}
