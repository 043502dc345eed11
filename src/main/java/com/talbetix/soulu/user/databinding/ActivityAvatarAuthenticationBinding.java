/*
 * Binds the views of the activity_avatar_authentication layout to typed final fields, so callers
 * avoid repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * seven required children in a fixed order and throws on the first one that is absent. The
 * constructor then looks up six more children itself from the same root, and getRoot hands back
 * the ConstraintLayout root.
 */
package com.talbetix.soulu.user.databinding;

import android.widget.LinearLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityAvatarAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Group group;

  /**
   * Bound to R.id.btn_change_avatar as a TextView; secondText is bound to btn_start_auth.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Bound to R.id.tv_title, which is a different id from the title_text id used for titleText.
   */
  @NonNull
  public final TextView thirdText;

  /**
   * leftImage is bound to iv_badge and rightImage to iv_loading, while loadingView uses
   * loading_view.
   */
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

    @NonNull
    public final ImageView loadingView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout failLayout;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final TextView primaryButton;

  /**
   * The first eight values come from bind. The six fields after thirdText are looked up here under
   * rootView instead, so they are resolved even when the constructor is called directly with a
   * root.
   */
  public ActivityAvatarAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull Group group,
      @NonNull CircleImageView avatar, @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.group = group;
    this.avatar = avatar;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.thirdText = thirdText;
        this.loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
        this.titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        this.failLayout = ViewBindings.findChildViewById(rootView, R.id.fail_layout);
        this.resultIcon = ViewBindings.findChildViewById(rootView, R.id.result_icon);
        this.secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondary_button);
        this.primaryButton = ViewBindings.findChildViewById(rootView, R.id.primary_button);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Two begins and two matching ends, all with the same method name and class path, surround the
    // read of the root.
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding");
    final ConstraintLayout result = rootView;
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding");
    return result;
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs. When asked,
    // addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing child. For example,
      // with iv_avatar absent, id is R.id.iv_avatar and iv_badge onward are never searched.
      id = R.id.btn_change_avatar;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.btn_start_auth;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.group_requirements;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAvatarAuthenticationBinding((ConstraintLayout) rootView, firstText, secondText, group, avatar, leftImage, rightImage, thirdText);
    }
    // Reached only through a break; getResourceName maps the failing id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
