/*
 * Binds dialog_match_switch_tip: a LinearLayout root holding four TextViews. bind resolves
 * text_view through text_view4 in that order and throws a NullPointerException naming the first
 * missing id; both inflate paths go through bind. Each TextView is reachable under two names,
 * textFirst to textFourth and textView to textView4, with both fields of a pair set from the same
 * constructor argument.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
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

public final class DialogMatchSwitchTipBinding implements ViewBinding {
  /**
   * Same object as textView, found under R.id.text_view.
   */
  @NonNull
  public final TextView textFirst;

  /**
   * Same object as textView2.
   */
  @NonNull
  public final TextView textSecond;

  /**
   * Same object as textView3.
   */
  @NonNull
  public final TextView textThird;

  /**
   * Same object as textView4, the last view bind finds.
   */
  @NonNull
  public final TextView textFourth;


    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Assigns each TextView argument to two fields, so the ordinal names and the type names always
     * share references.
     */
    public DialogMatchSwitchTipBinding(@NonNull LinearLayout root, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.textFirst = textView;
    this.textSecond = textView2;
    this.textThird = textView3;
    this.textFourth = textView4;
        this.root = root;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogMatchSwitchTipBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogMatchSwitchTipBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogMatchSwitchTipBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogMatchSwitchTipBinding");
        return this.root;
    }

    @NonNull
    public static DialogMatchSwitchTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMatchSwitchTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; addView below attaches the view only when asked, and then it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_match_switch_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMatchSwitchTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if text_view and text_view2 exist but text_view3 does not, the break leaves
            // id at R.id.text_view3 and text_view4 is never searched.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new DialogMatchSwitchTipBinding((LinearLayout) rootView, textView, textView2, textView3, textView4);
        }
        // id is the id of the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
