/*
 * Text watcher that, after each edit to the field it is attached to, asks the fee fragment to
 * refresh its confirm button. The before-change and during-change callbacks do nothing.
 */
package app.room.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.talbetix.func.lantaren.ui.setting.EditRoomMemberFeeFragment;

import org.jetbrains.annotations.Nullable;

public final class EditFeeTextWatcher implements TextWatcher {

    public final EditRoomMemberFeeFragment fragment;

    public EditFeeTextWatcher(EditRoomMemberFeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Runs after the Editable already holds the new text, so the fragment checks the current
        // value.
        this.fragment.updateConfirmButton();
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
