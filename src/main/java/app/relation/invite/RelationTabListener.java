/*
 * Handles tab changes on the invite screen's TabLayout. On selection it restyles the tab and maps
 * its position to the fragment's selectedTab. It then swaps the recycler view's adapter, refreshes
 * search visibility, shows that tab's load state and refreshes its list. selectedTab must be
 * written first, because the adapter swap, the state lookup and the list refresh all branch on it.
 * Unselection only restyles the tab, and reselection changes nothing.
 */
package app.relation.invite;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment;
import com.talbetix.soulu.user.ui.relation.RelationInviteViewModel;

import app.trace.TraceLog;

public final class RelationTabListener implements TabLayout.OnTabSelectedListener {
    public final RelationInviteFragment fragment;
    public RelationTabListener(RelationInviteFragment relationInviteFragment) {
        this.fragment = relationInviteFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Tapping the tab that is already selected does no work; only the trace pair runs.
        TraceLog.beginTrace("onTabReselected", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment$setupTabs$1");

        TraceLog.endTrace("onTabReselected", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment$setupTabs$1");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TraceLog.beginTrace("onTabSelected", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment$setupTabs$1");
        TraceLog.beginTrace("access$updateTabTextStyle", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        // true applies the selected text style; onTabUnselected passes false for the tab being
        // left.
        this.fragment.updateTabTextStyle(tab, true);
        TraceLog.endTrace("access$updateTabTextStyle", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        TraceLog.beginTrace("access$setSelectedTab$p", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        // Only position 1 means SENT; position 0, any other position, or a null tab falls back to
        // RECEIVED.
        fragment.selectedTab = (tab != null && tab.getPosition() == 1) ? InviteStatus.SENT : InviteStatus.RECEIVED;
        TraceLog.endTrace("access$setSelectedTab$p", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        TraceLog.beginTrace("access$onTabSwitched", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        TraceLog.beginTrace("onTabSwitched", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        TraceLog.beginTrace("switchAdapterForTab", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        RecyclerView recyclerView = fragment.getBinding().recyclerView;
        // Each tab keeps its own adapter, so switching tabs swaps the whole adapter instead of
        // replacing one list's contents.
        recyclerView.setAdapter(fragment.selectedTab == InviteStatus.RECEIVED ? fragment.getReceivedAdapter() : fragment.getSentAdapter());
        TraceLog.endTrace("switchAdapterForTab", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        fragment.updateSearchVisibility();
        TraceLog.beginTrace("currentTabState", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        LoadStatus status;
        if (fragment.selectedTab == InviteStatus.RECEIVED) {
            RelationInviteViewModel viewModel = fragment.getViewModel();
            // Calling getClass() throws NullPointerException right here if getViewModel returned
            // null, before the state field is read.
            viewModel.getClass();
            TraceLog.beginTrace("getReceivedState", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel");

            LiveData<LoadStatus> liveData = viewModel.receivedState;

            TraceLog.endTrace("getReceivedState", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel");
            // A LiveData that has not received a value yet returns null, and that case is shown as
            // LOADING rather than passed on as null.
            status = liveData.getValue();
            if (status == null) {
                status = LoadStatus.LOADING;
            }
        } else {
            RelationInviteViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();

            TraceLog.beginTrace("getSentState", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel");
            // The sent tab reads its own LiveData, so each tab shows its own loading progress
            // independently.
            LiveData<LoadStatus> liveData = viewModel.sentState;

            TraceLog.endTrace("getSentState", "com/talbetix/soulu/user/ui/relation/RelationInviteViewModel");
            status = liveData.getValue();
            if (status == null) {
                status = LoadStatus.LOADING;
            }
        }
        TraceLog.endTrace("currentTabState", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        // The load state is applied before the list refresh below, so the status view matches the
        // tab before its rows are updated.
        fragment.updateLoadState(status);
        TraceLog.beginTrace("refreshCurrentTabList", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        // Only the visible tab's list is refreshed; the other tab's adapter is left untouched
        // until it is selected.
        if (fragment.selectedTab == InviteStatus.RECEIVED) {
            fragment.updateReceivedAdapterList();
        } else {
            fragment.updateSentAdapterList();
        }
        TraceLog.endTrace("refreshCurrentTabList", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        TraceLog.endTrace("onTabSwitched", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        TraceLog.endTrace("access$onTabSwitched", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        TraceLog.endTrace("onTabSelected", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment$setupTabs$1");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TraceLog.beginTrace("onTabUnselected", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment$setupTabs$1");
        TraceLog.beginTrace("access$updateTabTextStyle", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        // Clears the selected styling on the tab being left; the newly selected tab gets its style
        // in onTabSelected.
        this.fragment.updateTabTextStyle(tab, false);

        TraceLog.endTrace("access$updateTabTextStyle", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment");
        TraceLog.endTrace("onTabUnselected", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment$setupTabs$1");
    }
}
