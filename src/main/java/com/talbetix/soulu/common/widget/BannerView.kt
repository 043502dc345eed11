/*
 * Hosts a banner pager inside a FrameLayout, sets it up once in init, and reports an
 * "activity_banner_show" event when a page is selected. Callers pass data through updateDate,
 * which keeps the list for the page callback, hands it to the pager and preloads each image
 * through Glide. Attach and detach flip a flag that gates reporting. The companion's key list is
 * shared by every instance, so a key already reported by one view is not reported again by
 * another.
 */
package com.talbetix.soulu.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.BannerViewBinding
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.tencent.mars.xlog.Log
import com.zhpan.bannerview.transform.ScaleInTransformer
import com.talbetix.soulu.common.utils.ResourceHelper as ColorCompat
import app.util.StringCryptoUtil
import app.image.DensityUtils

class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        /**
         * Shared by all instances for the whole process. One entry is added per new key, the shown
         * code never removes any, and contains() scans the whole list.
         */
        val bannerShowed = ArrayList<String>()

        // Each refer/position/link key is reported only once per process.
        fun isCanReport(activeContentId: String?, pos: Long?, link: String?) : Boolean{
            return try {
                // Key example: refer "home", position 2, link "x" gives "home:2:x". The first call
                // stores it and returns true, and a repeat returns false. A null part is written
                // as the text "null".
                val str = "$activeContentId:$pos:$link"
                if(bannerShowed.contains(str)){
                    Log.d("isCanReport:","$str${"------"}false")
                    false
                }else{
                    bannerShowed.add(str)
                    Log.d("isCanReport:","$str${"------"}true")
                    true
                }
            }catch (e:Exception){
                // If anything throws, the event is still reported, because this branch returns
                // true.
                e.printStackTrace()
                true
            }
        }

    }

    // Page-show events are only reported while the view is attached.
    private var logEventBool = true
    /**
     * Inflated on first access, which happens in init, with attachToParent false, so init has to
     * add the root itself.
     */
    val binding by lazy {
        BannerViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(binding.root)

        binding.bannerPager
            .setAdapter(BannerViewAdapter())
        binding.bannerPager.ץ.א().ל.ג = 5
        binding.bannerPager.ץ.א().ל.ב = 4
        val indicatorGap = DensityUtils.dpToPx(4)
        binding.bannerPager.ץ.א().ל.ז = indicatorGap

        val checkedColor = ColorCompat.getColor(R.color.color_ff_4d)
        val normalColor = ColorCompat.getColor(R.color.white)
        binding.bannerPager.ץ.א().ל.ה = checkedColor
        binding.bannerPager.ץ.א().ל.ו = normalColor

        binding.bannerPager.ט()
        // Auto-play interval of 5000 ms between pages.
        binding.bannerPager.setInterval(5000)
        val spacing = DensityUtils.dpToPx(3)
        binding.bannerPager.ץ.א().ל.ח = spacing
        binding.bannerPager.ץ.א().ט = ScaleInTransformer()

        val margin = DensityUtils.dpToPx(16)
        binding.bannerPager.ץ.א().ל.ט = margin
        binding.bannerPager.ץ.א().ל.י = margin
        // Every option above is set before create(). The pager starts with no data and gets its
        // pages later through refreshData in updateDate.
        binding.bannerPager.create()

        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mbanners?.let {
                    // The flag starts true, so a page selected before the first attach is reported
                    // too. The size check skips a null list and any position beyond the stored
                    // list.
                    if (logEventBool && it.size>position) {
                        val refer = it.get(position).refer ?:""
                        val pos = position.toLong()
                        val link = it.get(position).link ?:""
                        if(isCanReport(refer,pos,link)){
                            // itemId is one-based, so position 2 reports "3", while the dedup key
                            // uses the zero-based position.
                            StringCryptoUtil.logReport(eventName = "activity_banner_show",
                                    itemId = (position + 1).toString(),
                                    refer = it.get(position).refer ?:"",
                                    extra1 = it.get(position).link ?:"",
                                    extra2 =  it.get(position).bannerType ?:"")
                            Log.e("BannerView","-----------------activity_banner_show----"+(it.get(position).refer ?:""))
                        }
                    }
                }
            }
        })

    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLoop()
    }
    private fun startLoop(){
        // Only the reporting flag and a log line change here. The pager itself is not touched.
        logEventBool = true
        Log.e("BannerView","-----------------startLoop-")
    }
    private fun stopLoop(){
        logEventBool = false
        Log.e("BannerView","-----------------stopLoop-")
    }
    /**
     * Written by updateDate and read by the page callback registered in init.
     */
    private var mbanners: List<BannerBean>? = null
    @SuppressLint("NotifyDataSetChanged")
    fun updateDate(banners: List<BannerBean>?) {
        // Stored before the pager refresh so that the callback reads the new list.
        mbanners = banners
        binding.bannerPager.refreshData(banners)
        banners?.let {
            for (i in it){
                try {
                    // RESOURCE keeps the decoded image in the disk cache. An exception for one
                    // item is swallowed, so the others still preload.
                    Glide.with(context).load(i.image).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).preload()
                }catch (_:Exception){}
            }
        }

    }

}
