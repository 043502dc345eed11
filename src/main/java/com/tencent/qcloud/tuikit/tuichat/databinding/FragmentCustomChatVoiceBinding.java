/*
 * Binds R.layout.fragment_custom_chat_voice to a FrameLayout root and four children: two
 * FrameLayouts, a LinearLayout and a RecyclerView. Both inflate overloads lead into bind, which
 * checks fl_add, fl_content, ll_add and recycle_view in turn. It builds the binding only when
 * every one of them was found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class FragmentCustomChatVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentCustomChatVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdd, @NonNull FrameLayout flContent, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.flContent = flContent;
    this.llAdd = llAdd;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached in either case; adding it to parent is the separate step
    // below, taken only when the flag is true.
    View root = inflater.inflate(R.layout.fragment_custom_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomChatVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the missing
    // view; for example, it is R.id.ll_add when fl_add and fl_content exist but ll_add does not.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new FragmentCustomChatVoiceBinding((FrameLayout) rootView, flAdd, flContent, llAdd,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
