/*
 * Turns tab selections in a TabLayout into page changes for SearchFragment by passing the selected
 * tab's position to the fragment's view model. Unselect and reselect do nothing but open and close
 * a trace span, and every callback wraps its work in matching TraceLog begin and end calls.
 */
package com.talbetix.soulu.user.ui.search

import app.trace.TraceLog
import com.google.android.material.tabs.TabLayout

class CustomTabSelectedListener(
    private val fragment: SearchFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        TraceLog.beginTrace("onTabSelected", "com/talbetix/soulu/user/ui/search/SearchFragment\$widgetCustomTabBinding\$2\$1\$1");
        val thisFragment = fragment;
        // A null tab falls back to position 0, the first page in SearchFragment.getFragmentList.
        val contextList = if (tab != null) tab.position else 0
        thisFragment.viewModel.setSelPage(contextList)
        TraceLog.endTrace("onTabSelected", "com/talbetix/soulu/user/ui/search/SearchFragment\$widgetCustomTabBinding\$2\$1\$1");
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TraceLog.beginTrace("onTabUnselected", "com/talbetix/soulu/user/ui/search/SearchFragment\$widgetCustomTabBinding\$2\$1\$1");
        TraceLog.endTrace("onTabUnselected", "com/talbetix/soulu/user/ui/search/SearchFragment\$widgetCustomTabBinding\$2\$1\$1");
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        TraceLog.beginTrace("onTabReselected", "com/talbetix/soulu/user/ui/search/SearchFragment\$widgetCustomTabBinding\$2\$1\$1");
        TraceLog.endTrace("onTabReselected", "com/talbetix/soulu/user/ui/search/SearchFragment\$widgetCustomTabBinding\$2\$1\$1");
    }

}
