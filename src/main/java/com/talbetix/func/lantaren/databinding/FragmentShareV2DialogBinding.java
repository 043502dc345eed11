/*
 * Binds R.layout.fragment_share_v2_dialog, whose ConstraintLayout root holds a ProgressBar, a
 * ShareRoomTabLayout and a ViewPager2. Their ids are progress_bar, share_room_tab_layout and
 * view_pager2. Both inflate overloads delegate to bind. bind looks the three views up in that
 * order and throws on the first one missing.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.func.lantaren.share.ShareRoomTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
     * Arguments come as progress bar, tab layout, pager, which differs from the field declaration
     * order. The call in bind follows this parameter order.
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

    @NonNull
    public static FragmentShareV2DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareV2DialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; the view returned is the layout's own
        // ConstraintLayout root.
        View root = inflater.inflate(R.layout.fragment_share_v2_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareV2DialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run progress_bar, share_room_tab_layout, view_pager2. If, say, only the pager is
        // missing, the first two succeed, id ends as view_pager2, and that name appears in the
        // message.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.share_room_tab_layout;
            ShareRoomTabLayout shareRoomTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareRoomTabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FragmentShareV2DialogBinding((ConstraintLayout) rootView, progressBar, shareRoomTabLayout, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
