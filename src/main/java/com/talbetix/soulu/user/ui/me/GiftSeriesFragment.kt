/*
 * Shows a vertical list of gift series from the activity-scoped GiftWallViewModel and opens a
 * reward dialog for a series on request. onViewCreated builds the outer adapter, starts observing
 * giftSeries and then asks the view model to load, so each emitted list reaches
 * GiftSeriesRowAdapter through submitList. Each row picks one of three layouts from the series
 * status and fills a nested horizontal list: gifts for status 0 and 2, rewards for status 1. Every
 * nested list gets a touch helper that keeps horizontal drags inside it rather than letting the
 * parent take them. The row holders' click listeners receive the holder, the fragment and an
 * action code.
 */
package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickActionListener
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.FragmentGiftSeriesBinding
import com.talbetix.soulu.user.databinding.ItemGiftSeriesBinding
import com.talbetix.soulu.user.databinding.ItemGiftSeriesStatus0Binding
import com.talbetix.soulu.user.databinding.ItemGiftSeriesStatus1Binding
import com.talbetix.soulu.user.databinding.ItemGiftSeriesStatus2Binding
import com.talbetix.soulu.user.model.GiftItem
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.page.ActionClickListener2
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MultiActionClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ViewClickHandler
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ViewHolderClickListener
import app.dispatch3.ClickDispatcher
import app.user.model.GiftSeriesGiftModel
import app.user.model.GiftSeriesModel
import app.user.model.GiftSeriesRewardModel
import image.load
import kotlin.math.abs
import app.session.UserInfoService

class GiftSeriesFragment : Fragment() {

    /**
     * Backing field for the view binding; it holds a value only between onCreateView and
     * onDestroyView, so reading binding outside that span throws.
     */
    private var _binding: FragmentGiftSeriesBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so other fragments of that activity share the same giftSeries
     * data and user id.
     */
    val viewModel: GiftWallViewModel by activityViewModels()
    /**
     * Assigned in setupRecyclerView, which onViewCreated runs before observeData; being lateinit,
     * reading it earlier throws.
     */
    lateinit var giftSeriesAdapter: GiftSeriesRowAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftSeriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // lives on; the next onCreateView inflates a fresh one.
        _binding = null
    }

    private fun setupRecyclerView() {
        giftSeriesAdapter = GiftSeriesRowAdapter()
        binding.primaryList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = giftSeriesAdapter
        }
    }

    /**
     * Lets a nested list keep horizontal drags from the parent scrolling container while giving
     * vertical drags back. startX and startY live in this call's closure, so each RecyclerView
     * passed in tracks its own touch start.
     */
    private fun setupTouchInterceptor(recyclerView: RecyclerView) {
        var startX = 0f
        var startY = 0f

        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = e.x
                        startY = e.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(e.x - startX)
                        val dy = abs(e.y - startY)
                        // A move counts as horizontal only once it passes 10 px on x and exceeds
                        // the y distance; for example dx 15, dy 4 blocks the parent, dy 20, dx 5
                        // releases it, and dx 8, dy 3 changes nothing yet.
                        if (dx > dy && dx > 10f) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        } else if (dy > dx && dy > 10f) {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the event to the RecyclerView's own handling, so this
                // listener only steers the parent and never consumes touches.
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                val totalItems = layoutManager.itemCount
                // When the first item is visible while scrolling left, or the last while scrolling
                // right, the nested list is at an end, so the parent is allowed to intercept
                // again; with 5 items, lastVisible 4 and dx > 0 takes this branch.
                if ((firstVisible == 0 && dx < 0) || (lastVisible == totalItems - 1 && dx > 0)) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // Releases the parent once scrolling stops, so a later gesture starts with the
                // parent allowed to intercept.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observeData, because the observer calls submitList on it;
        // loading is requested last so any result already has a receiver.
        setupRecyclerView()
        observeData()
        viewModel.getGiftSeriesData()
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner ties updates to the current view, so no list is
        // submitted after onDestroyView has cleared the binding.
        viewModel.giftSeries.observe(viewLifecycleOwner) { seriesList ->
            giftSeriesAdapter.submitList(seriesList)
        }
    }

    inner class GiftSeriesRowAdapter :
        SimpleAdapter<GiftSeriesModel>(GiftSeriesDiffCallback()) {

        /**
         * The view type is the series status, with null read as 0; onCreateViewHolder maps 0, 1
         * and 2 to their layouts and sends any other value to the status-0 layout.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return item.status ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleAdapter.BaseViewHolder<GiftSeriesModel> {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                2 -> {
                    val binding = ItemGiftSeriesStatus2Binding.inflate(inflater, parent, false)
                    Status2ViewHolder(binding)
                }
                1 -> {
                    val binding = ItemGiftSeriesStatus1Binding.inflate(inflater, parent, false)
                    Status1ViewHolder(binding)
                }
                0 -> {
                    val binding = ItemGiftSeriesStatus0Binding.inflate(inflater, parent, false)
                    Status0ViewHolder(binding)
                }
                else -> {
                    val binding = ItemGiftSeriesStatus0Binding.inflate(inflater, parent, false)
                    Status0ViewHolder(binding)
                }
            }
        }



        /**
         * Row for status 0, whose nested list shows the series' gifts.
         */
        inner class Status0ViewHolder(private val binding: ItemGiftSeriesStatus0Binding) :
            SimpleAdapter.BaseViewHolder<GiftSeriesModel>(binding.root) {

            init {
                // Set once in init rather than in bind, so a recycled holder keeps a single
                // listener instead of gaining one per bind.
                binding.ivQuestion.setOnClickListener(ActionClickListener2(6, this@Status0ViewHolder, this@GiftSeriesFragment))
            }

            override fun bind(item: GiftSeriesModel, payloads: MutableList<Any>?) {
                if (payloads.isNullOrEmpty()) {
                    binding.tvSeriesName.text = item.name ?: "Unknown Series"

                    // Calculate progress from gift list
                    val giftList = item.giftList ?: emptyList()
                    // A gift counts as collected when its status is 1; for four gifts with
                    // statuses 1, 0, 1, 1 the text reads 3/4, and a null or empty list reads 0/0.
                    val completedCount = giftList.count { it.status == 1 }
                    val totalCount = giftList.size
                    binding.tvProgress.text = "$completedCount/$totalCount"
                    setupHorizontalRecyclerView(binding.rvGifts, giftList)
                }
            }
        }

        /**
         * Row for status 1; its progress still counts gifts, but its nested list shows the series'
         * rewards instead.
         */
        inner class Status1ViewHolder(private val binding: ItemGiftSeriesStatus1Binding) :
            SimpleAdapter.BaseViewHolder<GiftSeriesModel>(binding.root) {

            /**
             * The extra button's visibility and click are decided once, when the holder is
             * created, from the user id the view model holds at that moment; rebinding the holder
             * to another series does not check it again.
             */
            init {
                // 根据条件设置显示状态和事件
                if (UserInfoService.isMe(viewModel.getUserId())) {
                    // 用户本人：显示并启用点击
                    binding.extraText.visibility = View.VISIBLE
                    binding.extraText.setOnClickListener(ViewClickHandler(4, this, this@GiftSeriesFragment))
                } else {
                    // 用户非本人：隐藏按钮
                    binding.extraText.visibility = View.GONE
                }
                binding.ivQuestion.setOnClickListener(MultiActionClickListener(5, this, this@GiftSeriesFragment))
            }

            override fun bind(item: GiftSeriesModel, payloads: MutableList<Any>?) {
                if (payloads.isNullOrEmpty()) {
                    binding.tvSeriesName.text = item.name ?: "Unknown Series"

                    // Calculate progress from gift list
                    val giftList = item.giftList ?: emptyList()
                    val completedCount = giftList.count { it.status == 1 }
                    val totalCount = giftList.size
                    binding.tvProgress.text = "$completedCount/$totalCount"

                    // Setup reward gifts horizontal recycler view
                    val rewardList = item.rewardList ?: emptyList()
                    val rvGifts = binding.rvGifts
                    // Adapter, layout manager and touch helper are attached only on this holder's
                    // first bind; later binds reuse them and just submit the new list, which also
                    // keeps the touch listeners from being added twice.
                    if (rvGifts.adapter == null) {
                        rvGifts.adapter = RewardItemAdapter()
                        rvGifts.layoutManager = LinearLayoutManager(rvGifts.context, LinearLayoutManager.HORIZONTAL, false)
                        setupTouchInterceptor(rvGifts)
                    }
                    (rvGifts.adapter as? RewardItemAdapter)?.submitList(rewardList)
                }
            }
        }

        inner class Status2ViewHolder(private val binding: ItemGiftSeriesStatus2Binding) :
            SimpleAdapter.BaseViewHolder<GiftSeriesModel>(binding.root) {

            init {
                binding.ivQuestion.setOnClickListener(ViewHolderClickListener(3, this, this@GiftSeriesFragment))
            }

            override fun bind(item: GiftSeriesModel, payloads: MutableList<Any>?) {
                if (payloads.isNullOrEmpty()) {
                    binding.tvSeriesName.text = item.name ?: "Unknown Series"

                    // Calculate progress from gift list
                    val giftList = item.giftList ?: emptyList()
                    val completedCount = giftList.count { it.status == 1 }
                    val totalCount = giftList.size
                    binding.tvProgress.text = "$completedCount/$totalCount"
                    setupHorizontalRecyclerView(binding.rvGifts, giftList)
                }
            }
        }

        /**
         * Used by the status 0 and 2 rows; like the status 1 path, it sets up each nested
         * RecyclerView once and afterwards only diffs the new gift list into the existing adapter.
         */
        private fun setupHorizontalRecyclerView(recyclerView: RecyclerView, gifts: List<GiftSeriesGiftModel>?) {
            if (recyclerView.adapter == null) {
                recyclerView.adapter = GiftItemAdapter(GiftItemDiffCallback())
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                setupTouchInterceptor(recyclerView)
            }
            (recyclerView.adapter as? GiftItemAdapter)?.submitList(gifts)
        }
    }

    /**
     * Nested adapter for a series' rewards, drawn with the same item layout as gift cells.
     */
    inner class RewardItemAdapter :
        SimpleAdapter<GiftSeriesRewardModel>(RewardItemDiffCallback()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleAdapter.BaseViewHolder<GiftSeriesRewardModel> {
            val binding = ItemGiftSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        inner class ViewHolder(private val binding: ItemGiftSeriesBinding) :
            SimpleAdapter.BaseViewHolder<GiftSeriesRewardModel>(binding.root) {

            init {
                // Unlike the row holders, this listener receives only the holder and an action
                // code, not the fragment.
                itemView.setOnClickListener(ClickDispatcher(this, 14))
            }

            override fun bind(item: GiftSeriesRewardModel, payloads: MutableList<Any>?) {
                if (payloads.isNullOrEmpty()) {
                    binding.ivGift.load(item.url)
                    // Shows the reward's valid days through the x_days format string; if the
                    // fragment has no context at bind time, the text is set to null.
                    binding.tvName.text = context?.getString(R.string.x_days, item.validDays.toString())
                }
            }
        }
    }

    /**
     * Nested adapter for a series' gifts; the caller supplies the diff callback.
     */
    inner class GiftItemAdapter(diffCallback: DiffUtil.ItemCallback<GiftSeriesGiftModel>) :
        SimpleAdapter<GiftSeriesGiftModel>(diffCallback) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleAdapter.BaseViewHolder<GiftSeriesGiftModel> {
            val binding = ItemGiftSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        inner class ViewHolder(private val binding: ItemGiftSeriesBinding) :
            SimpleAdapter.BaseViewHolder<GiftSeriesGiftModel>(binding.root) {

            init {
                itemView.setOnClickListener(ClickActionListener(this, 18))
            }

            override fun bind(item: GiftSeriesGiftModel, payloads: MutableList<Any>?) {
                if (payloads.isNullOrEmpty()) {
                    binding.ivGift.load(item.url)
                    binding.tvName.text = item.name ?: "Unknown Gift"
                    // Collected gifts (status 1) are drawn fully opaque and all others at half
                    // opacity, so a series' missing gifts appear dimmed.
                    binding.ivGift.alpha = if (item.status == 1) 1.0f else 0.5f
                }
            }
        }
    }

    // 展示奖励弹框：
    // - series 的奖励列表转换为弹框奖励项，title 为标题文案
    // - byUser=false 时按钮文案为 giftwall_new_txt7，byUser=true 时为 giftwall_new_txt10 并显示副标题
    // - byUser=false 时，从 series.roomId 取房间 ID 赋值给 bundle（键：arg_room_id）
    fun showRewardDialog(
        series: GiftSeriesModel,
        title: String,
        byUser: Boolean = false
    ) {
        // A null reward list gives an empty list, so the dialog always receives a list; each
        // reward's valid days are shown as its count.
        val rewardItems = series.rewardList?.map {
            GiftItem(
                giftName = it.name,
                giftNum = it.validDays,
                giftUrl = it.url
            )
        } ?: emptyList()

        // Either label falls back to an empty string when the fragment is not attached to a
        // context.
        val buttonText = if (!byUser) {
            context?.getString(R.string.giftwall_new_txt7) ?: ""
        } else {
            context?.getString(R.string.giftwall_new_txt10) ?: ""
        }

        val roomId = if (!byUser) series.roomId else null
        val dialog = RewardDialogFragment.newInstance(
            title = title,
            buttonText = buttonText,
            showSubtitle = byUser,
            roomId = roomId,
            rewards = rewardItems
        )
        // Shown through parentFragmentManager, so the dialog is managed by the same manager that
        // hosts this fragment.
        dialog.show(parentFragmentManager, "RewardDialog")
    }

    companion object {
        @JvmStatic
        fun newInstance(): GiftSeriesFragment = GiftSeriesFragment()
    }
}
