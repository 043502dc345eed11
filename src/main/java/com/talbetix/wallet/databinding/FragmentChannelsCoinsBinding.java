/*
 * Binds fragment_channels_coins: a ConstraintLayout root with nine required children, plus a
 * mutable adapter slot. inflate creates the tree detached, optionally adds it to a parent, and
 * calls bind. bind resolves each child by id, in an order that differs from the field
 * declarations, and throws NullPointerException naming the first missing id. Several fields are
 * named differently from the ids they come from, so the lookup in bind is the place to check which
 * view a field holds. bind never assigns adapter, so it is null on every new binding until someone
 * sets it.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.BannerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentChannelsCoinsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under banner_view and cast to BannerView, so the view with that id must be that class
     * or a subclass.
     */
    @NonNull
    public final BannerView bannerView;

    /**
     * contentLayout is found under banner_view_layout and footerLayout under R.id.ll, so neither
     * field is named after its id.
     */
    @NonNull
    public final ConstraintLayout contentLayout, footerLayout;

    /**
     * Found under R.id.container.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * textView1 comes from balance and textView2 from exchange_button. Both are TextView, so their
     * places in the constructor are all that keeps them apart.
     */
    @NonNull
    public final TextView textView1, textView2;

    @NonNull
    public final RecyclerView listContainer;

    /**
     * A child ConstraintLayout found under coin_dialog_root. It is a separate view from
     * rootLayout, which is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout coinDialogRoot;

    @NonNull
    public final LinearLayout moreLayout;

    /** The adapter of listContainer's coin list, set by the screen that shows it. */
    public ListAdapter<Object, ?> adapter;

    /**
     * textView1 is the second parameter, ahead of bannerView, and four parameters are
     * ConstraintLayout (root, contentLayout, footerLayout, coinDialogRoot), so swapped arguments
     * compile. adapter is not a parameter, which is why it starts out null.
     */
    public FragmentChannelsCoinsBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1, @NonNull BannerView bannerView, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,  @NonNull TextView textView2, @NonNull ConstraintLayout footerLayout, @NonNull RecyclerView listContainer, @NonNull ConstraintLayout coinDialogRoot, @NonNull LinearLayout moreLayout) {
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.textView2 = textView2;
        this.footerLayout = footerLayout;
        this.listContainer = listContainer;
        this.coinDialogRoot = coinDialogRoot;
        this.moreLayout = moreLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentChannelsCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelsCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; a given parent supplies only layout params, and addView below
        // attaches the root if asked.
        View root = inflater.inflate(R.layout.fragment_channels_coins, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelsCoinsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run balance, banner_view, banner_view_layout, container, exchange_button,
            // ll, list_container, coin_dialog_root, more_layout. The first null ends the search
            // and its id is reported.
            id = R.id.balance;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.banner_view;
            BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.banner_view_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.exchange_button;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.ll;
            // The result is cast to ConstraintLayout. A view of another class with id ll, such as
            // a LinearLayout, throws ClassCastException here rather than the missing-view error.
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.list_container;
            RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.coin_dialog_root;
            ConstraintLayout coinDialogRoot = ViewBindings.findChildViewById(rootView, id);
            if (coinDialogRoot == null) {
                break missingId;
            }

            id = R.id.more_layout;
            LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and the root cast comes last,
            // after all nine children are found.
            return new FragmentChannelsCoinsBinding((ConstraintLayout) rootView, textView1, bannerView, contentLayout, frameLayout, textView2, footerLayout, listContainer, coinDialogRoot, moreLayout);
        }
        // Example: if only more_layout is absent, id equals R.id.more_layout and the message ends
        // with a resource name ending in id/more_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
