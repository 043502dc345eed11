/*
 * Dialog button handler that launches an unfollow-room coroutine in the view model's scope when a
 * user id is present. It dismisses the dialog in every case.
 */
package app.miniprofile;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.talbetix.func.lantaren.ui.popwidget.ItemProfileViewModel;
import coroutine.CoroutineLauncher;

public final class ItemProfileClickListener implements DialogInterface.OnClickListener {
    public final Long userId;
    public final ItemProfileViewModel viewModel;
    public final String source;

    public ItemProfileClickListener(Long userId, ItemProfileViewModel viewModel, String source) {
        this.userId = userId;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        Long l = userId;
        // A null id skips the request but the dialog still closes below.
        if (l != null) {
            // The work runs in viewModelScope, so it is cancelled when the view model is cleared,
            // not when this dialog closes.
            CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                    (scope, cont) -> UnfollowRoomTaskKt.unfollowRoomTask(l.longValue(), l, viewModel, source, cont), 3);
        }
        dialog.dismiss();
    }
}
