package com.talbetix.soulu.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.FlowLayout;

/**
 * Holds the views of the little note activity layout, with the ConstraintLayout as the root
 * returned by getRoot.
 */
public final class ActivityLittleNoteBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Arguments are positional and several share the TextView type, so swapping two of them
     * compiles but binds the wrong view; keep call sites in this exact order.
     */
    public ActivityLittleNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull TextView secondTextView, @NonNull AppCompatEditText editText, @NonNull ImageView imageView, @NonNull TextView thirdTextView, @NonNull FlowLayout flowLayout, @NonNull FrameLayout frameLayout, @NonNull NumberPicker numberPicker, @NonNull LinearLayout linearLayout, @NonNull TextView fourthTextView) {
        this.rootView = rootView;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.editText = editText;
        this.imageView = imageView;
        this.thirdTextView = thirdTextView;
        this.flowLayout = flowLayout;
        this.frameLayout = frameLayout;
        this.numberPicker = numberPicker;
        this.linearLayout = linearLayout;
        this.fourthTextView = fourthTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The paired begin and end calls each log twice around the return; any early return added
        // here must close both traces first.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding");
        return this.rootView;
    }
}
