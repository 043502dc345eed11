/*
 * Binds the loadsir_custom_chat_voice_empty layout, a NestedScrollView root with an image view, a
 * LinearLayout and two text views beneath it. inflate builds the tree and passes it to bind. bind
 * looks up each child by ID in turn and throws on the first one not found, so a binding is only
 * returned with all four children present. The children are then used through the public final
 * fields and the root through getRoot.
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

public final class LoadsirCustomChatVoiceEmptyBinding implements ViewBinding {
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

  private LoadsirCustomChatVoiceEmptyBinding(@NonNull NestedScrollView rootView,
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
  public static LoadsirCustomChatVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirCustomChatVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added to it below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.loadsir_custom_chat_voice_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirCustomChatVoiceEmptyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips every later lookup and leaves id naming the child that was
    // not found.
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

      // A root of any type other than NestedScrollView throws ClassCastException at this cast.
      return new LoadsirCustomChatVoiceEmptyBinding((NestedScrollView) rootView, ivNoContent,
          llContainer, tvRecord, tvTips);
    }
    // For example, with only tv_tips missing, the three earlier lookups succeed, id is
    // R.id.tv_tips, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
