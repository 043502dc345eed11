/*
 * Binds the fragment_lucky_star_invite layout by collecting its accept button, close icon, texts,
 * images, flower group and progress bar into final fields, so callers never search the view tree
 * again. Instances come either from inflate, which inflates the layout and passes its root to
 * bind, or from bind called on a root inflated elsewhere. bind needs all ten views. If any one is
 * missing, it throws instead of returning a partly filled binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.common.widget.SweetImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class FragmentLuckyStarInviteBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. The supplied view is cast to ConstraintLayout only
     * when the binding is built, after all ten lookups pass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView acceptBtn;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final TextView desc;

    @NonNull
    public final SweetImageView flower;

    /**
     * A ConstraintLayout Group is itself a View, so it is found and required by ID just like the
     * visible views.
     */
    @NonNull
    public final Group flowerGroup;

    @NonNull
    public final SweetImageView giftImg;

    @NonNull
    public final TextView multiplyContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView title;

    /**
     * Private. Only bind calls it, and only once every view reference has been found non-null.
     */
    private FragmentLuckyStarInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acceptBtn,
                                          @NonNull AppCompatImageView close, @NonNull TextView desc,
                                          @NonNull SweetImageView flower, @NonNull Group flowerGroup,
                                          @NonNull SweetImageView giftImg, @NonNull TextView multiplyContent,
                                          @NonNull ProgressBar progressBar, @NonNull TextView tips,
                                          @NonNull TextView title) {
        this.rootView = rootView;
        this.acceptBtn = acceptBtn;
        this.close = close;
        this.desc = desc;
        this.flower = flower;
        this.flowerGroup = flowerGroup;
        this.giftImg = giftImg;
        this.multiplyContent = multiplyContent;
        this.progressBar = progressBar;
        this.tips = tips;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLuckyStarInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLuckyStarInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens separately below, so the root is
        // added at most once. Passing attachToParent as true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.fragment_lucky_star_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLuckyStarInviteBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it pointing at the view that was not
        // found. The lookups run in declaration order. If only title is absent, the nine earlier
        // lookups succeed, the last one breaks, and the message names title.
        missingId: {
            id = R.id.accept_btn;
            TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
            if (acceptBtn == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.flower;
            SweetImageView flower = ViewBindings.findChildViewById(rootView, id);
            if (flower == null) {
                break missingId;
            }

            id = R.id.flower_group;
            Group flowerGroup = ViewBindings.findChildViewById(rootView, id);
            if (flowerGroup == null) {
                break missingId;
            }

            id = R.id.gift_img;
            SweetImageView giftImg = ViewBindings.findChildViewById(rootView, id);
            if (giftImg == null) {
                break missingId;
            }

            id = R.id.multiply_content;
            TextView multiplyContent = ViewBindings.findChildViewById(rootView, id);
            if (multiplyContent == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so all constructor arguments satisfy
            // their NonNull annotations.
            return new FragmentLuckyStarInviteBinding((ConstraintLayout) rootView, acceptBtn, close, desc, flower,
                    flowerGroup, giftImg, multiplyContent, progressBar, tips, title);
        }
        // Converts the failed numeric ID to its resource name so the exception message identifies
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
