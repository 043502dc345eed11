/*
 * Marks an applicant as rejected by setting status 2 on the item and redrawing only its row.
 */
package guild.apply;

import com.talbetix.func.gonghui.data.ApplyUserInfo;
import com.talbetix.func.gonghui.ui.apply.GuildApplyListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuildApplyRejectTask implements Function0<Unit> {
    public final ApplyUserInfo info;
    public final int position;
    public final GuildApplyListFragment fragment;

    public GuildApplyRejectTask(ApplyUserInfo applyUserInfo, GuildApplyListFragment guildApplyListFragment, int position) {
        this.info = applyUserInfo;
        this.fragment = guildApplyListFragment;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.info.setStatus(2);
        // position must be the item's current index in the adapter; no cleanup flag is set here,
        // unlike the accept task.
        this.fragment.getBinding().recyclerView.getAdapter().notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
