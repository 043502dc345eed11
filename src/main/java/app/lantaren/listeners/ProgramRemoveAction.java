/*
 * A no-argument callback that reopens the program dialog for the captured item, passing false,
 * when the stored integer equals the imported R.id.content. It always returns Unit.
 */
package app.lantaren.listeners;

import com.talbetix.func.lantaren.data.ProgramItem;
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgramRemoveAction implements Function0 {
    public final int itemIndex;
    public final ProgramListDialogFragment fragment;
    public final ProgramItem item;

    public ProgramRemoveAction(int itemIndex, ProgramItem item, ProgramListDialogFragment fragment) {
        this.itemIndex = itemIndex;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        if (com.appsflyer.R.id.content == itemIndex) {
            final ProgramListDialogFragment dialogFragment = this.fragment;
            // getActivity is checked first because requireActivity throws when the fragment is
            // detached; a finishing activity is also skipped.
            if (dialogFragment.getActivity() != null && !dialogFragment.requireActivity().isFinishing()) {
                dialogFragment.showProgramDialog(this.item, false);
            }
        }
        return Unit.INSTANCE;
    }
}
