/*
 * Gives typed access to the item_vp_hot_ques layout, a LinearLayout root with a question text, an
 * answer text and an arrow image. bind finds the three children by id and constructs the binding,
 * or throws NullPointerException naming the first id it could not find. getRoot returns the
 * LinearLayout.
 */
package com.talbetix.soulu.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemVpHotQuesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView questionText;

  /**
   * answerText comes before questionText here. Both are TextViews, so a swapped call would compile
   * but bind each field to the other's view.
   */
  public ItemVpHotQuesBinding(@NonNull LinearLayout rootView, @NonNull TextView answerText,
      @NonNull TextView questionText, @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionText = questionText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemVpHotQuesBinding");
    TraceLog.beginTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemVpHotQuesBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemVpHotQuesBinding");
    TraceLog.endTrace("getRoot", "com/talbetix/soulu/gift/databinding/ItemVpHotQuesBinding");
    return rootView;
  }

  @NonNull
  public static ItemVpHotQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpHotQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root; attaching to parent is
    // done separately when asked.
    View root = inflater.inflate(R.layout.item_vp_hot_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpHotQuesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block on the first null, leaving id at the missing view; for
    // example, R.id.arrow_image when the arrow is absent.
    missingId: {
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemVpHotQuesBinding((LinearLayout) rootView, answerText, questionText, arrowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
