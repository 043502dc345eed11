/*
 * Binds the fragment_room_info_dialog layout: a ConstraintLayout root with a tab layout, a tag
 * view, an avatar, two image views, two text views and a ViewPager2. bind looks up the eight
 * children in a fixed order. It stops at the first id it cannot find and throws with that id's
 * name; otherwise it passes all of them to the constructor. The constructor also stores two of the
 * views under second field names. inflate creates the tree from the layout resource and forwards
 * the root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.soulu.common.widget.CustomTabLayout;
import com.talbetix.soulu.common.widget.CustomTagView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Declared with its fully qualified name, which is the same CustomTagView type that is imported
   * and used for ctvFamily.
   */
  @NonNull
  public final com.talbetix.soulu.common.widget.CustomTagView tagView;

  /**
   * The parameter order differs from the field order, with tabLayout and tagView second and third.
   * Callers must pass arguments by this signature, or two views of the same type, such as
   * imageFirst and imageSecond, could silently swap.
   */
  // The same views under the names their callers read them by.
  @NonNull
  public final CustomTagView ctvFamily;
  /**
   * Holds the same view as imageFirst, the image_first child, not a separate view.
   */
  @NonNull
  public final AppCompatImageView ivClean;

  public FragmentRoomInfoDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomTabLayout tabLayout, @NonNull CustomTagView tagView,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ViewPager2 contentPager) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentPager = contentPager;
    this.tabLayout = tabLayout;
    this.tagView = tagView;
    // ctvFamily and tagView point to one CustomTagView, and ivClean on the next line points to
    // imageFirst; changes made through an alias show up through the original field.
    this.ctvFamily = tagView;
    this.ivClean = imageFirst;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind cast from rootView.
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_layout is searched first, so it is reported when several ids are missing at once.
      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_view;
      CustomTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.content_pager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // Arguments here follow the lookup order above, which is also the constructor's parameter
      // order.
      return new FragmentRoomInfoDialogBinding((ConstraintLayout) rootView, tabLayout, tagView, avatarImage, imageFirst, imageSecond, titleText, subtitleText, contentPager);
    }
    // Runs only after a break, with id holding the first lookup that returned null. For example, a
    // missing title_text yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
