/*
 * Binds dialog_intimacy_soul: a FrameLayout root with two avatar CircleImageViews, an image, four
 * TextViews, an AppCompatTextView, an inner FrameLayout and a View. bind resolves the ten child
 * ids in order and throws a NullPointerException naming the first absent one; both inflate methods
 * delegate to it. Each child is stored twice, under a descriptive name and under a type-based
 * name, and both fields of a pair point to the same view.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogIntimacySoulBinding implements ViewBinding {
  /**
   * Same object as textView, the first child bind looks up.
   */
  @NonNull
  public final TextView cpInviteBt;

  /**
   * Same object as textView2.
   */
  @NonNull
  public final TextView friendInviteBt;

  /**
   * Same object as appCompatImageView, found under R.id.app_compat_image_view.
   */
  @NonNull
  public final AppCompatImageView intimacyIv;

  /**
   * Same object as textView3.
   */
  @NonNull
  public final TextView intimacyTv;

  /**
   * Same object as frameLayout. The constructor parameter is named frameLayout2 and comes from
   * R.id.frame_layout2.
   */
  @NonNull
  public final FrameLayout loadingView;

  /**
   * Same object as appCompatTextView.
   */
  @NonNull
  public final AppCompatTextView message;

  /**
   * Same object as circleImageView, found under R.id.circle_image_view.
   */
  @NonNull
  public final CircleImageView myAvatarIv;

  /**
   * Same object as textView4.
   */
  @NonNull
  public final TextView tvRedDes;

  /**
   * Same object as circleImageView2.
   */
  @NonNull
  public final CircleImageView userAvatarIv;

  /**
   * Same object as view, the last child bind looks up.
   */
  @NonNull
  public final View vDivider;


    /**
     * Layout root, cast from rootView in bind and returned by getRoot.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final CircleImageView circleImageView2;

    @NonNull
    public final View view;

    /**
     * Assigns every argument to two fields. Changing one assignment without its partner would make
     * the descriptive field and the type-named field disagree.
     */
    public DialogIntimacySoulBinding(@NonNull FrameLayout root, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView3, @NonNull FrameLayout frameLayout2, @NonNull AppCompatTextView appCompatTextView, @NonNull CircleImageView circleImageView, @NonNull TextView textView4, @NonNull CircleImageView circleImageView2, @NonNull View view) {
    this.cpInviteBt = textView;
    this.friendInviteBt = textView2;
    this.intimacyIv = appCompatImageView;
    this.intimacyTv = textView3;
    this.loadingView = frameLayout2;
    this.message = appCompatTextView;
    this.myAvatarIv = circleImageView;
    this.tvRedDes = textView4;
    this.userAvatarIv = circleImageView2;
    this.vDivider = view;
        this.root = root;
        this.textView = textView;
        this.textView2 = textView2;
        this.appCompatImageView = appCompatImageView;
        this.textView3 = textView3;
        this.frameLayout = frameLayout2;
        this.appCompatTextView = appCompatTextView;
        this.circleImageView = circleImageView;
        this.textView4 = textView4;
        this.circleImageView2 = circleImageView2;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogIntimacySoulBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogIntimacySoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogIntimacySoulBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/DialogIntimacySoulBinding");
        return this.root;
    }

    @NonNull
    public static DialogIntimacySoulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntimacySoulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; addView below does the attaching only when asked, and then it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_intimacy_soul, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntimacySoulBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are checked in constructor order. Example: with text_view and text_view2 present
            // but app_compat_image_view absent, id at the break is R.id.app_compat_image_view and
            // the message names that resource.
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

            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.frame_layout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.app_compat_text_view;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.circle_image_view;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.circle_image_view2;
            CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView2 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; all ten children were found by this point.
            return new DialogIntimacySoulBinding((FrameLayout) rootView, textView, textView2, appCompatImageView, textView3, frameLayout2, appCompatTextView, circleImageView, textView4, circleImageView2, view);
        }
        // id is the id of the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
