/*
 * Binds the user-center screen layout. inflate builds the tree from R.layout.activity_user_center,
 * and bind looks up twenty-four required child views by ID, then hands them all to the
 * constructor. Two of those views, header_binding and room_layout, are wrapped in nested header
 * and room bindings first. A missing required ID stops binding with a NullPointerException naming
 * that ID. The constructor also looks up three further views on its own, and getRoot returns the
 * CoordinatorLayout root after writing trace markers.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trace.TraceLog;

import com.google.android.material.appbar.AppBarLayout;
import com.talbetix.soulu.common.widget.HomeTabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Wraps the view found under R.id.header_binding. bind builds it through
   * LayoutUserCenterHeaderBinding.bind, so that layout's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutUserCenterHeaderBinding headerBinding;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView settingsImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final HomeTabLayout tabLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final AppCompatImageView toolbarImage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Root of the bound tree. bind requires the view passed to it to be a CoordinatorLayout, because
   * it casts it before calling the constructor.
   */
  @NonNull
  public final CoordinatorLayout rootView;

    @NonNull
    public final View loadingBg;

    @NonNull
    public final TextView followButton;

    @NonNull
    public final TextView tvTitleName;
    /**
     * Nested binding for the R.id.room_layout subtree. bind creates it from that view through
     * LayoutUserCenterRoomBinding.bind, after every other required lookup has passed.
     */
    @NonNull
    public final LayoutUserCenterRoomBinding roomLayout;

  /**
   * Arguments are positional, and several share a type, such as three ConstraintLayout and four
   * plain View arguments. A swapped pair still compiles but binds the wrong views. The order here
   * must match the call at the end of bind, not the field order above.
   */
  public ActivityUserCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView settingsImage,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout bottomFrame, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout topFrame, @NonNull LayoutUserCenterHeaderBinding headerBinding,
      @NonNull ImageView avatarImage, @NonNull ImageView backgroundImage,
      @NonNull AppCompatImageView toolbarImage, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout tabContainer, @NonNull View viewDivider,
      @NonNull ImageView badgeImage, @NonNull ConstraintLayout infoLayout,
      @NonNull View overlayView, @NonNull View shadowView, @NonNull HomeTabLayout tabLayout,
      @NonNull TextView nameText, @NonNull TextView idText, @NonNull View statusBarView,
      @NonNull ViewPager2 viewPager, @NonNull LayoutUserCenterRoomBinding roomLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.bottomBar = bottomBar;
    this.bottomFrame = bottomFrame;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.viewDivider = viewDivider;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.appBarLayout = appBarLayout;
    this.settingsImage = settingsImage;
    this.fragmentContainer = fragmentContainer;
    this.overlayView = overlayView;
    this.shadowView = shadowView;
    this.statusBarView = statusBarView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.topFrame = topFrame;
    this.toolbarImage = toolbarImage;
    this.viewPager = viewPager;
        // These three views are resolved here from rootView by ID rather than taken as arguments.
        // bind's missing-ID check does not cover them, and their lookup runs each time the
        // constructor does.
        this.loadingBg = ViewBindings.findChildViewById(rootView, R.id.loading_bg);
        this.followButton = ViewBindings.findChildViewById(rootView, R.id.follow_button);
        this.tvTitleName = ViewBindings.findChildViewById(rootView, R.id.tv_title_name);
        this.roomLayout = roomLayout;
  }

  /**
   * Returns the CoordinatorLayout passed to the constructor. The two nested begin/end trace pairs
   * around it do not alter the result.
   */
  @Override
  @NonNull
  public View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserCenterBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserCenterBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserCenterBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityUserCenterBinding");
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false, so the parent only supplies layout parameters.
   * Attachment, when asked for, is done afterwards by addView, which needs a non-null parent. The
   * new tree then goes to bind, so inflating a layout that lacks a required ID throws there.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding by checking each required ID in a fixed order.
   * The first ID not found among rootView's children decides the exception message, so reordering
   * the checks changes which ID is reported when several are missing. rootView itself must be a
   * CoordinatorLayout or the final cast fails.
   */
  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up. When a check breaks out of this labelled
    // block, id still holds the ID that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.settings_image;
      AppCompatImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.top_frame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.header_binding;
      View headerBindingRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingRoot == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding right after it is found, so the nested bind
      // runs before the checks that follow it.
      LayoutUserCenterHeaderBinding headerBinding = LayoutUserCenterHeaderBinding.bind(headerBindingRoot);

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.toolbar_image;
      AppCompatImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      HomeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

            id = R.id.room_layout;
            View roomLayoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (roomLayoutRoot == null) {
                break missingId;
            }
            LayoutUserCenterRoomBinding roomLayout = LayoutUserCenterRoomBinding.bind(roomLayoutRoot);

      return new ActivityUserCenterBinding((CoordinatorLayout) rootView, appBarLayout, settingsImage, bodyLayout, contentLayout, bottomFrame, fragmentContainer, topFrame, headerBinding, avatarImage, backgroundImage, toolbarImage, bottomBar, tabContainer, viewDivider, badgeImage, infoLayout, overlayView, shadowView, tabLayout, nameText, idText, statusBarView, viewPager, roomLayout);
    }
    // Resolves the failing ID to its full resource name and throws with it appended to the fixed
    // message. For example, a missing pager gives a name of the form package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
