/*
 * FrameLayout that inflates a RecyclerView, gives it a vertical linear layout and attaches the rvs
 * adapter. Callers set the delegate class, optionally a click handler, then feed pages through
 * postData. postData replaces or appends the list and then reports empty, success or error to
 * every added PageStateCallback, in the order they were added.
 */
package com.talbetix.soulu.common.widget.rvs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.widget.rv.PageStateCallback
import com.talbetix.soulu.common.databinding.SweetSimpleRecyclerviewBinding

class SweetSimpleRecyclerView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), PageStateCallback {

    val binding = SweetSimpleRecyclerviewBinding.inflate(
        LayoutInflater.from(context), this
    )

    val adapter : SweetSimpleAdapter

    init {
        // Assigned here because it needs binding.recyclerView, so binding must be declared above.
        adapter = SweetSimpleAdapter(binding.recyclerView)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

    }

    fun <T : SweetSimpleDelegate> setDelegateType(clazz: Class<T>){
        adapter.viewHolderClazz = clazz
    }

    fun setSweetOnClickListener(sweetOnClickListener: ClickHandler) {
        adapter.onClickListener = sweetOnClickListener
    }



    /**
     * Callbacks run in the order they were added; one added twice is called twice.
     */
    override fun onEmpty(refresh: Boolean) {
        pageStateCallbacks.forEach {
            it.onEmpty(refresh)
        }
    }
    override fun onError(refresh: Boolean) {
        pageStateCallbacks.forEach {
            it.onError(refresh)
        }
    }
    override fun onSuccess(refresh: Boolean) {
        pageStateCallbacks.forEach {
            it.onSuccess(refresh)
        }
    }

    private val pageStateCallbacks = arrayListOf<PageStateCallback>()
    fun addPageCallBack(pageStateCallback: PageStateCallback) {
        pageStateCallbacks.add(pageStateCallback)
    }

    /**
     * 插入列表数据
     */
    fun postData(data: List<Any>?, refresh: Boolean = false) {
        val mData = adapter.data

        // This check runs even when data is null, so a missing delegate class throws before
        // onError is reached.
        if (adapter.viewHolderClazz == null) {
            throw IllegalArgumentException("You must set viewHolder clazz")
        }

        // Null data leaves the list untouched and reports onError(refresh).
        data?.let {
            //刷新/加载更多
            if (refresh) {
                // A refresh clears the list even when the new page is empty, so the list ends up
                // blank and onEmpty(true) follows.
                mData.clear()
                if (it.isNotEmpty()) {
                    mData.addAll(it)
                }
                adapter.notifyDataSetChanged()

            } else {
                // When appending, 10 rows plus 4 new ones gives notifyItemRangeInserted(10, 4). An
                // empty page changes nothing but still reports onEmpty(false).
                val oldDataSize = mData.size
                if (it.isNotEmpty()) {
                    mData.addAll(it)
                    adapter.notifyItemRangeInserted(oldDataSize, it.size)
                }
            }

            //空数据或有数据的状态分发
            if (it.isEmpty()) {
                onEmpty(refresh)
            } else {
                onSuccess(refresh)
            }

        } ?: onError(refresh)
    }
}
