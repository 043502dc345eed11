/*
 * Ties keyboard visibility and the post detail screen's reply state to the focus of the comment
 * input.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talbetix.soulu.R;

/**
 * Shows or hides the soft keyboard with the focus of the view; on focus loss it also
 * resets the reply index, the comment hint and the emoji panel.
 */
public final class PostDetailFocusListener implements View.OnFocusChangeListener {

    public final PostDetailActivity activity;

    public PostDetailFocusListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // v is the view whose focus changed, so its window token is the one used to hide the
        // keyboard.
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            imm.showSoftInput(v, 0);
            // The send button is made visible in both branches, so a focus change never hides it.
            activity.sendButton.setVisibility(View.VISIBLE);
        } else {
            activity.sendButton.setVisibility(View.VISIBLE);
            if (activity.pullKeyboard) {
                activity.pullKeyboard = false;
            }
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            activity.sendButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.getClass();
                }
            }, 500);
            // A non-negative replyIndex is reset to -1 together with the default hint, so a
            // comment typed after refocusing starts without the earlier reply selection.
            if (activity.replyIndex >= 0) {
                activity.replyIndex = -1;
            }
            activity.commentInput.setHint(R.string.moment_toast9);
            // The emoji panel is closed along with the keyboard, so neither stays open over the
            // unfocused field.
            activity.emojiController.showEmojiPanel(false);
        }
    }
}
