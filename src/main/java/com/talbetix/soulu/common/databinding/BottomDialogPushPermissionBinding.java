/*
 * Binds the bottom_dialog_push_permission layout. inflate creates the view tree, and bind finds
 * the close image, a LinearLayout container and a title text by id, then builds the binding around
 * the ConstraintLayout root. imageView, llDontShow and titleView are set from the same constructor
 * arguments as topClose, topContainer and topTransparentdialogTitle, so each pair refers to one
 * view.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class BottomDialogPushPermissionBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the topContainer argument, the same LinearLayout as the topContainer field.
   */
  @NonNull
  public final LinearLayout llDontShow;

  @NonNull
  public final TextView titleView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView topClose;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final TextView topTransparentdialogTitle;

    /**
     * The root view comes last here, unlike most bindings in this package; bind passes arguments
     * in exactly this order, so a reordering must be matched there.
     */
    public BottomDialogPushPermissionBinding(@NonNull ImageView topClose,
                                             @NonNull LinearLayout topContainer,
                                             @NonNull TextView topTransparentdialogTitle,
                                             @NonNull ConstraintLayout rootView) {
    this.imageView = topClose;
    this.llDontShow = topContainer;
    this.titleView = topTransparentdialogTitle;
        this.rootView = rootView;
        this.topClose = topClose;
        this.topContainer = topContainer;
        this.topTransparentdialogTitle = topTransparentdialogTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested sections with the same label are opened and both are closed before rootView
        // is returned, so the trace stays balanced per call.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogPushPermissionBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogPushPermissionBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogPushPermissionBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomDialogPushPermissionBinding");
        return rootView;
    }

    @NonNull
    public static BottomDialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attachment happens only through addView below, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.bottom_dialog_push_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogPushPermissionBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the first missing view;
        // e.g. a layout lacking top_container reports that id even if the title is also missing.
        missingId: {
            id = R.id.top_close;
            ImageView topClose = ViewBindings.findChildViewById(rootView, id);
            if (topClose == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.top_transparentdialog_title;
            TextView topTransparentdialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTransparentdialogTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all three children are found.
            return new BottomDialogPushPermissionBinding(topClose, topContainer, topTransparentdialogTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
