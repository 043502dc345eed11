/*
 * Holds direct references to the views of the fragment_cyde_lia_custom layout, so callers reach
 * them without repeated lookups. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and hands the root to bind. bind finds each required child by id, casts the
 * root to LinearLayout and calls the constructor. Every field is final and set once in the
 * constructor, and getRoot returns the LinearLayout that bind received. If any required child is
 * missing, bind stops at the first one in its lookup order and throws.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCydeLiaCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressButton applyButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Group groupView;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * Parameters follow bind's lookup order, not the field order. imageFirst and imageSecond share a
   * type, as do textFirst and textSecond, so swapping either pair of arguments would compile and
   * store the wrong view.
   */
  public FragmentCydeLiaCustomBinding(@NonNull LinearLayout rootLayout,
      @NonNull ProgressButton applyButton, @NonNull FrameLayout frameContainer,
      @NonNull Group groupView, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull CircleImageView avatarImage,
      @NonNull FrameLayout previewContainer, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    this.rootLayout = rootLayout;
    this.applyButton = applyButton;
    this.avatarImage = avatarImage;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.frameContainer = frameContainer;
    this.groupView = groupView;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCydeLiaCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the layout's root gets no parent-derived layout parameters and
    // stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCydeLiaCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_cyde_lia_custom, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCydeLiaCustomBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Each lookup writes its id first and then searches below rootView. For example, if
      // apply_button is found but frame_container is not, the break leaves id equal to
      // R.id.frame_container.
      id = R.id.apply_button;
      ProgressButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.group_view;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.image_first;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentCydeLiaCustomBinding((LinearLayout) rootView, applyButton, frameContainer, groupView, imageFirst, imageSecond, avatarImage, previewContainer, textFirst, textSecond);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the block is left at the
    // first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
