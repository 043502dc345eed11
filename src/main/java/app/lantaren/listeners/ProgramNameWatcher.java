/*
 * Keeps a program edit dialog's counter and add button in step with the name field. After each
 * edit it shows the length out of 20. It enables the button only when the text is non-empty and
 * the program list holds fewer entries than the fragment's maximum.
 */
package app.lantaren.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment;
import com.talbetix.soulu.R;

public final class ProgramNameWatcher implements TextWatcher {
    public final ProgramEditDialogFragment fragment;

    public ProgramNameWatcher(ProgramEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty text, which shows 0/20 and disables the button.
        String text = "";
        if (editable != null) {
            text = editable.toString();
            if (text == null) {
                text = "";
            }
        }
        ProgramEditDialogFragment programEditDialogFragment = this.fragment;
        // The 20 is only displayed; this watcher does not cut longer input, so 25 characters show
        // as 25/20.
        programEditDialogFragment.getBinding().hintView.setText(text.length() + "/20");

        if (!TextUtils.isEmpty(text) && programEditDialogFragment.programList.size() < programEditDialogFragment.getMaxProgramCount()) {
            programEditDialogFragment.getBinding().subtitleView.setBackgroundResource(R.drawable.bg_btn_program);
            programEditDialogFragment.getBinding().subtitleView.setEnabled(true);
            return;
        }
        // Reached when either check fails, so a list already at its maximum keeps the button
        // disabled whatever is typed.
        programEditDialogFragment.getBinding().subtitleView.setBackgroundResource(R.drawable.bg_btn_add_program_no);
        programEditDialogFragment.getBinding().subtitleView.setEnabled(false);
    }
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
