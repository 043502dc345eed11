/*
 * Text watcher that asks the fragment to update its submit button on every text change; the before
 * and after callbacks do nothing.
 */
package app.roomtype;

import android.text.Editable;
import android.text.TextWatcher;

import com.talbetix.func.lantaren.ui.setting.type.RoomTypeStarUserDialogFragment;

public final class StarUserTextWatcher implements TextWatcher {
    public final RoomTypeStarUserDialogFragment fragment;

    public StarUserTextWatcher(RoomTypeStarUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Runs on every edit, deletions included, so the button state is checked again whatever the
     * new text is, even when it becomes empty.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.fragment.updateSubmitButton();
    }
}
