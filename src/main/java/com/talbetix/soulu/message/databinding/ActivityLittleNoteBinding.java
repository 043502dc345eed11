/*
 * Binds the activity_little_note layout: a ConstraintLayout root with ten required children,
 * namely four TextViews, an AppCompatEditText, an ImageView, a FlowLayout, a FrameLayout, a
 * NumberPicker and a LinearLayout. inflate creates the view tree and passes its root to bind, and
 * bind can also be called on a view that already exists. bind resolves the IDs one at a time,
 * stops at the first that is absent and throws a NullPointerException naming it. A binding
 * therefore exists only when every child was found.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityLittleNoteBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.iv_back.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Found under R.id.coin_person_tv.
     */
    @NonNull
    public final TextView textView;

    /**
     * Found under R.id.confirm_btn.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * Found under R.id.little_note_btn.
     */
    @NonNull
    public final TextView thirdTextView;

    /**
     * Found under R.id.edit_v.
     */
    @NonNull
    public final AppCompatEditText editText;

    /**
     * Found under R.id.little_note_list.
     */
    @NonNull
    public final FlowLayout flowLayout;

    /**
     * Found under R.id.num_select_lay.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Found under R.id.select_num_lay.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Found under R.id.picker_v.
     */
    @NonNull
    public final NumberPicker numberPicker;

    /**
     * Found under R.id.select_num_tv.
     */
    @NonNull
    public final TextView fourthTextView;

    /**
     * Parameters come in the order bind finds the views (coin_person_tv, confirm_btn, edit_v,
     * iv_back and so on), which differs from the field order. The four TextView parameters sit at
     * different positions, so a misplaced one compiles and silently binds the wrong view.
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
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/message/databinding/ActivityLittleNoteBinding");
        return this.rootView;
    }

    @NonNull
    public static ActivityLittleNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLittleNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it supplies the root's layout params. Attaching is left to addView
        // below, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_little_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLittleNoteBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            // Lookups run in this fixed order. When several views are missing, the earliest in the
            // list is reported, for example coin_person_tv before confirm_btn.
            id = R.id.coin_person_tv;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.edit_v;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.little_note_btn;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.little_note_list;
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.num_select_lay;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.picker_v;
            NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) {
                break missingId;
            }

            id = R.id.select_num_lay;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.select_num_tv;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            // The root is cast only after all children were found. A root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new ActivityLittleNoteBinding((ConstraintLayout) rootView, textView, secondTextView, editText, imageView, thirdTextView, flowLayout, frameLayout, numberPicker, linearLayout, fourthTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
