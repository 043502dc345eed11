/*
 * Base fragment for a page with a collapsing header over a pager. Subclasses supply a toolbar
 * view, a top view, an absorbed view and the pager's fragments. onViewCreated first runs
 * initViewParent, which attaches those views to fixed containers in the inflated binding, sets up
 * the app bar and fills the pager. Only then does it call the subclass's initView. App bar offset
 * changes are forwarded to onScrollListener together with the pager's current page.
 */
package com.talbetix.soulu.user.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui4.AppBarDragCallback
import com.google.android.material.appbar.AppBarLayout
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.user.adapter.FmPagerAdapter
import com.talbetix.soulu.user.databinding.FragmentGradualBinding
import app.trace.TraceLog

abstract class GradualFragment : MultiFragment() {

    /**
     * The binding is inflated on first access and the same instance is returned on every access
     * after that, so onCreateView hands back the same root each time it is called.
     */
    private val bindingLazy = lazy { FragmentGradualBinding.inflate(layoutInflater) }

    val binding: FragmentGradualBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/user/base/GradualFragment")
            return bindingLazy.value.also {
                TraceLog.endTrace("getBinding", "com/talbetix/soulu/user/base/GradualFragment")
            }
        }

    abstract fun getToolBarView(): View

    abstract fun getTopView(): View

    abstract fun getAbsorbView(): View

    abstract fun getFragmentList(): ArrayList<Fragment>

    abstract fun initView()

    open fun hideToolBarFirst() : Boolean {
        TraceLog.beginTrace("hideToolBarFirst", "com/talbetix/soulu/user/base/GradualFragment")
        return true.also {
            TraceLog.endTrace("hideToolBarFirst", "com/talbetix/soulu/user/base/GradualFragment")
        }
    }

    /**
     * The default does nothing. appBarLayoutOffset is the app bar's verticalOffset as a float,
     * which is 0 when the bar is fully expanded and grows more negative as it collapses; for
     * example, 120 px collapsed gives -120f. This class always passes 0 for totalPage.
     */
    open fun onScrollListener(appBarLayoutOffset: Float, currentPage: Int, totalPage: Int) {
        TraceLog.beginTrace("onScrollListener", "com/talbetix/soulu/user/base/GradualFragment")
        TraceLog.endTrace("onScrollListener", "com/talbetix/soulu/user/base/GradualFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/user/base/GradualFragment")
        return binding.root.also {
            TraceLog.endTrace("onCreateView", "com/talbetix/soulu/user/base/GradualFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/user/base/GradualFragment")
        super.onViewCreated(view, savedInstanceState)
        // The containers and the pager adapter are filled before initView runs, so subclasses can
        // rely on their views already being attached.
        initViewParent()
        initView()
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/user/base/GradualFragment")
    }

    private fun initViewParent() {
        TraceLog.beginTrace("initViewParent", "com/talbetix/soulu/user/base/GradualFragment")
        binding.apply {
            //初始化AppBarLayout
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                onScrollListener(verticalOffset.toFloat(), viewPager.currentItem, 0)
            })
            //初始化AppBarStatus
            initAppBarStatus()
            getBottomBarHeight()
            // This overrides whatever height the layout declares. The view has not been laid out
            // yet, so the first layout pass uses it.
            coordinatorLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The pager's own RecyclerView is found among its children and kept out of nested
            // scrolling with the CoordinatorLayout. If it is not found, nothing is changed.
            // getFragmentList is read once here to fill the adapter.
            viewPager.apply {
                //关闭ViewPager内部RecyclerView的嵌套滚动
                (children.find { it is RecyclerView } as? RecyclerView)
                    ?.isNestedScrollingEnabled = false
                //初始化ViewPager的Adapter
                adapter = FmPagerAdapter(this@GradualFragment).apply { fragments = getFragmentList() }
            }
            //顶部视图加载
            // A Toolbar gives an added view no more room than it wraps: the top view spans the bar.
            toolbar.addView(getToolBarView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //中间视图加载
            contentContainer.addView(getTopView())
            //TAB视图加载
            overlayContainer.addView(getAbsorbView())
            //初始化ViewPager
            viewPager.apply {
                // Over-scroll effects appear only when the page content is large enough to scroll.
                overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                // Up to two pages on each side of the current one stay created, so as many as five
                // page fragments can be alive at once.
                offscreenPageLimit = 2
            }
        }
        TraceLog.endTrace("initViewParent", "com/talbetix/soulu/user/base/GradualFragment")
    }

    /**
     * 初始化AppBarStatus
     */
    private fun initAppBarStatus() {
        // An AppBarLayout.Behavior already on the app bar is reused; otherwise a new one is
        // installed. If the app bar's params are not CoordinatorLayout params, this step is
        // skipped.
        TraceLog.beginTrace("initAppBarStatus", "com/talbetix/soulu/user/base/GradualFragment")
        (binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.also { params ->
            val behavior = params.behavior as? AppBarLayout.Behavior
                ?: AppBarLayout.Behavior().also { params.behavior = it }
            // Through canDrag, the drag callback decides whether dragging the app bar itself may
            // move it.
            behavior.setDragCallback(AppBarDragCallback())
        }
        TraceLog.endTrace("initAppBarStatus", "com/talbetix/soulu/user/base/GradualFragment")
    }

    private fun getBottomBarHeight(): Int {
        TraceLog.beginTrace("getBottomBarHeight", "com/talbetix/soulu/user/base/GradualFragment")
        TraceLog.endTrace("getBottomBarHeight", "com/talbetix/soulu/user/base/GradualFragment")
        // The height is always reported as 0.
        return 0
    }
}
