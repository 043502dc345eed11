/*
 * Shows a large auto-scrolling banner carousel for the position key passed in the fragment
 * arguments. On creation it posts banners cached under "banner_big_<pos>" into its view model and
 * then requests fresh ones from the server. Any TextEvent on the event bus triggers another
 * request. The view model writes each successful response back to that cache and posts it to
 * LiveData, which the view observes to refresh the pager. Page changes log a show report only
 * while the widget is resumed.
 */
package com.talbetix.func.lantaren.widget

import io.reactivex.BackpressureStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.lantaren.RoomApi
import app.ui.callback.ClickHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.talbetix.func.lantaren.databinding.FragmentBannerWidgetBigBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.utils.GsonInfoBuffer
import com.talbetix.soulu.common.utils.perfomance.PerformanceConfig
import com.talbetix.soulu.common.widget.BannerView
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.event4.TextEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.PauseResumeListener
import app.network2.TtRetrofitUtils
import ui.ColorHelper
import app.util.StringCryptoUtil
import app.image.DensityUtils
import app.image.EventBus2
import app.image.ImageLoader

@Route(path = "/LantaRen/BannerWidgetBig")
class BannerWidgetBig : BaseFragment(), PauseResumeListener {
    private val binding by lazy { FragmentBannerWidgetBigBinding.inflate(layoutInflater) }

    /**
     * Holds the "pos" argument, or empty when absent. It is both the cache-key suffix and the
     * server request parameter.
     */
    var position: String = ""
    private var refer: String = ""
    /**
     * Cleared by onWidgetPause and set by onWidgetResume. It suppresses show reports for pages
     * that change while the widget is paused.
     */
    private var visible: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments?.getString("pos") ?: ""
        refer = arguments?.getString("refer") ?: ""
        addDisposable(
            EventBus2.Holder.instance.observe(TextEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Every TextEvent reloads the banners for the current position, whatever the
                    // event carries.
                    viewModel.requestData(position)
                }
        )

        if (position != null) {
            // Show the cached banners first, then refresh them from the server.
            with(viewModel) {
                // Shows the cached list before the network answers. firstLoad is true only on the
                // first read for this view model, because it is cleared right after, so a fragment
                // recreated over the same view model passes false.
                GsonInfoBuffer.getGsonBufferInfo<List<BannerBean>>(
                    "banner_big_$position",
                    firstLoad,
                    object : TypeToken<List<BannerBean>>() {}.type
                )?.let { this.banners.postValue(it) }

                this.firstLoad = false
            }

            viewModel.requestData(position)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.rootCard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.bannerPager) {

            adapter = SimpleAdapter(refer)
            viewLifecycleOwner.lifecycle.addObserver(this)


            setIndicatorStyle(4)

            create()

            setInterval(5000)
            setIndicatorSelectedColor(ColorHelper.getColor(R.color.white))
            setIndicatorNormalColor(ColorHelper.getColor(R.color.color_ff_60))
            setIndicatorSliderWidth(DensityUtils.dpToPx(5))
            refreshData()

            // Lifts the indicator 100dp above the bottom of the pager layout.
            findViewById<View>(R.id.bvp_layout_indicator)?.apply {
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                params?.setMargins(
                    0,
                    0,
                    0,
                    DensityUtils.dpToPx(100)
                )
                layoutParams = params
            }


            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                // Here position is the page index, which shadows the fragment's position field.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (!visible)
                        return

                    if (BannerView.isCanReport(
                            refer,
                            position.toLong(),
                            viewModel.banners.value?.getOrNull(position)?.link ?: ""
                        )
                    ) {
                        // The index is reported one-based, so page 0 is logged as "1". Link and
                        // bannerType fall back to empty when the list is unset or shorter than the
                        // index.
                        StringCryptoUtil.logReport(
                            "activity_banner_show",
                            (position + 1).toString(),
                            refer,
                            link = viewModel.banners.value?.getOrNull(position)?.link ?: "",
                            bannerType = viewModel.banners.value?.getOrNull(position)?.bannerType ?: ""
                        )
                    }
                }

            })
        }

        // Every posting, whether from the cache or the network, replaces the pager's whole data
        // set.
        viewModel.banners.observe(viewLifecycleOwner) {
            binding.bannerPager.refreshData(it)
        }
    }

    class BannerViewModel : ViewModel() {
        val banners = MutableLiveData<List<BannerBean>>()
        var firstLoad = true

        /**
         * Exceptions from the call become null and lead to a retry. A response that arrives but is
         * not successful is neither cached nor retried. A successful body replaces both the cache
         * and the LiveData value.
         */
        fun requestData(position: String) {
            viewModelScope.launch {
                val res = try {
                    TtRetrofitUtils.createService(RoomApi::class.java).getBannerList(position)
                } catch (e: Exception) {
                    null
                }
                if (res != null && res.isSuccess) {
                    GsonInfoBuffer.setGsonBufferInfo(res.body, "banner_big_$position")
                    banners.postValue(res.body)
                }
                if (res == null) {
                    retryRequest(position)
                }
            }
        }

        /**
         * The retry count is shared by all requests on this view model and is never reset. It
         * rises from 0 to 4, so the view model makes at most four retries over its lifetime, each
         * one second apart.
         */
        var retryCount = 0

        private suspend fun retryRequest(position: String) {
            if (retryCount > 3) return
            retryCount++
            delay(1000)
            // Each retry starts a new coroutine through requestData rather than looping in this
            // one.
            requestData(position)
        }
    }

    companion object {
        /**
         * These are the override sizes from PerformanceConfig, truncated to Int. SimpleAdapter
         * uses them when loading non-SVGA images.
         */
        @JvmField
        val bannerBgWidth: Int = PerformanceConfig.homeBannerBgOverrideWidth.toInt()

        @JvmField
        val bannerBgHeight: Int = PerformanceConfig.homeBannerBgOverrideHeight.toInt()
    }

    class SimpleAdapter(val refer: String) :
        BaseBannerAdapter<BannerBean>() {
        override fun onBind(
            holder: BaseViewHolder<BannerBean>,
            data: BannerBean?,
            position: Int
        ) {
            val image = holder.findViewById<ImageView>(R.id.iv_banner)
            val svgaView = holder.findViewById<SvgaView>(R.id.iv_banner_svga)
            val url = data?.image
            // The suffix match ignores case. A null URL fails this test and falls through to the
            // image branch.
            if (url?.endsWith(".svga", true) == true) {
                svgaView?.load(url)
                svgaView?.visibility = View.VISIBLE
                image?.visibility = View.GONE
            } else {
                image?.let {
                    ImageLoader.loadOverridden(
                        it.context,
                        url,
                        bannerBgWidth,
                        bannerBgHeight,
                        it,
                        R.drawable.ic_default, R.drawable.ic_default
                    )
                }
                // Both branches set both visibilities because the holder's views are reused across
                // banners of either kind.
                svgaView?.visibility = View.GONE
                image?.visibility = View.VISIBLE
            }
            // The click handler receives the item, its index and this adapter.
            holder.itemView.setOnClickListener(ClickHandler(data, position, this))
        }

        /**
         * Every view type uses the one layout, which contains both the image and the SVGA view.
         */
        override fun getLayoutId(viewType: Int): Int = R.layout.banner_item_image
    }

    /**
     * The view model is created lazily and scoped to this fragment. It survives configuration
     * changes, so banners, firstLoad and retryCount persist across them.
     */
    val viewModel by viewModels<BannerViewModel>()
    override fun onWidgetPause() {
        visible = false
    }

    override fun onWidgetResume() {
        visible = true
    }
}
