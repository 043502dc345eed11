/*
 * Binds item_lucky_pan_authority, a ConstraintLayout with an AppCompatImageView and two TextViews,
 * through three entry points. A two-argument inflate takes a LinearLayout parent and does its own
 * lookups, a three-argument inflate delegates to bind, and bind does the lookups itself. Both
 * lookup paths need iv_sel, tv_botoom and tv_title but check them in different orders. So when
 * several are missing, the ID named in the NullPointerException depends on which entry point was
 * used.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import android.view.ViewGroup;

public final class ItemValriLorAuthorityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView selImage;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView titleText;

    /**
     * bottomText and titleText are both TextView, so swapping them in this argument list would
     * compile; both lookup paths pass bottomText first.
     */
    public ItemValriLorAuthorityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText, @NonNull AppCompatImageView selImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.selImage = selImage;
        this.bottomText = bottomText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * This overload never attaches the root to parent; the LinearLayout only supplies layout
     * params during inflation.
     */
    @NonNull
    public static ItemValriLorAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable LinearLayout parent) {
        View root = inflater.inflate(R.layout.item_lucky_pan_authority, parent, false);
        // This path checks iv_sel first. For example, with iv_sel and tv_botoom both absent, this
        // path reports iv_sel, while bind reports tv_botoom.
        int id = R.id.iv_sel;
        AppCompatImageView selImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (selImage != null) {
            id = R.id.tv_botoom;
            TextView bottomText = (TextView) ViewBindings.findChildViewById(root, id);
            if (bottomText != null) {
                id = R.id.tv_title;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
                if (titleText != null) {
                    return new ItemValriLorAuthorityBinding((ConstraintLayout) root, bottomText, selImage, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemValriLorAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
        // The call has three arguments, so it resolves to the ViewGroup overload and then to bind,
        // not to the LinearLayout overload above.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValriLorAuthorityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent shaping the layout params; addView attaches the root only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lucky_pan_authority, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemValriLorAuthorityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bind checks tv_botoom before iv_sel, the reverse of the two-argument inflate above.
            id = R.id.tv_botoom;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.iv_sel;
            AppCompatImageView selImage = ViewBindings.findChildViewById(rootView, id);
            if (selImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Once all three views are found, the root is cast to ConstraintLayout, and a
            // different root type throws ClassCastException.
            return new ItemValriLorAuthorityBinding((ConstraintLayout) rootView, bottomText, selImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
