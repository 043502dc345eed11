/*
 * Shows hobby groups as rows, each with a title and a nested list of tag chips that flow left to
 * right and wrap onto new lines. HobbyAdapter binds each HobbyGroup into a holder that owns one
 * ItemAdapter, and hands that adapter the group's tagList. Both levels diff items by id and return
 * narrow payloads, "tagList" for groups and "checked" for tags, so a partial update rebinds only
 * that piece; any other change leads to a full bind. The click action given to HobbyAdapter goes
 * to every ItemAdapter. Recycling a row empties its inner list and restores its height cap, so the
 * next bind must fill both again.
 */
package com.talbetix.soulu.login.fragment

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil

import app.gift.animation.DispatchAction
import app.adapter.CallbackTask
import app.adapter.DispatchTask
import app.click.TaggedClickListener
import app.image.DensityUtils
import app.util.ImageLoader
import app.lazyinit.MultiActionClickListener
import app.delegate.DelegateSupplier
import app.network2.LazyInitializer
import app.trace.TraceLog

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.Tag
import com.talbetix.soulu.login.databinding.HobbyGroupBinding
import com.talbetix.soulu.login.databinding.ItemHobbyBinding
import com.talbetix.ui_component.adapter.SimpleAdapter

/**
 * The outer rows never use click themselves; each ViewHolder passes it to its own ItemAdapter, so
 * every chip in every group shares the one action.
 */
class HobbyAdapter(val click: DispatchAction) : SimpleAdapter<HobbyGroup>(diffCallback) {
    inner class ViewHolder(val binding: HobbyGroupBinding) : BaseViewHolder<HobbyGroup>(binding.root) {
        /**
         * Created once per holder and reused across binds, so it keeps the previous group's tags
         * until onViewRecycled empties it or setData1 replaces them.
         */
        val itemAdapter = ItemAdapter(click)
        override fun bind(item: HobbyGroup, payloads: MutableList<Any>?) {
            TraceLog.beginTrace("bind", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
            val group = item as HobbyGroup
            TraceLog.beginTrace("bind", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
            // With no payloads all starts true and everything is bound; with ["tagList"] only the
            // tags are resubmitted and the title and layout stay as they were.
            var all = payloads.isNullOrEmpty()
            val it = itemAdapter
            // Known payloads are applied in place; any other payload needs a full bind
            if (!all) {
                // Each payload is checked in turn, so a list holding "tagList" and any other value
                // both resubmits the tags inside this loop and then runs the full bind below.
                for (payload in payloads!!) {
                    when(payload) {
                        "tagList" -> it.setData1(group, DelegateSupplier(4))
                        else -> all = true
                    }
                }
            }
            if (all) {
                binding.titleText.text = group.title
                val recyclerView = binding.recyclerView
                // A new layout manager replaces the old one on every full bind; chips fill a row
                // from the start, wrap to the next row when it is full, and align to the top of
                // their row.
                val layoutManager = FlexboxLayoutManager(recyclerView.context)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.flexWrap = FlexWrap.WRAP
                layoutManager.justifyContent = JustifyContent.FLEX_START
                layoutManager.alignItems = AlignItems.FLEX_START
                recyclerView.layoutManager = layoutManager
                // The tags are submitted before the adapter is attached on the next line; the
                // lambda is not run here but handed to setData1, which wraps it in a DispatchTask
                // for submitList.
                it.setData1(group) { LazyInitializer(7).invoke() }
                // Setting the same adapter again on each full bind also makes the recycler view
                // drop and re-request its chip views.
                recyclerView.adapter = it
                // For a constrained dimension, a ConstraintLayout max of 0 means no cap, so the
                // whole tag list shows with the subtitle hidden; onViewRecycled puts the 129 dp
                // cap back, so a reused holder never keeps the uncapped height into a group where
                // showMore is false.
                if (group.showMore) {
                    binding.subtitleText.visibility = View.GONE
                    val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.matchConstraintMaxHeight = 0
                    recyclerView.layoutParams = layoutParams
                } else {
                    // Posting defers the task until after this bind returns, through the view's
                    // message queue; it gets the layout manager and binding just built. The
                    // subtitle click listener is given the binding and this group.
                    recyclerView.post(CallbackTask(9, layoutManager, binding))
                    binding.subtitleText.setOnClickListener(MultiActionClickListener(0, binding, group))
                }
            }
            TraceLog.endTrace("bind", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
            TraceLog.endTrace("bind", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
        }

        /**
         * Restores state that bind may have changed, so the next group starts from the same point.
         * The height cap goes back to 129 dp in pixels, undoing the 0 set for showMore, and the
         * inner list is emptied so the last group's chips are not shown under a new title.
         */
        override fun onViewRecycled() {
            TraceLog.beginTrace("onViewRecycled", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
            super.onViewRecycled()
            val recyclerView = binding.recyclerView
            val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintMaxHeight = DensityUtils.dpToPx(129)
            recyclerView.layoutParams = layoutParams
            itemAdapter.submitList(null)
            TraceLog.endTrace("onViewRecycled", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
        }
    }

    class ItemAdapter(onTagClick: DispatchAction? = null) : SimpleAdapter<Tag>(diffCallback) {
        /**
         * Null when no action was passed. The adapter itself is handed to each chip's click
         * listener in ViewHolder's init.
         */
        val onTagClick: DispatchAction? = onTagClick

        inner class ViewHolder(val binding: ItemHobbyBinding) : BaseViewHolder<Tag>(binding.root) {
            init {
                // Attached once when the holder is created rather than in bind, so it holds the
                // holder and adapter, not a particular Tag.
                itemView.setOnClickListener(
                    TaggedClickListener(4, this, this@ItemAdapter)
                )
            }
            /**
             * The text is always bold. The text color comes from the tag's color resource, or
             * R.color.color_hobby_item when there is none. The background is a rounded fill in the
             * tag's background color, or R.drawable.selector_hobby_bg when that color is missing
             * or cannot be read. Text uses the binding argument and background uses this holder's
             * binding; both callers pass the holder's own binding.
             */
            fun setColor(binding: ItemHobbyBinding, tag: Tag) {
                TraceLog.beginTrace("setColor", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$ViewHolder")
                val textColor = tag.textColorRes?.let { binding.nameText.resources.getColor(it) }
                val nameTextView = binding.nameText
                nameTextView.setTypeface(Typeface.DEFAULT_BOLD)
                if (textColor != null) {
                    nameTextView.setTextColor(textColor)
                } else {
                    nameTextView.setTextColor(
                        nameTextView.resources.getColor(R.color.color_hobby_item)
                    )
                }
                // Only the background lookup is inside the try; any exception while reading the
                // color gives null, and so the selector fallback below.
                val backgroundDrawable = try {
                    tag.backgroundColorRes?.let {
                        nameTextView.resources.getColor(it)
                    }?.let { backgroundColor ->
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(backgroundColor)
                            // GradientDrawable limits a corner radius to half the shorter side, so
                            // on a 32 dp tall chip this gives 16 dp semicircular ends whatever the
                            // chip's width.
                            cornerRadius = DensityUtils.dpToPx(999).toFloat()
                        }
                    }
                } catch (e: Exception) {
                    null
                }
                if (backgroundDrawable != null) {
                    this.binding.root.background = backgroundDrawable
                } else {
                    this.binding.root.setBackgroundResource(R.drawable.selector_hobby_bg)
                }
                TraceLog.endTrace("setColor", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$ViewHolder")
            }

            override fun bind(item: Tag, payloads: MutableList<Any>?) {
                TraceLog.beginTrace("bind", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$ViewHolder")
                val tag = item as Tag
                TraceLog.beginTrace("bind", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$ViewHolder")
                // Same scheme as the group holder: no payloads means a full bind, and "checked"
                // alone only recolors the chip.
                var all = payloads.isNullOrEmpty()
                val it = binding
                // Known payloads are applied in place; any other payload needs a full bind
                if (!all) {
                    for (payload in payloads!!) {
                        when(payload) {
                            "checked" -> setColor(it, tag)
                            else -> all = true
                        }
                    }
                }
                // A full bind reloads the icon and name and then colors the chip, so the chip view
                // always matches the tag it shows.
                if (all) {
                    ImageLoader.load(it.icon, tag.image)
                    it.nameText.text = tag.name
                    setColor(it, tag)
                }
                TraceLog.endTrace("bind", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$ViewHolder")
                TraceLog.endTrace("bind", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$ViewHolder")
            }
        }

        /**
         * Holds the last group passed to setData1; the submitList(null) in onViewRecycled does not
         * clear it.
         */
        var group: HobbyGroup? = null

        /**
         * Stores the group first, then submits its tagList with the function wrapped in a
         * DispatchTask; the function is not called directly here. The group holder passes a
         * DelegateSupplier on the payload path and a LazyInitializer lambda on the full path.
         */
        fun setData1(d: HobbyGroup, function: () -> Any?) {
            TraceLog.beginTrace("setData1", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter")
            group = d
            submitList(d.tagList, DispatchTask(function, 12))
            TraceLog.endTrace("setData1", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Tag> {
            TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter")
            TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter")
            // Inflated with the parent for layout params but not attached, because RecyclerView
            // adds the view itself.
            val it = ItemHobbyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = ViewHolder(it)
            TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter")
            TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter")
            return viewHolder
        }

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Tag>() {
                // Tags with the same id are treated as one item, so a change of any other field is
                // an update, not a remove and insert.
                override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                    TraceLog.beginTrace("areItemsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    val oldItem = oldItem as Tag
                    val newItem = newItem as Tag
                    TraceLog.beginTrace("areItemsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    val itemsTheSame = oldItem.id == newItem.id
                    TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    return itemsTheSame
                }

                override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                    TraceLog.beginTrace("areContentsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    val oldItem = oldItem as Tag
                    val newItem = newItem as Tag
                    TraceLog.beginTrace("areContentsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    val contentsTheSame = oldItem == newItem
                    TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    return contentsTheSame
                }

                // DiffUtil calls this only for same-id tags whose contents differ. A checked
                // change returns "checked" even if the name or image changed too, and then bind
                // only runs setColor. Any other difference returns the default null, which makes
                // the holder do a full bind.
                override fun getChangePayload(oldItem: Tag, newItem: Tag): Any? {
                    TraceLog.beginTrace("getChangePayload", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    val oldItem = oldItem as Tag
                    val newItem = newItem as Tag
                    TraceLog.beginTrace("getChangePayload", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    return (if (oldItem.checked != newItem.checked) "checked" else super.getChangePayload(oldItem, newItem)).also {
                        TraceLog.endTrace("getChangePayload", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                        TraceLog.endTrace("getChangePayload", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ItemAdapter\$Companion\$diffCallback\$1")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HobbyGroup> {
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/login/fragment/HobbyAdapter")
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/login/fragment/HobbyAdapter")
        // Inflated without attaching; the ViewHolder builds its own ItemAdapter from click.
        val it = HobbyGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(it)
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/login/fragment/HobbyAdapter")
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/login/fragment/HobbyAdapter")
        return viewHolder
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HobbyGroup>() {
            // Groups match by id, so a group whose tags or title change keeps its row and holder.
            override fun areItemsTheSame(oldItem: HobbyGroup, newItem: HobbyGroup): Boolean {
                TraceLog.beginTrace("areItemsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                val oldItem = oldItem as HobbyGroup
                val newItem = newItem as HobbyGroup
                TraceLog.beginTrace("areItemsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                val itemsTheSame = oldItem.id == newItem.id
                TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                return itemsTheSame
            }

            override fun areContentsTheSame(oldItem: HobbyGroup, newItem: HobbyGroup): Boolean {
                TraceLog.beginTrace("areContentsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                val oldItem = oldItem as HobbyGroup
                val newItem = newItem as HobbyGroup
                TraceLog.beginTrace("areContentsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                // Content equality covers tagList too, so checking a single tag makes the whole
                // group differ and reach getChangePayload.
                val contentsTheSame = oldItem == newItem
                TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                return contentsTheSame
            }

            // Example: old {id 1, title A, tags [x]} and new {id 1, title A, tags [x, y]}; copying
            // the new tags into the old group gives a value equal to the new one, so the payload
            // is "tagList". If the title also became B, the copy still differs from the new group
            // and the payload is null.
            override fun getChangePayload(oldItem: HobbyGroup, newItem: HobbyGroup): Any? {
                TraceLog.beginTrace("getChangePayload", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                val oldItem = oldItem as HobbyGroup
                val newItem = newItem as HobbyGroup
                TraceLog.beginTrace("getChangePayload", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                // Only a change in tagList alone gets a named payload. Any other difference between
                // equal-id groups, with or without a tagList change, gets the default payload, which
                // is null, so the holder does a full bind.
                return (if (oldItem.copy(tagList = newItem.tagList) == newItem) "tagList" else super.getChangePayload(oldItem, newItem)).also {
                    TraceLog.endTrace("getChangePayload", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                    TraceLog.endTrace("getChangePayload", "com/talbetix/soulu/login/fragment/HobbyAdapter\$Companion\$diffCallback\$1")
                }
            }
        }
    }
}
