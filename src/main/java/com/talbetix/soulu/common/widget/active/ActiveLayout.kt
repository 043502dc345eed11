/*
 * A horizontal banner carousel built on a FrameLayout that holds a banner pager and a page
 * indicator from LayoutActiveBinding. initViewPager must run first: it stores the placement (pos,
 * index, roomId), attaches the pager to a lifecycle, installs SimpleAdapter and a page callback,
 * and styles the indicator. refreshData then supplies the banners. Each page selection drives the
 * indicator and logs an "activity_banner_show" event at most once per key. Each tap, bound by the
 * adapter, dispatches the banner link through the UI bus with the roomId, then logs an
 * "activity_banner_click" event whose pageId matches the show event for the same pos.
 */
package com.talbetix.soulu.common.widget.active

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.bus.UIBusServiceImpl
import com.google.android.gms.internal.play_billing.u5e4_2
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.ActiveNormalLayoutBinding
import com.talbetix.soulu.common.databinding.LayoutActiveBinding
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import crash.CrashReporter
import com.talbetix.soulu.common.utils.dpToPx
import util.Analytics
import app.util.ImageLoader
import app.BaseApplication

class ActiveLayout(context: Context) : FrameLayout(context, null, 0) {
    var list: List<BannerBean>? = null
    var logRoomId: String? = null
    var logUserRefer: String? = null
    var roomId: String? = null
    var index = 0
    var pos: String? = null
    /**
     * Banner ids already reported for the "roomOne" placement; this set belongs to this layout
     * instance.
     */
    private val reportIdSet = HashSet<String>()

    /**
     * Inflated with attach set to true, so the pager and indicator become children of this layout
     * as it is constructed.
     */
    var binding: LayoutActiveBinding = LayoutActiveBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first access. Being an inner class, it reads roomId, pos and index from this
     * layout when a click happens, not when the adapter is built.
     */
    val mAdapter: SimpleAdapter by lazy { SimpleAdapter() }

    init {
        // Lets child views draw beyond this layout's bounds.
        clipChildren = false
    }

    /**
     * Copies the logging context into fields before wiring the pager, because the page callback
     * and adapter read those fields later. Calling it twice registers a second page callback.
     */
    fun initViewPager(lifecycle: Lifecycle, logRoomId: String?, logUserRefer: String?, roomId: String?, index: Int, pos: String) {
        this.logRoomId = logRoomId
        this.logUserRefer = logUserRefer
        this.roomId = roomId
        this.index = index
        this.pos = pos
        binding.bannerPager.apply {
            ט()
            ח(5000)
            ז()
            // A failed lifecycle registration is reported instead of crashing the layout
            try {
                lifecycle.addObserver(this)
            } catch (e: Throwable) {
                CrashReporter.getInstance().report(e)
            }
            setAdapter(mAdapter)
            ג()
            //设置页面滚动监听器，用于更新指示器的状态
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Forwards scroll progress to the indicator so it follows the drag.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding.indicator.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    binding.indicator.onPageSelected(position)
                    list?.let {
                        // The one-based posId in the event is this value plus one.
                        val realPosition = u5e4_2.ד(position, it.size)
                        val bannerBean = it.getOrNull(position)
                        // Maps the placement to an analytics page name, for example pos
                        // "pageCorner" with index 0 gives "Level_1_page_Right_Corner_1". An
                        // unrecognised pos gives null.
                        val pageType = when (pos) {
                            "pageCorner" -> "Level_1_page_Right_Corner_${index + 1}"
                            "roomOne" -> "chatroom_rightbanner${index + 1}"
                            "familyOne" -> "FamilyRoom_Right"
                            "privateChatCorner" -> "Private_Chat_Right_Corner_${index + 1}"
                            else -> null
                        }
                        // Room banners are reported once per layout, other positions once per process
                        if (pos == "roomOne") {
                            bannerBean?.id.orEmpty().let { id ->
                                if (reportIdSet.contains(id).not()) {
                                    reportIdSet.add(bannerBean?.id.orEmpty())
                                    reportBannerShow(realPosition, bannerBean, pageType)
                                }
                            }
                        } else {
                            // The key joins pageType and id with no separator, for example
                            // "FamilyRoom_Right" plus id "42" gives "FamilyRoom_Right42". When
                            // pageType is null, the key is just the id.
                            pageType.orEmpty().plus(bannerBean?.id.orEmpty()).let { typePlusId ->
                                if (staticReportSet.contains(typePlusId).not()) {
                                    staticReportSet.add(typePlusId)
                                    reportBannerShow(realPosition, bannerBean, pageType)
                                }
                            }
                        }
                    }
                }
            })
        }

        // Indicator colours come from the color_ff_30 and white resources; its sizes are dp values
        // converted to pixels with dpToPx.
        binding.indicator.apply {
            with(ן) {
                ב = 4
                ג = 4
                val normalColor = resources.getColor(R.color.color_ff_30)
                val checkedColor = resources.getColor(R.color.white)
                ה = normalColor
                ו = checkedColor
                val normalWidth = 4.dpToPx()
                val checkedWidth = 6.dpToPx()
                ט = normalWidth
                י = checkedWidth
                ח = 4.dpToPx()
                ז = 2.dpToPx()
            }
        }
    }

    /**
     * Keeps the list so onPageSelected can look up beans, then hands it to the pager and its size
     * to the indicator. Each call replaces the previous list whole.
     */
    fun refreshData(list: List<BannerBean>) {
        this.list = list
        binding.bannerPager.ה(list)
        binding.indicator.ן.ד = list.size
        binding.indicator.א()
    }

    /**
     * posId is one-based, so realPosition 0 is logged as "1". Link and type are null when no bean
     * exists at the selected position.
     */
    private fun reportBannerShow(realPosition: Int, bannerBean: BannerBean?, pageType: String?) {
        Analytics.logEvent(
            eventId = "activity_banner_show",
            posId = (realPosition + 1).toString(),
            pageId = pageType,
            bannerLink = bannerBean?.link,
            bannerType = bannerBean?.bannerType,
        )
    }

    inner class SimpleAdapter : BaseBannerAdapter<BannerBean>() {
        override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean?, position: Int) {
            ActiveNormalLayoutBinding.bind(holder.itemView).apply {
                // Binds the banner image and routes a tap on the page root to performClick with
                // the bean and adapter position.
                ImageLoader.loadImage(ivActiveIc, data?.image, 3 * 2)
                root.setOnClickListener {
                    performClick(data, position)
                }
            }
        }

        /** Clicks the banner shown now, as a tap on it would. */
        fun performClickCurrent() {
            val position = binding.bannerPager.currentItem
            performClick(mList.getOrNull(position), position)
        }

        /**
         * The link is dispatched for every pos, even one that logs no click event. The bundle
         * carries only roomId, which may be null.
         */
        private fun performClick(data: BannerBean?, position: Int) {
            Bundle().apply {
                putString("roomId", roomId)
            }.let { params ->
                BaseApplication.uIBusService.dispatch(params, data?.link)
            }
            // Computed like the show path but from the adapter's mList size, and turned into the
            // same one-based posId.
            val realPosition = u5e4_2.ד(position, mList.size)
            // The pageId strings repeat those built in onPageSelected for each pos, so show and
            // click events for one placement share a page name. The else branch logs nothing.
            when {
                pos == "roomOne" -> {
                    Analytics.logEvent(
                        eventId = "activity_banner_click",
                        posId = (realPosition + 1).toString(),
                        bannerLink = data?.link,
                        bannerType = data?.bannerType,
                        pageId = "chatroom_rightbanner${index + 1}"
                    )
                }
                pos == "familyOne" -> {

                    Analytics.logEvent(
                        eventId = "activity_banner_click",
                        posId = (realPosition + 1).toString(),
                        bannerLink = data?.link,

                        bannerType = data?.bannerType,
                        pageId = "FamilyRoom_Right"
                    )
                }
                pos == "privateChatCorner" -> {

                    Analytics.logEvent(
                        eventId = "activity_banner_click",
                        posId = (realPosition + 1).toString(),
                        bannerType = data?.bannerType,
                        pageId = "Private_Chat_Right_Corner_${index + 1}",
                        bannerLink = data?.link,
                    )
                }
                pos == "pageCorner" -> {

                    Analytics.logEvent(
                        eventId = "activity_banner_click",
                        posId = (realPosition + 1).toString(),
                        bannerLink = data?.link,
                        pageId = "Level_1_page_Right_Corner_${index + 1}",
                        bannerType = data?.bannerType,
                    )
                }
                else -> {
                }
            }
        }

        /**
         * Every page uses the same item layout; viewType is ignored.
         */
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.active_normal_layout
        }
    }

    companion object {
        /**
         * Keys of show events already logged for the non-room placements. It lives in the
         * companion, so all ActiveLayout instances share it for as long as the class stays loaded.
         */
        private val staticReportSet = HashSet<String>()
    }
}
