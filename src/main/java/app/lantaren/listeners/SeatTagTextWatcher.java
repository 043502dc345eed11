/*
 * Keeps the seat tag dialog's confirm label and character counter in step with the typed tag.
 */
package app.lantaren.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.talbetix.func.lantaren.ui.room.fragment.EditSeatTagDialogFragment;
import com.talbetix.soulu.R;

public final class SeatTagTextWatcher implements TextWatcher {
    private final EditSeatTagDialogFragment fragment;

    public SeatTagTextWatcher(EditSeatTagDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String input = s != null ? s.toString() : "";

        // An empty tag, including a null Editable, disables the label and swaps in the _no
        // background, so nothing can be confirmed until at least one character is typed.
        if (TextUtils.isEmpty(input)) {
            fragment.getBinding().tagLabel.setBackgroundResource(R.drawable.bg_btn_confirm_seat_no);
            fragment.getBinding().tagLabel.setEnabled(false);
        } else {
            fragment.getBinding().tagLabel.setBackgroundResource(R.drawable.bg_btn_confirm_seat);
            fragment.getBinding().tagLabel.setEnabled(true);
        }

        // The counter shows the length against 8, so abc gives 3/8; this watcher only displays the
        // limit.
        fragment.getBinding().tagCountText.setText(input.length() + "/8");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 不需要处理
    }

}
