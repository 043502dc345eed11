/*
 * Shows a list of photos as grid cells, with the DiffUtil callback below deciding which rows
 * changed when a new list arrives. The constructor's viewType is kept in type and changes two
 * things: type 1 makes each cell fill the list width, and any type other than 0 allows the audit
 * badge. Each holder sets up its click listener once. At click time it looks up the current item
 * and position and passes them to onClick. The PhotoModel.ADD entry is drawn as an add-photo tile,
 * and every other entry shows its picture and view count.
 */
package com.talbetix.soulu.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.util.loadBlurLogo
import util.ImageLoader as UrlImageLoader
import app.util.ResourceHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ItemPhotoWallViewBinding
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.ui_component.adapter.SimpleAdapter

class PhotoListViewNumAdapter(viewType: Int, private val onClick: (PhotoModel, position: Int) -> Any?) :
    SimpleAdapter<PhotoModel>(diffCallback) {

    private val type: Int

    init {
        this.type = viewType
    }

    companion object {

        /**
         * Rows count as the same item when their imageVO values are equal. They are redrawn only
         * when PhotoModel's equals reports a change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PhotoModel>() {
            override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                return oldItem.imageVO == newItem.imageVO
            }

            override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<PhotoModel> {
        val binding = ItemPhotoWallViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Only type 1 replaces the inflated width and height, so the cell stretches to the list
        // width and fits its content height. Other types keep the size from the layout file.
        if (type == 1) {
            val root = binding.root
            // Inflating with the parent and attachToRoot false gives the root layout params made
            // by the parent, so this cast finds a value.
            val layoutParams = root.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            root.layoutParams = layoutParams
        }
        return ViewHolder(binding, onClick)
    }

    inner class ViewHolder(val binding: ItemPhotoWallViewBinding, onClick: (PhotoModel, position: Int) -> Any?) :
        SimpleAdapter.BaseViewHolder<PhotoModel>(binding.root) {

        init {
            itemView.setOnClickListener {
                // The position is read at click time rather than at bind time, so it stays correct
                // after items move. NO_POSITION, which appears while a row is being removed, skips
                // the click.
                val position = bindingAdapterPosition
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return@setOnClickListener
                onClick.invoke(getItem(position), position)
            }
        }


        override fun bind(item: PhotoModel, payloads: MutableList<Any>?) {
            // Recycled holders may still show the badge, so it is hidden first. The ADD branch
            // leaves it hidden.
            binding.status.visibility = View.GONE
            when (item) {
                PhotoModel.ADD -> {
                    binding.iv.setImageResource(R.drawable.user_add_photo)
                    binding.tvView.visibility = View.GONE
                    binding.icView.visibility = View.GONE
                    binding.icShadow.visibility = View.GONE
                }

                else -> {
                    if (item.isBlur == true) {
                        binding.iv.loadBlurLogo(item.imageVO?.headAvatarUrl)
                    } else {
                        UrlImageLoader.load(binding.iv, item.imageVO?.headAvatarUrl, 6)
                    }
                    val photoTitle = binding.status
                    val auditStatus = item.auditStatus
                    // For example, auditStatus 0 with type 1 shows the badge. A type of 0, an
                    // auditStatus of 1 or a null auditStatus hides it.
                    val ifShow = if (auditStatus != null && auditStatus == 0 && type != 0) {
                        true
                    } else false
                    photoTitle.isVisible = ifShow
                    // A missing view count is shown as 0.
                    binding.tvView.text = ResourceHelper.getShowNum(item.viewNum ?: 0L)
                    binding.tvView.visibility = View.VISIBLE
                    binding.icView.visibility = View.VISIBLE
                    binding.icShadow.visibility = View.VISIBLE
                }
            }
        }
    }
}
