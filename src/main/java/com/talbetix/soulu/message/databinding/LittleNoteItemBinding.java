/*
 * Binds the little_note_item layout, a FrameLayout root with one required TextView under
 * R.id.tv_little_board. inflate inflates the layout and calls bind. bind throws a
 * NullPointerException naming tv_little_board if that view is absent; otherwise it casts the root
 * to FrameLayout and stores both references.
 */
package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Holds the little note chip: its FrameLayout root and the text view inside.
 */
public final class LittleNoteItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * Found under R.id.tv_little_board.
     */
    @NonNull
    public final TextView tvLittleBoard;

    public LittleNoteItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLittleBoard) {
        this.rootView = rootView;
        this.tvLittleBoard = tvLittleBoard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/LittleNoteItemBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/LittleNoteItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/LittleNoteItemBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/LittleNoteItemBinding");
        return this.rootView;
    }

    @NonNull
    public static LittleNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LittleNoteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params while inflating. The root is attached by addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.little_note_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LittleNoteItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a break here can only report tv_little_board.
            id = R.id.tv_little_board;
            TextView tvLittleBoard = ViewBindings.findChildViewById(rootView, id);
            if (tvLittleBoard == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new LittleNoteItemBinding((FrameLayout) rootView, tvLittleBoard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
