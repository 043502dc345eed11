package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.ait.MentionEditText;

/**
 * Only the root is stored, so every other view of this dialog has to be found from getRoot().
 */
public final class DialogVideoChatInputTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * cancelText, input, bottomContainer and roomBottomLobby are accepted but dropped; passing
     * them only matches the constructor's shape.
     */
    public DialogVideoChatInputTextBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView cancelText, @NonNull MentionEditText input,
            @NonNull LinearLayout bottomContainer, @NonNull RelativeLayout roomBottomLobby) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
