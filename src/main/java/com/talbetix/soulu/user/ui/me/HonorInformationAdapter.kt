/*
 * Shows a profile honor screen as a vertical list of sections, each holding its own nested grid or
 * list. The outer adapter takes a list of HonorSectionItem, and each item's type picks a view
 * holder. Each holder sets a title and passes the section's entries to a child adapter that it
 * creates once and reuses. Taps are sent back through the constructor callbacks: nameplate headers
 * and tiles go to onSectionClick, any part of the gift wall goes to onGiftWallEntryClick, honor
 * tags go to onItemClick and badges go to onItemAction. The child adapters and holders are inner
 * classes so they can reach these callbacks.
 */
package com.talbetix.soulu.user.ui.me

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cylalix.HonorSectionItem
import app.user.model.GiftSeriesGiftModel
import app.user.model.GiftSeriesModel
import app.util.UiUtils
import app.image.DensityUtils
import app.image.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ItemGiftSeriesBinding
import com.talbetix.soulu.user.databinding.ItemGiftSeriesStatus2Binding
import com.talbetix.soulu.user.databinding.ItemMeHonorBadgeBinding
import com.talbetix.soulu.user.databinding.ItemMeHonorGiftWallBinding
import com.talbetix.soulu.user.databinding.ItemMeHonorGiftWallNormalBinding
import com.talbetix.soulu.user.databinding.ItemMeHonorSectionBinding
import com.talbetix.soulu.user.databinding.ItemMeHonorTagBinding
import com.talbetix.soulu.user.databinding.ItemMeNameplateBinding
import com.talbetix.soulu.user.model.GiftItem
import com.talbetix.soulu.user.model.UserHonorItem
import com.talbetix.ui_component.adapter.SimpleAdapter

/**
 * Every callback is optional, so when one is null the taps it would handle do nothing. The return
 * values of onSectionClick and onGiftWallEntryClick are never used.
 */
class HonorInformationAdapter(
    val onSectionClick: (() -> Any?)? = null,
    /** 礼物墙入口点击 */
    val onGiftWallEntryClick: (() -> Any?)? = null,
    val onItemClick: ((UserHonorItem) -> Unit)? = null,
    private val onItemAction: ((UserHonorItem) -> Unit)? = null,
) : SimpleAdapter<HonorSectionItem>(HonorSectionDiffCallback()) {

    /**
     * The section's own type is used as the view type, so the same number chooses the holder here
     * and the fallback title in resolveSectionTitle.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    /**
     * Types 1 and 2 and every other value except 3 share the ItemMeHonorSectionBinding layout.
     * They differ only in column count, arrow visibility and click wiring. Only type 3 inflates
     * the gift wall layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HonorSectionItem> {
        // 3: 礼物墙
        return if (viewType == 3) {
            val binding = ItemMeHonorGiftWallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            GiftWallSectionViewHolder(binding)
        } else {
            val binding = ItemMeHonorSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            // 1: 荣誉标签, 2: 勋章, 其他: 铭牌
            when (viewType) {
                // Any unknown type, such as 0 or 7, falls through to the nameplate holder.
                1 -> HonorTagSectionViewHolder(binding)
                2 -> BadgeSectionViewHolder(binding)
                else -> NameplateSectionViewHolder(binding)
            }
        }
    }

    /**
     * Returns the section title trimmed if it is not blank. A null or blank title, such as "  ",
     * becomes empty and is replaced by a string resource chosen by type.
     */
    private fun resolveSectionTitle(context: Context, section: HonorSectionItem): String {
        val title = section.title?.trim().orEmpty()
        return if (title.isNotEmpty()) {
            title
        } else {
            when (section.type) {
                1 -> context.getString(R.string.profile_honortag)
                2 -> context.getString(R.string.profile_badge)
                else -> context.getString(R.string.profile_nameplate)
            }
        }
    }

    private inner class NameplateSectionViewHolder(val binding: ItemMeHonorSectionBinding) :
        BaseViewHolder<HonorSectionItem>(binding.root) {
        /**
         * Created once per holder and reused on every bind, so submitList only updates the
         * difference from the previous list.
         */
        private val nameplateAdapter = NameplateItemAdapter()

        init {
            binding.list.apply {
                // Three columns, which matches the item width that NamePlateViewHolder computes by
                // dividing the screen width by three.
                layoutManager = GridLayoutManager(binding.root.context, 3)
                adapter = nameplateAdapter
                // With nested scrolling off, the inner grid does not take scroll gestures from the
                // outer list.
                isNestedScrollingEnabled = false
            }
        }

        override fun bind(item: HonorSectionItem, payloads: MutableList<Any>?) {
            val section = item as HonorSectionItem
            binding.tvTitle.text = resolveSectionTitle(binding.root.context, section)
            // Only nameplate sections show the arrow and a clickable header. Tag and badge
            // sections hide the arrow and clear the listener on titleLayout.
            binding.ivArrow.visibility = View.VISIBLE
            binding.sectionHeader.setOnClickListener { onSectionClick?.invoke() }
            // A null infoList becomes an empty list, which clears the grid instead of leaving the
            // previous section's items.
            nameplateAdapter.submitList(section.infoList.orEmpty())
        }
    }

    private inner class NameplateItemAdapter :
        SimpleAdapter<UserHonorItem>(HonorInformationDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserHonorItem> {
            val binding = ItemMeNameplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            return NamePlateViewHolder(binding)
        }

        private inner class NamePlateViewHolder(private val binding: ItemMeNameplateBinding) :
            BaseViewHolder<UserHonorItem>(binding.root) {
            init {
                // Width is worked out once when the holder is created, not on each bind. With a
                // 1080 px screen and dpToPx(30) = 90 px, the width is (1080 - 90) / 3 = 330 px,
                // and integer division drops any remainder.
                val screenWidth = UiUtils.getScreenWidth(binding.root.context)
                val itemWidth = (screenWidth - DensityUtils.dpToPx(30)) / 3 // 3列宽度
                // Keeps the params from inflation when they are RecyclerView.LayoutParams and
                // creates new ones otherwise. In both cases the width and bottom margin are set
                // next.
                val params = (binding.root.layoutParams as? RecyclerView.LayoutParams)
                    ?: RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.width = itemWidth
                params.bottomMargin = DensityUtils.dpToPx(10)
                binding.root.layoutParams = params
                // Every nameplate tile calls the same section callback and passes no item, so a
                // tap cannot tell which nameplate was chosen.
                itemView.setOnClickListener {
                    onSectionClick?.invoke()
                }
            }

            override fun bind(item: UserHonorItem, payloads: MutableList<Any>?) {
                val honor = item as UserHonorItem
                // ic_default is passed for both drawable arguments.
                ImageLoader.loadImageWithPlaceholder(
                    binding.nameplateImg.context,
                    honor.nameplateUrl,
                    binding.nameplateImg,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
            }
        }

    }

    private inner class HonorTagSectionViewHolder(val binding: ItemMeHonorSectionBinding) :
        BaseViewHolder<HonorSectionItem>(binding.root) {
        private val tagAdapter = HonorTagItemAdapter()

        init {
            binding.list.apply {
                // Five columns, with no fixed item width, unlike the nameplate grid.
                layoutManager = GridLayoutManager(binding.root.context, 5)
                adapter = tagAdapter
                isNestedScrollingEnabled = false
            }
        }

        override fun bind(item: HonorSectionItem, payloads: MutableList<Any>?) {
            val section = item as HonorSectionItem
            binding.tvTitle.text = resolveSectionTitle(binding.root.context, section)
            // Hides the arrow and removes the title click, so tags respond only to taps on single
            // items.
            binding.ivArrow.visibility = View.GONE
            binding.titleLayout.setOnClickListener(null)
            tagAdapter.submitList(section.infoList.orEmpty())
        }
    }

    private inner class BadgeSectionViewHolder(val binding: ItemMeHonorSectionBinding) :
        BaseViewHolder<HonorSectionItem>(binding.root) {
        private val badgeAdapter = BadgeItemAdapter()

        init {
            binding.list.apply {
                layoutManager = GridLayoutManager(binding.root.context, 5)
                adapter = badgeAdapter
                isNestedScrollingEnabled = false
            }
        }

        override fun bind(item: HonorSectionItem, payloads: MutableList<Any>?) {
            val section = item as HonorSectionItem
            binding.tvTitle.text = resolveSectionTitle(binding.root.context, section)
            binding.ivArrow.visibility = View.GONE
            binding.titleLayout.setOnClickListener(null)
            badgeAdapter.submitList(section.infoList.orEmpty())
        }
    }

    /**
     * Wires the root, title, container and series area all to onGiftWallEntryClick, so a tap
     * anywhere on the card opens the gift wall.
     */
    private inner class GiftWallSectionViewHolder(val binding: ItemMeHonorGiftWallBinding) :
        BaseViewHolder<HonorSectionItem>(binding.root) {
        private val normalGiftAdapter = NormalGiftItemAdapter()
        /**
         * Kept so bindSeriesSection does not look up an inflater for each series row it inflates.
         */
        private val inflater = LayoutInflater.from(binding.root.context)

        init {
            binding.rvNormal.apply {
                layoutManager = GridLayoutManager(binding.root.context, 4)
                adapter = normalGiftAdapter
                isNestedScrollingEnabled = false
            }
            binding.root.setOnClickListener {
                onGiftWallEntryClick?.invoke()
            }
            binding.titleLayout.setOnClickListener {
                onGiftWallEntryClick?.invoke()
            }
            binding.giftWallContainer.setOnClickListener {
                onGiftWallEntryClick?.invoke()
            }
            binding.layoutSeries.setOnClickListener {
                onGiftWallEntryClick?.invoke()
            }
        }

        override fun bind(item: HonorSectionItem, payloads: MutableList<Any>?) {
            val section = item as HonorSectionItem
            val giftWall = section.giftWallModel
            // Always uses the fixed resource string and ignores section.title.
            binding.tvTitle.text = binding.root.context.getString(R.string.me_profile_giftwall1)
            // A status of 1 shows both the "new" tag and the red dot. A null giftWall hides both.
            binding.tvNew.isVisible = giftWall?.status == 1
            binding.viewRedPoint.isVisible = giftWall?.status == 1
            val displaySeries1 = giftWall?.seriesStatus == 1
            val normalGifts = giftWall?.giftList.orEmpty()
            val seriesList = giftWall?.seriesList.orEmpty()
            // Series mode needs seriesStatus == 1 and a non-empty seriesList. With seriesStatus 1
            // but no series the normal grid is shown, and a null giftWall gives an empty normal
            // grid.
            val useSeries = displaySeries1 && seriesList.isNotEmpty()
            binding.layoutSeries.isVisible = useSeries
            binding.rvNormal.isVisible = !useSeries
            // Only one of the two areas is filled and the other is cleared, so content from a
            // recycled holder's earlier bind cannot stay visible. At most 2 series rows or 8 gifts
            // are shown, and 8 gifts fill two rows of the 4-column grid.
            if (useSeries) {
                bindSeriesSection(seriesList.take(2))
                normalGiftAdapter.submitList(emptyList())
            } else {
                normalGiftAdapter.submitList(normalGifts.take(8))
                bindSeriesSection(emptyList())
            }
        }

        /**
         * Rebuilds the series area from nothing on every call. It removes all child views, then
         * inflates one row per series, each with its own new SeriesGiftItemAdapter. An empty list
         * just leaves the area empty.
         */
        private fun bindSeriesSection(seriesList: List<GiftSeriesModel>) {
            binding.layoutSeries.run {
                removeAllViews()
                seriesList.forEach { series ->
                    val seriesBinding = ItemGiftSeriesStatus2Binding.inflate(inflater, this, false)
                    val giftAdapter = SeriesGiftItemAdapter()
                    seriesBinding.rvGifts.apply {
                        layoutManager = LinearLayoutManager(
                            binding.root.context,
                            LinearLayoutManager.HORIZONTAL,
                            false,
                        )
                        adapter = giftAdapter
                        isNestedScrollingEnabled = false
                    }
                    // Each row fills the width, and rows are spaced 10 dp apart by the bottom
                    // margin.
                    seriesBinding.root.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        bottomMargin = DensityUtils.dpToPx(10)
                    }
                    val list = series.giftList.orEmpty()
                    // Progress counts the gifts whose status is 1 out of all gifts in the series.
                    // For example, 5 gifts with 3 active show "3/5", and a series with no gifts
                    // shows "0/0".
                    val active = list.count { it.status == 1 }
                    seriesBinding.tvSeriesName.text = series.name.orEmpty()
                    seriesBinding.tvProgress.text = "$active/${list.size}"
                    giftAdapter.submitList(list)
                    // Each series row also opens the gift wall, the same as the rest of the card.
                    seriesBinding.root.setOnClickListener {
                        onGiftWallEntryClick?.invoke()
                    }
                    addView(seriesBinding.root)
                }
            }
        }
    }

    private inner class NormalGiftItemAdapter :
        SimpleAdapter<GiftItem>(HonorGiftItemDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GiftItem> {
            return GiftItemViewHolder(
                ItemMeHonorGiftWallNormalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }

        private inner class GiftItemViewHolder(val binding: ItemMeHonorGiftWallNormalBinding) :
            BaseViewHolder<GiftItem>(binding.root) {

            override fun bind(item: GiftItem, payloads: MutableList<Any>?) {
                val giftItem = item as GiftItem
                app.util.ImageLoader.loadImage(binding.iv, giftItem.giftUrl, 6)
                binding.tvName.text = giftItem.giftName.orEmpty()
                // A null giftNum shows as "x0".
                binding.tvCount.text = "x${giftItem.giftNum ?: 0}"
                // The listener is set again on each bind, and every tile goes to the same gift
                // wall callback with no gift passed.
                binding.root.setOnClickListener {
                    onGiftWallEntryClick?.invoke()
                }
            }
        }
    }

    private inner class SeriesGiftItemAdapter : SimpleAdapter<GiftSeriesGiftModel>(
        GiftSeriesGiftDiffCallback()){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GiftSeriesGiftModel> {
            return SeriesGiftViewHolder(
                ItemGiftSeriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }

        private inner class SeriesGiftViewHolder(val binding: ItemGiftSeriesBinding) :
            BaseViewHolder<GiftSeriesGiftModel>(binding.root) {

            override fun bind(
                item: GiftSeriesGiftModel,
                payloads: MutableList<Any>?
            ) {
                val giftItem = item as GiftSeriesGiftModel
                app.util.ImageLoader.loadImage(binding.ivGift, giftItem.url, 6)
                binding.tvName.text = giftItem.name.orEmpty()
                // A tap on a gift inside a series opens the gift wall entry and does not pass
                // which gift was tapped.
                binding.root.setOnClickListener {
                    onGiftWallEntryClick?.invoke()
                }

            }
        }
    }

    inner class HonorTagItemAdapter :
        SimpleAdapter<UserHonorItem>(HonorInformationDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserHonorItem> {
            val binding = ItemMeHonorTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            return HonorTagItemViewHolder(binding)
        }

        inner class HonorTagItemViewHolder(val binding: ItemMeHonorTagBinding) :
            BaseViewHolder<UserHonorItem>(binding.root) {
            init {
                itemView.setOnClickListener {
                    // The item is read at tap time through bindingAdapterPosition rather than kept
                    // from bind. getOrNull returns null for NO_POSITION (-1) while an item is
                    // being removed, so such a tap is ignored.
                    currentList.getOrNull(bindingAdapterPosition)
                        ?.let { item -> onItemClick?.invoke(item) }
                }
            }

            override fun bind(item: UserHonorItem, payloads: MutableList<Any>?) {
                val honor = item as UserHonorItem
                ImageLoader.loadImageWithPlaceholder(
                    binding.ivIcon.context,
                    honor.nameplateUrl,
                    binding.ivIcon,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )

                // A null or blank name hides the label. The text is still set, to an empty string,
                // so an old name from recycling is cleared.
                val name = honor.name?.trim().orEmpty()
                binding.tvName.isVisible = name.isNotEmpty()
                binding.tvName.text = name
            }
        }
    }

    inner class BadgeItemAdapter :
        SimpleAdapter<UserHonorItem>(HonorInformationDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserHonorItem> {
            val binding = ItemMeHonorBadgeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            return BadgeItemViewHolder(binding)
        }

        inner class BadgeItemViewHolder(val binding: ItemMeHonorBadgeBinding) :
            BaseViewHolder<UserHonorItem>(binding.root) {
            init {
                // Badges send taps to onItemAction, not to onItemClick as tags do. The lookup at
                // tap time follows the same rules as in HonorTagItemViewHolder.
                itemView.setOnClickListener {
                    currentList.getOrNull(bindingAdapterPosition)
                        ?.let { item -> onItemAction?.invoke(item) }
                }
            }

            override fun bind(item: UserHonorItem, payloads: MutableList<Any>?) {
                val honor = item as UserHonorItem
                // Badge icons are loaded from nameplateUrl, the same field used for nameplates and
                // tags.
                ImageLoader.loadImageWithPlaceholder(
                    binding.ivIcon.context,
                    honor.nameplateUrl,
                    binding.ivIcon,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
            }
        }
    }
}
