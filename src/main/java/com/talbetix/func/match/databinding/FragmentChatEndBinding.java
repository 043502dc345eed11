/*
 * Binds the fragment_chat_end layout into a single object that exposes nineteen child views and
 * the root. inflate builds the layout and calls bind. bind looks up each required view by id, in
 * the order the fields are declared, and stops at the first missing one by throwing with that id's
 * resource name. When every lookup succeeds, the views go to the constructor in the same order,
 * with the root cast to ConstraintLayout. Each field here is named after the id it is bound to, so
 * the layout file and bind can be compared name by name.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentChatEndBinding implements ViewBinding {
    /**
     * The top-level view that getRoot returns. bind obtains it by casting the root it is given, so
     * the layout's root must be a ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView closeImage;
    /**
     * A ConstraintLayout found by id beneath the root. It is a separate view from rootView even
     * though both have the same type.
     */
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final FrameLayout containerFrame;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final CircleImageView secondaryAvatarImage;
    @NonNull public final AppCompatImageView genderImage;
    @NonNull public final AppCompatImageView levelImage;
    @NonNull public final LinearLayout optionsLayout;
    @NonNull public final LinearLayout reportOptionsLayout;
    /**
     * The three radio buttons are separate required fields. A layout that drops any one of them
     * fails in bind, even if the other two are present.
     */
    @NonNull public final AppCompatRadioButton option1Radio;
    @NonNull public final AppCompatRadioButton option2Radio;
    @NonNull public final AppCompatRadioButton option3Radio;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView messageText;
    @NonNull public final AppCompatTextView previewLabelText;
    @NonNull public final AppCompatTextView previewMessageText;
    /**
     * Declared as AppCompatTextView, so callers get text methods and no button-specific ones.
     */
    @NonNull public final AppCompatTextView viewOnlyButton;
    /**
     * Plain View references, found like the others and just as required.
     */
    @NonNull public final View verticalDividerView;
    @NonNull public final View horizontalDividerView;

    /**
     * Assigns each argument to the field of the same name without checking it. Arguments are
     * positional, so passing two views of the same type in the wrong order would compile and
     * silently swap them.
     */
    public FragmentChatEndBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView closeImage,
        @NonNull ConstraintLayout contentLayout,
        @NonNull FrameLayout containerFrame,
        @NonNull CircleImageView avatarImage,
        @NonNull CircleImageView secondaryAvatarImage,
        @NonNull AppCompatImageView genderImage,
        @NonNull AppCompatImageView levelImage,
        @NonNull LinearLayout optionsLayout,
        @NonNull LinearLayout reportOptionsLayout,
        @NonNull AppCompatRadioButton option1Radio,
        @NonNull AppCompatRadioButton option2Radio,
        @NonNull AppCompatRadioButton option3Radio,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView messageText,
        @NonNull AppCompatTextView previewLabelText,
        @NonNull AppCompatTextView previewMessageText,
        @NonNull AppCompatTextView viewOnlyButton,
        @NonNull View verticalDividerView,
        @NonNull View horizontalDividerView
    ) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.containerFrame = containerFrame;
        this.avatarImage = avatarImage;
        this.secondaryAvatarImage = secondaryAvatarImage;
        this.genderImage = genderImage;
        this.levelImage = levelImage;
        this.optionsLayout = optionsLayout;
        this.reportOptionsLayout = reportOptionsLayout;
        this.option1Radio = option1Radio;
        this.option2Radio = option2Radio;
        this.option3Radio = option3Radio;
        this.titleText = titleText;
        this.messageText = messageText;
        this.previewLabelText = previewLabelText;
        this.previewMessageText = previewMessageText;
        this.viewOnlyButton = viewOnlyButton;
        this.verticalDividerView = verticalDividerView;
        this.horizontalDividerView = horizontalDividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment. The root then has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the parent only so the inflater can build matching layout params.
        // attachToParent is handled by the explicit addView below rather than by the inflater.
        View root = inflater.inflate(R.layout.fragment_chat_end, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment. A failed lookup therefore leaves the root already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentChatEndBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is always written before the lookup, so the
        // throw below reports the right view.
        int id;
        // Breaking out of this block skips the return and falls through to the throw. Only a
        // complete set of lookups reaches the constructor.
        missingId: {
            // The first lookup. If close_image is missing, no other lookup runs and the message
            // names close_image.
            id = R.id.close_image;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.container_frame;
            FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
            if (containerFrame == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.secondary_avatar_image;
            CircleImageView secondaryAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAvatarImage == null) {
                break missingId;
            }

            id = R.id.gender_image;
            AppCompatImageView genderImage = ViewBindings.findChildViewById(rootView, id);
            if (genderImage == null) {
                break missingId;
            }

            id = R.id.level_image;
            AppCompatImageView levelImage = ViewBindings.findChildViewById(rootView, id);
            if (levelImage == null) {
                break missingId;
            }

            id = R.id.options_layout;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.report_options_layout;
            LinearLayout reportOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportOptionsLayout == null) {
                break missingId;
            }

            // The radio buttons are checked in numeric order. With option1_radio and option2_radio
            // present but option3_radio absent, the block exits with id equal to
            // R.id.option3_radio.
            id = R.id.option1_radio;
            AppCompatRadioButton option1Radio = ViewBindings.findChildViewById(rootView, id);
            if (option1Radio == null) {
                break missingId;
            }

            id = R.id.option2_radio;
            AppCompatRadioButton option2Radio = ViewBindings.findChildViewById(rootView, id);
            if (option2Radio == null) {
                break missingId;
            }

            id = R.id.option3_radio;
            AppCompatRadioButton option3Radio = ViewBindings.findChildViewById(rootView, id);
            if (option3Radio == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.preview_label_text;
            AppCompatTextView previewLabelText = ViewBindings.findChildViewById(rootView, id);
            if (previewLabelText == null) {
                break missingId;
            }

            id = R.id.preview_message_text;
            AppCompatTextView previewMessageText = ViewBindings.findChildViewById(rootView, id);
            if (previewMessageText == null) {
                break missingId;
            }

            // A worked case: if the layout has every view except view_only_button, seventeen
            // lookups succeed and this eighteenth one breaks out with this id.
            id = R.id.view_only_button;
            AppCompatTextView viewOnlyButton = ViewBindings.findChildViewById(rootView, id);
            if (viewOnlyButton == null) {
                break missingId;
            }

            id = R.id.vertical_divider_view;
            View verticalDividerView = ViewBindings.findChildViewById(rootView, id);
            if (verticalDividerView == null) {
                break missingId;
            }

            // The last check. Passing it means all nineteen child views were found.
            id = R.id.horizontal_divider_view;
            View horizontalDividerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalDividerView == null) {
                break missingId;
            }

            // The root is cast rather than searched for. If it is not a ConstraintLayout, this
            // throws ClassCastException even though every child was found.
            return new FragmentChatEndBinding((ConstraintLayout) rootView, closeImage, contentLayout, containerFrame, avatarImage, secondaryAvatarImage, genderImage, levelImage, optionsLayout, reportOptionsLayout, option1Radio, option2Radio, option3Radio, titleText, messageText, previewLabelText, previewMessageText, viewOnlyButton, verticalDividerView, horizontalDividerView);
        }
        // Runs only after a break. getResourceName turns the integer id into its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that a layout missing a required view fails at bind
        // time rather than at some later use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
