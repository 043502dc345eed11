/*
 * Shows home-screen user rows from paged data and sends exposure analytics as rows come on screen.
 * The view type comes from pageStyle or from each item's own type, and onCreateViewHolder maps it
 * to a matching holder. Binding stores the item on the holder before calling bind, so the holder's
 * reporting methods read that stored item later. When a row attaches, the adapter sends
 * target_friend_exp at most once per userId, tracked in logSet. It then calls reportExposure,
 * whose own check against HomeUserShowReportCache lets social_beauties_list_show go out once per
 * refer and userId.
 */
package com.talbetix.soulu.home.homeuser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.click2.LambdaDispatcher3
import app.util.Analytics
import com.talbetix.soulu.common.report.ReportBuilder
import app.homefilter.HomeFilterLiveData
import app.session.UserInfoService
import analytics2.ReportDispatcher
import report.HomeUserShowReportCache
import com.talbetix.soulu.common.databinding.ItemEmptyBinding
import com.talbetix.soulu.home.video.HomeVideoViewHolder
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashSet

class HomeUserDataListAdapter(
    private val refer: String,
    val pageStyle: String,
    val onVideoBtnClick: LambdaDispatcher3
) :
    PagingDataAdapter<HomeUserData, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    /**
     * Holds the userIds that have already logged target_friend_exp; a row with a null userId is
     * never added and never logged.
     */
    val logSet = HashSet<String>()

    /**
     * In "video" style every row is type 2, whatever the item holds; otherwise a null placeholder
     * from paging gives -1, which falls through to the empty holder.
     */
    override fun getItemViewType(position: Int): Int {
        if ("video" == pageStyle) return 2
        val item = getItem(position)
        return item?.getItemType() ?: -1
    }

    /**
     * The adapter casts every holder to this type, so each holder made in onCreateViewHolder must
     * extend it.
     */
    abstract class BaseViewHolder(view: View, val refer: String?) :
        RecyclerView.ViewHolder(view) {
        var item: HomeUserData? = null

        abstract fun bind(data: HomeUserData)

        open fun onViewDetachedFromWindow() {
            // 默认为空，需要重写此方法的adapter自行重写
        }

        open fun logViewAttachedToWindow(position: Int) {
            // The row's place in the list (from 1) goes as the label.
            ReportBuilder().eventName("target_friend_exp").itemId(item?.userId).refer(refer)
                .label((position + 1).toString())
                .extra1(if (HomeFilterLiveData.isFilterOpen) "yes" else "no") // 筛选按钮是否打开
                .send()
        }

        /**
         * The exposure has a single-element relation_user_object array, so a row at position 0
         * sends relation_order "1". relation_profile is "1" only when photoVOList has at least one
         * entry.
         */
        open fun reportExposure(position: Int) {
            if (item != null) {
                val item = item!!
                val targetArray = JSONArray()
                val obj = JSONObject()
                obj.put("relation_userid", item.userId)
                obj.put("relation_showid", item.userShowId)
                obj.put("relation_level", item.recommendedUserLevel)
                obj.put("relation_online", item.activeStatus)
                obj.put("relation_profile", if (item.photoVOList.isNullOrEmpty()) "0" else "1")
                obj.put("relation_order", "${position + 1}")
                targetArray.put(obj)

                val params = JSONObject()
                params.put("relation_user_object", targetArray)
                params.put("user_recommend_level", item.curUserRecommendationLevel)
                params.put("refer", getChatFrom())
                params.put("itemId", item.userId ?: "")

                // If there is no current user info, extra is put as null.
                val selfEffectStyle = UserInfoService.getUserInfo()?.passiveHueTag
                params.put("extra", selfEffectStyle)

                val extra1 = item.passiveHueTag
                params.put("extra1", extra1)

                val reportUserId = item.userId
                // The pair is marked as reported before sending, so the same refer and userId is
                // skipped on every later attach.
                if (!HomeUserShowReportCache.isReported(refer, reportUserId)) {
                    HomeUserShowReportCache.addReportId(refer, reportUserId)
                    ReportDispatcher.getInstance().report("social_beauties_list_show", params)
                }
            }
        }

        /**
         * Known refer keys map to fixed chat-source names; any other refer passes through
         * unchanged, and a null refer gives "".
         */
        fun getChatFrom(): String {
            return when (refer) {
                "recommend" -> "home_recommend"
                "nearby" -> "home_nearby"
                "new_people" -> "home_newcomer"
                "videoRecommend" -> "video_call_reclist"
                else -> refer ?: ""
            }
        }
    }

    /**
     * Backs every view type other than 0, 1 and 2, and shows nothing for its item.
     */
    class EmptyViewHolder(view: View, refer: String?) : BaseViewHolder(view, refer) {
        override fun bind(data: HomeUserData) {

        }
    }

    /**
     * When getItem returns null, neither the holder's item nor its view is touched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        val item = getItem(position)
        if (item != null) {
            viewHolder.item = item
            val payloads = mutableListOf<Any>()
            viewHolder.bind(item)
        }
    }

    /**
     * Types 0, 1 and 2 pick the user, filter and video holders; -1 and any other value get an
     * empty row built with refer "".
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return HomeUserDataViewHolder.create(parent, refer)
        } else if (viewType == 1) {
            return HomeFilterViewHolder.create(parent, refer)
        } else if (viewType == 2) {
            return HomeVideoViewHolder.create(parent, refer, onVideoBtnClick)
        } else {
            val binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent)
            return EmptyViewHolder(binding.root, "")
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val holder2 = holder as BaseViewHolder
        // A holder with no adapter position has no item to look up, so both reports are skipped.
        if (holder2.bindingAdapterPosition == RecyclerView.NO_POSITION) {
            super.onViewAttachedToWindow(holder2)
            return
        }
        val item = getItem(holder2.bindingAdapterPosition)
        if(item?.autoRefresh == true) {
            // 刷新替换的item 不进行上报
            return
        }
        // logSet is cleared only when the fragment refreshes, so the target_friend_exp log fires
        // at most once per userId between refreshes, even if the row scrolls back into view.
        if (item?.userId != null && !logSet.contains(item?.userId)) {
            // 避免多次上报曝光
            holder2.logViewAttachedToWindow(holder2.bindingAdapterPosition)
            logSet.add(item?.userId!!)
        }
        // This runs on every attach; its deduplication lives in HomeUserShowReportCache, keyed by
        // refer, not in logSet.
        holder2.reportExposure(holder2.bindingAdapterPosition)
        super.onViewAttachedToWindow(holder2)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val holder2 = holder as BaseViewHolder
        holder2.onViewDetachedFromWindow()
        super.onViewDetachedFromWindow(holder2)
    }

    /**
     * Payloads are ignored and the row is fully rebound, the same as the two-argument overload.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as BaseViewHolder
        val item = getItem(position)
        if (item != null) {
            viewHolder.item = item
            viewHolder.bind(item)
        }
    }

    companion object {
        /**
         * Rows count as the same item when their userIds match. Because areContentsTheSame always
         * returns false, any row present in both the old and new lists is rebound after each
         * submit. getChangePayload returns null, so no partial payload is sent.
         */
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<HomeUserData>() {
            override fun areItemsTheSame(
                oldItem: HomeUserData,
                newItem: HomeUserData
            ): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(
                oldItem: HomeUserData,
                newItem: HomeUserData
            ): Boolean {
                return false

            }

            override fun getChangePayload(oldItem: HomeUserData, newItem: HomeUserData): Any? {
                return null
            }
        }
    }
}
