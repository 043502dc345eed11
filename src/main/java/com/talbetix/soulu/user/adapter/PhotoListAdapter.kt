/*
 * Shows photo thumbnails through SimpleAdapter's diffing and highlights one selected position with
 * a background drawable. The diff callback treats entries with equal imageVO as the same row and
 * compares whole models for content. The selection lives in selectedPosition. It is changed
 * through setSelected or updateSelectedPosition, which notify the old and new rows so that bind
 * redraws their backgrounds, and submitList drops a selection that lies past the end of the new
 * list. The PhotoModel.ADD entry shows a local add-photo drawable instead of loading an image.
 */
package com.talbetix.soulu.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.trace.TraceLog
import click.ClickHandler
import app.util.loadBlurLogo
import app.util.loadImageViewOriginSizeOrGone
import app.cylalix.ThumbClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ItemPhotoWallBinding
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.ui_component.adapter.SimpleAdapter

class PhotoListAdapter(
    private val onClick: ThumbClickListener
) : SimpleAdapter<PhotoModel>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PhotoModel>() {
            override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                TraceLog.beginTrace("areItemsTheSame", "com/talbetix/soulu/user/adapter/PhotoListAdapter${'$'}Companion${'$'}diffCallback$1")
                // Two entries with the same image count as one row, so a model whose other fields
                // change is rebound in place rather than removed and re-added.
                val result = oldItem.imageVO == newItem.imageVO
                TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/user/adapter/PhotoListAdapter${'$'}Companion${'$'}diffCallback$1")
                return result
            }
            override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                TraceLog.beginTrace("areContentsTheSame", "com/talbetix/soulu/user/adapter/PhotoListAdapter${'$'}Companion${'$'}diffCallback$1")
                val result = oldItem == newItem
                TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/user/adapter/PhotoListAdapter${'$'}Companion${'$'}diffCallback$1")
                return result
            }
        }
    }

    /**
     * Index of the highlighted thumbnail, where NO_POSITION means none. Bind reads it, so a change
     * shows only once the affected rows are notified.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /** Marks the thumbnail at this position as the one shown; NO_POSITION marks none. */
    fun setSelected(position: Int) {
        val previous = selectedPosition
        // Selecting the same position again has nothing to redraw, so no notify calls are made.
        if (previous == position) return
        selectedPosition = position
        // The old and new rows are both rebound, so moving from 2 to 5 rebinds rows 2 and 5.
        // Unlike updateSelectedPosition, the position here is not clamped to the list size.
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PhotoModel> {
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/user/adapter/PhotoListAdapter")
        val binding = ItemPhotoWallBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val result = ViewHolder(binding, onClick)
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/user/adapter/PhotoListAdapter")
        return result
    }

    inner class ViewHolder(private val binding: ItemPhotoWallBinding, onClick:ThumbClickListener) :
        BaseViewHolder<PhotoModel>(binding.root) {
        init {
            itemView.setOnClickListener(ClickHandler(0, this, onClick))
        }

        override fun bind(item: PhotoModel, payloads: MutableList<Any>?) {
            TraceLog.beginTrace("bind", "com/talbetix/soulu/user/adapter/PhotoListAdapter${'$'}ViewHolder")
            with(binding) {
                status.visibility = View.GONE
                root.setBackgroundResource(
                    if (bindingAdapterPosition == selectedPosition) {
                        R.drawable.bg_user_center_photo_thumb_selected
                    } else {
                        android.R.color.transparent
                    }
                )


                when (item) {
                    // The ADD entry is matched by equality and gets a local drawable, with no
                    // image load.
                    PhotoModel.ADD -> {
                        iv.setImageResource(R.drawable.user_add_photo)
                    }
                    else -> {
                        // isBlur is nullable, and only an explicit true takes the blurred path,
                        // while null or false falls through to the normal load.
                        if (item.isBlur == true) {
                            iv.loadBlurLogo(
                                item.imageVO?.lowQualityImg
                            )
                        } else {
                            iv.loadImageViewOriginSizeOrGone(
                                item.imageVO?.lowQualityImg,
                                R.drawable.ic_default
                            )
                        }
                        status.visibility = View.GONE
                    }
                }
            }
            TraceLog.endTrace("bind", "com/talbetix/soulu/user/adapter/PhotoListAdapter${'$'}ViewHolder")
        }

    }

    override fun submitList(list: List<PhotoModel>?, commitCallback: Runnable?) {
        TraceLog.beginTrace("submitList", "com/talbetix/soulu/user/adapter/PhotoListAdapter")
        super.submitList(list, commitCallback)


        // Drop a selection that no longer fits the new list
        if (selectedPosition >= (list?.size ?: 0)) {
            // -1 is the same value as RecyclerView.NO_POSITION.
            selectedPosition = -1
        }
        TraceLog.endTrace("submitList", "com/talbetix/soulu/user/adapter/PhotoListAdapter")
    }

    fun updateSelectedPosition(position: Int) {
        TraceLog.beginTrace("updateSelectedPosition", "com/talbetix/soulu/user/adapter/PhotoListAdapter")
        // With an empty list, the selection is cleared without notifying any row.
        if (itemCount <= 0) {
            selectedPosition = RecyclerView.NO_POSITION
            TraceLog.endTrace("updateSelectedPosition", "com/talbetix/soulu/user/adapter/PhotoListAdapter")
            return
        }
        // Out-of-range requests are clamped: with 4 items, -2 selects 0 and 9 selects 3.
        val calculatingPosition = position.coerceIn(0, itemCount - 1)
        if (selectedPosition == calculatingPosition) {
            TraceLog.endTrace("updateSelectedPosition", "com/talbetix/soulu/user/adapter/PhotoListAdapter")
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = calculatingPosition
        // The old row is notified only if one was highlighted. The new row is always notified,
        // because clamping has made it a valid index.
        if (oldPosition !=  RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(selectedPosition)
        TraceLog.endTrace("updateSelectedPosition", "com/talbetix/soulu/user/adapter/PhotoListAdapter")
    }
}
