/*
 * Binds the activity_link_account layout, whose root is a LinearLayout, to fourteen typed fields.
 * inflate builds the tree and hands the root to bind. bind resolves thirteen plain views and one
 * included title bar, then passes them all to the constructor in a fixed order. Lookups run one
 * after another and stop at the first absent id, which becomes the exception message.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.databinding.LayoutTitleBarHolderBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ActivityLinkAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Set from the view with id cl_facebook.
     */
    @NonNull
    public final ConstraintLayout clButton;

    /**
     * Set from the view with id cl_google.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Set from the view with id cl_phone.
     */
    @NonNull
    public final ConstraintLayout clFace;

    /**
     * Set from the LinearLayout with id content.
     */
    @NonNull
    public final LinearLayout ln;

    /**
     * Set from the view with id divider. It is typed as a plain View, so any view type with that
     * id is accepted.
     */
    @NonNull
    public final View lnLine;

    /**
     * Set from the image with id iv_icon.
     */
    @NonNull
    public final AppCompatImageView linkFacebook;

    /**
     * Set from the image with id iv_icon_facebook.
     */
    @NonNull
    public final AppCompatImageView linkGoogle;

    /**
     * Set from the image with id iv_icon_google.
     */
    @NonNull
    public final AppCompatImageView linkPhoneNumber;

    /**
     * Set from the FrameLayout with id phone.
     */
    @NonNull
    public final FrameLayout titleBar;

    /**
     * Set from the ConstraintLayout with id phone_warning.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A nested binding built from the view with id title_bar, not a view itself; its own views are
     * reached through it.
     */
    @NonNull
    public final LayoutTitleBarHolderBinding titleView;

    /**
     * Set from the TextView with id tv_desc; the next two fields take tv_desc_facebook and
     * tv_desc_google.
     */
    @NonNull
    public final TextView tvFacebook;

    @NonNull
    public final TextView tvGoogle;

    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * Parameter order must match the argument order in bind, because several parameters share a
     * type and a swap would still compile.
     */
    public ActivityLinkAccountBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clFace, @NonNull LinearLayout ln, @NonNull View lnLine,
            @NonNull AppCompatImageView linkFacebook, @NonNull AppCompatImageView linkGoogle,
            @NonNull AppCompatImageView linkPhoneNumber, @NonNull FrameLayout titleBar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull LayoutTitleBarHolderBinding titleView, @NonNull TextView tvFacebook,
            @NonNull TextView tvGoogle, @NonNull TextView tvPhoneNumber) {
        this.rootView = rootView;
        this.clButton = clButton;
        this.clContent = clContent;
        this.clFace = clFace;
        this.ln = ln;
        this.lnLine = lnLine;
        this.linkFacebook = linkFacebook;
        this.linkGoogle = linkGoogle;
        this.linkPhoneNumber = linkPhoneNumber;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.tvFacebook = tvFacebook;
        this.tvGoogle = tvGoogle;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding");
        return rootView;
    }

    @NonNull
    public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater give the root the
        // parent's layout params; adding it is then left to the attachToParent branch.
        View root = inflater.inflate(R.layout.activity_link_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkAccountBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the labeled block can report
        // exactly which view was missing.
        int id;
        missingId: {
            id = R.id.cl_facebook;
            // findChildViewById is generic, so the assignment casts the result; a view of another
            // type under this id would throw ClassCastException rather than return null.
            ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
            if (clButton == null) {
                break missingId;
            }

            id = R.id.cl_google;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_phone;
            ConstraintLayout clFace = ViewBindings.findChildViewById(rootView, id);
            if (clFace == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
            if (ln == null) {
                break missingId;
            }

            id = R.id.divider;
            View lnLine = ViewBindings.findChildViewById(rootView, id);
            if (lnLine == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView linkFacebook = ViewBindings.findChildViewById(rootView, id);
            if (linkFacebook == null) {
                break missingId;
            }

            id = R.id.iv_icon_facebook;
            AppCompatImageView linkGoogle = ViewBindings.findChildViewById(rootView, id);
            if (linkGoogle == null) {
                break missingId;
            }

            id = R.id.iv_icon_google;
            AppCompatImageView linkPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (linkPhoneNumber == null) {
                break missingId;
            }

            id = R.id.phone;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.phone_warning;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Only the include root is null-checked here; the nested binding is then created from
            // it by LayoutTitleBarHolderBinding.bind.
            View titleViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleViewRoot == null) {
                break missingId;
            }
            LayoutTitleBarHolderBinding titleView = LayoutTitleBarHolderBinding.bind(titleViewRoot);

            id = R.id.tv_desc;
            TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
            if (tvFacebook == null) {
                break missingId;
            }

            id = R.id.tv_desc_facebook;
            TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogle == null) {
                break missingId;
            }

            id = R.id.tv_desc_google;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, matching the field type declared for this layout's
            // root.
            return new ActivityLinkAccountBinding((LinearLayout) rootView, clButton, clContent, clFace, ln, lnLine, linkFacebook, linkGoogle, linkPhoneNumber, titleBar, contentLayout, titleView, tvFacebook, tvGoogle, tvPhoneNumber);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
