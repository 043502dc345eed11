/*
 * Binds soul_item_home_user_data_bottom: a ConstraintLayout root with an inner bottom_layout, four
 * CircleImageView avatars, two ImageView icons, two SVGAImageViews, and level and name TextViews.
 * ItemHomeUserDataBinding calls this bind on the view it finds under bottom_binding, and also
 * exposes the result as its bottomBinding field. Both inflate overloads also end in bind. bind
 * checks eleven child ids in a fixed order and throws on the first missing one, so a returned
 * binding has all twelve fields non-null.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class SoulItemHomeUserDataBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout looked up by id bottom_layout, distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CircleImageView avatarFirst;

  @NonNull
  public final CircleImageView avatarSecond;

  @NonNull
  public final CircleImageView avatarThird;

  @NonNull
  public final CircleImageView avatarFourth;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final SVGAImageView svgaFirst;

  @NonNull
  public final SVGAImageView svgaSecond;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * The constructor takes twelve views by position; several share a type, so swapping arguments of
   * the same type still compiles, and any caller besides bind must keep this order.
   */
  public SoulItemHomeUserDataBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull CircleImageView avatarFirst,
      @NonNull CircleImageView avatarSecond, @NonNull CircleImageView avatarThird,
      @NonNull CircleImageView avatarFourth, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull SVGAImageView svgaFirst,
      @NonNull SVGAImageView svgaSecond, @NonNull TextView levelText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
    this.avatarFourth = avatarFourth;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.svgaFirst = svgaFirst;
    this.svgaSecond = svgaSecond;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root between two begin and two end trace markers.
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulItemHomeUserDataBottomBinding");
    TraceLog.begin("getRoot", "com/talbetix/soulu/home/databinding/SoulItemHomeUserDataBottomBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulItemHomeUserDataBottomBinding");
    TraceLog.end("getRoot", "com/talbetix/soulu/home/databinding/SoulItemHomeUserDataBottomBinding");
    return rootView;
  }

  @NonNull
  public static SoulItemHomeUserDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params go unused until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulItemHomeUserDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent during inflation; attachToParent is honoured through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.soul_item_home_user_data_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulItemHomeUserDataBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from bottom_layout through name_text; the id held when the block is left is
      // the one reported.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The avatars are checked first to fourth, so if avatar_second and avatar_fourth are both
      // missing, avatar_second is named.
      id = R.id.avatar_first;
      CircleImageView avatarFirst = ViewBindings.findChildViewById(rootView, id);
      if (avatarFirst == null) {
        break missingId;
      }

      id = R.id.avatar_second;
      CircleImageView avatarSecond = ViewBindings.findChildViewById(rootView, id);
      if (avatarSecond == null) {
        break missingId;
      }

      id = R.id.avatar_third;
      CircleImageView avatarThird = ViewBindings.findChildViewById(rootView, id);
      if (avatarThird == null) {
        break missingId;
      }

      id = R.id.avatar_fourth;
      CircleImageView avatarFourth = ViewBindings.findChildViewById(rootView, id);
      if (avatarFourth == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      // Each SVGA lookup casts the found view to SVGAImageView, so a view of another type with
      // these ids throws ClassCastException instead of the missing-view error.
      id = R.id.svga_first;
      SVGAImageView svgaFirst = ViewBindings.findChildViewById(rootView, id);
      if (svgaFirst == null) {
        break missingId;
      }

      id = R.id.svga_second;
      SVGAImageView svgaSecond = ViewBindings.findChildViewById(rootView, id);
      if (svgaSecond == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; when the call comes from
      // ItemHomeUserDataBinding, the root is the view found under bottom_binding.
      return new SoulItemHomeUserDataBottomBinding((ConstraintLayout) rootView, bottomLayout, avatarFirst, avatarSecond, avatarThird, avatarFourth, iconFirst, iconSecond, svgaFirst, svgaSecond, levelText, nameText);
    }
    // The resource name of the failed inner id is placed in the message, and
    // ItemHomeUserDataBinding lets this exception pass through unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
