/*
 * Holds the views of the bottom_dialog_elle_lia layout: a ConstraintLayout root, one close image
 * view and eight child ConstraintLayouts. inflate builds the tree and passes it to bind. bind
 * resolves the nine children by id in a fixed order and stops at the first one absent, so only
 * that id appears in the thrown message. Once construction succeeds, every field is final and
 * refers to a found view; iconView is a second name for closeIcon.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BottomDialogElleLiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final ConstraintLayout invisibleLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout chatLayout;

  /**
   * Assigned the closeIcon argument in the constructor, so it is the same image view as closeIcon.
   */
  @NonNull
  public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout elleLia;

    @NonNull
    public final ConstraintLayout elleLiaContainer;

    @NonNull
    public final ConstraintLayout notSet;

    /**
     * The last four parameters come in the order chatLayout, headerLayout, invisibleLayout,
     * privacyLayout, which is not the field declaration order; bind passes its arguments in
     * exactly this order, so reordering parameters means changing that call too.
     */
    public BottomDialogElleLiaBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView closeIcon,
                                      @NonNull ConstraintLayout container,
                                      @NonNull ConstraintLayout elleLia,
                                      @NonNull ConstraintLayout elleLiaContainer,
                                      @NonNull ConstraintLayout notSet, @NonNull ConstraintLayout chatLayout, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout invisibleLayout, @NonNull ConstraintLayout privacyLayout) {
    this.privacyLayout = privacyLayout;
    this.invisibleLayout = invisibleLayout;
    this.headerLayout = headerLayout;
    this.chatLayout = chatLayout;
    this.iconView = closeIcon;
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.container = container;
        this.elleLia = elleLia;
        this.elleLiaContainer = elleLiaContainer;
        this.notSet = notSet;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Opens two nested trace sections under the same label and class path, then closes both
        // before returning, so each call leaves begin and end balanced.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogElleLiaBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogElleLiaBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogElleLiaBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogElleLiaBinding");
        return rootView;
    }

    @NonNull
    public static BottomDialogElleLiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogElleLiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done by addView below;
        // with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.bottom_dialog_elle_lia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogElleLiaBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: any break skips the constructor call
        // and falls through to the exception code, with id still holding the id that was being
        // searched.
        missingId: {
            id = R.id.close_icon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.elle_lia;
            ConstraintLayout elleLia = ViewBindings.findChildViewById(rootView, id);
            if (elleLia == null) {
                break missingId;
            }

            id = R.id.elle_lia_container;
            ConstraintLayout elleLiaContainer = ViewBindings.findChildViewById(rootView, id);
            if (elleLiaContainer == null) {
                break missingId;
            }

            id = R.id.not_set;
            ConstraintLayout notSet = ViewBindings.findChildViewById(rootView, id);
            if (notSet == null) {
                break missingId;
            }

            // The last four lookups repeat the pattern of the first five; e.g. a layout that has
            // chat_layout but lacks header_layout passes this check and fails at the next one,
            // with id set to header_layout.
            id = R.id.chat_layout;

            ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);

            if (chatLayout == null) {

              break missingId;

            }


            id = R.id.header_layout;


            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);


            if (headerLayout == null) {


              break missingId;


            }



            id = R.id.invisible_layout;



            ConstraintLayout invisibleLayout = ViewBindings.findChildViewById(rootView, id);



            if (invisibleLayout == null) {



              break missingId;



            }




            id = R.id.privacy_layout;




            ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);




            if (privacyLayout == null) {




              break missingId;




            }





            // The root is cast only after all nine lookups succeed, so a missing child surfaces as
            // NullPointerException before any ClassCastException from a root that is not a
            // ConstraintLayout.
            return new BottomDialogElleLiaBinding((ConstraintLayout) rootView, closeIcon, container, elleLia, elleLiaContainer, notSet, chatLayout, headerLayout, invisibleLayout, privacyLayout);
        }
        // getResourceName turns the numeric id back into its package:type/entry text for the
        // message; it throws Resources.NotFoundException if the id is unknown to the root's
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
