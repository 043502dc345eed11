package com.talbetix.soulu.user.ui.searchFriend

import com.google.android.material.tabs.TabLayout

/** The friend search's tab listener: the chosen tab (none: page 0) becomes the search's page. */
class SearchFriendTabListener(
    private val fragment: SearchFriendFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.viewModel.setSelPage(tab?.position ?: 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
