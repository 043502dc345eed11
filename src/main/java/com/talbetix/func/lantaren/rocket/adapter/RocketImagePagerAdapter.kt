/*
 * Shows each rocket level as one page whose image is loaded from that level's URL. The items list
 * is public and the adapter never notifies itself, so callers fill it and then signal the change
 * themselves.
 */
package com.talbetix.func.lantaren.rocket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RocketLevel
import com.talbetix.func.lantaren.databinding.ItemRocketImagePageBinding
import app.image.ImageLoader

class RocketImagePagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers change this list directly and must then call a notify method such as
     * notifyDataSetChanged, because nothing here reports changes.
     */
    val items = ArrayList<RocketLevel>()

    class ImageViewHolder(val binding: ItemRocketImagePageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            ItemRocketImagePageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val levelData = items[position]
        // This cast holds because onCreateViewHolder only ever creates ImageViewHolder.
        val binding = (holder as ImageViewHolder).binding
        ImageLoader.loadUrl(binding.image, levelData.levelUrl)
    }

    override fun getItemCount() = items.size
}
