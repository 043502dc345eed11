/*
 * Builds a search screen on GradualFragment with a title bar holding a text input, a tab strip and
 * a pager of three fragments. Typing recolours the title, and both the search icon and the
 * keyboard's search action post the input text to SearchViewModel.searchKey. initView sets up the
 * pager and input, then waits briefly before focusing the input and opening the keyboard. onStop
 * closes the keyboard again, while the remaining overrides hand GradualFragment its views and
 * pages inside TraceLog begin and end calls.
 */
package com.talbetix.soulu.user.ui.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.dispatch3.getFragment
import app.trace.TraceLog
import app.ui.click2.ClickDispatcher4
import app.ui.lazyinit.SearchEditorActionListener
import app.ui4.getEmptyView
import util.DeviceUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.user.viewholder.SearchViewModel
import com.talbetix.soulu.user.base.GradualFragment
import app.dispatch.LazyBindingDelegate
import com.talbetix.soulu.user.databinding.WidgetCustomTabContainerBinding
import com.talbetix.soulu.user.databinding.WidgetSearchTitleLayoutBinding
import com.talbetix.soulu.user.ui.setting.UserLinkFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers the fragment with ARouter under this path so it can be opened by route.
 */
@Route(path = "/user/SearchFragment")
class SearchFragment : GradualFragment() {

    /**
     * Scoped to this fragment; CustomTabSelectedListener writes the selected page here, and the
     * search actions post the query here.
     */
    val viewModel by viewModels<SearchViewModel>()

    /**
     * Starting page for the pager; it is 0, so initView opens the first entry of getFragmentList.
     */
    private val index: Int by lazy {
        0
    }

    // The tab strip over the pages: its tabs are set up with the pager (LazyBindingDelegate 23).
    private val widgetCustomTabBinding: WidgetCustomTabContainerBinding by lazy {
        LazyBindingDelegate(this, 23).invoke() as WidgetCustomTabContainerBinding
    }

    /**
     * Inflated on first access from getToolBarView or initView, so the listeners set in initView
     * and the keyboard calls in onStop all act on this one instance.
     */
    val toolBarView by lazy {
        WidgetSearchTitleLayoutBinding.inflate(layoutInflater)
    }

    /** The page's pager binding (the tab bar's view pager lives there). */
    fun getPagerBinding() = binding

    // Back from the title: hides the keyboard and closes the screen.
    private val mKeyBackListener: View.OnClickListener? = ClickDispatcher4(this, 22)

    override fun getPageName(): String {
        TraceLog.beginTrace("getPageName", "com/talbetix/soulu/user/ui/search/SearchFragment");
        TraceLog.endTrace("getPageName", "com/talbetix/soulu/user/ui/search/SearchFragment");
        return "RoomSrchPage"
    }

    override fun initView() {
        TraceLog.beginTrace("initView", "com/talbetix/soulu/user/ui/search/SearchFragment");
        view?.setBackgroundResource(R.color.fm_bg)
        // Passing false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(index, false)
        // With three pages and a limit of 2, the pages on either side of page 0 reach pages 1 and
        // 2, so all three stay created.
        binding.viewPager.offscreenPageLimit = 2
        // Runs after each edit: empty or null text dims the title to color_ff_30, and any text
        // turns it white.
        toolBarView.etInput.addTextChangedListener(afterTextChanged = {
            if (it.isNullOrEmpty()) {
                toolBarView.titleText.setTextColor(resources.getColor(R.color.color_ff_30))
            } else {
                toolBarView.titleText.setTextColor(Color.WHITE)
            }
        })
        toolBarView.etInput.setOnEditorActionListener(SearchEditorActionListener(this))
        toolBarView.titleText.setOnClickListener {
            mKeyBackListener?.onClick(it)
        }
        toolBarView.searchIcon.setOnClickListener {
            // Posts the current text even when it is empty; postValue hands the value over on the
            // main thread later, not right away.
            viewModel.searchKey.postValue(toolBarView.etInput.text.toString())
        }
        // viewModelScope runs on the main thread, so the view calls below are made from the UI
        // thread after the 300 ms delay; showSoftInput is called on the input only after it has
        // asked for focus.
        viewModel.viewModelScope.launch {
            delay(300)
            toolBarView.etInput.requestFocus()
            // Open the keyboard for the search input
            val input = toolBarView.etInput
            val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(input, 0)
        }
        TraceLog.endTrace("initView", "com/talbetix/soulu/user/ui/search/SearchFragment");
    }

    override fun onCreate(b: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/search/SearchFragment");
        super.onCreate(b)
        // Sends one page-show report each time the fragment is created.
        DeviceUtil.logReport("search_page_show")
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/search/SearchFragment");
    }

    /**
     * Returns true only for IME_ACTION_SEARCH, which consumes the action after posting the text
     * the same way the search icon does; any other action returns false and is left to the editor.
     */
    private fun setOnEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.searchKey.postValue(toolBarView.etInput.text.toString())
            return true
        }
        return false
    }


    override fun onStop() {
        TraceLog.beginTrace("onStop", "com/talbetix/soulu/user/ui/search/SearchFragment");
        super.onStop()
        val input = toolBarView.etInput
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the input's window token to close the keyboard whenever the screen stops, which
        // covers the keyboard opened by initView.
        imm.hideSoftInputFromWindow(input.windowToken, 0)
        TraceLog.endTrace("onStop", "com/talbetix/soulu/user/ui/search/SearchFragment");
    }

    override fun getTopView(): View {
        TraceLog.beginTrace("getTopView", "com/talbetix/soulu/user/ui/search/SearchFragment");
        // The screen has no separate top view, so an empty view is returned.
        val ret = getEmptyView()
        TraceLog.endTrace("getTopView", "com/talbetix/soulu/user/ui/search/SearchFragment");
        return ret
    }

    override fun getAbsorbView(): View {
        TraceLog.beginTrace("getAbsorbView", "com/talbetix/soulu/user/ui/search/SearchFragment");
        // The tab strip's root is handed to GradualFragment as this page's absorb view.
        val ret = widgetCustomTabBinding.root
        TraceLog.endTrace("getAbsorbView", "com/talbetix/soulu/user/ui/search/SearchFragment");
        return ret
    }

    override fun getFragmentList(): ArrayList<Fragment> {
        TraceLog.beginTrace("getFragmentList", "com/talbetix/soulu/user/ui/search/SearchFragment");
        // List order fixes tab positions: index 0 is the room list, 1 the user fragment and 2 the
        // family search, matching the positions sent to setSelPage.
        val ret = arrayListOf(
            getFragment("/LantaRen/RoomListFragment")
                .apply {
                    this.arguments = Bundle().apply {
                        // Marks the room list as opened from search through its "type" argument.
                        putString("type", "search")
                    }
                },
            UserLinkFragment.navigationFragment("", "typeSearch"),
            getFragment("/family/FamilySearchFragment")
        )
        TraceLog.endTrace("getFragmentList", "com/talbetix/soulu/user/ui/search/SearchFragment");
        return ret
    }

    override fun getToolBarView(): View {
        TraceLog.beginTrace("getToolBarView", "com/talbetix/soulu/user/ui/search/SearchFragment");
        val binding = toolBarView
        val ret = binding.root
        TraceLog.endTrace("getToolBarView", "com/talbetix/soulu/user/ui/search/SearchFragment");
        return ret
    }
}
