/*
 * Binds R.layout.fragment_share_v2_to_more, a ConstraintLayout root with six required children.
 * They are a plain View, an EffectsHeaderView, a ShareRoomToMoreRecyclerView and three TextViews.
 * inflate passes the layout root to bind. bind looks the children up in a fixed order and either
 * returns a binding with every field set or throws, naming the first missing id.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.share.ShareRoomToMoreRecyclerView;
import com.talbetix.soulu.common.widget.EffectsHeaderView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentShareV2ToMoreBinding implements ViewBinding {
    /**
     * Holds the view with id bottom, kept as a plain View because only its base type is needed.
     */
    @NonNull
    public final View dividerView;

    /**
     * Holds the view with id iv_avatar.
     */
    @NonNull
    public final EffectsHeaderView avatar;

    /**
     * Holds the view with id list, which must be a ShareRoomToMoreRecyclerView, not any
     * RecyclerView.
     */
    @NonNull
    public final ShareRoomToMoreRecyclerView roomList;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view with id tv_name_2; nickname holds tv_name and footerText holds tv_name_3.
     */
    @NonNull
    public final TextView roomNameView;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView footerText;

    /**
     * The three texts bind in argument order to nickname, room name and footer. Swapping them still
     * compiles but shows the wrong text.
     */
    public FragmentShareV2ToMoreBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull EffectsHeaderView effectsHeaderView, @NonNull ShareRoomToMoreRecyclerView shareRoomToMoreRecyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.dividerView = view;
        this.avatar = effectsHeaderView;
        this.roomList = shareRoomToMoreRecyclerView;
        this.nickname = textView;
        this.roomNameView = textView2;
        this.footerText = textView3;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentShareV2ToMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareV2ToMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params; attaching is done by addView so bind always sees
        // the layout root.
        View root = inflater.inflate(R.layout.fragment_share_v2_to_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareV2ToMoreBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run bottom, iv_avatar, list, tv_name, tv_name_2, tv_name_3; a break reports the
        // first of these that is absent.
        missingId: {
            id = R.id.bottom;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            EffectsHeaderView effectsHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (effectsHeaderView == null) {
                break missingId;
            }

            id = R.id.list;
            ShareRoomToMoreRecyclerView shareRoomToMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shareRoomToMoreRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_name_3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The three TextViews are passed in lookup order: tv_name, tv_name_2, tv_name_3.
            return new FragmentShareV2ToMoreBinding((ConstraintLayout) rootView, view, effectsHeaderView, shareRoomToMoreRecyclerView, textView, textView2, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
