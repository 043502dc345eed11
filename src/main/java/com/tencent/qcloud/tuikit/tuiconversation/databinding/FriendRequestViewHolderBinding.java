/*
 * Binds the friend request view holder layout, a LinearLayout root holding one FrameLayout
 * container, to a typed field. With a single child there is no chain of checks. bind does one
 * lookup and either throws a NullPointerException naming the missing id or builds the binding.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class FriendRequestViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout topConversationContainer;

  private FriendRequestViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout topConversationContainer) {
    this.rootView = rootView;
    this.topConversationContainer = topConversationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendRequestViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendRequestViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag false returns the layout root itself for bind's cast. Attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.friend_request_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendRequestViewHolderBinding bind(@NonNull View rootView) {
    int id = R.id.top_conversation_container;
    FrameLayout topConversationContainer = ViewBindings.findChildViewById(rootView, id);
    if (topConversationContainer == null) {
      // The id here can only be top_conversation_container, the one child this layout requires.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout for this cast.
    return new FriendRequestViewHolderBinding((LinearLayout) rootView, topConversationContainer);
  }
}
