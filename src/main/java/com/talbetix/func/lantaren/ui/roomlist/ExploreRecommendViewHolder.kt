/*
 * Shows up to three recommendation cards from a RoomInfo in a list row, each with a background
 * image, a name and up to three ranked avatars, and opens the chosen entry's link when a card is
 * tapped. bind first hides all three cards, works out one image size from the screen width, then
 * fills one card per entry in recommendInfo. The click listeners are set once in init and read the
 * holder's roomInfo at click time, so they follow whatever data the holder was last given.
 * onViewAttachedToWindow sends a show report. onclick either dispatches the entry's stored link
 * or, when it has none, fetches a link by id inside the supplied lifecycle scope.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.network2.TtRetrofitUtils
import app.util.ExperimentEventHandler
import app.util.ImageLoader
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.RecommendInfo
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemExploreRecommendBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.perfomance.PerformanceConfig
import kotlinx.coroutines.launch
import app.image.DensityUtils
import app.BaseApplication

/**
 * itemBinding holds the three card bindings item1 to item3, reportLabel tags every report, and
 * lifecycleScope runs onclick's network request so that the request is cancelled along with that
 * lifecycle.
 */
class ExploreRecommendViewHolder(
    val itemBinding: ItemExploreRecommendBinding,
    val reportLabel: String?,
    val lifecycleScope: LifecycleCoroutineScope
) : RoomInfoListAdapter.BaseViewHolder(itemBinding.root) {

    companion object {
        /**
         * List index of the first card; the second and third cards read DEFAULT_INDEX + 1 and
         * DEFAULT_INDEX + 2.
         */
        const val DEFAULT_INDEX = 0
    }

    init {
        // getOrNull means a tap on a card with no matching entry skips onclick, but the click
        // report is still sent, with a null id in extra1.
        itemBinding.item1.root.setOnClickListener {
            roomInfo?.recommendInfo?.getOrNull(DEFAULT_INDEX)?.let { onclick(it) }
            // extra carries the adapter position at the moment of the click, and extra1 carries
            // the id of the tapped entry.
            ReportBuilder().eventName("explore_recommend_click").label(reportLabel)
                .extra(bindingAdapterPosition.toString())
                .extra1(roomInfo?.recommendInfo?.getOrNull(DEFAULT_INDEX)?.id).send()
        }
        itemBinding.item2.root.setOnClickListener {
            roomInfo?.recommendInfo?.getOrNull(DEFAULT_INDEX + 1)?.let { onclick(it) }
            ReportBuilder().eventName("explore_recommend_click").label(reportLabel)
                .extra(bindingAdapterPosition.toString())
                .extra1(roomInfo?.recommendInfo?.getOrNull(DEFAULT_INDEX + 1)?.id).send()
        }
        itemBinding.item3.root.setOnClickListener {
            roomInfo?.recommendInfo?.getOrNull(DEFAULT_INDEX + 2)?.let { onclick(it) }
            ReportBuilder().eventName("explore_recommend_click").label(reportLabel)
                .extra(bindingAdapterPosition.toString())
                .extra1(roomInfo?.recommendInfo?.getOrNull(DEFAULT_INDEX + 2)?.id).send()
        }
    }

    override fun onViewAttachedToWindow() {
        roomInfo?.let {
            // The show report is skipped when reportLabel is null or empty, or when the item's
            // autoRefresh flag is set.
            if (!TextUtils.isEmpty(reportLabel) && !it.autoRefresh) {
                //展示上报
                ReportBuilder().eventName("explore_recommend_show").label(reportLabel)
                    .extra(bindingAdapterPosition.toString()).send()
            }
        }
    }

    override fun bind(data: RoomInfo?, payloads: MutableList<Any>) {
        // Only a full bind with no payloads redraws the row; a partial bind with payloads leaves
        // every view as it was.
        if (payloads.isEmpty()) {
            itemBinding.apply {
                val bind1 = item1
                val bind2 = item2
                val bind3 = item3
                // Hiding all three cards first stops a recycled holder from keeping cards left
                // over from an earlier item that had more entries. A card becomes visible again
                // only if an entry exists for it.
                bind1.root.visibility = View.GONE
                bind2.root.visibility = View.GONE
                bind3.root.visibility = View.GONE

                // Card width in pixels is the screen width minus 30dp, times the configured
                // recommend scale factor.
                val scale =
                    (PerformanceConfig.getScreenWidth() - DensityUtils.dpToPx(30)) * PerformanceConfig.getExploreRecommendScale()
                // The height keeps a 345:52 ratio. For example, a width of 690 px gives 690 * 52 /
                // 345 = 104 px, and both values are passed to loadSized for the background image.
                val height = (scale * 52) / 345

                // Entries past index 2 match no branch and are ignored. A null list leaves all
                // three cards hidden.
                data?.recommendInfo?.forEachIndexed { index, recommendInfo ->
                    when (index) {
                        DEFAULT_INDEX -> {
                            bind1.apply {
                                root.visibility = View.VISIBLE
                                ImageLoader.loadSized(bg, recommendInfo.image, scale.toInt(), height.toInt())
                                tv.text = recommendInfo.name
                                // The avatar slots are hidden before the rank loop, so a card with
                                // fewer than three ranked users does not show stale avatars in the
                                // unused slots. Rank entries beyond the third are ignored.
                                img1.visibility = View.GONE
                                img2.visibility = View.GONE
                                img3.visibility = View.GONE
                                // The first and third cards use this stroke colour on their
                                // avatars, and the second card uses a different one.
                                img1.strokeColor =
                                    ColorStateList.valueOf(Color.parseColor("#E5FFA3BC"))
                                img2.strokeColor =
                                    ColorStateList.valueOf(Color.parseColor("#E5FFA3BC"))
                                img3.strokeColor =
                                    ColorStateList.valueOf(Color.parseColor("#E5FFA3BC"))
                                recommendInfo.rankList?.forEachIndexed { i, rankList ->
                                    when (i) {
                                        0 -> {
                                            img1.visibility = View.VISIBLE
                                            ImageLoader.loadImage(img1, rankList.headAvatar)
                                        }

                                        1 -> {
                                            img2.visibility = View.VISIBLE
                                            ImageLoader.loadImage(img2, rankList.headAvatar)
                                        }

                                        2 -> {
                                            img3.visibility = View.VISIBLE
                                            ImageLoader.loadImage(img3, rankList.headAvatar)
                                        }
                                    }
                                }
                            }
                        }

                        // The second card follows the same steps as the first and differs only in
                        // the avatar stroke colour.
                        1 -> {
                            bind2.apply {
                                root.visibility = View.VISIBLE
                                ImageLoader.loadSized(bg, recommendInfo.image, scale.toInt(), height.toInt())
                                tv.text = recommendInfo.name
                                img1.visibility = View.GONE
                                img2.visibility = View.GONE
                                img3.visibility = View.GONE
                                img1.strokeColor =
                                    ColorStateList.valueOf(Color.parseColor("#E5ABEBFF"))
                                img2.strokeColor =
                                    ColorStateList.valueOf(Color.parseColor("#E5ABEBFF"))
                                img3.strokeColor =
                                    ColorStateList.valueOf(Color.parseColor("#E5ABEBFF"))
                                recommendInfo.rankList?.forEachIndexed { i, rankList ->
                                    when (i) {
                                        0 -> {
                                            img1.visibility = View.VISIBLE
                                            ImageLoader.loadImage(img1, rankList.headAvatar)
                                        }

                                        1 -> {
                                            img2.visibility = View.VISIBLE
                                            ImageLoader.loadImage(img2, rankList.headAvatar)
                                        }

                                        2 -> {
                                            img3.visibility = View.VISIBLE
                                            ImageLoader.loadImage(img3, rankList.headAvatar)
                                        }
                                    }
                                }
                            }
                        }

                        // The third card repeats the first card's steps, including its stroke
                        // colour.
                        2 -> {
                            bind3.apply {
                                root.visibility = View.VISIBLE
                                ImageLoader.loadSized(bg, recommendInfo.image, scale.toInt(), height.toInt())
                                tv.text = recommendInfo.name
                                img1.visibility = View.GONE
                                img2.visibility = View.GONE
                                img3.visibility = View.GONE
                                img1.strokeColor =
                                    ColorStateList.valueOf(Color.parseColor("#E5FFA3BC"))
                                img2.strokeColor =
                                    ColorStateList.valueOf(Color.parseColor("#E5FFA3BC"))
                                img3.strokeColor =
                                    ColorStateList.valueOf(Color.parseColor("#E5FFA3BC"))
                                recommendInfo.rankList?.forEachIndexed { i, rankList ->
                                    when (i) {
                                        0 -> {
                                            img1.visibility = View.VISIBLE
                                            ImageLoader.loadImage(img1, rankList.headAvatar)
                                        }

                                        1 -> {
                                            img2.visibility = View.VISIBLE
                                            ImageLoader.loadImage(img2, rankList.headAvatar)
                                        }

                                        2 -> {
                                            img3.visibility = View.VISIBLE
                                            ImageLoader.loadImage(img3, rankList.headAvatar)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty stored link is used directly. Otherwise the link is requested from RoomApi by
     * the entry's id, and the code reports and dispatches it only when the call succeeds.
     */
    fun onclick(recommendInfo: RecommendInfo) {
        if (recommendInfo.link.isNullOrEmpty()) {
            lifecycleScope.launch {
                // rsp stays null when the entry has no id or when the request throws. Both cases
                // end in the generic operation-failed toast.
                var rsp: ResponseEntity<String>? = null
                try {
                    rsp = recommendInfo.id?.let { id ->
                        val api = TtRetrofitUtils.createService(RoomApi::class.java)
                        api.getListLink(id)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Dispatch and report need both a success status and a non-empty body. A
                // successful response with an empty body dispatches nothing and shows no toast.
                if (rsp?.isSuccess() == true && rsp.body.isNotEmpty()) {
                    BaseApplication.AppHolder.fetchUIBus().dispatch(null, rsp.body)
                    ExperimentEventHandler.newReport("explore_recommend_openUrl")
                        .itemId(recommendInfo.id).actionParam("net").extra(rsp.body).send()
                }
                // A missing response gets the generic string resource, while a failed response
                // shows the message that came back with it.
                if (rsp == null) {
                    ToastHelper.showStringResToast(R.string.operation_failed)
                } else if (!rsp.isSuccess()) {
                    ToastHelper.showError(rsp.message)
                }
            }
        } else {
            // In the direct-link path, the open report is tagged "open_uri" and is sent before the
            // link is dispatched on the UI bus. The network path uses "net" instead.
            ExperimentEventHandler.newReport("explore_recommend_openUrl").itemId(recommendInfo.id)
                .actionParam("open_uri").extra(recommendInfo.link).send()
            BaseApplication.AppHolder.fetchUIBus().dispatch(null, recommendInfo.link)
        }
    }
}
