/*
 * Binds one room type to a list row and turns clicks on that row into selection events for the
 * adapter's listener. Each bind stores the item in roomType, which the single click listener set
 * in init reads, so a click reports the item currently shown. Types with an image URL get their
 * picture through Glide and RoomTypeIconListener. The rest use a drawable resource as the row
 * background, which setItemBackground wraps in a rounded outline when the type is selected.
 */
package com.talbetix.func.lantaren.ui.setting.type

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.roomtype.RoomTypeIconListener
import com.bumptech.glide.Glide
import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.func.lantaren.databinding.LayoutRoomTypeItemBinding

class RoomTypeViewHolder(
    private val binding : LayoutRoomTypeItemBinding,
    private val listener : RoomTypeListAdapter.RoomTypeSelectListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, and also when the row is bound to a null item; in both cases the
     * listener receives null.
     */
    var roomType: RoomType? = null

    init {
        itemView.setOnClickListener {
            listener?.onRoomTypeSelected(roomType)
        }
    }


    /** Shows the type's name, description and picture, outlined when it is the selected one. */
    fun onBindViewHolder(item : RoomType? , payloads : MutableList<Any>) {
        roomType = item
        binding.titleText.text = item?.name
        binding.labelText.text = item?.des
        binding.labelText.visibility = if (item?.des.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (item != null && !item.imageUrl.isNullOrEmpty()) {
            // A game type's picture comes from its URL; the listener puts it in place.
            Glide.with(itemView).load(item.imageUrl).listener(RoomTypeIconListener(this , item)).into(binding.icon)
        } else {
            // Cancels any earlier URL load on this recycled row, so that picture cannot arrive
            // after the row starts showing a resource-backed type.
            Glide.with(itemView).clear(binding.icon)
            val background = item?.iconRes?.let { ContextCompat.getDrawable(itemView.context , it) }
            setItemBackground(background , item?.isSelected == true)
        }
    }

    fun setItemBackground(drawable : Drawable? , isSelector : Boolean) {
        // With no drawable the row keeps its previous background, which on a recycled row may be
        // another item's.
        drawable ?: return
        // Works on a fresh copy so that changing it does not affect other drawables sharing the
        // resource's state; when no constant state exists, mutate alone is the fallback.
        val finish = drawable.constantState?.newDrawable(itemView.resources)?.mutate()
            ?: drawable.mutate()

        if (!isSelector) {
            itemView.background = finish
            return
        }

        // 根据实际屏幕密度动态计算边框宽度
        val density = itemView.resources.displayMetrics.density
        val strokeDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            cornerRadius = 8f * density
            // At density 2.75 the stroke is 5px (5.5 truncated) and the corners are 22px. Below
            // density 0.5 the stroke would truncate to 0, so it is raised to 1px.
            setStroke(
                (2f * density).toInt().coerceAtLeast(1),
                Color.parseColor("#FFE500")
            )
        }
        // The outline layer sits above the picture and is transparent inside, so the picture shows
        // through.
        itemView.background = LayerDrawable(arrayOf(finish , strokeDrawable))
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
