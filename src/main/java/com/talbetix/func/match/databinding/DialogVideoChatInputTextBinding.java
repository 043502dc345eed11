/*
 * Binds the video-chat text input dialog. bind finds four required children under the inflated
 * root: a cancel label, the mention-aware input field, a bottom container and an inner
 * RelativeLayout. It passes them to the constructor, which stores them in public final fields.
 * Both inflate overloads end in bind; the first missing id raises a NullPointerException naming
 * it, and the root must be a RelativeLayout.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ait.MentionEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogVideoChatInputTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final MentionEditText input;
    @NonNull
    public final LinearLayout bottomContainer;
    /**
     * A RelativeLayout found beneath the root, so it is a separate view from rootView even though
     * both share a type.
     */
    @NonNull
    public final RelativeLayout roomBottomLobby;

    public DialogVideoChatInputTextBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView cancelText, @NonNull MentionEditText input,
            @NonNull LinearLayout bottomContainer, @NonNull RelativeLayout roomBottomLobby) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.input = input;
        this.bottomContainer = bottomContainer;
        this.roomBottomLobby = roomBottomLobby;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoChatInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoChatInputTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout parameters; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_video_chat_input_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoChatInputTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_text;
            AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.input;
            // The view under input must be a MentionEditText or subclass; a plain EditText there
            // throws ClassCastException on assignment.
            MentionEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.room_bottom_lobby;
            // Must be a descendant of the root; the root itself is never matched by this search.
            RelativeLayout roomBottomLobby = ViewBindings.findChildViewById(rootView, id);
            if (roomBottomLobby == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root comes only after the four lookups.
            return new DialogVideoChatInputTextBinding((RelativeLayout) rootView, cancelText, input, bottomContainer, roomBottomLobby);
        }
        // id still holds the id whose lookup failed, so the first missing one in lookup order is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
