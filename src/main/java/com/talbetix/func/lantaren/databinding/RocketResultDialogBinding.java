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

/**
 * Holds direct references to every view of the rocket result dialog, so callers skip repeated id
 * lookups. All fields are final and set once by the constructor.
 */
public final class RocketResultDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SweetFlexLayout flexLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout contentLayout2;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CircleImageView avatarImage2;
    @NonNull
    public final CircleImageView avatarImage3;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView crownImage;
    @NonNull
    public final ImageView hintImage;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final ImageView starImage;
    @NonNull
    public final UserInputRecyclerView userList;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final FrameLayout bottomFrame2;
    @NonNull
    public final FrameLayout giftIconLayout;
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
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView valueText;

    /**
     * Takes the root first, then each child view. Callers must pass views already inflated from
     * the same layout, because getRoot returns only the root given here.
     */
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
        // Each argument is stored unchanged. The order of assignment has no effect, since no field
        // depends on another.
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
     * Returns the ConstraintLayout passed as root, so the dialog can attach it as its content
     * view.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
