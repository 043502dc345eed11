/*
 * Wraps a pull-to-refresh layout around a vertical RecyclerView and runs a paged list through a
 * SweetSimpleAdapter. Pulling down calls onRefresh, which resets the page to 1 and asks the view
 * model to reload. Pulling up calls onLoadMore with the current pageIndex. The view model's
 * refresh and load-more results come back through postData, which fills the adapter, advances
 * pageIndex, ends the refresh or load-more animation and reports the outcome. The view is its own
 * PageStateCallback and passes every event on to the callbacks added with addPageCallBack.
 * setDelegateType must be called before results arrive, and setViewModel must be called after the
 * view is attached.
 */
package com.talbetix.soulu.common.widget.rv

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.SweetRefreshRecyclerviewBinding
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.widget.rv.OnItemClickListener
import app.widget.rv.PageStateCallback

import app.trace.TraceLog as AutoTrace

/**
 * The constructor takes only a context and attribute set, so the view can be inflated from XML.
 */
class SweetRefreshRecyclerView(
    context: Context,
    attr: AttributeSet?
) : FrameLayout(
    context,
    attr
), PageStateCallback {

    /**
     * The JvmName on this getter keeps it from clashing with the explicit getBinding method on the
     * JVM.
     */
    @get:JvmName("bindingValue") val binding: SweetRefreshRecyclerviewBinding
    private var viewModel: SweetBaseViewModel? = null
    @get:JvmName("adapterValue") val adapter: SweetSimpleAdapter
    /**
     * Callbacks are kept in the order they were added. The same callback can be added more than
     * once, and each copy is then called.
     */
    private val pageCallbacks = ArrayList<PageStateCallback>()

    init {
        val parent = this
        AutoTrace.beginTrace("inflate", "com/talbetix/soulu/common/databinding/SweetRefreshRecyclerviewBinding")
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.sweet_refresh_recyclerview, parent)

        AutoTrace.beginTrace("bind", "com/talbetix/soulu/common/databinding/SweetRefreshRecyclerviewBinding")
        // i always holds the ID being looked up, so a failed lookup reports that view: if rv_main
        // is missing, srl is never looked up and the error names rv_main.
        var i = R.id.rv_main
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(parent, i)
        var smartRefreshLayout: SmartRefreshLayout? = null
        if (recyclerView != null) {
            i = R.id.srl
            smartRefreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(parent, i)
        }
        if (recyclerView == null || smartRefreshLayout == null) {
            val name = parent.resources.getResourceName(i)
            val nullPointerException = NullPointerException("Missing required view with ID: $name")
            // The bind trace is closed before the throw so that it is not left open.
            AutoTrace.endTrace("bind", "com/talbetix/soulu/common/databinding/SweetRefreshRecyclerviewBinding")
            throw nullPointerException
        }
        val sweetRefreshRecyclerviewBinding = SweetRefreshRecyclerviewBinding(
            parent, recyclerView, smartRefreshLayout
        )
        AutoTrace.endTrace("bind", "com/talbetix/soulu/common/databinding/SweetRefreshRecyclerviewBinding")
        AutoTrace.endTrace("inflate", "com/talbetix/soulu/common/databinding/SweetRefreshRecyclerviewBinding")
        binding = sweetRefreshRecyclerviewBinding

        this.adapter = SweetSimpleAdapter(this)
        // "没有更多"底部条目使用类型 -1
        AutoTrace.beginTrace("setDelegateType", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        // Key -1 is taken by the no-more footer, so the adapter starts with one entry here.
        // postData relies on this count.
        adapter.viewHolderClasses[-1] = FooterNoMoreViewHolderDelegate::class.java
        AutoTrace.endTrace("setDelegateType", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")

        val refreshHeader = MaterialHeader(context)
        refreshHeader.setColorSchemeColors(Color.BLACK)
        smartRefreshLayout.setRefreshHeader(refreshHeader)
        smartRefreshLayout.setRefreshFooter(SweetFooter(context))
        smartRefreshLayout.setOnRefreshListener { onRefresh() }
        // Load-more asks for the current pageIndex, which postData has already advanced past the
        // last page it received.
        smartRefreshLayout.setOnLoadMoreListener { onLoadMore(pageIndex, null) }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun getAdapter(): SweetSimpleAdapter {
        AutoTrace.beginTrace("getAdapter", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        val sweetSimpleAdapter = adapter
        AutoTrace.endTrace("getAdapter", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        return sweetSimpleAdapter
    }

    fun getBinding(): SweetRefreshRecyclerviewBinding {
        AutoTrace.beginTrace("getBinding", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        val sweetRefreshRecyclerviewBinding = binding
        AutoTrace.endTrace("getBinding", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        return sweetRefreshRecyclerviewBinding
    }

    /**
     * Starts at 1 (DEFAULT_PAGE_FLAG + 1), the number of the first page to request.
     */
    @get:JvmName("pageIndexValue") @set:JvmName("pageIndexValue") var pageIndex = DEFAULT_PAGE_FLAG + 1

    fun getPageIndex(): Int {
        AutoTrace.beginTrace("getPageIndex", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        val i = pageIndex
        AutoTrace.endTrace("getPageIndex", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        return i
    }

    fun getViewModel(): SweetBaseViewModel? {
        AutoTrace.beginTrace("getViewModel", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        val sweetBaseViewModel = viewModel
        AutoTrace.endTrace("getViewModel", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        return sweetBaseViewModel
    }

    /**
     * Used by the pull-down listener, by loadData, and by refresh through the layout's refresh
     * listener. It always asks for page 1 with no params and marks the request as a refresh.
     */
    override fun onRefresh() {
        AutoTrace.beginTrace("onRefresh", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        pageIndex = DEFAULT_PAGE_FLAG + 1
        viewModel?.let {
            it.loadData(pageIndex, null, true)
        }
        pageCallbacks.forEach {
            it.onRefresh()
        }
        AutoTrace.endTrace("onRefresh", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    /**
     * Registers the row holder class under key DEFAULT_PAGE_FLAG (0). Calling it again replaces
     * the class set before.
     */
    fun setDelegateType(clazz: Class<*>) {
        AutoTrace.beginTrace("setDelegateType", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        clazz.let {
            adapter.viewHolderClasses[DEFAULT_PAGE_FLAG] = it
        }
        AutoTrace.endTrace("setDelegateType", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    /**
     * Lets a caller move the next load-more to another page, for example to resume partway through
     * a list.
     */
    fun setPageIndex(i: Int) {
        AutoTrace.beginTrace("setPageIndex", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        pageIndex = i
        AutoTrace.endTrace("setPageIndex", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    fun setSweetOnClickListener(sweetOnClickListener: OnItemClickListener) {
        AutoTrace.beginTrace("setSweetOnClickListener", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        adapter.itemListener = sweetOnClickListener
        AutoTrace.endTrace("setSweetOnClickListener", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    /**
     * A null model is ignored and the previous one is kept. Observers are registered only if a
     * lifecycle owner is found on the view tree. If this is called before the view is attached,
     * the model is stored but its results never reach postData.
     */
    fun setViewModel(viewModel: SweetBaseViewModel?) {
        AutoTrace.beginTrace("setViewModel", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        if (viewModel != null) {
            this.viewModel = viewModel
            findViewTreeLifecycleOwner()?.run {
                viewModel.refreshData.observe(this) { postData(it, true) }
                viewModel.loadMoreData.observe(this) { postData(it, false) }
            }
        }
        AutoTrace.endTrace("setViewModel", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    override fun onEmpty(isFirstPage: Boolean) {
        AutoTrace.beginTrace("onEmpty", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        pageCallbacks.forEach { it.onEmpty(isFirstPage) }
        AutoTrace.endTrace("onEmpty", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    override fun onError(isFirstPage: Boolean) {
        AutoTrace.beginTrace("onError", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        pageCallbacks.forEach { it.onError(isFirstPage) }
        AutoTrace.endTrace("onError", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    override fun onSuccess(isFirstPage: Boolean) {
        AutoTrace.beginTrace("onSuccess", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        pageCallbacks.forEach { it.onSuccess(isFirstPage) }
        AutoTrace.endTrace("onSuccess", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    /**
     * Unlike the listener, which passes pageIndex, this requests whatever page it is given. The
     * view model receives the page as given, with isRefresh set to false.
     */
    override fun onLoadMore(page: Int, param: Any?) {
        AutoTrace.beginTrace("onLoadMore", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        viewModel?.loadData(pageIndex = page, params = param, isRefresh = false)
        pageCallbacks.forEach { it.onLoadMore(page, param) }
        AutoTrace.endTrace("onLoadMore", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    fun addPageCallBack(pageStateCallback: PageStateCallback) {
        AutoTrace.beginTrace("addPageCallBack", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        val callback: PageStateCallback = pageStateCallback
        pageCallbacks.add(callback)
        AutoTrace.endTrace("addPageCallBack", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    /**
     * 外部主动加载数据
     */
    fun loadData() {
        AutoTrace.beginTrace("loadData", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        onRefresh()
        AutoTrace.endTrace("loadData", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    /**
     * @param data 列表数据，为 null 时表示加载失败
     * @param isRefresh 是否是刷新界面
     */
    fun postData(data: List<Any>?, isRefresh: Boolean) {
        AutoTrace.beginTrace("postData", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        val adapter = adapter
        if (adapter.viewHolderClasses.size <= 1) {
            val exception = IllegalArgumentException("You must set viewHolder clazz")
            AutoTrace.endTrace("postData", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
            throw exception
        }
        val binding = binding
        // A failed load leaves pageIndex and the adapter unchanged, so the same page is requested
        // again on the next pull.
        if (data == null) {
            onError(isRefresh)
            if (isRefresh) {
                binding.refreshLayout.finishRefresh(0, false, null)
            } else {
                binding.refreshLayout.finishLoadMore(false)
            }
            AutoTrace.endTrace("postData", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
            return
        }

        // Any non-null result advances the page, even an empty one. After page 1 arrives, the next
        // load-more requests page 2.
        pageIndex++

        if (isRefresh) {
            adapter.setData(data)
        } else {
            adapter.addData(data)
        }

        val refreshLayout = binding.refreshLayout
        if (isRefresh) {
            refreshLayout.finishRefresh()
        } else {
            if (data.isEmpty()) {
                // The last-item check means repeated empty loads append only one footer.
                if (adapter.data.lastOrNull() !is FooterNoMoreViewHolderDelegate.FooterData) {
                    adapter.addData(listOf(FooterNoMoreViewHolderDelegate.FooterData()))
                }

                // This switches the layout to its no-more-data state, so pulling up does not
                // trigger load-more again until a refresh.
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore(true)
            }
        }
        // isRefresh is passed on as isFirstPage. For example, an empty refresh reports
        // onEmpty(true) and an empty load-more reports onEmpty(false).
        if (data.isEmpty()) {
            onEmpty(isRefresh)
        } else {
            onSuccess(isRefresh)
        }
        AutoTrace.endTrace("postData", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    /**
     * autoRefresh plays the header animation and then fires the refresh listener, which ends in
     * onRefresh.
     */
    fun refresh() {
        AutoTrace.beginTrace("refresh", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        binding.refreshLayout.autoRefresh()
        AutoTrace.endTrace("refresh", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    /**
     * The item is found by equality, and only the first match is redrawn. An item that is missing
     * or null-unmatched does nothing.
     */
    fun reloadData(data: Any?) {
        AutoTrace.beginTrace("reloadData", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
        adapter.run {
            val position = this.data.indexOf(data)
            if (position >= 0) {
                notifyItemChanged(position)
            }
        }
        AutoTrace.endTrace("reloadData", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
    }

    companion object {
        /**
         * Used both as the adapter key for normal rows and as the base for page numbers, where the
         * first page is this value plus 1.
         */
        const val DEFAULT_PAGE_FLAG: Int = 0
    }
}
