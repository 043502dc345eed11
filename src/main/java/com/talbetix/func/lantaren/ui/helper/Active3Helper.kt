/*
 * Keeps a paged strip of activity widgets in step with which box numbers are switched on.
 * selectItem and deselectItem add or drop an IntBox in items, record the choice in checkedStates,
 * pass items to the banner's ה, resize the indicator, and hide the strip's root when items is
 * empty. Simple3Adapter turns each box value into a view type and, on first bind, inflates the
 * matching widget into the holder's view.
 */
package com.talbetix.func.lantaren.ui.helper

import com.zhpan.bannerview.BannerViewPager
import androidx.lifecycle.Lifecycle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model3.FreeGiftHolder
import app.model3.IntBox
import app.lordenia.LordeNiaHelper
import app.freegift.TaskGiftManager
import app.image.ImageLoader
import com.talbetix.func.lantaren.databinding.LayoutActiveLlBinding
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomGiftTaskBinding
import com.talbetix.func.lantaren.databinding.WidgetRockettBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.WidgetLordeNiaBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class Active3Helper(val binding: LayoutActiveLlBinding) {

    /**
     * When null, the red-packet widget is still inflated but is handed to no helper.
     */
    var lordeNiaHelper: LordeNiaHelper? = null
    /**
     * If this or its activity is null, the task widget is shown with no click handler and no
     * observers.
     */
    var freeGiftHelper: FreeGiftHolder? = null

    inner class Simple3Adapter : BaseBannerAdapter<Any>() {

        /**
         * Fills a holder according to its item's IntBox value; other data, and values outside 1 to
         * 3, leave the holder untouched.
         */
        override fun א(
            holder: BaseViewHolder<Any>,
            data: Any?,
            position: Int
        ) {
            when (data) {
                is IntBox -> {
                    when (data.value) {
                        // The child-count check fills a holder view only on its first bind, so a
                        // view that already holds a widget is left as it is and gets no second set
                        // of observers.
                        1 -> {
                            // 添加房间任务
                            if (((holder.itemView as? ViewGroup)?.childCount ?: 0) == 0) {
                                TrtcvoiceroomGiftTaskBinding.inflate(LayoutInflater.from(holder.itemView.context), holder.itemView as ViewGroup, true).apply {
                                    freeGiftHelper?.run {
                                        if (activity == null) return@apply
                                        root.setOnClickListener {
                                            onShowFreeGiftListener.onClickGiftBox(it)
                                        }
                                        // Both observers are tied to the activity's lifecycle, so
                                        // they stop when the activity is destroyed, not when the
                                        // holder is recycled.
                                        TaskGiftManager.currentTaskLiveData.observe(activity!!) {
                                            // A null task skips loading and keeps whatever image
                                            // is already shown.
                                            if(it == null) {
                                                return@observe
                                            }
                                            ImageLoader.loadUrl(this@apply.giftTask, it.url)
                                        }
                                        TaskGiftManager.countDownTime.observe(activity!!) {
                                            // The time view is INVISIBLE rather than GONE once the
                                            // countdown reaches zero or less, so it keeps its
                                            // space.
                                            // The pair is (elapsed, total) in ms; what is left is their difference.
                                            if(it.second - it.first <= 0) {
                                                // For example, (5, 5) leaves 0 and hides the time,
                                                // while (4, 5) leaves 1 and shows it.
                                                this@apply.time.visibility = View.INVISIBLE
                                            } else {
                                                this@apply.time.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        2 -> {
                            // 添加红包
                            if (((holder.itemView as? ViewGroup)?.childCount ?: 0) == 0) {
                                WidgetLordeNiaBinding.inflate(LayoutInflater.from(holder.itemView.context), holder.itemView as ViewGroup, true).apply {
                                    lordeNiaHelper?.run {
                                        addBinding(this@apply)
                                    }
                                }
                            }
                        }
                        3 -> {
                            // 添加火箭
                            if (((holder.itemView as? ViewGroup)?.childCount ?: 0) == 0) {
                                WidgetRockettBinding.inflate(LayoutInflater.from(holder.itemView.context), holder.itemView as ViewGroup, true).root.setOnClickListener {
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Types above zero, which are the box values 1 to 3, get the empty holder that the bind
         * step inflates into; type 0 gets the normal layout.
         */
        override fun getLayoutId(viewType: Int): Int {
            return if(viewType > 0) R.layout.active_empty_holer else R.layout.active_normal_layout
        }

        /**
         * For items [IntBox(2)], position 0 gives type 2, and an out-of-range position such as 5
         * gives 0.
         */
        override fun getViewType(position: Int): Int {
            val o = mList.getOrNull(position)
            return if(o is IntBox) o.value else 0
        }
    }

    /**
     * Pages in the order they were selected; initViewPager hands this same list to create.
     */
    val items = arrayListOf<Any>()
    /**
     * Maps a box value to its selected flag; a missing key counts as not selected.
     */
    val checkedStates = hashMapOf<Int, Boolean>()

    /** Sets up the strip's pager: [Simple3Adapter] over the boxes in [items], paused and resumed with [lifecycle]. */
    @Suppress("UNCHECKED_CAST")
    fun initViewPager(lifecycle: Lifecycle) {
        (binding.activeBanner as BannerViewPager<Any>)
            .setAdapter(Simple3Adapter())
            .setLifecycleRegistry(lifecycle)
            .create(items)
    }

    /**
     * Only a box marked selected is removed, and only its first match; root visibility is
     * recomputed either way. With [IntBox(2), IntBox(3)], deselectItem(2) leaves one page, and
     * deselectItem(3) then sets the root to GONE.
     */
    fun deselectItem(i : Int) {
        val root = binding.root
        val isChecked = checkedStates[i] == true

        if (isChecked) {
            checkedStates[i] = false

            val index = items.indexOfFirst { (it as? IntBox)?.value == i }
            if(index >= 0) {
                items.removeAt(index)
            }

            val mIndicator = binding.indicatorView
            binding.activeBanner
                .ה(items)
            mIndicator.setPageSize(items.size)
            mIndicator.notifyDataChanged()
        }

        binding.run {
            if(items.size > 0) {
                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.GONE
            }
        }
    }

    /**
     * Selecting the same value again adds nothing, because its flag is already true; new boxes go
     * to the end of items.
     */
    fun selectItem(i: Int) {
        val root = binding.root
        val isChecked = checkedStates[i] == true
        if (!isChecked) {
            checkedStates[i] = true
            items.add(IntBox(i))

            val mIndicator = binding.indicatorView
            binding.activeBanner
                .ה(items)
            mIndicator.setPageSize(items.size)
            mIndicator.notifyDataChanged()
        }
        binding.run {
            if(items.size > 0) {
                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.GONE
            }
        }
    }

}
