/*
 * Inflates or wraps the fragment_chat_detail_dialog layout: a RelativeLayout root with an
 * ImageView, a TextView and a ViewPager2, all required. The constructor stores the image and text
 * views twice, once under a primary field and once under an alias, so both names always point to
 * the same objects.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentChatDetailDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Found by R.id.iv_close; ivClose is the same object.
     */
    @NonNull
    public final ImageView avatarImage;

    /**
     * Found by R.id.tv_title; tvTitle is the same object.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Found by R.id.vp2 and has no alias.
     */
    @NonNull
    public final ViewPager2 tabPager;

    /**
     * All four views are required. They are stored as given, with no lookup.
     */
    // The same views under the names their callers read them by.
    @NonNull
    public final ImageView ivClose;
    /**
     * Assigned from nameText in the constructor and never looked up separately.
     */
    @NonNull
    public final TextView tvTitle;

    public FragmentChatDetailDialogBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView avatarImage, @NonNull TextView nameText,
            @NonNull ViewPager2 tabPager) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.tabPager = tabPager;
        // The aliases copy the parameters, so a binding built directly through this constructor
        // keeps them in step just as bind does.
        this.ivClose = avatarImage;
        this.tvTitle = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentChatDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatDetailDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Three lookups run in the order iv_close, tv_title, vp2. A layout missing only vp2
            // reaches the error path with id = R.id.vp2.
            id = R.id.iv_close;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 tabPager = ViewBindings.findChildViewById(rootView, id);
            if (tabPager == null) {
                break missingId;
            }

            // The RelativeLayout cast comes last and throws ClassCastException if the root has
            // another type.
            return new FragmentChatDetailDialogBinding((RelativeLayout) rootView, avatarImage, nameText, tabPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
