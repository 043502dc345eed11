/*
 * Text watcher for the room info edit dialog that asks the dialog to update its count text after
 * every change; the before and on hooks do nothing.
 */
package app.lantaren.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.talbetix.func.lantaren.ui.room.fragment.EditRoomBaseInfoDialog;

import org.jetbrains.annotations.Nullable;

public final class RoomInfoTextWatcher implements TextWatcher {
    private final EditRoomBaseInfoDialog dialog;

    public RoomInfoTextWatcher(EditRoomBaseInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Runs once the edit is applied, which includes deletions and pastes.
        dialog.updateCountText();
    }


    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
        // 不需要处理
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        // 不需要处理
    }



}
