/*
 * Holds typed references to one followed-user tile built from item_explore_following_user: a
 * ConstraintLayout root with an SvgaView, a RoomTagView and a CircleImageView. Both inflate
 * overloads only create the view tree and pass it to bind. bind looks the three children up by ID,
 * so any binding it returns has every field non-null; otherwise it throws a NullPointerException
 * naming the first ID it could not find. ItemExploreFollowingUsersBinding calls bind once for each
 * of its four tiles.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.func.lantaren.ui.widget.RoomTagView;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ItemExploreFollowingUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView coverImage;

    @NonNull
    public final SvgaView bg;

    @NonNull
    public final RoomTagView tagView;

    public ItemExploreFollowingUserBinding(@NonNull ConstraintLayout rootView, @NonNull SvgaView bg, @NonNull RoomTagView tagView, @NonNull CircleImageView coverImage) {
        this.rootView = rootView;
        this.bg = bg;
        this.tagView = tagView;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExploreFollowingUserBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails the throw below reports
        // exactly that view; for example, with bg found but fl_tag absent, id is R.id.fl_tag and
        // the message names fl_tag.
        int id = R.id.bg;
        // ViewBindings.findChildViewById searches the children of rootView and skips rootView
        // itself, so the IDs are resolved only inside this tile.
        SvgaView bg = (SvgaView) ViewBindings.findChildViewById(rootView, id);
        if (bg != null) {
            id = R.id.fl_tag;
            RoomTagView tagView = (RoomTagView) ViewBindings.findChildViewById(rootView, id);
            if (tagView != null) {
                id = R.id.iv_cover;
                CircleImageView coverImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                if (coverImage != null) {
                    // The cast runs only after all three children were found, so a root that is
                    // not a ConstraintLayout fails here with ClassCastException rather than with
                    // the missing-view message.
                    return new ItemExploreFollowingUserBinding((ConstraintLayout) rootView, bg, tagView, coverImage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemExploreFollowingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExploreFollowingUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from parent without adding the root; attaching is done by hand below, so
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_explore_following_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
