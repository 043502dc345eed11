package app.cylalix

import androidx.recyclerview.widget.DiffUtil
import com.talbetix.soulu.user.model.HonorDetailModel

/** Diff of the honor detail grid: an item is the same honor when its id matches. */
class HonorDiffCallback : DiffUtil.ItemCallback<HonorDetailModel>() {
    override fun areItemsTheSame(oldItem: HonorDetailModel, newItem: HonorDetailModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HonorDetailModel, newItem: HonorDetailModel): Boolean =
        oldItem == newItem
}
