package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.calvofen.widght.ComboView;

/**
 * The root is a ComboView. The image and text views are exposed directly as public final fields.
 */
public final class TtViewComboBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ComboView rootView;

    @NonNull
    public final TextView textView;

    /**
     * The argument order matches the field assignments: root first, then image, then text.
     */
    public TtViewComboBinding(@NonNull ComboView comboView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = comboView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Logs a single enter/exit pair, unlike the bindings that log doubled pairs.
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewComboBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtViewComboBinding");
        return this.rootView;
    }
}
