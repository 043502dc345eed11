/*
 * Binds R.layout.fragment_call_bottom_dialog to six typed references under a ConstraintLayout
 * root: an AppCompatImageView, three AppCompatTextViews and two plain Views. Both inflate
 * overloads create the tree and pass it to bind. bind resolves each child by id in a fixed order
 * and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class FragmentCallBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAudioCall;

  @NonNull
  public final AppCompatTextView tvAudioCall;

  @NonNull
  public final AppCompatTextView tvCallDes;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Declared as plain View, as viewRedPoint is, so the lookup accepts any view class under that id
   * and callers must cast to reach subtype methods.
   */
  @NonNull
  public final View viewAudioCall;

  @NonNull
  public final View viewRedPoint;

  private FragmentCallBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAudioCall, @NonNull AppCompatTextView tvAudioCall,
      @NonNull AppCompatTextView tvCallDes, @NonNull AppCompatTextView tvCancel,
      @NonNull View viewAudioCall, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.ivAudioCall = ivAudioCall;
    this.tvAudioCall = tvAudioCall;
    this.tvCallDes = tvCallDes;
    this.tvCancel = tvCancel;
    this.viewAudioCall = viewAudioCall;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; attaching is done below by hand, so the inflater
    // returns the layout's own root and not parent.
    View root = inflater.inflate(R.layout.fragment_call_bottom_dialog, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw with id set to the failing entry.
    missingId: {
      id = R.id.iv_audio_call;
      AppCompatImageView ivAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCall == null) {
        break missingId;
      }

      id = R.id.tv_audio_call;
      AppCompatTextView tvAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCall == null) {
        break missingId;
      }

      id = R.id.tv_call_des;
      AppCompatTextView tvCallDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDes == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_audio_call;
      View viewAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioCall == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Every argument here is non-null because each one was checked above; the root cast requires
      // the layout's top element to be a ConstraintLayout.
      return new FragmentCallBottomDialogBinding((ConstraintLayout) rootView, ivAudioCall,
          tvAudioCall, tvCallDes, tvCancel, viewAudioCall, viewRedPoint);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_cancel produces a
    // message ending in :id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
