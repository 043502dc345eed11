/*
 * Wraps the view tree of R.layout.dialog_voice_record and exposes its ConstraintLayout root plus
 * ten named child views as final fields: two AppCompatImageViews, seven TextViews and a
 * VoiceRecordView. Callers either inflate the layout through one of the inflate overloads, both of
 * which end in bind, or call bind on a tree they already hold. bind looks up every child before it
 * builds the object. A binding therefore exists only when all ten views were found; otherwise bind
 * throws and returns no partial binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.view.VoiceRecordView;

public final class DialogVoiceRecordBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to ConstraintLayout before storing it here,
   * and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReRecord;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeTip;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VoiceRecordView voiceRecordView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private DialogVoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReRecord, @NonNull AppCompatImageView ivSave,
      @NonNull TextView tvChange, @NonNull TextView tvChangeTip, @NonNull TextView tvRecordTip,
      @NonNull TextView tvTime, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle, @NonNull VoiceRecordView voiceRecordView) {
    this.rootView = rootView;
    this.ivReRecord = ivReRecord;
    this.ivSave = ivSave;
    this.tvChange = tvChange;
    this.tvChangeTip = tvChangeTip;
    this.tvRecordTip = tvRecordTip;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.voiceRecordView = voiceRecordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while still returning the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_voice_record, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRecordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the block the error
    // message names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_re_record;
      AppCompatImageView ivReRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivReRecord == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_tip;
      TextView tvChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTip == null) {
        break missingId;
      }

      id = R.id.tv_record_tip;
      TextView tvRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voice_record_view;
      VoiceRecordView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogVoiceRecordBinding((ConstraintLayout) rootView, ivReRecord, ivSave, tvChange,
          tvChangeTip, tvRecordTip, tvTime, tvTip1, tvTip2, tvTitle, voiceRecordView);
    }
    // Example: if iv_re_record and iv_save are found but tv_change is not, id still equals
    // R.id.tv_change, so the message names that entry and the seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
