/*
 * Binds the fragment_room_rocket_dialog layout, a FrameLayout root with twenty-four required
 * children: containers, dividers, image and icon views, text labels, three RecyclerViews, a
 * ViewPager2, an SvgaView and a RocketProgressView. bind looks each one up by id in a fixed order.
 * It leaves the labeled block at the first lookup that returns null and throws naming that id;
 * otherwise it calls the constructor with the views in the same order. The constructor only stores
 * references, and getRoot returns the root FrameLayout. inflate creates the tree from the layout
 * resource and forwards the root to bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.func.lantaren.rocket.RocketProgressView;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentRoomRocketDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * imageFirst and imageSecond are plain ImageView here, while the icon fields are
   * AppCompatImageView; the layout must declare matching types or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * textFirst and textSecond are AppCompatTextView, so passing one of the plain TextView labels in
   * their place would not compile.
   */
  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final ViewPager2 pager;

  /**
   * A RocketProgressView from this module's rocket package, found under id rocket_progress.
   */
  @NonNull
  public final RocketProgressView rocketProgress;

  @NonNull
  public final LinearLayout rankLayout;

  /**
   * Typed as plain View, so any view with id divider_view satisfies the lookup; dividerSecond
   * works the same way.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final SvgaView effectView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView levelRecycleView;

  /**
   * The twenty-five parameters follow bind's lookup order, not the field order. Several runs share
   * a type, such as iconFirst to iconThird, listFirst and listSecond, and labelFirst to
   * labelThird. A reordered argument within any of these runs compiles and stores the wrong view.
   */
  public FragmentRoomRocketDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull View dividerView, @NonNull FrameLayout topContainer,
      @NonNull FrameLayout bottomContainer, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull AppCompatImageView iconFirst,
      @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
      @NonNull SvgaView effectView, @NonNull LinearLayout rankLayout,
      @NonNull RocketProgressView rocketProgress, @NonNull RecyclerView listFirst,
      @NonNull RecyclerView listSecond, @NonNull TextView labelFirst,
      @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond,
      @NonNull TextView labelSecond, @NonNull TextView labelThird,
      @NonNull View dividerSecond, @NonNull ViewPager2 pager,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRule,
      @NonNull ImageView ivBack, @NonNull RecyclerView levelRecycleView) {
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.listFirst = listFirst;
    this.labelFirst = labelFirst;
    this.listSecond = listSecond;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.pager = pager;
    this.rocketProgress = rocketProgress;
    this.rankLayout = rankLayout;
    this.dividerView = dividerView;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.dividerSecond = dividerSecond;
    this.effectView = effectView;
    this.clContent = clContent;
    this.clRule = clRule;
    this.ivBack = ivBack;
    this.levelRecycleView = levelRecycleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout that bind cast from rootView.
    return rootLayout;
  }

  @NonNull
  public static FragmentRoomRocketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRocketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_room_rocket_dialog, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRocketDialogBinding bind(@NonNull View rootView) {
    // id is declared before the block so that after a break it still holds the id of the failed
    // lookup.
    int id;
    missingId: {
      // divider_view is the first of twenty-four lookups. If, for example, only pager is missing,
      // the first nineteen succeed and the block breaks at the twentieth with id equal to
      // R.id.pager.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.icon_first;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.effect_view;
      SvgaView effectView = ViewBindings.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rocket_progress;
      RocketProgressView rocketProgress = ViewBindings.findChildViewById(rootView, id);
      if (rocketProgress == null) {
        break missingId;
      }

      // list_first and list_second are looked up before label_first, so when a list and a label
      // are both missing, the list id is the one reported.
      id = R.id.list_first;
      RecyclerView listFirst = ViewBindings.findChildViewById(rootView, id);
      if (listFirst == null) {
        break missingId;
      }

      id = R.id.list_second;
      RecyclerView listSecond = ViewBindings.findChildViewById(rootView, id);
      if (listSecond == null) {
        break missingId;
      }

      id = R.id.label_first;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.text_first;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.label_third;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_rule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // level_recycle_view is the last lookup, so it is reported only when every other child is
      // present.
      id = R.id.level_recycle_view;
      RecyclerView levelRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (levelRecycleView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed; the root must be a FrameLayout or the
      // cast throws.
      return new FragmentRoomRocketDialogBinding((FrameLayout) rootView, dividerView, topContainer, bottomContainer, imageFirst, imageSecond, iconFirst, iconSecond, iconThird, effectView, rankLayout, rocketProgress, listFirst, listSecond, labelFirst, textFirst, textSecond, labelSecond, labelThird, dividerSecond, pager, clContent, clRule, ivBack, levelRecycleView);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException rather than a resource error, and each failure
    // names only one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
