package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.share.ShareRoomToMoreRecyclerView;
import com.talbetix.soulu.common.widget.EffectsHeaderView;

/**
 * Binding for the "more" page of the second share dialog: a header, three texts and a list of
 * other share targets under a divider.
 */
public final class FragmentShareV2ToMoreBinding implements ViewBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final ShareRoomToMoreRecyclerView moreRecyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    /**
     * The three texts bind in argument order to title, subtitle and footer. Swapping them still
     * compiles but shows the wrong text.
     */
    public FragmentShareV2ToMoreBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull EffectsHeaderView effectsHeaderView, @NonNull ShareRoomToMoreRecyclerView shareRoomToMoreRecyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.dividerView = view;
        this.headerView = effectsHeaderView;
        this.moreRecyclerView = shareRoomToMoreRecyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
