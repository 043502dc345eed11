/*
 * Binds the dialog_common_header_image_soul layout: a FrameLayout root with nine required
 * children, namely a label, an inner FrameLayout, two image views, an action row, an edit field, a
 * ProgressButton, a title and a divider view. inflate builds the tree and bind looks the children
 * up in that order, stopping at the first missing id. The constructor stores eight of them twice,
 * under a short name declared first and a longer name declared after the root; contentLayout is
 * held only once.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogCommonHeaderImageSoulBinding implements ViewBinding {
  /**
   * Set from labelText, so it is the same TextView.
   */
  @NonNull
  public final TextView cancel;

  /**
   * Same image view as closeIcon.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Set from the helpIcon argument, so it is the view with id help_icon.
   */
  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * Same LinearLayout as buttonContainer.
   */
  @NonNull
  public final LinearLayout llActions;

  /**
   * Same edit field as inputField.
   */
  @NonNull
  public final AppCompatEditText message;

  /**
   * Set from primaryButton, so it is the same ProgressButton.
   */
  @NonNull
  public final ProgressButton ok;

  /**
   * Same TextView as titleText.
   */
  @NonNull
  public final TextView title;

  /**
   * Same view as contentTopLine.
   */
  @NonNull
  public final View vDivider;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView labelText;

    /**
     * The only field for the inner FrameLayout; it has no second name.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView helpIcon;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final ProgressButton primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View contentTopLine;

    /**
     * Parameters follow the lookup order in bind after the root; each one except contentLayout is
     * written into two fields, so reordering them changes which field each alias refers to.
     */
    public DialogCommonHeaderImageSoulBinding(@NonNull FrameLayout rootView,
                                              @NonNull TextView labelText,
                                              @NonNull FrameLayout contentLayout,
                                              @NonNull AppCompatImageView closeIcon,
                                              @NonNull AppCompatImageView helpIcon,
                                              @NonNull LinearLayout buttonContainer,
                                              @NonNull AppCompatEditText inputField,
                                              @NonNull ProgressButton primaryButton,
                                              @NonNull TextView titleText,
                                              @NonNull View contentTopLine) {
    this.cancel = labelText;
    this.ivClose = closeIcon;
    this.ivHeader = helpIcon;
    this.llActions = buttonContainer;
    this.message = inputField;
    this.ok = primaryButton;
    this.title = titleText;
    this.vDivider = contentTopLine;
        this.rootView = rootView;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.buttonContainer = buttonContainer;
        this.inputField = inputField;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.contentTopLine = contentTopLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested sections with one label are opened and both are closed before rootView is
        // returned.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonHeaderImageSoulBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonHeaderImageSoulBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonHeaderImageSoulBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogCommonHeaderImageSoulBinding");
        return rootView;
    }

    @NonNull
    public static DialogCommonHeaderImageSoulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonHeaderImageSoulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attachToParent true needs a non-null parent for
        // the addView call.
        View root = inflater.inflate(R.layout.dialog_common_header_image_soul, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonHeaderImageSoulBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break keeps the id of the first missing child; e.g. a
        // layout lacking help_icon fails after close_icon was found, and the message names
        // help_icon.
        missingId: {
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.close_icon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.help_icon;
            AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.input_field;
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.primary_button;
            // The result is cast to ProgressButton at this assignment; a view of another type
            // under primary_button throws ClassCastException here.
            ProgressButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_top_line;
            // Typed as plain View, so any view class under content_top_line passes.
            View contentTopLine = ViewBindings.findChildViewById(rootView, id);
            if (contentTopLine == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all nine children were found, so a
            // missing child is reported before a wrong root type.
            return new DialogCommonHeaderImageSoulBinding((FrameLayout) rootView, labelText, contentLayout, closeIcon, helpIcon, buttonContainer, inputField, primaryButton, titleText, contentTopLine);
        }
        // getResourceName turns the id into its package:type/entry text; it throws
        // Resources.NotFoundException if the root's Resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
