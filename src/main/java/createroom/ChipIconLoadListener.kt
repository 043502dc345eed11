/*
 * Receives a Glide drawable load and sets it as the chip's icon itself. Both callbacks return
 * true, marking the event as handled.
 */
package createroom

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip

/**
 * 芯片图标加载监听器
 */
class ChipIconLoadListener(private val chip: Chip) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning true keeps Glide from running the target's own failure handling, so the chip
        // icon stays as it was.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        chip.chipIcon = resource
        // Returning true keeps Glide from also handing the drawable to the target, so the
        // assignment above is where it lands.
        return true
    }
}
