package com.talbetix.soulu.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.user.databinding.ItemUserCenterPhotoPagerBinding
import com.talbetix.soulu.user.model.PhotoModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5d2
import app.util.ImageLoader

class UserCenterPhotoPagerAdapter(
    val onClick: u5d2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var photos = emptyList<PhotoModel>()
    var items = photos

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val photo = items[position]
        (holder as ViewHolder).bind(photo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemUserCenterPhotoPagerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    inner class ViewHolder(
        val binding: ItemUserCenterPhotoPagerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition can be NO_POSITION (-1) or stale while the item is being
                // removed, so the click is dropped unless it points into items.
                if (adapterPosition in items.indices) {
                    val photo = items[adapterPosition]
                    onClick.onClick(this@UserCenterPhotoPagerAdapter, photo)
                }
            }
        }

        fun bind(photo: PhotoModel) {
            // A null isBlur counts as not blurred, so the full URL is loaded.
            if (photo.isBlur == true) {
                ImageLoader.loadBlur(binding.ivPhoto, photo.imageVO?.blurUrl)
            } else {
                ImageLoader.load(binding.ivPhoto, photo.imageVO?.url, 6)
            }
        }

    }

    /**
     * Looping needs at least two photos; with one or none, positions map straight to photos.
     */
    fun canLoop(): Boolean {
        return photos.size > 1
    }

    // Maps a position in the looped item list back to an index in photos.
    fun getRealIndex(position: Int): Int {
        return when {
            photos.isEmpty() -> 0
            !canLoop() -> position.coerceIn(0, photos.lastIndex)
            position == 0 -> photos.lastIndex
            position == items.lastIndex -> 0
            else -> position - 1
        }
    }

}
