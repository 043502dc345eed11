/*
 * Binds fragment_exchange_dialog: a FrameLayout root with twelve required children, namely eight
 * TextViews, one EditText, two RelativeLayouts and one LinearLayout. inflate creates the tree
 * detached, optionally adds it to a parent, and calls bind. bind looks the children up one by one,
 * assigns the numbered TextView fields in lookup order, and throws NullPointerException naming the
 * first missing id. The numbered field names say nothing about position on screen; the id each one
 * comes from is fixed only by the lookup order in bind.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentExchangeDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Found under et_exchange_num; it is the only EditText in the binding.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * relativeLayout1 comes from exchange_convention and relativeLayout2 from exchange_custom.
     * They share a type, so a swap compiles.
     */
    @NonNull
    public final RelativeLayout relativeLayout1, relativeLayout2;

    /**
     * The numbers follow bind's lookup order: 1 cancel, 2 custom_get_num_coin, 3
     * custom_get_num_zuan, 4 exchange_rulese_coin, 5 exchange_rulese_zuan, 6 iv_coin_num, 7
     * iv_diamonds_num, 8 sure.
     */
    @NonNull
    public final TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8;

    /**
     * Parameters follow the lookup order, so the TextViews are interleaved with the EditText and
     * layouts. Eight parameters share the TextView type, so a misplaced TextView argument compiles
     * and only shows up at run time.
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

    @NonNull
    public static FragmentExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root. A given parent supplies only
        // layout params until addView below runs.
        View root = inflater.inflate(R.layout.fragment_exchange_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExchangeDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order listed for the TextView fields, with et_exchange_num,
            // exchange_convention, exchange_custom and get_num_layout_zuan slotted in between. The
            // first null ends the search.
            id = R.id.cancel;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.custom_get_num_coin;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.custom_get_num_zuan;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.et_exchange_num;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.exchange_convention;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.exchange_custom;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.exchange_rulese_coin;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.exchange_rulese_zuan;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.get_num_layout_zuan;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.iv_coin_num;
            // The id iv_coin_num is bound as a TextView. If the layout puts another view class
            // there, this line throws ClassCastException instead of reporting a missing view; the
            // same holds for iv_diamonds_num below.
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.iv_diamonds_num;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // The root cast to FrameLayout comes only after all twelve children are found.
            return new FragmentExchangeDialogBinding((FrameLayout) rootView, textView1, textView2, textView3, editText, relativeLayout1, relativeLayout2, textView4, textView5, linearLayout, textView6, textView7, textView8);
        }
        // Example: if only sure is absent, the eleven earlier lookups succeed, id equals
        // R.id.sure, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
