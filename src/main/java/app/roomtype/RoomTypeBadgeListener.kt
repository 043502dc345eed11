/*
 * A Glide listener that sets a room-type row's background from the loaded image, or from the
 * default icon when loading fails. The row's selected state is kept either way.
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

class RoomTypeBadgeListener(
    private val holder: RoomTypeViewHolder,
    private val roomType: RoomType,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
        val icon = ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.ic_default, null)
        holder.setItemBackground(icon, roomType.isSelected)
        // Returning true tells Glide the event is handled, so Glide does not update the target
        // itself.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // isSelected is read when the image arrives, not when the load began.
        holder.setItemBackground(resource, roomType.isSelected)
        return true
    }
}
