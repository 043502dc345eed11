/*
 * Plays a relation entrance animation once its SVGA file loads: it fetches both avatars, injects
 * them into the animation's image keys, starts playback and reports the length; a load error
 * reports zero instead.
 */
package app.gift.animation

import androidx.lifecycle.lifecycleScope
import app.gift.event.CalvoFenEvent
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.opensource.svgaplayer.u5d1_2
import kotlinx.coroutines.launch

class RelationEnterCallback(
    @JvmField val fragment: GiftPlayerFragment,
    @JvmField val event: CalvoFenEvent,
    @JvmField val svgaKey: String,
    @JvmField val onDurationCallback: (Long) -> Unit
) : u5d1_2.u5d1_3 {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Tying the work to the fragment's lifecycle scope ends it when the fragment is destroyed.
        fragment.lifecycleScope.launch {
            // 1. 依次下载两张头像图片
            val selfBitmap = fragment.fetchBitmapByUrl(event.selfRelationAvatar)
            val otherBitmap = fragment.fetchBitmapByUrl(event.otherRelationAvatar)

            // 2. 优先使用 event 里下发的 key，没有则退回到默认名字
            val selfKey = event.selfRelationAvatarKey ?: "img_9239"
            val otherKey = event.otherRelationAvatarKey ?: "img_529"

            // 3. 组装动态图片包
            val imageMap = SVGADynamicEntity().apply {
                // A failed download gives a null bitmap, which leaves that key unset instead of
                // failing the animation.
                selfBitmap?.let { dynamicImages[selfKey] = it }
                otherBitmap?.let { dynamicImages[otherKey] = it }
            }

            // 4. 使用注入 Bitmap 的 SVGADynamicEntity 创建 Drawable
            fragment.binding.svgaView.setImageDrawable(SVGADrawable(videoItem, imageMap))
            fragment.binding.svgaView.startAnimation()

            // 按帧数与帧率计算动画时长（毫秒）
            val duration = videoItem.totalFrames * 1000L / videoItem.frameRate
            onDurationCallback(duration)
        }
    }

    override fun onError() {
        // 入场动画加载失败时以 0 时长回调
        onDurationCallback(0L)
    }
}
