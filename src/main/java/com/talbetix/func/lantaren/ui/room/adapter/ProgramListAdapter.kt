/*
 * Lists room programs in a RecyclerView, each row showing the program text, its like score and a
 * like button whose label and background follow likeProgram. ViewHolder.bind turns the program's
 * status string, adjusted by isStart, into which of the edit, review, close and error views are
 * visible. It also attaches click and long-click listeners that carry the bound item back with the
 * adapter. The DiffUtil callback passed to SimpleAdapter decides how list updates are dispatched.
 */
package com.talbetix.func.lantaren.ui.room.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.click.TaggedClickListener
import app.lantaren.program.ProgramLongClickListener
import app.wallet.ui3.BuyClickListener
import app.wallet.ui3.CoinSellerClickListener
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.databinding.ItemProgramBinding
import com.talbetix.game.ClickHandler
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter

class ProgramListAdapter(
    val onClick: CoinSellerClickListener,
    @JvmField val onLongClick: BuyClickListener
) : SimpleAdapter<ProgramItem>(object : DiffUtil.ItemCallback<ProgramItem>() {
    /**
     * Identity includes score and likeProgram, not just programId. A program whose score goes from
     * "3" to "4" therefore counts as a different item, and DiffUtil reports a removal and an
     * insertion instead of an in-place change.
     */
    override fun areItemsTheSame(oldItem: ProgramItem, newItem: ProgramItem): Boolean {
        return oldItem.programId == newItem.programId
            && TextUtils.equals(oldItem.score, newItem.score)
            && oldItem.likeProgram == newItem.likeProgram

    }

    override fun areContentsTheSame(
        oldItem: ProgramItem,
        newItem: ProgramItem
    ): Boolean {
        return oldItem == newItem
    }
}) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getItemId(position: Int): Long {
        val data = getItem(position) as ProgramItem

        // Ids come from the hash of programId. Every item with a null programId gets 0, and
        // distinct ids may share a hash.
        return data.programId?.hashCode()?.toLong() ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<ProgramItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_program, parent, false)
        // The view is inflated first and then bound, rather than inflated through the binding; the
        // result is the same row view.
        val binding = ItemProgramBinding.bind(view)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemProgramBinding) : SimpleAdapter.BaseViewHolder<ProgramItem>(binding.root) {
        override fun bind(item: ProgramItem, payloads: MutableList<Any>?) {
            val data = item as ProgramItem
            // status is a local copy, so the remapping below does not change the item itself.
            var status = data.status
            // Status "1" is shown like "0" until the program has started
            if (status == "1" && !data.isStart) {
                status = "0"
            }
            // Each branch sets every status view it controls, because holders are recycled. A
            // status outside "0" to "3", or null, matches no branch and leaves those views as the
            // previous row set them.
            when (status) {
                "1" -> {
                    binding.review.visibility = View.GONE
                    binding.closeProgram.visibility = View.GONE
                    binding.point.visibility = View.VISIBLE
                    binding.errProgram.visibility = View.GONE
                    binding.programLayoutEdit.visibility = View.VISIBLE
                }
                "2" -> {
                    binding.programLayoutEdit.visibility = View.GONE
                    binding.review.visibility = View.VISIBLE
                    binding.closeProgram.visibility = View.GONE
                    binding.point.visibility = View.VISIBLE
                    binding.errProgram.visibility = View.GONE
                }
                "0" -> {
                    binding.programLayoutEdit.visibility = View.GONE
                    binding.review.visibility = View.GONE

                    // Only owners or admins get the close control, both for not-yet-started
                    // programs and for status "3".
                    if (data.ownerOrAdmin) {
                        binding.closeProgram.visibility = View.VISIBLE
                    } else {
                        binding.closeProgram.visibility = View.GONE
                    }
                    binding.point.visibility = View.VISIBLE
                    binding.errProgram.visibility = View.GONE
                }
                "3" -> {
                    binding.programLayoutEdit.visibility = View.GONE
                    binding.review.visibility = View.GONE
                    if (data.ownerOrAdmin) {
                        binding.closeProgram.visibility = View.VISIBLE
                    } else {
                        binding.closeProgram.visibility = View.GONE
                    }
                    binding.point.visibility = View.VISIBLE
                    // Status "3" matches "0" except that the error view is also shown.
                    binding.errProgram.visibility = View.VISIBLE

                }
            }
            // A null score shows as "0", and null content shows as an empty name.
            binding.likeProgramNum.text = (data.score ?: "0")
            binding.programName.text = (data.content ?: "")
            if (data.likeProgram) {
                binding.programButton.text = binding.root.resources.getString(R.string.program_list_9)
                binding.programButton.setBackgroundResource(R.drawable.bg_btn_program_gift)
            } else {
                binding.programButton.text = binding.root.resources.getString(R.string.program_list_10)
                binding.programButton.setBackgroundResource(R.drawable.bg_btn_program)
            }
            // Listeners are set on every bind, so each one carries the item now bound to this
            // holder.
            binding.programButton.setOnClickListener(
                TaggedClickListener(
                    7,
                    this@ProgramListAdapter,
                    data
                )
            )
            binding.closeProgram.setOnClickListener(ClickHandler(6, this@ProgramListAdapter, data))
            // Checks the raw status, so long press is enabled only for a started status "1"
            // program. For example, status "1" with isStart false gets no long press even for an
            // owner. Otherwise the listener is cleared, so a recycled row does not keep the
            // previous one.
            if (data.status == "1" && data.isStart && data.ownerOrAdmin) {
                binding.root.setOnLongClickListener(ProgramLongClickListener(this@ProgramListAdapter, data))
            } else {
                binding.root.setOnLongClickListener(null)
            }
        }
    }
}
