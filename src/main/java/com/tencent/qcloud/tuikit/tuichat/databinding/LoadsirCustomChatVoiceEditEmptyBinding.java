/*
 * Binds the loadsir_custom_chat_voice_edit_empty layout: a NestedScrollView root holding an image
 * view, a LinearLayout and two text views. inflate creates the tree and bind resolves the four
 * children by ID in a fixed order. Any missing child stops bind with an exception that names it,
 * so a returned binding has every field set. The root itself is reached only through getRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class LoadsirCustomChatVoiceEditEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivNoContent;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTips;

  private LoadsirCustomChatVoiceEditEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivNoContent, @NonNull LinearLayout llContainer,
      @NonNull TextView tvRecord, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivNoContent = ivNoContent;
    this.llContainer = llContainer;
    this.tvRecord = tvRecord;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsirCustomChatVoiceEditEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirCustomChatVoiceEditEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters and
    // returns the new view. The separate addView below then runs only on request, and in that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loadsir_custom_chat_voice_edit_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirCustomChatVoiceEditEmptyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding the ID just searched. The order iv_no_content,
    // ll_container, tv_record, tv_tips decides which ID is reported when several are missing.
    missingId: {
      id = R.id.iv_no_content;
      AppCompatImageView ivNoContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoContent == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new LoadsirCustomChatVoiceEditEmptyBinding((NestedScrollView) rootView, ivNoContent,
          llContainer, tvRecord, tvTips);
    }
    // For example, if ll_container is absent, id is R.id.ll_container here, and tv_record and
    // tv_tips were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
