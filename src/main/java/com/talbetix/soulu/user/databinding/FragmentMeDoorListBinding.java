/*
 * Implements ViewBinding without holding any view. getRoot only brackets two nested trace pairs
 * and returns null.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class FragmentMeDoorListBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        // Both begin calls are closed before returning, and callers receive null from getRoot
        // rather than a view.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeDoorListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeDoorListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeDoorListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeDoorListBinding");
        return null;
    }
}
