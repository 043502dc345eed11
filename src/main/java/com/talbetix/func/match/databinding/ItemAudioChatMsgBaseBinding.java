package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding;
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import com.talbetix.soulu.common.widget.LightTextViewV2;

/**
 * Typed holder for a chat message row. adTag and rootView2 are nested bindings, not views, so
 * reach their views through those bindings.
 */
public final class ItemAudioChatMsgBaseBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FrameLayout contentFrameLayout;
    @NonNull public final FrameLayout bubbleFrameLayout;
    @NonNull public final EffectsHeaderView firstHeaderView;
    @NonNull public final EffectsHeaderView secondHeaderView;
    /**
     * A nested binding object; its own root must be read from it.
     */
    @NonNull public final AutoItemMarkAllTtBinding adTag;
    @NonNull public final LightTextViewV2 userNameTv;
    /**
     * Despite the name, this is a UserItemAgeCommonBinding, not this row's root. getRoot always
     * returns rootView.
     */
    @NonNull public final UserItemAgeCommonBinding rootView2;

    /**
     * The two header views share a type and so do the two FrameLayouts. Keep the call order
     * matching the fields.
     */
    public ItemAudioChatMsgBaseBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout contentFrameLayout,
        @NonNull FrameLayout bubbleFrameLayout,
        @NonNull EffectsHeaderView firstHeaderView,
        @NonNull EffectsHeaderView secondHeaderView,
        @NonNull AutoItemMarkAllTtBinding adTag,
        @NonNull LightTextViewV2 userNameTv,
        @NonNull UserItemAgeCommonBinding rootView2
    ) {
        this.rootView = rootView;
        this.contentFrameLayout = contentFrameLayout;
        this.bubbleFrameLayout = bubbleFrameLayout;
        this.firstHeaderView = firstHeaderView;
        this.secondHeaderView = secondHeaderView;
        this.adTag = adTag;
        this.userNameTv = userNameTv;
        this.rootView2 = rootView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
