/*
 * Binds fragment_lanri_ria, a FrameLayout root with twelve required children: a title TextView,
 * two constraint Groups, a nested FrameLayout, six more TextViews and two plain Views. bind looks
 * them up in a fixed order and either constructs the binding or throws naming the first missing
 * id. The constructor fills two sets of fields: the plainly named ones, and ten guidance and daily
 * fields that alias some of the same views, so both names reach identical View objects. getRoot
 * wraps getRootLayout, which returns the typed root.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentLanriRiaBinding implements ViewBinding {
  /**
   * guidanceTitle through dailyProgress are not looked up by their own ids; the constructor copies
   * them from its parameters, so guidanceTitle is the same object as titleText.
   */
  @NonNull
  public final TextView guidanceTitle;

  @NonNull
  public final Group guidanceTaskLayout;

  @NonNull
  public final Group dailyTaskLayout;

  @NonNull
  public final TextView guidanceContent;

  @NonNull
  public final TextView guidanceButton;

  @NonNull
  public final TextView dailyContent;

  @NonNull
  public final TextView dailyAward;

  @NonNull
  public final TextView dailyThreshold;

  @NonNull
  public final TextView dailyRate;

  /**
   * Typed as a plain View because it is assigned from firstDivider, which bind finds with the
   * first_divider id.
   */
  @NonNull
  public final View dailyProgress;

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Group primaryGroup;
    @NonNull
    public final Group secondaryGroup;
    /**
     * bottomContainer and secondDivider are the only children without an alias among the guidance
     * and daily fields.
     */
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    /**
     * The alias assignments map primaryGroup to guidanceTaskLayout, secondaryGroup to
     * dailyTaskLayout, firstText through sixthText to guidanceContent, guidanceButton,
     * dailyContent, dailyAward, dailyThreshold and dailyRate in that order, and firstDivider to
     * dailyProgress; setting text through one name therefore shows through its alias.
     */
    public FragmentLanriRiaBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText, @NonNull Group primaryGroup, @NonNull Group secondaryGroup, @NonNull FrameLayout bottomContainer, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull View firstDivider, @NonNull View secondDivider) {
    this.guidanceTitle = titleText;
    this.guidanceTaskLayout = primaryGroup;
    this.dailyTaskLayout = secondaryGroup;
    this.guidanceContent = firstText;
    this.guidanceButton = secondText;
    this.dailyContent = thirdText;
    this.dailyAward = fourthText;
    this.dailyThreshold = fifthText;
    this.dailyRate = sixthText;
    this.dailyProgress = firstDivider;
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.bottomContainer = bottomContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLanriRiaBinding");
        // Returns getRootLayout's result as a View, so a getRoot call nests the inner "getRoot"
        // trace span inside the outer one.
        FrameLayout frameLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLanriRiaBinding");
        return frameLayout;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLanriRiaBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLanriRiaBinding");
        return this.rootView;
    }

    @NonNull
    public static FragmentLanriRiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanriRiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the FrameLayout root that bind casts; a
        // true attachToParent attaches it through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_lanri_ria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanriRiaBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order matches the constructor's parameter order and decides which id a
        // failure reports; for example, if first_text is absent, the four earlier views are found,
        // id is left at first_text, the message names it, and the seven later ids are never
        // searched.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.primary_group;
            Group primaryGroup = ViewBindings.findChildViewById(rootView, id);
            if (primaryGroup == null) {
                break missingId;
            }

            id = R.id.secondary_group;
            Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondaryGroup == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.fifth_text;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.sixth_text;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = R.id.first_divider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.second_divider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            // All twelve lookups succeeded; the cast throws ClassCastException if the root is not
            // a FrameLayout.
            return new FragmentLanriRiaBinding((FrameLayout) rootView, titleText, primaryGroup, secondaryGroup, bottomContainer, firstText, secondText, thirdText, fourthText, fifthText, sixthText, firstDivider, secondDivider);
        }
        // id still holds the first missing child, converted to its "package:type/entry" name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
