/*
 * Binds R.layout.fragment_custom_chat_text, whose root is a FrameLayout, to two LinearLayouts, a
 * RecyclerView and a TextView. inflate creates the tree, and bind checks the four children in the
 * order ll_add, ll_content, recycle_view, tv_tips. It returns a binding only when all four are
 * present.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class FragmentCustomChatTextBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns that type instead of plain View; the cast in bind
   * requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTips;

  private FragmentCustomChatTextBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.recycleView = recycleView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; bind then works on the returned layout
    // root, whether or not that root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_custom_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomChatTextBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are absent: if both
    // ll_content and tv_tips are gone, only ll_content is named.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentCustomChatTextBinding((FrameLayout) rootView, llAdd, llContent,
          recycleView, tvTips);
    }
    // Reached only through a break; id holds the failing entry, and the NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
