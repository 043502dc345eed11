package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for a voice recommendation item that keeps only its root container.
 */
public final class UserItemVoiceRecBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The text view argument is accepted but not stored, so it is only reachable through the root.
     */
    public UserItemVoiceRecBinding(@NonNull ConstraintLayout layout, @NonNull TextView textView) {
        this.rootLayout = layout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is read before the nested trace pairs run; each begin is closed by a matching
        // end.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserItemVoiceRecBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserItemVoiceRecBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserItemVoiceRecBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserItemVoiceRecBinding");
        return constraintLayout;
    }
}
