/*
 * Hosts a friend-search screen on top of GradualFragment and picks one of two layouts from the
 * "pageType" argument. For the two send page types it shows a title bar with a back button and
 * four UserFriendFragment pages, and opens at posFirst. For any other type it shows a search-input
 * toolbar, one page and a hidden tab bar that reports its selection to SearchViewModel, and opens
 * at index. initView, onStop and every view and page override read isSend, so they all agree on
 * the mode for a given set of arguments.
 */
package com.talbetix.soulu.user.ui.searchFriend

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.user.viewholder.SearchViewModel
import com.talbetix.soulu.user.base.GradualFragment
import com.talbetix.soulu.user.databinding.WidgetCustomTabContainerBinding
import com.talbetix.soulu.user.databinding.WidgetSearchFriendTitleLayoutBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerSortBinding
import kotlinx.coroutines.launch
import app.util.StringCryptoUtil
import app.user.ui.SearchEditorActionListener
import app.image.StatusBarUtils
import app.statusbar.UiHelper
import app.ui4.getEmptyView

@Route(path = "/user/SearchFriendFragment")
class SearchFriendFragment : GradualFragment() {

    val viewModel: SearchViewModel by viewModels()

    /**
     * Each binding is inflated lazily on first access, so a binding that the chosen mode never
     * reads is never inflated.
     */
    private val widgetTitleBarBinding: WidgetTitleBarBinding by lazy { WidgetTitleBarBinding.inflate(layoutInflater) }
    val toolBarView: WidgetSearchFriendTitleLayoutBinding by lazy { WidgetSearchFriendTitleLayoutBinding.inflate(layoutInflater) }
    private val widgetCustomTabBinding: WidgetCustomTabContainerBinding by lazy {
        WidgetCustomTabContainerBinding.inflate(layoutInflater).apply {
            tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                // A null tab counts as position 0.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    viewModel.setSelPage(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }
    private val titleBarContainerBinding: WidgetTitleBarContainerSortBinding by lazy { WidgetTitleBarContainerSortBinding.inflate(layoutInflater) }

    /**
     * Missing arguments or a missing key give 0, so the pager opens on its first page.
     */
    private val posFirst by lazy { arguments?.getInt("posFirst") ?: 0 }
    private val index by lazy { arguments?.getInt("index") ?: 0 }
    private val pageType by lazy { arguments?.getString("pageType") ?: "" }

    /**
     * The getter runs on every read, but pageType is cached by lazy, so the mode stays fixed for
     * the life of the fragment.
     */
    private val isSend get() = (pageType == "type_send_friend" || pageType == "type_send_search_all")


    override fun initView() {
        StatusBarUtils.setLightStatusBarAppearance(requireActivity(), true)

        if (isSend) {
            titleBarContainerBinding.titleBar.apply {
                widgetTitleBarBinding.back.setOnClickListener { activity?.finish() }
                addView(widgetTitleBarBinding.root)
            }
            // Passing false jumps straight to the page without a smooth-scroll animation.
            binding.viewPager.setCurrentItem(posFirst, false)
        } else {
            binding.viewPager.setCurrentItem(index, false)
            binding.viewPager.offscreenPageLimit = 2
            UiHelper.showTitleBar(this, arguments?.getString("title"))

            // The title text is dimmed to color_ff_30 while the input is empty and turns white
            // once it holds any text.
            toolBarView.etInput.addTextChangedListener {
                if (it.isNullOrEmpty()) {
                    toolBarView.titleText.setTextColor(resources.getColor(R.color.color_ff_30))
                } else {
                    toolBarView.titleText.setTextColor(Color.WHITE)
                }
            }
            toolBarView.etInput.setOnEditorActionListener(SearchEditorActionListener(this))
            toolBarView.titleText.setOnClickListener {
                activity?.finish()
            }

            viewModel.viewModelScope.launch {
                kotlinx.coroutines.delay(300)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Only search mode touches the input, so the send mode never inflates it here; the input's
        // window token tells the IME which window's keyboard to hide.
        if (!isSend) {
            toolBarView.etInput.let {
                (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so this runs once each time the fragment instance is created.
        StringCryptoUtil.logReport("search_page_show")
    }

    override fun getToolBarView(): View = if (isSend) titleBarContainerBinding.root else toolBarView.root
    /**
     * In search mode the tab container is returned but set to GONE, so its listener stays attached
     * while the tabs are hidden.
     */
    override fun getAbsorbView(): View = if (isSend) getEmptyView() else widgetCustomTabBinding.root.apply {
        visibility = View.GONE
    }

    override fun getTopView() = getEmptyView()
    /**
     * The four pages get positions 0 to 3, and each receives the same arguments bundle.
     */
    override fun getFragmentList(): ArrayList<Fragment> = if (isSend) arrayListOf(
        UserFriendFragment.navigationSearchFriendFragment(0, arguments),
        UserFriendFragment.navigationSearchFriendFragment(1, arguments),
        UserFriendFragment.navigationSearchFriendFragment(2, arguments),
        UserFriendFragment.navigationSearchFriendFragment(3, arguments)
    ) else {
        arrayListOf(UserFriendFragment.navigationSearchFriendFragment(0, arguments))
    }
}
