/*
 * Binds the dialog_app_rate layout: a ConstraintLayout root plus eight children found by id in
 * bind, namely a submit text, a subtitle, a feedback edit field, an AppRateBar, a top SvgaView, a
 * label, a title and a divider view. The fields declared first are second names set from the same
 * constructor arguments as the later ones. svgaView and svgaGuide both point at the ivTopAnim
 * instance. bind stops at the first missing id and reports only that one.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.appscore.AppRateBar;
import com.talbetix.soulu.common.widget.SvgaView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogAppRateBinding implements ViewBinding {
  /**
   * Set from the happy argument, so it is the same AppRateBar as happy.
   */
  @NonNull
  public final AppRateBar rateBar;

  /**
   * Set from edtFeedback, so it is the same edit field.
   */
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Assigned the btnSubmit argument, so it refers to the view with id btn_submit.
   */
  @NonNull
  public final TextView subtitleView;

  /**
   * Assigned the txtSubtitle argument, the view with id txt_subtitle.
   */
  @NonNull
  public final TextView titleView;

  /** The guide animation at the top (ivTopAnim). */
  @NonNull
  public final SvgaView svgaView;

  /**
   * Also set to ivTopAnim, so svgaGuide, svgaView and ivTopAnim are one instance.
   */
  @NonNull
  public final SvgaView svgaGuide;

  /** The description shown until a rating is chosen (txtTitle). */
  @NonNull
  public final TextView tvDes;

  /** The label that goes with the feedback input (txtFeedbackLabel). */
  @NonNull
  public final TextView tvSizeLimit;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final AppCompatEditText edtFeedback;

    @NonNull
    public final AppRateBar happy;

    @NonNull
    public final SvgaView ivTopAnim;

    @NonNull
    public final TextView txtFeedbackLabel;

    @NonNull
    public final TextView txtTitle;

    /**
     * Typed as plain View, so bind accepts a view of any class under view_line.
     */
    @NonNull
    public final View viewLine;

    /**
     * The parameter order, after the root, is btnSubmit, txtSubtitle, edtFeedback, happy,
     * ivTopAnim, txtFeedbackLabel, txtTitle, viewLine; bind passes them in this order, and the
     * alias fields depend on which parameter each receives.
     */
    public DialogAppRateBinding(@NonNull ConstraintLayout rootView,
                                @NonNull TextView btnSubmit,
                                @NonNull TextView txtSubtitle,
                                @NonNull AppCompatEditText edtFeedback,
                                @NonNull AppRateBar happy,
                                @NonNull SvgaView ivTopAnim,
                                @NonNull TextView txtFeedbackLabel,
                                @NonNull TextView txtTitle,
                                @NonNull View viewLine) {
    this.rateBar = happy;
    this.etContent = edtFeedback;
    this.subtitleView = btnSubmit;
    this.titleView = txtSubtitle;
    this.svgaView = ivTopAnim;
    this.svgaGuide = ivTopAnim;
    this.tvDes = txtTitle;
    this.tvSizeLimit = txtFeedbackLabel;
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.txtSubtitle = txtSubtitle;
        this.edtFeedback = edtFeedback;
        this.happy = happy;
        this.ivTopAnim = ivTopAnim;
        this.txtFeedbackLabel = txtFeedbackLabel;
        this.txtTitle = txtTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Opens two nested trace sections under one label and closes both before returning the
        // root.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAppRateBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAppRateBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAppRateBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAppRateBinding");
        return rootView;
    }

    @NonNull
    public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_app_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppRateBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in the order of the constructor parameters; the first null leaves the
        // block with id naming that view.
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.txt_subtitle;
            TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            id = R.id.edt_feedback;
            AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
            if (edtFeedback == null) {
                break missingId;
            }

            id = R.id.happy;
            // The result is cast to AppRateBar at this assignment, so a view of another type under
            // happy throws ClassCastException instead of taking the null path.
            AppRateBar happy = ViewBindings.findChildViewById(rootView, id);
            if (happy == null) {
                break missingId;
            }

            id = R.id.iv_top_anim;
            // The same cast rule applies: the view under iv_top_anim must be a SvgaView.
            SvgaView ivTopAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivTopAnim == null) {
                break missingId;
            }

            id = R.id.txt_feedback_label;
            TextView txtFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtFeedbackLabel == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all eight children were found.
            return new DialogAppRateBinding((ConstraintLayout) rootView, btnSubmit, txtSubtitle, edtFeedback, happy, ivTopAnim, txtFeedbackLabel, txtTitle, viewLine);
        }
        // Only the first id that failed is named; e.g. if both txt_title and view_line are absent,
        // the message names txt_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
