/*
 * Binds the item_audio_chat_msg_base layout, exposing its ConstraintLayout root, five child views
 * and two nested bindings. inflate creates the layout and calls bind. bind looks up seven ids in
 * order and throws at the first one missing. For ad_tag and root_view2, bind takes the found view
 * and hands it to that layout's own binding class, so the field holds a binding object rather than
 * a view. Any failure inside those nested bind calls also propagates out of this bind.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemAudioChatMsgBaseBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FrameLayout contentFrameLayout;
    @NonNull public final FrameLayout bubbleFrameLayout;
    @NonNull public final EffectsHeaderView firstHeaderView;
    @NonNull public final EffectsHeaderView secondHeaderView;
    /**
     * A nested AutoItemMarkAllTtBinding built from the view with id ad_tag. Its views are reached
     * through this object.
     */
    @NonNull public final AutoItemMarkAllTtBinding adTag;
    @NonNull public final LightTextViewV2 userNameTv;
    /**
     * A nested UserItemAgeCommonBinding built from the view with id root_view2. It is a separate
     * binding from rootView, not the same view.
     */
    @NonNull public final UserItemAgeCommonBinding rootView2;

    /**
     * Takes the nested bindings already constructed. bind is what builds them from the found
     * views.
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

    @NonNull
    public static ItemAudioChatMsgBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioChatMsgBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. The parent only informs layout params.
        View root = inflater.inflate(R.layout.item_audio_chat_msg_base, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioChatMsgBaseBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves the failing id available to the
        // throw.
        missingId: {
            id = R.id.content_frame_layout;
            FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentFrameLayout == null) {
                break missingId;
            }

            id = R.id.bubble_frame_layout;
            FrameLayout bubbleFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (bubbleFrameLayout == null) {
                break missingId;
            }

            id = R.id.first_header_view;
            EffectsHeaderView firstHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (firstHeaderView == null) {
                break missingId;
            }

            id = R.id.second_header_view;
            EffectsHeaderView secondHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (secondHeaderView == null) {
                break missingId;
            }

            id = R.id.ad_tag;
            View adTagRoot = ViewBindings.findChildViewById(rootView, id);
            if (adTagRoot == null) {
                break missingId;
            }
            // Runs only after ad_tag is found. The nested bind checks its own child views and may
            // itself throw for a view inside that included layout.
            AutoItemMarkAllTtBinding adTag = AutoItemMarkAllTtBinding.bind(adTagRoot);

            id = R.id.user_name_tv;
            LightTextViewV2 userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // user_name_tv has already passed by this point. A missing root_view2 is reported
            // under this id.
            id = R.id.root_view2;
            View rootView2Root = ViewBindings.findChildViewById(rootView, id);
            if (rootView2Root == null) {
                break missingId;
            }
            // As with ad_tag, the found view becomes the root of a nested binding whose own
            // lookups may fail separately.
            UserItemAgeCommonBinding rootView2 = UserItemAgeCommonBinding.bind(rootView2Root);

            // All seven lookups and both nested binds have succeeded. The root cast requires a
            // ConstraintLayout.
            return new ItemAudioChatMsgBaseBinding((ConstraintLayout) rootView, contentFrameLayout, bubbleFrameLayout, firstHeaderView, secondHeaderView, adTag, userNameTv, rootView2);
        }
        // Converts the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
