/*
 * Shows rocket launch records, each row with a launch time, a rocket name and a nested horizontal
 * list of contributors. Rows are matched by recordId and redrawn when equals reports a change.
 * Each view holder creates its own ContributorAdapter and wires the nested RecyclerView once, in
 * init. Binding a record therefore only submits a new contributor list instead of rebuilding the
 * nested list.
 */
package com.talbetix.func.lantaren.rocket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RocketRecordItem
import com.talbetix.func.lantaren.databinding.ItemRocketRecordBinding

class RocketRecordAdapter(diffCallback: DiffUtil.ItemCallback<RocketRecordItem>) :
    ListAdapter<RocketRecordItem, RocketRecordAdapter.RecordViewHolder>(diffCallback) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<RocketRecordItem>() {
            override fun areItemsTheSame(
                oldItem: RocketRecordItem,
                newItem: RocketRecordItem
            ): Boolean = oldItem.recordId == newItem.recordId

            override fun areContentsTheSame(
                oldItem: RocketRecordItem,
                newItem: RocketRecordItem
            ): Boolean = oldItem == newItem
        }
    }

    class RecordViewHolder(val binding: ItemRocketRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * There is one nested adapter per holder. When the holder is recycled to another record,
         * submitList diffs against that previous record's contributors.
         */
        val contributorAdapter = ContributorAdapter(ContributorAdapter.DIFF)

        init {
            binding.recordList.apply {
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = contributorAdapter
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecordViewHolder {
        val binding = ItemRocketRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvTime.text = item.launchTime.orEmpty()
        holder.binding.tvName.text = item.rocketName.orEmpty()
        // Only the first five contributors are shown, and ContributorAdapter frames positions 0 to
        // 2 among them. Null contributors become an empty list, which clears rows left over from a
        // recycled record.
        holder.contributorAdapter.submitList(item.contributors?.take(5).orEmpty())
    }
}
