/*
 * Builds the search page as a two-tab pager, with user search first and the filter tab second, and
 * titles from two string resources in the same order. Setup sizes the anchor view to the status
 * bar and sets a light status bar appearance. It then wires the back image to finish the activity,
 * attaches the tabs through initTabViewPager2, and jumps to the tab given by index.
 */
package com.talbetix.soulu.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.fragment.TabViewPagerFragment
import com.talbetix.soulu.home.databinding.FragmentSearchFilterBinding

import app.image.StatusBarUtils
import app.ui.click.LazyInvoker

/**
 * 条件查找
 */
@Route(path = "/home/SearchFilterFragment")
class SearchFilterFragment : TabViewPagerFragment() {
    private val binding by lazy { FragmentSearchFilterBinding.inflate(layoutInflater) }
    /**
     * The LazyInvoker result is cast to Int on first read, which happens inside the try in
     * initView. A failed read or cast therefore leaves the pager on its default tab.
     */
    private val index by lazy { LazyInvoker(this, 15).invoke() as Int }
    val refer by lazy { arguments?.getString("refer") }

    /**
     * Held lazily so repeated createTabFragments calls return the same fragment instances.
     * HomeFilterFragment is built without newInstance, so it gets no "refer" argument.
     */
    private val searchUserFragment by lazy {
        SearchUserFragment()
    }

    private val homeFilterFragment by lazy {
        HomeFilterFragment()
    }

    override fun createTabFragments(): Array<Fragment> = arrayOf(
        searchUserFragment,
        homeFilterFragment
    )

    override fun getPageName() = "SearchPage"

    override fun getTabTitles() = arrayOf(
        getString(R.string.search_and_detail1),
        getString(R.string.search_and_detail2)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        StatusBarUtils.setViewHeightToStatusBar(binding.anchorView, requireActivity())
        StatusBarUtils.setLightStatusBarAppearance(requireActivity(), true)
        binding.imageView.setOnClickListener {
            activity?.finish()
        }
        // Tabs are attached before setCurrentItem, so index points into the pages just set up.
        initTabViewPager2(binding.tabLayout, binding.pager)
        try {
            binding.pager.setCurrentItem(index, false)
        } catch (e: Exception) {
        }
    }
}
