/*
 * Click listener that removes the selected user at the position captured at construction, then
 * redraws the fragment's user views.
 */
package app.roomtype;

import android.view.View;

import com.talbetix.func.lantaren.ui.setting.type.RoomTypeStarUserDialogFragment;

public final class RemoveStarUserClick implements View.OnClickListener {

    public final RoomTypeStarUserDialogFragment fragment;
    public final int index;

    public RemoveStarUserClick(RoomTypeStarUserDialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getSelectedUsers().remove(this.index);
        // The refresh runs after the removal so the views show the shortened selection.
        this.fragment.refreshUserViews();
    }
}
