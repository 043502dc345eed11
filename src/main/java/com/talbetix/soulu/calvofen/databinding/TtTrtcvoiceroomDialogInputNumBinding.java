/*
 * Implements ViewBinding without fields, inflate or bind methods. Its getRoot only makes two
 * nested TraceLog enter calls followed by two exit calls, all labelled getRoot with this class's
 * path, before returning.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

public final class TtTrtcvoiceroomDialogInputNumBinding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtTrtcvoiceroomDialogInputNumBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtTrtcvoiceroomDialogInputNumBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtTrtcvoiceroomDialogInputNumBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtTrtcvoiceroomDialogInputNumBinding");
        return null;
    }
}
