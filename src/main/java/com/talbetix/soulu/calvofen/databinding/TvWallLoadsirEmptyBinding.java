/*
 * Implements ViewBinding with no fields, inflate or bind methods. Its getRoot makes two nested
 * TraceLog enter calls followed by two exit calls, each labelled getRoot with this class's path,
 * and then returns.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class TvWallLoadsirEmptyBinding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TvWallLoadsirEmptyBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TvWallLoadsirEmptyBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TvWallLoadsirEmptyBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TvWallLoadsirEmptyBinding");
        return null;
    }
}
