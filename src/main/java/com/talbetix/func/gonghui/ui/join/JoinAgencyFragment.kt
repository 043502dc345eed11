/*
 * Shows a searchable list of guilds the user can apply to join, but only to users whose profile
 * reports female; everyone else is sent straight back. The view binding exists only from
 * onCreateView to onDestroyView. onViewCreated sets up the status bar, action icon, list adapter
 * and search watcher, then runs observeUiStateCoroutine in the view's lifecycle scope. Join clicks
 * come from the adapter rows, and onJoinAgencyResult closes the page through closeSearch, which
 * hides the keyboard before navigating back.
 */
package com.talbetix.func.gonghui.ui.join

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import click.LambdaDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.gonghui.databinding.FragmentJoinAgencyBinding
import com.talbetix.soulu.common.base.MultiFragment
import app.dispatch.ClickDispatcher
import guild.join.observeUiStateCoroutine
import guild.join.SearchTextWatcher
import app.image.StatusBarUtils
import kotlinx.coroutines.launch
import app.session.UserInfoService

/**
 * 加入公会/经纪人页面 (JoinAgencyFragment)
 */
@Route(path = "/gonghui/JoinAgencyFragment")
class JoinAgencyFragment : MultiFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes it runs
     * inside that window.
     */
    var binding: FragmentJoinAgencyBinding? = null

    val viewModel by viewModels<JoinAgencyViewModel>()
    /**
     * Created with the fragment rather than the view, so the same adapter survives view recreation
     * and is attached again in onViewCreated.
     */
    val adapter = JoinAgencyListAdapter(onJoinClick = LambdaDispatcher(this, 27))

    override fun getPageName(): String = "ApplyGuildPage"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentJoinAgencyBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Hides the keyboard whenever the page stops, for example when another screen covers it.
        binding?.let { b ->
            val imm = b.searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(b.searchInput.windowToken, 0)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 非女性用户直接退出
        if (UserInfoService.getUserInfo()?.isFemale() != true) {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            // Returning here skips all setup, so the list, the search and state observation never
            // start on a page that is already closing.
            return
        }

        // 沉浸式状态栏适配
        (activity)?.let {
            StatusBarUtils.makeStatusBarTransparent(it, binding!!.secondIcon)
            StatusBarUtils.setViewHeightToStatusBar(binding!!.divider, it)
            StatusBarUtils.setLightStatusBarAppearance(it, true)
        }

        binding!!.actionIcon.setOnClickListener(ClickDispatcher(this, 25))

        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter

        // 搜索输入监听
        binding!!.searchInput.addTextChangedListener(SearchTextWatcher(this))

        // viewLifecycleOwner's scope stops this coroutine when the view is destroyed, which
        // matters because binding is nulled at that point.
        viewLifecycleOwner.lifecycleScope.launch { observeUiStateCoroutine(this@JoinAgencyFragment) }
    }

    /** An accepted application closes the page; the server's message has been shown already. */
    fun onJoinAgencyResult(success: Boolean) {
        // A failed application leaves the page open so the user can try another guild.
        if (success) closeSearch()
    }

    fun closeSearch() {
        binding!!.searchInput.apply {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
            // Focus is cleared after the keyboard is hidden, and only then does the back press
            // leave the page.
            clearFocus()
        }
        (activity)?.let { it.onBackPressedDispatcher.onBackPressed() }
    }
}
