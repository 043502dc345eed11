/*
 * Handles a Glide icon load for a room-type row. The loaded drawable, or the default icon on
 * failure, becomes the row background along with the row's selection state.
 */
package app.roomtype

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeViewHolder
import com.talbetix.soulu.R

class RoomTypeIconListener(
    private val holder: RoomTypeViewHolder,
    private val roomType: RoomType,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        // Declared nullable because ResourcesCompat.getDrawable can return null; the holder
        // receives that value unchanged.
        val defaultDrawable: Drawable? = ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.ic_default, null)
        holder.setItemBackground(defaultDrawable, roomType.isSelected)
        // True keeps Glide from running the target's own failure handling, so only the default
        // icon shows.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.setItemBackground(resource, roomType.isSelected)
        // True means Glide will not place the drawable into the target; the holder alone displays
        // it.
        return true
    }
}
