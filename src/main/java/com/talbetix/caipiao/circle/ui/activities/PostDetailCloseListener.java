/*
 * Click handler for the post detail screen that clears focus from the comment box, asks the
 * InputMethodManager to hide the keyboard for that box's window, then finishes the activity.
 */
package com.talbetix.caipiao.circle.ui.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of the comment input and finishes the activity.
 */
public final class PostDetailCloseListener implements View.OnClickListener {

    public final PostDetailActivity activity;

    public PostDetailCloseListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PostDetailActivity a = activity;
        // Any exception while hiding the keyboard is swallowed, so finish still runs.
        try {
            if (a.commentInput != null) {
                a.commentInput.clearFocus();
                InputMethodManager imm =
                        (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(a.commentInput.getWindowToken(), 0);
            }
        } catch (Exception e) {
            // Ignored
        }
        a.finish();
    }
}
