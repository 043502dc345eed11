package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two RelativeLayouts and eight TextViews share types, so the compiler catches mix-ups only
 * between different types.
 */
public final class FragmentExchangeDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout1, relativeLayout2;

    @NonNull
    public final TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8;

    /**
     * editText and both relative layouts come between textView3 and textView4, and linearLayout
     * comes between textView5 and textView6; the argument order does not follow the field
     * declaration order.
     */
    public FragmentExchangeDialogBinding(@NonNull FrameLayout rootLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText editText, @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.editText = editText;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.linearLayout = linearLayout;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
