/*
 * Keeps an edit screen's save button and length counter in step with the text. After each change
 * it enables save only for new non-empty text, shows the current length out of 60, and turns the
 * counter red at exactly 60. The other two TextWatcher callbacks only open and close trace
 * sections.
 */
package app.user.handlers;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.EditTextFragment;

import org.jetbrains.annotations.Nullable;

public final class InputLengthWatcher implements TextWatcher {
    public final EditTextFragment fragment;

    public InputLengthWatcher(EditTextFragment editTextFragment) {
        this.fragment = editTextFragment;
    }

    /**
     * With an original value of "Tom", typing "Tim" enables save, returning to "Tom" disables it,
     * and clearing the field disables it too.
     */
    public final void afterTextChanged(@Nullable Editable editable) {
        TraceLog.beginTrace("afterTextChanged", "com/talbetix/soulu/user/ui/EditTextFragment$initView$$inlined$addTextChangedListener$default$1");
        View saveButton = this.fragment.getBinding().submitButton;
        boolean enabled = false;
        // Save is enabled only for non-empty text that differs from the original value
        if (editable == null || editable.length() != 0) {
            // A null editable also enters this branch and becomes the string "null" before the
            // comparison.
            String text = String.valueOf(editable);
            TraceLog.beginTrace("access$getOldStr", "com/talbetix/soulu/user/ui/EditTextFragment");
            String oldStr = this.fragment.getOldStr();
            TraceLog.endTrace("access$getOldStr", "com/talbetix/soulu/user/ui/EditTextFragment");
            if (!text.equals(oldStr)) {
                enabled = true;
            }
        }
        saveButton.setEnabled(enabled);
        // The counter reads like "12/60"; a null editable yields "null/60".
        this.fragment.getBinding().hintView.setText(String.valueOf(editable != null ? Integer.valueOf(editable.length()) : null) + "/60");
        // Only a length of exactly 60 turns the counter red; every other length, including any
        // above 60, keeps the translucent grey.
        if (editable != null && editable.length() == 60) {
            this.fragment.getBinding().hintView.setTextColor(Color.parseColor("#FF0000"));
        } else {
            this.fragment.getBinding().hintView.setTextColor(Color.parseColor("#4D333333"));
        }
        TraceLog.endTrace("afterTextChanged", "com/talbetix/soulu/user/ui/EditTextFragment$initView$$inlined$addTextChangedListener$default$1");
    }

    public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        TraceLog.beginTrace("beforeTextChanged", "com/talbetix/soulu/user/ui/EditTextFragment$initView$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("beforeTextChanged", "com/talbetix/soulu/user/ui/EditTextFragment$initView$$inlined$addTextChangedListener$default$1");
    }

    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        TraceLog.beginTrace("onTextChanged", "com/talbetix/soulu/user/ui/EditTextFragment$initView$$inlined$addTextChangedListener$default$1");
        TraceLog.endTrace("onTextChanged", "com/talbetix/soulu/user/ui/EditTextFragment$initView$$inlined$addTextChangedListener$default$1");
    }
}
