/*
 * Gives typed access to the trtcvoiceroom_dialog_input_text layout. inflate builds the tree and
 * passes its root to bind. bind resolves eight descendants by id and throws naming the first one
 * it cannot find; otherwise it constructs the binding with the root cast to RelativeLayout, which
 * getRoot returns.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.MentionEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TrtcvoiceroomDialogInputTextBinding implements ViewBinding {
    /**
     * Field names differ from the ids they are bound to: atButton is confrim_btn, emojiButton is
     * face_btn, sendButton is iv_barrage, editFrame is more_groups, toolbar is rl_inputdlg_view
     * and counterText is tv_num_tip.
     */
    @NonNull
    public final AppCompatImageView atButton;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ConstraintLayout inputContainer;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView emojiButton;
    @NonNull
    public final MentionEditText inputEditText;
    @NonNull
    public final FrameLayout editFrame;
    @NonNull
    public final AppCompatImageView sendButton;

    /**
     * Parameters follow bind's lookup order, not the field order. atButton, emojiButton and
     * sendButton are all AppCompatImageView, so exchanging two of them in bind's call compiles and
     * wires the wrong views.
     */
    public TrtcvoiceroomDialogInputTextBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout inputContainer, @NonNull AppCompatImageView atButton,
            @NonNull MentionEditText inputEditText, @NonNull AppCompatImageView emojiButton,
            @NonNull AppCompatImageView sendButton, @NonNull FrameLayout editFrame, @NonNull LinearLayout toolbar,
            @NonNull TextView counterText) {
        this.rootView = rootView;
        this.inputContainer = inputContainer;
        this.atButton = atButton;
        this.inputEditText = inputEditText;
        this.emojiButton = emojiButton;
        this.sendButton = sendButton;
        this.editFrame = editFrame;
        this.toolbar = toolbar;
        this.counterText = counterText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TrtcvoiceroomDialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrtcvoiceroomDialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand, so the returned root is the layout's own
        // view. attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.trtcvoiceroom_dialog_input_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrtcvoiceroomDialogInputTextBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks here to the throw, with id still set to the id that
        // failed.
        missingId: {
            id = R.id.cl_input;
            ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.confrim_btn;
            AppCompatImageView atButton = ViewBindings.findChildViewById(rootView, id);
            if (atButton == null) {
                break missingId;
            }

            id = R.id.et_input_message;
            MentionEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = R.id.face_btn;
            AppCompatImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
            if (emojiButton == null) {
                break missingId;
            }

            // iv_barrage is also an id in the main room layout. This lookup searches only the
            // dialog's own descendants, so it finds this layout's view.
            id = R.id.iv_barrage;
            AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.more_groups;
            FrameLayout editFrame = ViewBindings.findChildViewById(rootView, id);
            if (editFrame == null) {
                break missingId;
            }

            id = R.id.rl_inputdlg_view;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_num_tip;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout passes the lookups and fails here with
            // ClassCastException.
            return new TrtcvoiceroomDialogInputTextBinding((RelativeLayout) rootView, inputContainer, atButton, inputEditText, emojiButton, sendButton, editFrame, toolbar, counterText);
        }
        // getResourceName yields the package:type/entry form, so the message shows the id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
