/*
 * Shows paged RoomInfo items in a RecyclerView, with a different row layout and holder for each
 * item's inner show style. getItemViewType turns an item into its style number, or -1 when the
 * slot holds no loaded item. onCreateViewHolder inflates the matching binding and builds a holder,
 * passing refer and, for most styles, the lifecycle scope. onBindViewHolder stores the item on the
 * holder, then calls its bind. Because of the casts to BaseViewHolder, every holder this adapter
 * creates must extend it, or binding and attach throw ClassCastException.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.bus.PluginEventListener
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemBanner3Binding
import com.talbetix.func.lantaren.databinding.ItemBannerBinding
import com.talbetix.func.lantaren.databinding.ItemEmptyBinding
import com.talbetix.func.lantaren.databinding.ItemExploreFollowingUsersBinding
import com.talbetix.func.lantaren.databinding.ItemExploreLivesBinding
import com.talbetix.func.lantaren.databinding.ItemExplorePkBinding
import com.talbetix.func.lantaren.databinding.ItemExploreRecommendBinding
import com.talbetix.func.lantaren.databinding.ItemLudoBinding
import com.talbetix.func.lantaren.databinding.ItemRoomInfoBinding
import com.talbetix.func.lantaren.databinding.ItemRoomInfoLiveBinding
import com.talbetix.func.lantaren.databinding.ItemTitleBinding

class RoomInfoListAdapter(
    private val pageType: String?,
    private val refer: String,
    private val lifecycleScope: LifecycleCoroutineScope
) : PagingDataAdapter<RoomInfo, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    val spanCount: Int = 2

    companion object {
        val POST_COMPARATOR: DiffUtil.ItemCallback<RoomInfo> = object : DiffUtil.ItemCallback<RoomInfo>() {
            // Two items match only if their roomIds are equal and the new one is not null or
            // empty. So two rows with null or "" ids never match, and DiffUtil treats the change
            // as a removal plus an insert, not an update.
            override fun areItemsTheSame(oldItem: RoomInfo, newItem: RoomInfo) =
                oldItem.roomId == newItem.roomId && !newItem.roomId.isNullOrEmpty()

            // Goes by RoomInfo's equals. When this is false for a matched pair, the row is
            // rebound.
            override fun areContentsTheSame(oldItem: RoomInfo, newItem: RoomInfo) = oldItem == newItem

            // Without a payload, every change is a full rebind, and bind receives an empty
            // payload list.
            override fun getChangePayload(oldItem: RoomInfo, newItem: RoomInfo): Any? = null
        }
    }

    /**
     * Base for the holders built here. The adapter writes roomInfo just before each bind, so
     * holder code can read the current item outside bind, for example in the attach hook.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        protected val appContext = BaseApplication.context
        /**
         * Fetched once when each holder is built and may be null, so callers must handle a missing
         * bus.
         */
        val helper: PluginEventListener? = BaseApplication.AppHolder.fetchUIBus()
        var roomInfo: RoomInfo? = null

        abstract fun bind(item: RoomInfo?, payloads: MutableList<Any>)

        open fun onViewAttachedToWindow() {}
    }

    /**
     * A position whose item is not loaded gives -1. No branch in onCreateViewHolder matches -1, so
     * it gets an EmptyViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.getInnerShowStyle() ?: -1

    /**
     * The plain bind passes an empty payload list, so every bind goes through the three-argument
     * method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) = onBindViewHolder(holder, p, mutableListOf())
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as BaseViewHolder
        // This is set before bind so the holder sees the current item. It is null for a
        // placeholder.
        holder.roomInfo = getItem(position)
        holder.bind(holder.roomInfo, payloads)
    }

    /**
     * The view type is the show style. Any value without a branch, such as -1, falls to
     * EmptyViewHolder, which wraps only the inflated root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Style 0 has two layouts. Only a pageType of exactly "live" picks the live layout. Null
        // or any other value uses the standard one.
        0 -> if (pageType == "live")
            LiveRoomInfoViewHolder(
                ItemRoomInfoLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                refer
            ) else
            RoomInfoViewHolder(
                ItemRoomInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                refer
            )
        2 -> ExploreRecommendViewHolder(
            ItemExploreRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            refer, lifecycleScope
        )
        6 -> TitleViewHolder(
            ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            refer, lifecycleScope
        )
        1 -> LudoAndLiveViewHolder(
            ItemLudoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            refer, lifecycleScope
        )
        3 -> PkViewHolder(
            ItemExplorePkBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            refer, lifecycleScope
        )
        4 -> LivesViewHolder(
            ItemExploreLivesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            refer, lifecycleScope
        )
        5 -> FollowingUsersViewHolder(
            ItemExploreFollowingUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            refer, lifecycleScope
        )
        7 -> BannerViewHolder(
            ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            refer, lifecycleScope
        )
        8 -> Banner3ViewHolder(
            ItemBanner3Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            refer, lifecycleScope
        )

        else -> EmptyViewHolder(ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as BaseViewHolder
        super.onViewAttachedToWindow(holder)
        // Runs after the base handling, so the holder's hook sees the view already attached.
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as BaseViewHolder
        // The cast only checks the holder's type before the default handling runs.
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as BaseViewHolder
        super.onViewRecycled(holder)
    }

    // Returns the first loaded item whose roomSystemId matches, or null
    fun findRoomBySystemId(id: Long?): RoomInfo? = if (id == null) null else {
        // Linear scan over positions 0 until itemCount. Unloaded slots give null and are skipped.
        // The return inside repeat exits the whole function, so if id 42 sits at positions 3 and
        // 7, the item at 3 is returned.
        repeat(itemCount) {
            if (getItem(it)?.roomSystemId == id) {
                return getItem(it)
            }
        }
        null
    }
}
