/*
 * Binds the fragment_voice_call_bottom_dialog layout. inflate creates the tree, may add it to a
 * parent, and passes the root to bind. bind resolves eight required children and builds the
 * binding. The four fields declared first are second names for constructor arguments that are also
 * stored under other names. Two more text views are not required by bind; the constructor looks
 * them up itself. getRoot returns the ConstraintLayout root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentVoiceCallBottomDialogBinding implements ViewBinding {
  /**
   * Each pair holds the same object: clVideo and contentLayout, tvVideoNew and cancelText,
   * viewRedPoint and dividerView, tvVoiceFree and okText. The constructor assigns both fields of a
   * pair from one argument.
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final TextView tvVideoNew;

  @NonNull
  public final View viewRedPoint;

  @NonNull
  public final TextView tvVoiceFree;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView okText;
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView voicePriceText;
    @NonNull
    public final TextView videoPriceText;

    public FragmentVoiceCallBottomDialogBinding(@NonNull ConstraintLayout rootLayout,
                                                 @NonNull ConstraintLayout contentLayout,
                                                 @NonNull ConstraintLayout buttonLayout,
                                                 @NonNull AppCompatTextView titleText,
                                                 @NonNull AppCompatTextView subtitleText,
                                                 @NonNull AppCompatTextView confirmText,
                                                 @NonNull TextView cancelText,
                                                 @NonNull TextView okText,
                                                 @NonNull View dividerView) {
    this.clVideo = contentLayout;
    this.tvVideoNew = cancelText;
    this.viewRedPoint = dividerView;
    this.tvVoiceFree = okText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.okText = okText;
        this.dividerView = dividerView;
        // These two views are looked up from rootLayout here instead of in bind, so an absent
        // voice_price_text or video_price_text never makes bind throw. The field then holds the
        // null that findChildViewById returns.
        this.voicePriceText = ViewBindings.findChildViewById(rootLayout, R.id.voice_price_text);
        this.videoPriceText = ViewBindings.findChildViewById(rootLayout, R.id.video_price_text);
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
        ConstraintLayout constraintLayout = rootLayout;
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
return constraintLayout;
    }

    @NonNull
    public static FragmentVoiceCallBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceCallBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind receives the layout's own root; parent, if given,
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_voice_call_bottom_dialog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException. Since the view
            // is added before bind, a bind failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceCallBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Ids are stored before each lookup and the first null breaks out of this labeled block,
        // leaving id set to that view. Later views are not searched.
        missingId: {
            // Ids and fields differ: cl_video becomes contentLayout, cl_voice buttonLayout,
            // tv_call_des titleText, tv_cancel subtitleText, tv_video_des confirmText,
            // tv_video_new cancelText, tv_voice_free okText and view_red_point dividerView.
            id = R.id.cl_video;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.cl_voice;
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.tv_call_des;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_video_des;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_video_new;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_voice_free;
            TextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            id = R.id.view_red_point;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }




            // The root must be a ConstraintLayout or this cast throws ClassCastException. The
            // constructor then performs its own two optional lookups on it.
            return new FragmentVoiceCallBottomDialogBinding((ConstraintLayout) rootView, contentLayout, buttonLayout, titleText, subtitleText, confirmText, cancelText, okText, dividerView);
        }
        // Reached only through a break; the failing id is converted to its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
