/*
 * Shows each announcement as a banner page, with its HTML content rendered into a title TextView
 * over a background image loaded from the announcement's URL. Every view type uses the same
 * layout. All binding work runs inside one try block, so a failure on one page is only logged and
 * that page is left partly bound.
 */
package com.talbetix.soulu.home.adapter

import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.AnnounceContent
import app.htmltext.HtmlText
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.dispatch.LambdaDispatcher2
import app.logging.LogUtils
import app.image.target.NoticeClickListener
import app.image.target.NoticeViewHolder
import app.image.ImageLoader

class NoticeSimpleAdapter : BaseBannerAdapter<AnnounceContent>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.notice_banner_item_image
    }

    /**
     * Declared lateinit, so it must be assigned before any code reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentHelper: LambdaDispatcher2

    override fun bindData(
        holder: BaseViewHolder<AnnounceContent>,
        data: AnnounceContent?,
        position: Int
    ) {
        try {
            val imageView: ImageView = holder.findViewById(R.id.notice_layout_bg)
            val textView: TextView = holder.findViewById(R.id.notice_title)
            // Without a LinkMovementMethod, links inside the rendered HTML would not respond to
            // taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // A null announcement passes null content and a null image URL on to the renderer and
            // the loader.
            HtmlText.from(data?.content)
                .setImageLoader(NoticeViewHolder(textView))
                .into(textView)
            // The listener gets the adapter and the page position, so a tap can be mapped back to
            // the item in the banner's list.
            textView.setOnClickListener(NoticeClickListener(this,position))
            ImageLoader.loadUrl(imageView, data?.backGroundImg)
        } catch (e: Exception) {
            LogUtils.info("$e")
        }
    }
}
