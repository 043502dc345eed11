/*
 * Marks an applicant as accepted with status 1, redraws that row and flags the fragment for
 * cleanup.
 */
package guild.apply;

import com.talbetix.func.gonghui.data.ApplyUserInfo;
import com.talbetix.func.gonghui.ui.apply.GuildApplyListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuildApplyAcceptTask implements Function0<Unit> {
    public final ApplyUserInfo info;
    public final int position;
    public final GuildApplyListFragment fragment;

    public GuildApplyAcceptTask(ApplyUserInfo applyUserInfo, GuildApplyListFragment guildApplyListFragment, int position) {
        this.info = applyUserInfo;
        this.fragment = guildApplyListFragment;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The status is changed in place on the item, so the adapter reads the new value when it
        // rebinds that position.
        this.info.setStatus(1);
        GuildApplyListFragment guildApplyListFragment = this.fragment;
        // Only one row is redrawn, so position must still point at this item or another row gets
        // refreshed.
        guildApplyListFragment.getBinding().recyclerView.getAdapter().notifyItemChanged(this.position);
        // Unlike the reject task, accepting sets the cleanup flag.
        guildApplyListFragment.setNeedsCleanup(true);
        return Unit.INSTANCE;
    }
}
