/*
 * Binds the views of the view_vip_progress layout: a container, six level icons, a progress line,
 * six level labels, five title labels, an arrow and a point view. bind finds each by id under the
 * root in a fixed order and returns a binding holding all twenty-one children plus the root, or
 * throws with the name of the first id it cannot find. inflate creates the layout first and then
 * hands its root to bind.
 */
package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.wallet.ui.LineProgressView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ViewVipProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from progress_container; findChildViewById searches the root's descendants, not the
     * root itself.
     */
    @NonNull
    public final FrameLayout progressContainer;

    /**
     * iconLevel1 through iconLevel6 come from icon_level1 through icon_level6.
     */
    @NonNull
    public final AppCompatImageView iconLevel1;

    @NonNull
    public final AppCompatImageView iconLevel2;

    @NonNull
    public final AppCompatImageView iconLevel3;

    @NonNull
    public final AppCompatImageView iconLevel4;

    @NonNull
    public final AppCompatImageView iconLevel5;

    @NonNull
    public final AppCompatImageView iconLevel6;

    /**
     * A LineProgressView, so the layout's progress_line must be that class or a subclass, or the
     * assignment in bind fails with a cast error.
     */
    @NonNull
    public final LineProgressView progressLine;

    /**
     * Six level labels, from text_level1 to text_level6.
     */
    @NonNull
    public final TextView textLevel1;

    @NonNull
    public final TextView textLevel2;

    @NonNull
    public final TextView textLevel3;

    @NonNull
    public final TextView textLevel4;

    @NonNull
    public final TextView textLevel5;

    @NonNull
    public final TextView textLevel6;

    /**
     * Five title labels, from text_title1 to text_title5.
     */
    @NonNull
    public final AppCompatTextView textTitle1;

    @NonNull
    public final AppCompatTextView textTitle2;

    @NonNull
    public final AppCompatTextView textTitle3;

    @NonNull
    public final AppCompatTextView textTitle4;

    @NonNull
    public final AppCompatTextView textTitle5;

    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * Typed as a plain View, so any view class under the point id is accepted.
     */
    @NonNull
    public final View point;

    public ViewVipProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout progressContainer, @NonNull AppCompatImageView iconLevel1, @NonNull AppCompatImageView iconLevel2, @NonNull AppCompatImageView iconLevel3, @NonNull AppCompatImageView iconLevel4, @NonNull AppCompatImageView iconLevel5, @NonNull AppCompatImageView iconLevel6, @NonNull LineProgressView progressLine, @NonNull TextView textLevel1, @NonNull TextView textLevel2, @NonNull TextView textLevel3, @NonNull TextView textLevel4, @NonNull TextView textLevel5, @NonNull TextView textLevel6, @NonNull AppCompatTextView textTitle1, @NonNull AppCompatTextView textTitle2, @NonNull AppCompatTextView textTitle3, @NonNull AppCompatTextView textTitle4, @NonNull AppCompatTextView textTitle5, @NonNull AppCompatImageView arrowIcon, @NonNull View point) {
        this.rootLayout = rootLayout;
        this.progressContainer = progressContainer;
        this.iconLevel1 = iconLevel1;
        this.iconLevel2 = iconLevel2;
        this.iconLevel3 = iconLevel3;
        this.iconLevel4 = iconLevel4;
        this.iconLevel5 = iconLevel5;
        this.iconLevel6 = iconLevel6;
        this.progressLine = progressLine;
        this.textLevel1 = textLevel1;
        this.textLevel2 = textLevel2;
        this.textLevel3 = textLevel3;
        this.textLevel4 = textLevel4;
        this.textLevel5 = textLevel5;
        this.textLevel6 = textLevel6;
        this.textTitle1 = textTitle1;
        this.textTitle2 = textTitle2;
        this.textTitle3 = textTitle3;
        this.textTitle4 = textTitle4;
        this.textTitle5 = textTitle5;
        this.arrowIcon = arrowIcon;
        this.point = point;
    }

    /** The arrow over the line at the user's place, under the name the placing code reads. */
    @NonNull
    public AppCompatImageView getIndicator() {
        // Same object as the public arrowIcon field, so either can be used.
        return arrowIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the ConstraintLayout passed in, not one of the bound children.
        return this.rootLayout;
    }

    @NonNull
    public static ViewVipProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the root is created unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVipProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the layout root
        // itself and the parent's layout params still apply before addView.
        View root = inflater.inflate(R.layout.view_vip_progress, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVipProgressBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first miss, so if both icon_level3
            // and text_title2 are absent, the error names icon_level3.
            id = R.id.progress_container;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.icon_level1;
            AppCompatImageView iconLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (iconLevel1 == null) {
                break missingId;
            }

            id = R.id.icon_level2;
            AppCompatImageView iconLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (iconLevel2 == null) {
                break missingId;
            }

            id = R.id.icon_level3;
            AppCompatImageView iconLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (iconLevel3 == null) {
                break missingId;
            }

            id = R.id.icon_level4;
            AppCompatImageView iconLevel4 = ViewBindings.findChildViewById(rootView, id);
            if (iconLevel4 == null) {
                break missingId;
            }

            id = R.id.icon_level5;
            AppCompatImageView iconLevel5 = ViewBindings.findChildViewById(rootView, id);
            if (iconLevel5 == null) {
                break missingId;
            }

            id = R.id.icon_level6;
            AppCompatImageView iconLevel6 = ViewBindings.findChildViewById(rootView, id);
            if (iconLevel6 == null) {
                break missingId;
            }

            // Checked after all six icons; a missing progress_line is reported only if every icon
            // was found.
            id = R.id.progress_line;
            LineProgressView progressLine = ViewBindings.findChildViewById(rootView, id);
            if (progressLine == null) {
                break missingId;
            }

            // Level labels follow the line, in numeric order.
            id = R.id.text_level1;
            TextView textLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel1 == null) {
                break missingId;
            }

            id = R.id.text_level2;
            TextView textLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel2 == null) {
                break missingId;
            }

            id = R.id.text_level3;
            TextView textLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel3 == null) {
                break missingId;
            }

            id = R.id.text_level4;
            TextView textLevel4 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel4 == null) {
                break missingId;
            }

            id = R.id.text_level5;
            TextView textLevel5 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel5 == null) {
                break missingId;
            }

            id = R.id.text_level6;
            TextView textLevel6 = ViewBindings.findChildViewById(rootView, id);
            if (textLevel6 == null) {
                break missingId;
            }

            id = R.id.text_title1;
            AppCompatTextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textTitle1 == null) {
                break missingId;
            }

            id = R.id.text_title2;
            AppCompatTextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (textTitle2 == null) {
                break missingId;
            }

            id = R.id.text_title3;
            AppCompatTextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (textTitle3 == null) {
                break missingId;
            }

            id = R.id.text_title4;
            AppCompatTextView textTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (textTitle4 == null) {
                break missingId;
            }

            id = R.id.text_title5;
            AppCompatTextView textTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (textTitle5 == null) {
                break missingId;
            }

            id = R.id.arrow_icon;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all twenty-one children were found.
            id = R.id.point;
            View point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root is cast to
            // ConstraintLayout, so another root type throws ClassCastException.
            return new ViewVipProgressBinding((ConstraintLayout) rootView, progressContainer, iconLevel1, iconLevel2, iconLevel3, iconLevel4, iconLevel5, iconLevel6, progressLine, textLevel1, textLevel2, textLevel3, textLevel4, textLevel5, textLevel6, textTitle1, textTitle2, textTitle3, textTitle4, textTitle5, arrowIcon, point);
        }
        // getResourceName gives the full name, such as "<package>:id/text_title3", for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a lookup error, reports the missing view to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
