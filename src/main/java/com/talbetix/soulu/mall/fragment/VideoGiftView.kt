/*
 * A FrameLayout that inflates the view_mail_video_gift layout into itself when constructed and
 * holds a nullable AlphaPlayerController that callers assign.
 */
package com.talbetix.soulu.mall.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.player.AlphaPlayerController
import app.trace.TraceLog

/**
 * JvmOverloads yields two- and three-argument constructors, with an omitted style defaulting to 0.
 */
class VideoGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts null; nothing in this class sets it.
     */
    var player: AlphaPlayerController? = null

    /**
     * resourceLayout is a getter without a backing field, so it can be read here although it is
     * declared below.
     */
    init {
        LayoutInflater.from(context).inflate(resourceLayout, this)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private const val CanonicalName = "com/talbetix/soulu/mall/fragment/VideoGiftView"
    }

    private val resourceLayout: Int
        get() {
            TraceLog.beginTrace("getResourceLayout", CanonicalName)
            return R.layout.view_mail_video_gift.also { _ ->
                TraceLog.endTrace("getResourceLayout", CanonicalName)
            }
        }
}
