/*
 * Keeps typed references to the views of the dialog_new_anchor_guild_item layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which looks up five child views
 * by id and constructs the instance, or throws naming the first missing id. Five fields are second
 * names for the image and the four text views, and getRoot reaches the root through getRootLayout.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogNewAnchorGuildItemBinding implements ViewBinding {
  /**
   * Same CircleImageView as avatarImage; the next four fields map in order to firstText,
   * secondText, thirdText and fourthText.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvGuildCountry;

  @NonNull
  public final TextView tvGuildId;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvJoin;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Each argument except the root is stored under two names; since all fields are final, the two
     * names always refer to the same view.
     */
    public DialogNewAnchorGuildItemBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull CircleImageView avatarImage,
                                           @NonNull TextView firstText,
                                           @NonNull TextView secondText,
                                           @NonNull TextView thirdText,
                                           @NonNull TextView fourthText) {
    this.ivAvatar = avatarImage;
    this.tvGuildCountry = firstText;
    this.tvGuildId = secondText;
    this.tvGuildName = thirdText;
    this.tvJoin = fourthText;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getRootLayout, which traces under the same getRoot label, so one call
        // records one begin/end pair nested inside another.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildItemBinding");
        ConstraintLayout root = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildItemBinding");
        return root;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // Uses the label getRoot for its own trace entries, so in a trace these cannot be told
        // apart from those of getRoot.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildItemBinding");
        ConstraintLayout locals = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogNewAnchorGuildItemBinding");
        return locals;
    }

    @NonNull
    public static DialogNewAnchorGuildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewAnchorGuildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; parent only supplies layout params here, and
        // the view is added to it below when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_new_anchor_guild_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewAnchorGuildItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so the error path reports the first view not found, in
            // the order avatar_image, first_text, second_text, third_text, fourth_text.
            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The given root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new DialogNewAnchorGuildItemBinding((ConstraintLayout) rootView, avatarImage, firstText, secondText, thirdText, fourthText);
        }
        // The absent view is reported by its resource name inside an unchecked
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
