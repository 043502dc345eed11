package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.func.lantaren.share.ShareRoomTabLayout;

/**
 * Binding for the second share dialog. The progress bar covers loading while the tab layout and
 * pager hold the share targets.
 */
public final class FragmentShareV2DialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ViewPager2 sharePager;

    @NonNull
    public final ShareRoomTabLayout shareTabLayout;

    /**
     * The tab layout comes before the pager here, the reverse of the field order.
     */
    public FragmentShareV2DialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull ShareRoomTabLayout shareRoomTabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.shareTabLayout = shareRoomTabLayout;
        this.sharePager = viewPager2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
