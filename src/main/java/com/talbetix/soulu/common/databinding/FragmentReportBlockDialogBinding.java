/*
 * Binds fragment_report_block_dialog, a ConstraintLayout root with three FrameLayout options and
 * an AppCompatTextView found by id. inflate builds the tree and calls bind, which checks
 * first_option, second_option, third_option and submit_text in that order and either constructs
 * the binding or throws naming the first missing id. The constructor also stores the second option
 * under the extra name llNotLike, so two fields point at one view. getRoot returns the root
 * between two nested trace pairs.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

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

public final class FragmentReportBlockDialogBinding implements ViewBinding {
  /**
   * llNotLike is not looked up by its own id; it is the same FrameLayout as secondOption.
   */
  @NonNull
  public final FrameLayout llNotLike;

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout firstOption;
    @NonNull
    public final FrameLayout secondOption;
    @NonNull
    public final FrameLayout thirdOption;
    @NonNull
    public final AppCompatTextView submitText;

    /**
     * llNotLike is assigned from secondOption before the other fields, so listeners or visibility
     * set through either name act on the one view.
     */
    public FragmentReportBlockDialogBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull FrameLayout firstOption, @NonNull FrameLayout secondOption, @NonNull FrameLayout
                                                    thirdOption, @NonNull AppCompatTextView submitText) {
    this.llNotLike = secondOption;
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentReportBlockDialogBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentReportBlockDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentReportBlockDialogBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentReportBlockDialogBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentReportBlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportBlockDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts;
        // attaching is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_report_block_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportBlockDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it at the missing child; for example,
            // if third_option is absent, the first two options have been found, the message names
            // third_option, and submit_text is never searched.
            id = R.id.first_option;
            FrameLayout firstOption = ViewBindings.findChildViewById(rootView, id);
            if (firstOption == null) {
                break missingId;
            }

            id = R.id.second_option;
            FrameLayout secondOption = ViewBindings.findChildViewById(rootView, id);
            if (secondOption == null) {
                break missingId;
            }

            id = R.id.third_option;
            FrameLayout thirdOption = ViewBindings.findChildViewById(rootView, id);
            if (thirdOption == null) {
                break missingId;
            }

            // submit_text is typed AppCompatTextView, so a plain TextView under this id would fail
            // when the result is assigned.
            id = R.id.submit_text;
            AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            // All four lookups succeeded; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new FragmentReportBlockDialogBinding((ConstraintLayout) rootView, firstOption, secondOption, thirdOption, submitText);
        }
        // getResourceName converts the stored id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
