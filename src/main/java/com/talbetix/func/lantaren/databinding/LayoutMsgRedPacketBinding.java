/*
 * Binds the layout_msg_red_packet view tree, a FrameLayout root with one AppCompatTextView under
 * id message_text. bind throws a NullPointerException naming that id when it is missing. Both
 * inflate overloads inflate the layout and return through bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutMsgRedPacketBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  public LayoutMsgRedPacketBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. Attaching happens through addView, so attachToParent set to
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_msg_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgRedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutMsgRedPacketBinding((FrameLayout) rootView, messageText);
    }
    // With one lookup, the reported name is always message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
