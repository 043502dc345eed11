/*
 * Binds fragment_wallet: a ConstraintLayout root holding two RecyclerViews, four TextViews, a
 * ConstraintLayout and a ProgressBar. inflate creates the tree detached, optionally adds it to a
 * parent, and calls bind. bind looks each child up by an id that often differs from the field
 * name, and throws NullPointerException naming the first id that finds nothing. The numbered
 * fields follow bind's lookup order, so the mapping below is the only way to tell them apart.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentWalletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.ll, not under an id named after the field.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * recyclerView1 comes from channel_list and recyclerView2 from coin_list. They share a type,
     * so a swap compiles.
     */
    @NonNull
    public final RecyclerView recyclerView1, recyclerView2;

    /**
     * Found under R.id.progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * textView1 is balance, textView2 exchange_button, textView3 more, textView4 tv_country,
     * numbered in bind's lookup order.
     */
    @NonNull
    public final TextView textView1, textView2, textView3, textView4;

    /**
     * Parameters follow bind's lookup order, so the TextViews are interleaved with the lists, the
     * layout and the progress bar. Four TextView parameters and two RecyclerView parameters can be
     * swapped among themselves without a compile error.
     */
    public FragmentWalletBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull TextView textView2, @NonNull ConstraintLayout contentLayout, @NonNull TextView textView3, @NonNull ProgressBar progressBar, @NonNull TextView textView4) {
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textView2 = textView2;
        this.contentLayout = contentLayout;
        this.textView3 = textView3;
        this.progressBar = progressBar;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; a given parent supplies only layout params until addView attaches the
        // root.
        View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go balance, channel_list, coin_list, exchange_button, ll, more, progress,
            // tv_country, and the first null ends the search.
            id = R.id.balance;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.channel_list;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.coin_list;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.exchange_button;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.ll;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.more;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The root cast comes after all eight lookups, and the arguments follow the
            // constructor order.
            return new FragmentWalletBinding((ConstraintLayout) rootView, textView1, recyclerView1, recyclerView2, textView2, contentLayout, textView3, progressBar, textView4);
        }
        // Example: if only tv_country is absent, id equals R.id.tv_country and the message carries
        // that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
