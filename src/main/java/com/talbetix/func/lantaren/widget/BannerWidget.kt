/*
 * Shows a looping, auto-scrolling banner carousel whose items are fetched by the position string
 * passed in the fragment arguments. BannerViewModel loads the list through RoomApi into the
 * banners LiveData, retrying after exceptions, and the fragment pushes each new list into the
 * pager. A TextEvent on the event bus triggers a fresh request. Page selections are logged only
 * while the widget is marked resumed, which onWidgetPause and onWidgetResume toggle. SimpleAdapter
 * renders each item as either an SVGA animation or a plain image and routes clicks through
 * HandlingBannerJumpUtil.
 */
package com.talbetix.func.lantaren.widget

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
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.databinding.FragmentBannerWidgetBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.active.HandlingBannerJumpUtil
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.indicator.enums.IndicatorSlideMode
import app.event4.TextEvent
import functions.ErrorHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import observers.AutoDisposeObserver
import listener.PauseResumeListener
import ui.ColorHelper
import util.logReport
import app.util.ResUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.DensityUtils
import app.image.EventBus2
import app.image.ImageLoader

@Route(path = "/LantaRen/BannerWidget")
class BannerWidget : BaseFragment(), PauseResumeListener {

    private val viewModel: BannerViewModel by this.viewModels()

    /**
     * Inflated lazily from the fragment's own layoutInflater, so one binding and root view exist
     * per fragment instance, and onCreateView returns that root rather than using its inflater
     * parameter.
     */
    val binding: FragmentBannerWidgetBinding by lazy {
        FragmentBannerWidgetBinding.inflate(
            layoutInflater
        )
    }

    private var position: String = ""
    private var isResumed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "pos" argument becomes an empty string, which is still sent as the request
        // position and the log page type.
        position = arguments?.getString("pos") ?: ""

        // Any TextEvent, whatever its content, re-requests the banner list on the main thread.
        val events = EventBus2.Holder.instance.observe(TextEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
        val observer = AutoDisposeObserver<TextEvent>({ viewModel.requestData(position) }, ErrorHandler.DEFAULT)
        events.subscribe(observer)
        addDisposable(observer)
        viewModel.requestData(position)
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
        binding.bannerPager.apply {
            setAdapter(SimpleAdapter(position))
            // The pager is registered as an observer of the view lifecycle, not the fragment
            // lifecycle, so it follows view creation and destruction.
            viewLifecycleOwner.lifecycle.addObserver(this)
            setIndicatorSlideMode(IndicatorSlideMode.COLOR)
            setCanLoop(true)
            setInterval(5000)
            setIndicatorSliderColor(
                ColorHelper.getColor(R.color.color_ff_60),
                ColorHelper.getColor(R.color.white)
            )
            setIndicatorSliderWidth(DensityUtils.dpToPx(5))
            // All setters above run before create(), which builds the pager from them.
            create()

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The callback's position parameter shadows the fragment field, so the page
                    // type is read through this@BannerWidget. A page with no loaded banner logs an
                    // empty bannerId.
                    if (isResumed) { // 只有报告界面可见状态才上报
                        logReport(
                            "banner_show",
                            bannerId = viewModel.banners.value?.getOrNull(position)?.id ?: "",
                            pageType = this@BannerWidget.position
                        )
                    }
                }
            })
        }

        viewModel.banners.observe(viewLifecycleOwner) {
            // The list may be null when a response body is null.
            binding.bannerPager.refreshData(it)
        }
    }

    override fun onWidgetPause() {
        isResumed = false
    }

    override fun onWidgetResume() {
        isResumed = true
    }

    internal class BannerViewModel : ViewModel() {
        val banners = MutableLiveData<List<BannerBean>?>()
        private var retryCount = 0

        /**
         * An exception yields a null response and triggers a retry. A non-null response that is
         * not successful neither updates banners nor retries.
         */
        fun requestData(position: String) {
            viewModelScope.launch {
                val resp = try {
                    TtRetrofitUtils.createService(RoomApi::class.java).getBannerList(position)
                } catch (e: Exception) {
                    null
                }

                if (resp?.isSuccess() == true) {
                    banners.postValue(resp.body)
                }
                // 接口失败后自动重试
                if (resp == null) {
                    loadWithRetry(position)
                }
            }
        }

        /**
         * retryCount is never reset, so retries are shared by every request this model makes.
         * Trace: counts 0, 1, 2 and 3 each pass the check, giving four retries one second apart.
         * At 4 the check stops further retries, for five attempts in all.
         */
        private suspend fun loadWithRetry(position: String) {
            if (retryCount > 3) {
                return
            }

            retryCount++
            delay(1000)
            requestData(position)
        }
    }

    internal class SimpleAdapter(val posStr: String) : BaseBannerAdapter<BannerBean>() {

        /**
         * A null item gives an empty image string, so it takes the plain-image branch with a null
         * URL and shows the placeholder.
         */
        override fun א(
            holder: BaseViewHolder<BannerBean>,
            data: BannerBean?,
            position: Int
        ) {
            val ivBanner = holder.findViewById<ImageView>(R.id.iv_banner)
            val ivBannerSvga = holder.findViewById<SvgaView>(R.id.iv_banner_svga)

            val image = data?.image ?: ""
            // The suffix test ignores case, so ".SVGA" also selects the animation view. Both
            // branches set both views' visibility, which matters when a holder is reused for the
            // other kind.
            if (image.endsWith(".svga", true)) {
                ivBannerSvga?.load(image)
                ivBannerSvga?.visibility = View.VISIBLE
                ivBanner?.visibility = View.GONE
            } else {
                ImageLoader.loadImageWithPlaceholder(
                    holder.itemView.context,
                    data?.image,
                    ivBanner,
                    R.drawable.ic_default_long,
                    R.drawable.ic_default_long
                )
                ivBannerSvga?.visibility = View.GONE
                ivBanner?.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {
                // Clicks on a null item do nothing. Otherwise the jump receives the widget's
                // position string under "position".
                if (data != null) {
                    HandlingBannerJumpUtil.jump(data, Bundle().apply {
                        putString("position", posStr)
                    })
                }
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.banner_item_image
        }
    }
}
