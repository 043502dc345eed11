package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Keeps only the FrameLayout root; the TextView passed to the constructor is not stored.
 */
public final class LittleNoteItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * tvLittleBoard is accepted for the signature but not kept, so its view is not reachable
     * through this binding.
     */
    public LittleNoteItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLittleBoard) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both traces are closed before returning the root.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/LittleNoteItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/LittleNoteItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/LittleNoteItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/LittleNoteItemBinding");
        return this.rootView;
    }
}
