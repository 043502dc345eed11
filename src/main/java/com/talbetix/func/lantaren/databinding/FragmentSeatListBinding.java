package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.ui.pk.view.PkScoreView;

/**
 * Holds direct references to the views of the seat list layout so callers skip repeated lookups.
 * Every field is final and set once in the constructor.
 */
public final class FragmentSeatListBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView avatarImage1;

    @NonNull
    public final AppCompatImageView avatarImage2;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final PkScoreView pkScoreView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested bindings for included seat layouts; each exposes the views of one seat item through
     * its own fields.
     */
    @NonNull
    public final TrtcvoiceroomItemSeatLayoutMainBinding seatBinding1;

    @NonNull
    public final TrtcvoiceroomItemSeatLayoutMainBinding seatBinding2;

    @NonNull
    public final TrtcvoiceroomItemSeatLayoutMainBinding seatBinding3;

    @NonNull
    public final FrameLayout seatFrame1;

    @NonNull
    public final FrameLayout seatFrame2;

    @NonNull
    public final FrameLayout seatFrame3;

    @NonNull
    public final FrameLayout seatFrame4;

    @NonNull
    public final RecyclerView seatRecyclerView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in a different order from the field declarations: the root first, then the
     * content layout and the four seat frames. A call that passes two views of the same type in
     * swapped positions still compiles but wires the wrong view, so match each argument to the
     * assignments below.
     */
    public FragmentSeatListBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TrtcvoiceroomItemSeatLayoutMainBinding trtcLantaRenItemSeatLayoutMainBinding, @NonNull TrtcvoiceroomItemSeatLayoutMainBinding trtcLantaRenItemSeatLayoutMainBinding2, @NonNull PkScoreView pkScoreView, @NonNull TrtcvoiceroomItemSeatLayoutMainBinding trtcLantaRenItemSeatLayoutMainBinding3, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.seatFrame1 = frameLayout;
        this.seatFrame2 = frameLayout2;
        this.seatFrame3 = frameLayout3;
        this.seatFrame4 = frameLayout4;
        this.avatarImage1 = appCompatImageView;
        this.avatarImage2 = appCompatImageView2;
        // The third seat binding is passed after the score view, not next to the other two.
        this.seatBinding1 = trtcLantaRenItemSeatLayoutMainBinding;
        this.seatBinding2 = trtcLantaRenItemSeatLayoutMainBinding2;
        this.pkScoreView = pkScoreView;
        this.seatBinding3 = trtcLantaRenItemSeatLayoutMainBinding3;
        this.seatRecyclerView = recyclerView;
        this.footerLayout = linearLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
