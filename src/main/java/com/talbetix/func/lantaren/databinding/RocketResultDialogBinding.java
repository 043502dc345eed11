/*
 * Holds typed references to the twenty-five child views of the rocket_result_dialog layout and to
 * its ConstraintLayout root, so callers reach each view through a field instead of repeated ID
 * lookups. Both inflate overloads build the view tree from that layout and hand its root to bind.
 * bind finds every child by ID in a fixed order and passes them all to the constructor. bind can
 * also be called directly on a tree inflated elsewhere, as long as it has the same IDs. The
 * instance keeps no state beyond these final references.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.widget.SweetFlexLayout;
import com.talbetix.func.lantaren.widget.UserInputRecyclerView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * An instance produced by bind has no null field, because bind throws before construction if any
 * of the looked-up views is absent.
 */
public final class RocketResultDialogBinding implements ViewBinding {
    /**
     * Not found by ID; bind takes it by casting the view it was given, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Bound from ID cfl.
     */
    @NonNull
    public final SweetFlexLayout flexLayout;
    /**
     * contentLayout is bound from cl_bottom_panel and contentLayout2 from cl_one.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout contentLayout2;
    /**
     * avatarImage, avatarImage2 and avatarImage3 come from iv_header_1, iv_header_2 and
     * iv_header_3 in that order.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CircleImageView avatarImage2;
    @NonNull
    public final CircleImageView avatarImage3;
    /**
     * Bound from ID iv_img_1.
     */
    @NonNull
    public final ImageView bgImage;
    /**
     * Bound from ID iv_num_1; hintImage and rankImage take iv_num_2 and iv_num_3, so these names
     * do not follow the ID numbering.
     */
    @NonNull
    public final ImageView crownImage;
    @NonNull
    public final ImageView hintImage;
    @NonNull
    public final ImageView rankImage;
    /**
     * Bound from ID iv_title.
     */
    @NonNull
    public final ImageView starImage;
    /**
     * Bound from ID rv_h.
     */
    @NonNull
    public final UserInputRecyclerView userList;
    /**
     * bottomFrame, bottomFrame2 and giftIconLayout come from top_1_header, top_2_header and
     * top_3_header in that order.
     */
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final FrameLayout bottomFrame2;
    @NonNull
    public final FrameLayout giftIconLayout;
    /**
     * confirmText, countText and nameText come from tv_name_1 to tv_name_3, while rankText,
     * rewardText and timeText come from tv_num_1 to tv_num_3; check bind for the ID before
     * changing a view in the layout.
     */
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView rankText;
    @NonNull
    public final AppCompatTextView rewardText;
    @NonNull
    public final AppCompatTextView timeText;
    /**
     * hintText is bound from tv_ok, labelText from tv_text_1, noteText from tv_title_2 and
     * valueText from tv_title_3.
     */
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView valueText;

    public RocketResultDialogBinding(
            @NonNull ConstraintLayout root,
            @NonNull SweetFlexLayout flexLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout contentLayout2,
            @NonNull CircleImageView avatarImage,
            @NonNull CircleImageView avatarImage2,
            @NonNull CircleImageView avatarImage3,
            @NonNull ImageView bgImage,
            @NonNull ImageView crownImage,
            @NonNull ImageView hintImage,
            @NonNull ImageView rankImage,
            @NonNull ImageView starImage,
            @NonNull UserInputRecyclerView userList,
            @NonNull FrameLayout bottomFrame,
            @NonNull FrameLayout bottomFrame2,
            @NonNull FrameLayout giftIconLayout,
            @NonNull AppCompatTextView confirmText,
            @NonNull AppCompatTextView countText,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView rankText,
            @NonNull AppCompatTextView rewardText,
            @NonNull AppCompatTextView timeText,
            @NonNull TextView hintText,
            @NonNull TextView labelText,
            @NonNull TextView noteText,
            @NonNull TextView valueText) {
        this.root = root;
        this.flexLayout = flexLayout;
        this.contentLayout = contentLayout;
        this.contentLayout2 = contentLayout2;
        this.avatarImage = avatarImage;
        this.avatarImage2 = avatarImage2;
        this.avatarImage3 = avatarImage3;
        this.bgImage = bgImage;
        this.crownImage = crownImage;
        this.hintImage = hintImage;
        this.rankImage = rankImage;
        this.starImage = starImage;
        this.userList = userList;
        this.bottomFrame = bottomFrame;
        this.bottomFrame2 = bottomFrame2;
        this.giftIconLayout = giftIconLayout;
        this.confirmText = confirmText;
        this.countText = countText;
        this.nameText = nameText;
        this.rankText = rankText;
        this.rewardText = rewardText;
        this.timeText = timeText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.valueText = valueText;
    }

    /**
     * Returns the ConstraintLayout that bind received, the top of the dialog's view tree.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
     * caller adds the view to a container.
     */
    @NonNull
    public static RocketResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RocketResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the layout's own root; with true it
        // would return parent, and bind would then search and cast the wrong view. parent, when
        // given, still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.rocket_result_dialog, parent, false);
        // parent must be non-null here; attachToParent true with a null parent throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses ViewBindings.findChildViewById for each child in a fixed order and stops at the first
     * one not found. The labeled block lets every check share one failure path after it. rootView
     * must be a ConstraintLayout, or the cast in the return throws ClassCastException once all
     * lookups succeed.
     */
    @NonNull
    public static RocketResultDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so a break leaves it naming exactly the view
        // that was missing. Example: with cfl and cl_bottom_panel found but cl_one absent, id is
        // R.id.cl_one when the break runs and the message names that entry.
        int id;
        missingId: {
            id = R.id.cfl;
            SweetFlexLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexLayout == null) {
                break missingId;
            }

            id = R.id.cl_bottom_panel;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.cl_one;
            ConstraintLayout contentLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout2 == null) {
                break missingId;
            }

            id = R.id.iv_header_1;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_header_2;
            CircleImageView avatarImage2 = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage2 == null) {
                break missingId;
            }

            id = R.id.iv_header_3;
            CircleImageView avatarImage3 = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage3 == null) {
                break missingId;
            }

            id = R.id.iv_img_1;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.iv_num_1;
            ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
            if (crownImage == null) {
                break missingId;
            }

            id = R.id.iv_num_2;
            ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
            if (hintImage == null) {
                break missingId;
            }

            id = R.id.iv_num_3;
            ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
            if (rankImage == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView starImage = ViewBindings.findChildViewById(rootView, id);
            if (starImage == null) {
                break missingId;
            }

            id = R.id.rv_h;
            UserInputRecyclerView userList = ViewBindings.findChildViewById(rootView, id);
            if (userList == null) {
                break missingId;
            }

            id = R.id.top_1_header;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = R.id.top_2_header;
            FrameLayout bottomFrame2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame2 == null) {
                break missingId;
            }

            id = R.id.top_3_header;
            FrameLayout giftIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftIconLayout == null) {
                break missingId;
            }

            id = R.id.tv_name_1;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tv_name_3;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_num_1;
            AppCompatTextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.tv_num_2;
            AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.tv_num_3;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tv_text_1;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.tv_title_3;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null; the root goes first as
            // the cast rootView, then the children in constructor order.
            return new RocketResultDialogBinding((ConstraintLayout) rootView, flexLayout, contentLayout, contentLayout2, avatarImage, avatarImage2, avatarImage3, bgImage, crownImage, hintImage, rankImage, starImage, userList, bottomFrame, bottomFrame2, giftIconLayout, confirmText, countText, nameText, rankText, rewardText, timeText, hintText, labelText, noteText, valueText);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so code that wants to handle a
        // layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
