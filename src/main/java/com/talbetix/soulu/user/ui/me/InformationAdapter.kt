/*
 * Renders a user profile feed as a vertical list of sections, picking a view holder from each
 * item's showStyle: 1 tags, 2 question and answer, 3 hobbies, 5 moment photos, 6 status with a
 * voice clip, and any other value an empty view. Tag and hobby sections host nested flexbox lists,
 * and a tap on a chip is passed up to the section so one listener handles both. Section taps reach
 * the supplied InformationClickListener with the feed item at the tapped position. The status
 * section watches VoicePlayUtils' current-play value to swap its play and pause icons, so the
 * adapter's onViewRecycled must run to detach that observer.
 */
package com.talbetix.soulu.user.ui.me

import callbacks.PlayEndCallback
import callbacks.PlayStartCallback
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.talbetix.caipiao.circle.model.Image
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ItemInformationHobbyBinding
import com.talbetix.soulu.user.databinding.ItemInformationHobbyItemBinding
import com.talbetix.soulu.user.databinding.ItemInformationMomentsBinding
import com.talbetix.soulu.user.databinding.ItemInformationMomentsPhotoBinding
import com.talbetix.soulu.user.databinding.ItemInformationSignBinding
import com.talbetix.soulu.user.databinding.ItemInformationStatusBinding
import com.talbetix.soulu.user.model.GiftItem
import com.talbetix.soulu.user.model.Tag
import com.talbetix.soulu.user.model.UserInformationFeed
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.image.DensityUtils
import listener.InformationClickListener
import app.util.VoicePlayUtils
import util.loadRoundedImage
import util.setImageUrl
import java.util.Locale

/**
 * onClick receives the tapped view and the feed item at that row, or null when the position can no
 * longer be resolved.
 */
class InformationAdapter(
    val onClick: InformationClickListener
) : SimpleAdapter<UserInformationFeed>(
    object : DiffUtil.ItemCallback<UserInformationFeed>() {
        /**
         * No two items ever count as the same, so DiffUtil treats every old row as removed and
         * every new row as inserted. Each submitList therefore rebinds all sections, and
         * areContentsTheSame and getChangePayload are never reached.
         */
        override fun areItemsTheSame(
            oldItem: UserInformationFeed,
            newItem: UserInformationFeed
        ): Boolean = false

        override fun areContentsTheSame(
            oldItem: UserInformationFeed,
            newItem: UserInformationFeed
        ): Boolean = false

        override fun getChangePayload(
            oldItem: UserInformationFeed, newItem: UserInformationFeed
        ): Any? {
            return null
        }
    }
) {
    // A null showStyle becomes -1, which falls to the empty holder; an unmapped style such as 4
    // ends up there too.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).showStyle ?: -1
    }

    // Styles 1 and 3 inflate the same hobby layout but get different holders: TagsViewHolder shows
    // item.tags with icons only, while HobbyViewHolder shows item.hobbies with per-chip colors and
    // backgrounds.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewHolder = when (viewType) {
            1 -> TagsViewHolder(
                ItemInformationHobbyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            2 -> QuestionViewHolder(
                ItemInformationSignBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            3 -> HobbyViewHolder(
                ItemInformationHobbyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            5 -> MomentsViewHolder(
                ItemInformationMomentsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            6 -> StatusViewHolder(
                ItemInformationStatusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> EmptyViewHolder(View(parent.context))
        }

        return binding
    }

    // Only the status holder holds an external subscription, so only it gets the extra cleanup,
    // done before the base class handles recycling.
    override fun onViewRecycled(holder: SimpleAdapter.BaseViewHolder<UserInformationFeed>) {
        if (holder is StatusViewHolder) {
            holder.onViewRecycled()
        }
        super.onViewRecycled(holder)
    }

    @SuppressLint("ClickableViewAccessibility")
    abstract class ViewHolder : SimpleAdapter.BaseViewHolder<UserInformationFeed> {
        constructor(itemView: View) : super(itemView)
        constructor(itemView: ConstraintLayout) : super(itemView)
    }

    // Holder for unknown styles: a bare View whose bind does nothing, so no content is shown for
    // that item.
    class EmptyViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bind(item: UserInformationFeed, payloads: MutableList<Any>?) {
        }
    }

    class QuestionViewHolder(private val questionBinding: ItemInformationSignBinding) :
        ViewHolder(questionBinding.root) {

        /**
         * bindingAdapter is null once the holder is detached, and then the tap is dropped.
         * getOrNull turns NO_POSITION (-1) into a null item instead of throwing.
         */
        init {
            itemView.setOnClickListener { view ->
                val informationAdapter = bindingAdapter as? InformationAdapter ?: return@setOnClickListener
                informationAdapter.onClick.onItemClick(
                    view,
                    informationAdapter.currentList.getOrNull(bindingAdapterPosition)
                )
            }
        }

        override fun bind(item: UserInformationFeed, payloads: MutableList<Any>?) {
            // A missing answer sets both texts to null, which shows them empty.
            questionBinding.tvTitle.text = item.answer?.getQuestion()
            questionBinding.tvSign.text = item.answer?.getAnswer()
        }
    }

    class HobbyViewHolder(private val hobbyBinding: ItemInformationHobbyBinding) :
        ViewHolder(hobbyBinding.root) {

        /**
         * One chip adapter per holder, created once and reused on every bind, so submitList diffs
         * against the previous item's chips.
         */
        private val adapter: ItemAdapter = ItemAdapter()

        init {
            itemView.setOnClickListener { view ->
                val informationAdapter = bindingAdapter as? InformationAdapter ?: return@setOnClickListener
                informationAdapter.onClick.onItemClick(
                    view,
                    informationAdapter.currentList.getOrNull(bindingAdapterPosition)
                )
            }

            // Nested scrolling is off so the chip list does not scroll on its own inside the outer
            // list.
            hobbyBinding.hobbyList.apply {
                adapter = this@HobbyViewHolder.adapter
                isNestedScrollingEnabled = false

                val layoutManager = FlexboxLayoutManager(context).apply {
                    // 設置流式佈局方向，Horizontal or Vertical
                    flexDirection = FlexDirection.ROW
                    // 設置流式佈局換行方式
                    flexWrap = FlexWrap.WRAP // 自動換行
                    alignItems = AlignItems.FLEX_START // 调整对齐方式
                    justifyContent = JustifyContent.FLEX_START // 调整内容排列
                }

                this.layoutManager = layoutManager
            }
        }

        /**
         * A full bind happens when payloads are null or empty, or when any payload is not
         * "number". For example ["number"] skips the update, while ["number", "title"] rebinds
         * title and chips.
         */
        override fun bind(item: UserInformationFeed, payloads: MutableList<Any>?) {
            // 只有 "number" 局部刷新時不重新綁定
            var refresh = payloads.isNullOrEmpty()
            if (!refresh && payloads != null) {
                for (payload in payloads) {
                    if (payload != "number") {
                        refresh = true
                    }
                }
            }
            if (refresh) {
                hobbyBinding.tvTitle.text = item.title
                adapter.submitList(item.hobbies)
            }
        }


        /**
         * Chip adapter for hobbies. Chips keep their identity by id, so an edited chip with the
         * same id is updated in place.
         */
        class ItemAdapter : SimpleAdapter<Tag>(diffCallback) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = ItemInformationHobbyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }

            inner class ViewHolder(
                private val itemBinding: ItemInformationHobbyItemBinding,
            ) : SimpleAdapter.BaseViewHolder<Tag>(itemBinding.root) {

                /**
                 * Forwards the tap to the view two levels above the chip root, the parent of the
                 * nested list, so the section's listener can fire. If either parent is missing or
                 * is not a View, nothing happens.
                 */
                init {
                    itemView.setOnClickListener {
                        // 點擊標籤按點擊整行處理
                        ((itemView.parent as? View)?.parent as? View)?.performClick()
                    }
                }

                override fun bind(
                    item: Tag,
                    payloads: MutableList<Any>?,
                ) {
                    // 只有 "checked" 局部刷新時不重新綁定
                    var refresh = payloads.isNullOrEmpty()
                    if (!refresh && payloads != null) {
                        for (payload in payloads) {
                            if (payload != "checked") {
                                refresh = true
                            }
                        }
                    }
                    if (refresh) {
                        val iconView: ImageView = itemBinding.iv
                        val labelView: TextView = itemBinding.tvLabel

                        iconView.setImageUrl(item.image)
                        labelView.apply {
                            // Text color order: a parsed textColor string, then textColorRes, then
                            // R.color.color_33. An unparsable string like "bogus" makes parseColor
                            // throw; it is caught here, so textColorRes is still tried.
                            val colorInt = try {
                                item.textColor?.let { Color.parseColor(it) }
                            } catch (e: Exception) {
                                null
                            }
                            val resolvedColor = colorInt
                                ?: item.textColorRes?.let { resources.getColor(it) }
                            typeface = Typeface.DEFAULT_BOLD
                            if (null != resolvedColor) {
                                setTextColor(resolvedColor)
                            } else {
                                setTextColor(resources.getColor(R.color.color_33))
                            }
                            text = item.name
                        }

                        // 有 backgroundColor 時設置圓角填充背景
                        val backgroundColor = try {
                            item.backgroundColor?.let { Color.parseColor(it) }
                                ?: item.backgroundColorRes?.let { labelView.resources.getColor(it) }
                        } catch (e: Exception) {
                            null
                        }

                        val merged = if (null != backgroundColor) {
                            GradientDrawable().apply {
                                setShape(GradientDrawable.RECTANGLE)
                                setColor(backgroundColor)
                                // The radius is far larger than any chip's half height, so the
                                // ends come out fully rounded.
                                cornerRadius = DensityUtils.dpToPx(999).toFloat()
                            }
                        } else {
                            null
                        }

                        if (merged != null) {
                            itemBinding.root.background = merged
                        } else {
                            // With no usable color the chip keeps a bordered drawable resource.
                            // Because each bind sets the background, a recycled chip does not keep
                            // an earlier fill.
                            itemBinding.root.setBackgroundResource(R.drawable.gradient_border_soulu)
                        }
                    }
                }
            }

            companion object {
                @JvmField
                val diffCallback: DiffUtil.ItemCallback<Tag> = object : DiffUtil.ItemCallback<Tag>() {
                    // Identity by id; content by the Tag's own equals, so any changed field counts
                    // as a content change.
                    override fun areItemsTheSame(
                        oldItem: Tag,
                        newItem: Tag,
                    ): Boolean = oldItem.id == newItem.id

                    override fun areContentsTheSame(
                        oldItem: Tag,
                        newItem: Tag,
                    ): Boolean = oldItem == newItem
                }
            }
        }
    }

    // Tag section: same layout and click forwarding as the hobby section, but its chips show
    // tagIcon and name without color or background changes.
    class TagsViewHolder(
        private val tagsBinding: ItemInformationHobbyBinding,
    ) : ViewHolder(tagsBinding.root) {

        private val tagAdapter: ItemAdapter = ItemAdapter()

        init {
            itemView.setOnClickListener { view ->
                val informationAdapter = bindingAdapter as? InformationAdapter ?: return@setOnClickListener
                informationAdapter.onClick.onItemClick(
                    view,
                    informationAdapter.currentList.getOrNull(bindingAdapterPosition)
                )
            }
            tagsBinding.hobbyList.apply {
                adapter = tagAdapter
                isNestedScrollingEnabled = false
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = com.google.android.flexbox.FlexDirection.ROW
                    flexWrap = com.google.android.flexbox.FlexWrap.WRAP
                    alignItems = com.google.android.flexbox.AlignItems.FLEX_START
                    justifyContent = com.google.android.flexbox.JustifyContent.FLEX_START
                }
            }
        }

        /**
         * Uses the same "number" partial-refresh rule as HobbyViewHolder, but submits item.tags.
         */
        override fun bind(item: UserInformationFeed, payloads: MutableList<Any>?) {
            // 只有 "number" 局部刷新時不重新綁定
            var refresh = payloads.isNullOrEmpty()
            if (!refresh && payloads != null) {
                for (payload in payloads) {
                    if (payload != "number") {
                        refresh = true
                    }
                }
            }
            if (refresh) {
                tagsBinding.tvTitle.text = item.title
                tagAdapter.submitList(item.tags)
            }
        }

        /**
         * Separate chip adapter with the same diff rules as the hobby one. Its bind only sets icon
         * and label, so chip styling comes from the layout.
         */
        class ItemAdapter : SimpleAdapter<Tag>(diffCallback) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = ItemInformationHobbyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }

            inner class ViewHolder(
                private val itemBinding: ItemInformationHobbyItemBinding,
            ) : SimpleAdapter.BaseViewHolder<Tag>(itemBinding.root) {

                init {
                    itemView.setOnClickListener {
                        // 點擊標籤按點擊整行處理
                        ((itemView.parent as? View)?.parent as? View)?.performClick()
                    }
                }

                override fun bind(
                    item: Tag,
                    payloads: MutableList<Any>?,
                ) {
                    // 只有 "checked" 局部刷新時不重新綁定
                    var refresh = payloads.isNullOrEmpty()
                    if (!refresh && payloads != null) {
                        for (payload in payloads) {
                            if (payload != "checked") {
                                refresh = true
                            }
                        }
                    }
                    if (refresh) {

                        val iconView: ImageView = itemBinding.iv
                        val labelView: TextView = itemBinding.tvLabel

                        // The icon comes from tagIcon here, whereas hobby chips use image.
                        iconView.setImageUrl(item.tagIcon)
                        labelView.text = item.name

                    }
                }
            }

            companion object {
                @JvmField
                val diffCallback: DiffUtil.ItemCallback<Tag> = object : DiffUtil.ItemCallback<Tag>() {
                    override fun areItemsTheSame(
                        oldItem: Tag,
                        newItem: Tag,
                    ): Boolean = oldItem.id == newItem.id

                    override fun areContentsTheSame(
                        oldItem: Tag,
                        newItem: Tag,
                    ): Boolean = oldItem == newItem
                }
            }
        }
    }

    // Diff rules shared by the nested lists. Moment images keep their identity by bigOriginalUrl
    // and count as changed when any of the three URLs differs.
    companion object {
        val momentImageDiffCallback: DiffUtil.ItemCallback<Image> =
            object : DiffUtil.ItemCallback<Image>() {
                override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
                    return oldItem.bigOriginalUrl == newItem.bigOriginalUrl
                }

                override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
                    return oldItem.thumbnailUrl == newItem.thumbnailUrl &&
                        oldItem.originalUrl == newItem.originalUrl &&
                        oldItem.bigOriginalUrl == newItem.bigOriginalUrl
                }
            }

        /**
         * Gift items keep their identity by giftId and compare contents by equality.
         */
        val diffCallback: DiffUtil.ItemCallback<GiftItem> =
            object : DiffUtil.ItemCallback<GiftItem>() {
                override fun areItemsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
                    return oldItem.giftId == newItem.giftId
                }

                override fun areContentsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
                    return oldItem == newItem
                }
            }

        // 時長文字去空白，沒有 "s" 結尾時補上
        private fun String?.toDurationText(): String {
            // Examples: " 12 " gives "12s", "12S" stays as is because the check ignores case, and
            // null or blank gives "". An empty result hides the voice row in StatusViewHolder.
            val text = this?.trim().orEmpty()
            if (text.isEmpty()) {
                return ""
            }
            return if (text.lowercase(Locale.ROOT).endsWith("s")) text else text + "s"
        }

        // 優先縮略圖，其次原圖
        private fun Image.getMomentCoverUrl(): String? {
            // Blank values count as missing, so a blank thumbnail falls back to originalUrl. If
            // both are blank, null goes to the image loader.
            return thumbnailUrl?.takeIf { it.isNotBlank() }
                ?: originalUrl?.takeIf { it.isNotBlank() }
        }
    }

    // An inner class, so it reads the outer adapter's onClick and currentList directly instead of
    // casting bindingAdapter like the nested holders.
    inner class MomentsViewHolder(
        private val momentsBinding: ItemInformationMomentsBinding,
    ) : ViewHolder(momentsBinding.root) {

        /**
         * The photo adapter is created once per holder and uses the shared image diff rules.
         */
        private val photoAdapter = MomentsAdapter(momentImageDiffCallback)

        init {
            momentsBinding.list.apply {
                layoutManager = LinearLayoutManager(
                    momentsBinding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = photoAdapter
                isNestedScrollingEnabled = false
            }
            // getOrNull yields a null item when the holder has no adapter position, for example
            // during removal.
            itemView.setOnClickListener { view ->
                onClick.onItemClick(view, currentList.getOrNull(bindingAdapterPosition))
            }
        }

        /**
         * Inner, so it can reach the companion's getMomentCoverUrl extension; its photo holders
         * set no click listener of their own.
         */
        inner class MomentsAdapter(
            callback: DiffUtil.ItemCallback<Image>
        ) : SimpleAdapter<Image>(callback) {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentPhotoViewHolder {
                val binding = ItemInformationMomentsPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return MomentPhotoViewHolder(binding)
            }

            inner class MomentPhotoViewHolder(
                private val photoBinding: ItemInformationMomentsPhotoBinding
            ) : SimpleAdapter.BaseViewHolder<Image>(photoBinding.root) {

                override fun bind(item: Image, payloads: MutableList<Any>?) {
                    // Shows the thumbnail, or the original image when the thumbnail is blank.
                    val displayUrl = item.getMomentCoverUrl()
                    photoBinding.ivPhoto.loadRoundedImage(displayUrl, 6)
                }
            }
        }

        override fun bind(item: UserInformationFeed, payloads: MutableList<Any>?) {
            // Only the first three images are shown; five images give a strip of three, and a null
            // moments field gives an empty list. A null or blank title falls back to a string
            // resource. The arrow shows only when at least one photo exists.
            val list = item.moments?.imageList.orEmpty().take(3)
            momentsBinding.tvTitle.text = item.title?.takeIf { it.isNotBlank() }
                ?: momentsBinding.root.context.getString(R.string.share_text6)
            photoAdapter.submitList(list)
            momentsBinding.ivArrow.isVisible = list.isNotEmpty()
        }
    }

    // Per-holder state: lifecycleOwner records which owner the play observer is registered with,
    // and playingUrl is the voice URL bound to this row or null when the row has no voice.
    inner class StatusViewHolder(
        private val statusBinding: ItemInformationStatusBinding,
    ) : ViewHolder(statusBinding.root) {

        private var lifecycleOwner: LifecycleOwner? = null
        var playingUrl: String? = null
        /**
         * The pause icon shows only while the globally playing URL equals this row's URL; a null
         * playingUrl always means not playing.
         */
        private val playObserver = Observer<String?> { playing ->
            updateVoicePlayState(playingUrl != null && playing == playingUrl)
        }

        /**
         * The voice row needs both a non-empty URL and a non-empty duration text. A URL with a
         * null duration hides the row and leaves playingUrl null, so this row never shows the
         * pause icon.
         */
        override fun bind(item: UserInformationFeed, payloads: MutableList<Any>?) {
            val model = item.userStatus
            val voiceUrl = model?.getVoiceIntroduction()?.trim().orEmpty()
            val voiceText = model?.getVoiceDuration().toDurationText()
            val hasVoice = voiceUrl.isNotEmpty() && voiceText.isNotEmpty()

            statusBinding.tvTitle.text = item.title?.takeIf { it.isNotBlank() } ?: "Status"
            statusBinding.tvBio.text = model?.getBio().orEmpty()
            statusBinding.tvBio.isVisible = !model?.getBio().isNullOrBlank()
            statusBinding.clVoice.isVisible = hasVoice
            statusBinding.tvDuration.text = voiceText
            playingUrl = voiceUrl.takeIf { hasVoice }

            // The observer is registered first, then the icons are set directly from the current
            // value. This also sets them when no owner was found and nothing is observing.
            bindPlayObserver()
            updateVoicePlayState(playingUrl != null && VoicePlayUtils.getCurrentPlay().value == playingUrl)

            if (hasVoice) {
                // The click toggles playback. If this URL is already playing it is released;
                // otherwise play starts with start and end callbacks that carry this holder and
                // the URL.
                statusBinding.clVoice.setOnClickListener {
                    if (VoicePlayUtils.getCurrentPlay().value == voiceUrl) {
                        VoicePlayUtils.release()
                    } else {
                        VoicePlayUtils.play(it.context, voiceUrl, PlayStartCallback(1, this, voiceUrl), PlayEndCallback(1, this, voiceUrl))
                    }
                }
            } else {
                // Clearing the listener stops a recycled row without voice from replaying the URL
                // of the item it last showed.
                statusBinding.clVoice.setOnClickListener(null)
            }
        }

        /**
         * Looks up the owner from the view tree first, then from the context if that is a
         * LifecycleOwner. The same owner as last time returns early so the observer is not
         * registered twice. Otherwise the observer is moved to the new owner; if no owner is found
         * it stays detached.
         */
        private fun bindPlayObserver() {
            val owner = statusBinding.root.findViewTreeLifecycleOwner()
                ?: statusBinding.root.context as? LifecycleOwner
            if (owner === lifecycleOwner) return
            VoicePlayUtils.getCurrentPlay().removeObserver(playObserver)
            lifecycleOwner = owner
            owner?.let { VoicePlayUtils.getCurrentPlay().observe(it, playObserver) }
        }

        /**
         * Called through the adapter's onViewRecycled. It detaches the observer and resets
         * lifecycleOwner, so the next bind registers again even with the same owner. It also
         * restores the play icon.
         */
        override fun onViewRecycled() {
            VoicePlayUtils.getCurrentPlay().removeObserver(playObserver)
            lifecycleOwner = null
            playingUrl = null
            updateVoicePlayState(false)
        }

        /**
         * The play and pause icons are always shown in turn, exactly one visible for a given
         * state.
         */
        fun updateVoicePlayState(isPlaying: Boolean) {
            statusBinding.ivVoicePlay.isVisible = !isPlaying
            statusBinding.ivVoicePause.isVisible = isPlaying
        }
    }
}
