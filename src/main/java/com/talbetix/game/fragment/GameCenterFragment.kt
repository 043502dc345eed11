/*
 * Hosts a tabbed game center: a ViewPager of category pages under a TabLayout whose titles come
 * from the view model's game list. The source argument is read in onCreate and passed to the view
 * model factory. When source is "activity", the tabs and header are hidden. Each gameList emission
 * rebuilds the pager adapter and tab binding. Data is requested when the view is created and again
 * on reload, and tab changes switch the title style and send reports.
 */
package com.talbetix.game.fragment

import app.util.ExperimentEventHandler.newReport
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.game.databinding.FragmentGameCenterBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import app.image.StatusBarUtils

@Route(path = "/game_func/GameCenterFragment")
class GameCenterFragment : BaseFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Must be set before viewModel is first read, because the lazy factory captures its value only
     * at that first access, which happens after onCreate.
     */
    private var source: String? = null
    private val viewModel by viewModels<GameCenterViewModel> { GameCenterViewModel.Factory(source) }
    val binding by lazy { FragmentGameCenterBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            source = it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * When the fragment becomes visible again, it reports the current page index, for example "0"
     * for the first tab.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // 埋点
            newReport("game_tab_show")
                .label(binding.viewPager.currentItem.toString())
                .send()
        }
    }

    /**
     * A reload from the load service asks the view model for the game list again, and gameList
     * then rebuilds the pager.
     */
    override fun onReload(rootView: View?) {
        super.onReload(rootView)
        viewModel.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 自动注册
        registerLoadService(binding.viewPager)

        // With source "activity", the page shows only the pager, with no tabs, header or
        // background.
        if (source == "activity") {
            binding.tabLayout.visibility = View.GONE
            binding.headerView.visibility = View.GONE
            binding.root.background = null
        }

        // 添加顶部距离
        val layoutParams =
            binding.tabLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin equals the status bar height, so the tabs sit just below the status bar.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context)
        binding.tabLayout.layoutParams = layoutParams


        viewModel.showCallback.observe(viewLifecycleOwner) {
            showCallBack(it)
        }

        // Each emission creates a new adapter and attaches a new TabLayoutMediator, so tabs always
        // match the latest list.
        viewModel.gameList.observe(viewLifecycleOwner) {
            val categoryAdapter = GameCenterPageAdapter(
                it,
                childFragmentManager,
                lifecycle
            )

            // 设置adapter：ViewPager 关联 Adapter
            binding.viewPager.adapter = categoryAdapter

            // getOrNull leaves a tab without text if the position is past the end of the list
            // instead of throwing.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = it.getOrNull(position)?.displayTabName
            }.attach()
        }
        binding.tabLayout.addOnTabSelectedListener(this)
        viewModel.getData()
    }

    /**
     * A reselected tab keeps its bold style but sends no report.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        updateTabTextStyle(tab, true)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The label is the tab position as text; a null tab gives the label "null".
        newReport("game_tab_list_show")
            .label(tab?.position.toString())
            .send()

        updateTabTextStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTabTextStyle(tab, false)
    }

    /**
     * 更新tab字体
     */
    private fun updateTabTextStyle(
        tab:
        TabLayout.Tab?,
        isSelected: Boolean
    ) {
        if (tab != null) {
            try {
                // The code treats the child at index 1 of the tab view as the title. If that child
                // is not a TextView nothing changes, and any exception is caught, leaving the
                // style as it was.
                val categoryTab = tab.view.getChildAt(1) as? TextView
                if (categoryTab != null) {
                    categoryTab.setTextAppearance(
                        context,
                        if (isSelected) R.style.tab_home_text_bold else R.style.tab_home_text_normal
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /** A game center page; [listSource] is the source of its game list, [param2] is unused. */
        @JvmStatic
        fun newInstance(listSource: String?, param2: String?) = GameCenterFragment().apply {
            // These keys must match the ones read in onCreate, where "param1" becomes source.
            arguments = Bundle().apply {
                putString("param1", listSource)
                putString("param2", param2)
            }
        }
    }
}
