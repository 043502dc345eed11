/*
 * Gives typed access to the view_voice_record layout. It has a FrameLayout root holding
 * circleProgress (a VoiceRecordCircleProgress from the topic view package), the flProgress
 * container and the icAction image. inflate hands the new tree to bind, which finds the three
 * children in that order and throws on the first absent one.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.view.VoiceRecordCircleProgress;

public final class ViewVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as VoiceRecordCircleProgress, so callers can use its own methods without casting. A view
   * with this id of another type fails at bind.
   */
  @NonNull
  public final VoiceRecordCircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout flProgress;

  @NonNull
  public final AppCompatImageView icAction;

  private ViewVoiceRecordBinding(@NonNull FrameLayout rootView,
      @NonNull VoiceRecordCircleProgress circleProgress, @NonNull ConstraintLayout flProgress,
      @NonNull AppCompatImageView icAction) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.flProgress = flProgress;
    this.icAction = icAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.circle_progress;
      // A null here means no descendant has circle_progress; id already holds it for the message
      // below.
      VoiceRecordCircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      ConstraintLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ic_action;
      AppCompatImageView icAction = ViewBindings.findChildViewById(rootView, id);
      if (icAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ViewVoiceRecordBinding((FrameLayout) rootView, circleProgress, flProgress,
          icAction);
    }
    // For example, a missing ic_action is reported by its resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
