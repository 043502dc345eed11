/*
 * Gives typed access to the views of the chat_user_setting_card resource: six ChatUserSettingView
 * entries, a CircleImageView and a TextView. The inflate overloads build the tree and pass it to
 * bind. bind resolves each id in order and stops with a NullPointerException naming the first id
 * it cannot find. On success, bind passes the found views to the private constructor, which keeps
 * them in final fields next to the ConstraintLayout root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.ui_component.widget.CircleImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.weight.ChatUserSettingView;

/**
 * Holds no state beyond the view references, so it adds nothing to the lifetime of the views it
 * points to.
 */
public final class ChatUserSettingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUserSettingView cvAdmin;

  @NonNull
  public final ChatUserSettingView cvCancelAdmin;

  @NonNull
  public final ChatUserSettingView cvCancelCoCaptain;

  @NonNull
  public final ChatUserSettingView cvCoCaptain;

  @NonNull
  public final ChatUserSettingView cvRemove;

  @NonNull
  public final ChatUserSettingView cvSeeDetail;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind after all eight lookups succeed. Six parameters share the
   * ChatUserSettingView type, so swapping two of them would compile and silently mislabel the
   * entries.
   */
  private ChatUserSettingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUserSettingView cvAdmin, @NonNull ChatUserSettingView cvCancelAdmin,
      @NonNull ChatUserSettingView cvCancelCoCaptain, @NonNull ChatUserSettingView cvCoCaptain,
      @NonNull ChatUserSettingView cvRemove, @NonNull ChatUserSettingView cvSeeDetail,
      @NonNull CircleImageView ivHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvAdmin = cvAdmin;
    this.cvCancelAdmin = cvCancelAdmin;
    this.cvCancelCoCaptain = cvCancelCoCaptain;
    this.cvCoCaptain = cvCoCaptain;
    this.cvRemove = cvRemove;
    this.cvSeeDetail = cvSeeDetail;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches by hand afterwards. A null parent together
   * with attachToParent true fails at addView.
   */
  @NonNull
  public static ChatUserSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_user_setting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout, because the result casts it to that type after the
   * lookups.
   */
  @NonNull
  public static ChatUserSettingCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The assignment comes before each lookup so the error path can report the id that was being
      // searched when a lookup returned null.
      id = R.id.cv_admin;
      ChatUserSettingView cvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (cvAdmin == null) {
        break missingId;
      }

      id = R.id.cv_cancel_admin;
      ChatUserSettingView cvCancelAdmin = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelAdmin == null) {
        break missingId;
      }

      id = R.id.cv_cancel_co_captain;
      ChatUserSettingView cvCancelCoCaptain = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelCoCaptain == null) {
        break missingId;
      }

      id = R.id.cv_co_captain;
      ChatUserSettingView cvCoCaptain = ViewBindings.findChildViewById(rootView, id);
      if (cvCoCaptain == null) {
        break missingId;
      }

      id = R.id.cv_remove;
      ChatUserSettingView cvRemove = ViewBindings.findChildViewById(rootView, id);
      if (cvRemove == null) {
        break missingId;
      }

      id = R.id.cv_see_detail;
      ChatUserSettingView cvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvSeeDetail == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every local here is non-null at this point, because each null result jumped past this
      // return.
      return new ChatUserSettingCardBinding((ConstraintLayout) rootView, cvAdmin, cvCancelAdmin,
          cvCancelCoCaptain, cvCoCaptain, cvRemove, cvSeeDetail, ivHeader, tvName);
    }
    // Converts the failing id into its resource name for the message. This only runs after a
    // break, so id always holds a real lookup target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
