/*
 * Binds the dialog_common_soul1 layout to typed view fields. Inflate builds the view tree from the
 * layout resource, adds it to a parent only when asked, and passes it to bind. Bind looks up
 * thirteen child views by id and hands them, with the root, to the constructor. Every lookup must
 * succeed, or bind throws a NullPointerException naming the first id it could not find. Twelve of
 * those views are also stored under a second field name, so pairs such as title and titleText, or
 * ok and confirmText, hold the same object.
 */
package com.zhihu.matisse.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogCommonSoul1Binding implements ViewBinding {
  /**
   * Holds the same object as titleText, which is assigned from the same constructor argument.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  /**
   * Holds the same object as confirmText, the view bind finds under confirm_text.
   */
  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView cancel;

  /**
   * Holds the same object as labelText, the view bind finds under label_text.
   */
  @NonNull
  public final TextView ok1;

  /**
   * Holds the same object as hintText, the view bind finds under hint_text.
   */
  @NonNull
  public final TextView cancel1;

  /**
   * Holds the same object as contentFrame, the view bind finds under content_frame.
   */
  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llActionsHorizontal;

  @NonNull
  public final LinearLayout llActionsVertical;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

    /**
     * The layout root that bind casts and passes in, and the view getRoot returns.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Unlike the other looked-up views, headerFrame has no second alias field.
     */
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout buttonsLeft;
    @NonNull
    public final LinearLayout buttonsRight;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * The parameter order must match the argument order in bind. Several parameters share a type,
     * such as the six TextViews, so swapping two of them would still compile but bind the wrong
     * views.
     */
    public DialogCommonSoul1Binding(@NonNull FrameLayout rootFrame, @NonNull TextView titleText,
                                    @NonNull TextView messageText, @NonNull FrameLayout contentFrame,
                                    @NonNull FrameLayout headerFrame, @NonNull AppCompatImageView iconImage,
                                    @NonNull LinearLayout buttonsLeft, @NonNull LinearLayout buttonsRight,
                                    @NonNull TextView labelText, @NonNull TextView hintText,
                                    @NonNull TextView confirmText, @NonNull TextView cancelText, @NonNull View dividerTop,
                                    @NonNull View dividerBottom) {
    // The alias fields and the named fields receive the same parameters, so each pair refers to a
    // single view instance.
    this.title = titleText;
    this.message = messageText;
    this.ok = confirmText;
    this.cancel = cancelText;
    this.ok1 = labelText;
    this.cancel1 = hintText;
    this.customPanel = contentFrame;
    this.ivClose = iconImage;
    this.llActionsHorizontal = buttonsLeft;
    this.llActionsVertical = buttonsRight;
    this.vDivider = dividerTop;
    this.vDivider1 = dividerBottom;
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.messageText = messageText;
        this.contentFrame = contentFrame;
        this.headerFrame = headerFrame;
        this.iconImage = iconImage;
        this.buttonsLeft = buttonsLeft;
        this.buttonsRight = buttonsRight;
        this.labelText = labelText;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static DialogCommonSoul1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params derived from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonSoul1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from the
        // parent without adding the view. The view is added by hand only when attachToParent is
        // true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_soul1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonSoul1Binding bind(@NonNull View rootView) {
        int id;
        // Id is set before each lookup, so after a break it still names the view that was not
        // found. For example, if header_frame is absent, the three earlier lookups succeed and the
        // exception names header_frame.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.header_frame;
            FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
            if (headerFrame == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.buttons_left;
            LinearLayout buttonsLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLeft == null) {
                break missingId;
            }

            id = R.id.buttons_right;
            LinearLayout buttonsRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonsRight == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // This line is reached only after all thirteen lookups return non-null. The cast needs
            // the layout root to be a FrameLayout, otherwise it throws ClassCastException.
            return new DialogCommonSoul1Binding((FrameLayout) rootView, titleText, messageText, contentFrame, headerFrame, iconImage, buttonsLeft, buttonsRight, labelText, hintText, confirmText, cancelText, dividerTop, dividerBottom);
        }
        // GetResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
