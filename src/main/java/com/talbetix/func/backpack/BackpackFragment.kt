/*
 * Shows backpack categories as ViewPager2 tabs. The tab list is fetched in a coroutine from Repo
 * and passed to setupTabs, which builds the pager and jumps to the tab whose tagType matches the
 * tagType argument. Load state is shown through the load service registered on the container. If
 * the fetch fails, an error callback is shown, but BackpackTab.defaultTabList is still displayed.
 * getTabTitles and createTabFragment both read the tabs field, so setupTabs assigns it before
 * calling initTabViewPager2.
 */
package com.talbetix.func.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.util.LanguageHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.backpack.data.BackpackTab
import com.talbetix.func.backpack.databinding.FragmentBackpackBinding
import com.talbetix.func.backpack.list.BackpackListFragment
import com.talbetix.soulu.common.fragment.TabViewPager2Fragment

import kotlinx.coroutines.launch

@Route(path = "/backpack/BackpackFragment")
class BackpackFragment : TabViewPager2Fragment() {

    private val binding by lazy {
        FragmentBackpackBinding.inflate(layoutInflater)
    }
    private val initialTagType by lazy {
        // Without the argument this is -1, so no tab is preselected unless some tab has tagType
        // -1.
        arguments?.getInt("tagType") ?: -1
    }

    private var tabs: List<BackpackTab>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.tvTitle.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.ivSearch.setOnClickListener {
        }
        // Must be registered before loadTabs, which reports its outcome through
        // the load service.
        registerLoadService(binding.container)
        loadTabs()
    }

    /**
     * Shows the loading state first, then repeats the same fetch; success or failure then replaces
     * it.
     */
    override fun onReload(v: View?) {
        super.onReload(v)
        showCallBack(LoadingCallback::class.java)
        loadTabs()
    }

    private fun loadTabs() {
        lifecycleScope.launch {
            runCatching {
                Repo.loadTabs()
            }.onSuccess {
                loadService?.showSuccess()
                setupTabs(it)
            }.onFailure {
                showCallBack(ErrorCallback::class.java)
                // Falls back to the default tabs so the pager is still built, while the error
                // callback stays visible.
                setupTabs(BackpackTab.defaultTabList)
            }
        }
    }

    // Builds the tab pager and selects the tab matching the requested tagType
    fun setupTabs(list: List<BackpackTab>?) {
        tabs = list
        initTabViewPager2(binding.tabLayout, binding.viewPager)
        // When several tabs match, the last one wins, because each match resets the current item;
        // the jump is made without animation.
        tabs?.forEachIndexed { index, tab ->
            if (tab.tagType == initialTagType) {
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }

    override fun getTabTitles(): Array<String> {
        var tabTitles = arrayOf<String>()
        tabs?.forEach {
            // The Arabic name is used only when the language is "ar" and that name exists.
            // Otherwise the English name is used, and a null name becomes an empty title so titles
            // stay aligned with tab positions.
            val tabTitle = if (LanguageHelper.getLang() == "ar" && it.tagTypeNameAr != null) {
                it.tagTypeNameAr
            } else {
                it.tagTypeNameEn
            }
            tabTitles = tabTitles.plus(tabTitle ?: "")
        }
        return tabTitles
    }

    override fun createTabFragment(position: Int): Fragment? {
        // When tabs is null, the child list receives tagType -1.
        val tab = tabs?.get(position)
        val tagType = tab?.tagType
        return BackpackListFragment().apply {
            arguments = Bundle().apply {
                putInt("tagType", tagType ?: -1)
            }
        }
    }
}
