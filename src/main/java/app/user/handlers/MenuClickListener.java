/*
 * One click listener serves two unrelated clicks, chosen by the order value: deleting a photo from
 * a bottom menu, or passing a tapped music list item to a callback. The three Object fields are
 * cast to the types each branch expects only when the click arrives, so a mismatched combination
 * fails with ClassCastException then, not at construction.
 */
package app.user.handlers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.trace.TraceLog;
import app.user.model.PhotoDeleteCoroutine;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talbetix.func.lantaren.data.MusicData;
import com.talbetix.func.lantaren.ui.room.adapter.MusicListAdapter;
import com.talbetix.soulu.user.model.PhotoEditViewModel;
import com.talbetix.soulu.user.model.PhotoModel;
import com.talbetix.soulu.user.ui.BottomMenuFragment;
import com.talbetix.soulu.user.ui.PhotoEditFragment;
import com.talbetix.ui_component.adapter.SimpleAdapter;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutineLauncher;

public final class MenuClickListener implements View.OnClickListener {

    public final int order;

    /**
     * For order 0 first is the bottom menu, second the photo edit fragment and third the photo;
     * otherwise they are the view holder, a two-argument callback and the adapter.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public MenuClickListener(Object first, Object second, Object third, int order) {
        this.order = order;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // order 0: delete item of the photo menu; otherwise: click on a music list item
        switch (this.order) {
            case 0:
                BottomSheetDialogFragment menuFragment = (BottomMenuFragment) this.first;
                PhotoEditFragment photoEditFragment = (PhotoEditFragment) this.second;
                PhotoModel photoModel = (PhotoModel) this.third;
                TraceLog.beginTrace("showReplaceOrDeleteDialog$lambda$7$lambda$6", "com/talbetix/soulu/user/ui/PhotoEditFragment");
                // The menu is dismissed before the delete is attempted, so it closes even when the
                // photo has no id.
                menuFragment.dismissAllowingStateLoss();
                PhotoEditViewModel viewModel = photoEditFragment.getViewModel();
                Long photoId = photoModel.getId();
                viewModel.getClass();
                TraceLog.beginTrace("delete", "com/talbetix/soulu/user/model/PhotoEditViewModel");
                // A photo with no id is skipped silently; the delete trace is still closed.
                if (photoId == null) {
                    TraceLog.endTrace("delete", "com/talbetix/soulu/user/model/PhotoEditViewModel");
                } else {
                    // Uploading is posted true before the delete coroutine is launched in the view
                    // model's scope, which ties the work to that view model's lifetime.
                    viewModel.getUploading().postValue(Boolean.TRUE);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, cont) -> new PhotoDeleteCoroutine(photoId, viewModel).deletePhoto(cont), 3);
                    TraceLog.endTrace("delete", "com/talbetix/soulu/user/model/PhotoEditViewModel");
                }
                TraceLog.endTrace("showReplaceOrDeleteDialog$lambda$7$lambda$6", "com/talbetix/soulu/user/ui/PhotoEditFragment");
                return;
            default:
                SimpleAdapter.BaseViewHolder holder = (MusicListAdapter.ViewHolder) this.first;
                Function2 callback = (Function2) this.second;
                MusicListAdapter adapter = (MusicListAdapter) this.third;
                MusicData item = (MusicData) holder.getItem();
                // A holder with no bound item ignores the tap; otherwise the callback gets the
                // item and the adapter's current edit mode.
                if (item != null) {
                    callback.invoke(item, adapter.getEditMode());
                }
                return;
        }
    }
}
