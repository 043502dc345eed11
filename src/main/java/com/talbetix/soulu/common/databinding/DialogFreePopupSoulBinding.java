/*
 * Binds the dialog_free_popup_soul layout: a FrameLayout root holding an avatar CircleImageView,
 * three TextViews, an AppCompatTextView and a plain View. bind looks up the six children by id in
 * a fixed order and throws a NullPointerException naming the first one that is missing; both
 * inflate methods go through bind. Five of the children are exposed under two field names each, so
 * ageTv and textView, for instance, refer to the same object.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFreePopupSoulBinding implements ViewBinding {
  /**
   * Same object as textView, the view found under R.id.text_view.
   */
  @NonNull
  public final TextView ageTv;

  /**
   * Same object as circleImageView, found under R.id.circle_image_view.
   */
  @NonNull
  public final CircleImageView avatarIv;

  /**
   * Same object as textView2.
   */
  @NonNull
  public final TextView call;

  /**
   * Same object as textView3.
   */
  @NonNull
  public final TextView chat;

  /**
   * Same object as appCompatTextView, found under R.id.app_compat_text_view.
   */
  @NonNull
  public final AppCompatTextView message;


    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * Exposed under this one name only; no second field is assigned from it.
     */
    @NonNull
    public final View view;

    /**
     * Sets the descriptive fields and the type-named fields from the same arguments, so each pair
     * always holds identical references.
     */
    public DialogFreePopupSoulBinding(@NonNull FrameLayout root, @NonNull TextView textView, @NonNull CircleImageView circleImageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull AppCompatTextView appCompatTextView, @NonNull View view) {
    this.ageTv = textView;
    this.avatarIv = circleImageView;
    this.call = textView2;
    this.chat = textView3;
    this.message = appCompatTextView;
        this.root = root;
        this.textView = textView;
        this.circleImageView = circleImageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.appCompatTextView = appCompatTextView;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogFreePopupSoulBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogFreePopupSoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogFreePopupSoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogFreePopupSoulBinding");
        return this.root;
    }

    @NonNull
    public static DialogFreePopupSoulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreePopupSoulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. The addView below attaches the view only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_free_popup_soul, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreePopupSoulBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow the constructor's parameter order, and the first null stops the
            // chain. Example: if text_view2 is absent, id stays R.id.text_view2 and the three
            // later ids are never searched.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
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

            id = R.id.app_compat_text_view;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new DialogFreePopupSoulBinding((FrameLayout) rootView, textView, circleImageView, textView2, textView3, appCompatTextView, view);
        }
        // id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
