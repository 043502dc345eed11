/*
 * Binds each BannerBean to a page inflated from R.layout.banner_image, showing either the SVGA
 * view or the plain image view, and sets a click listener for that page.
 */
package com.talbetix.soulu.common.widget

import android.view.View
import android.widget.ImageView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.ui.misc.BannerGiftClickListener
import app.image.ImageLoader

class BannerViewAdapter : BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_image
    }

    override fun bindData(holder: BaseViewHolder<BannerBean>, datas: BannerBean?, position: Int) {
        val iv_banner = holder.findViewById<ImageView>(R.id.iv_banner)
        val iv_banner_svga = holder.findViewById<SvgaView>(R.id.iv_banner_svga)
        // A null item leaves img null, so it falls to the plain image branch with a null URL.
        val img = datas?.image
        // .svga banners play in the SVGA view, everything else loads as a plain image
        if (img?.endsWith(".svga",true) == true) {
            iv_banner_svga?.load(img)
            iv_banner_svga?.visibility = View.VISIBLE
            iv_banner?.visibility = View.GONE
        } else {
            ImageLoader.loadUrl(iv_banner, datas?.image)
            iv_banner_svga?.visibility = View.GONE
            iv_banner?.visibility = View.VISIBLE
        }
        // A new listener is set on every bind. It carries this position, 0 and the bound item,
        // which may be null.
        holder.itemView.setOnClickListener(
            BannerGiftClickListener(
                position, 0, datas
            )
        )
    }

}
