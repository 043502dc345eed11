package com.talbetix.soulu.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.user.databinding.ItemUserCenterPhotoPagerBinding
import com.talbetix.soulu.user.model.PhotoModel
import app.util.loadBlurLogo
import util.ImageLoader

class UserCenterPhotoPagerAdapter(
    val onClick: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var photos = emptyList<PhotoModel>()
    var items = photos

    /** Shows these photos; with two or more, the last is put before the first and the first after the last, so the pager loops. */
    fun submitPhotos(list: List<PhotoModel>?) {
        photos = list ?: emptyList()
        items = if (canLoop()) listOf(photos.last()) + photos + photos.first() else photos
        notifyDataSetChanged()
    }

    fun getRealCount(): Int = photos.size

    /** The display position of the first photo: 1 when a looping copy of the last one comes before it. */
    fun getInitialDisplayPosition(): Int = if (canLoop()) 1 else 0

    /** The display position to jump to once scrolling stops on a looping copy at either end, or null. */
    fun getIdleResetDisplayPosition(position: Int): Int? = when {
        !canLoop() -> null
        position == 0 -> items.lastIndex - 1
        position == items.lastIndex -> 1
        else -> null
    }

    /** The photo at this real index was clicked. */
    fun onClick(realIndex: Int) {
        val photo = photos.getOrNull(realIndex) ?: return
        onClick(realIndex, photo.isBlur != true && photo.getUrl().isNotEmpty())
    }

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
                    onClick(getRealIndex(adapterPosition))
                }
            }
        }

        fun bind(photo: PhotoModel) {
            // A null isBlur counts as not blurred, so the full URL is loaded.
            if (photo.isBlur == true) {
                binding.ivPhoto.loadBlurLogo(photo.imageVO?.headAvatarUrl)
            } else {
                ImageLoader.load(binding.ivPhoto, photo.imageVO?.headAvatarUrl, 6)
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
