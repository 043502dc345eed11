/*
 * Shows paged FamilyInfo results in a RecyclerView. Paging compares rows through the comparator by
 * familyId. onCreateViewHolder inflates one FViewHolder for each row. Both bind overloads pass the
 * item at the position to FViewHolder.bind.
 */
package com.talbetix.func.family.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.family.databinding.LayoutItemRecFamilyBinding
import family.model.FamilyInfo

internal class FListAdapter : PagingDataAdapter<FamilyInfo, RecyclerView.ViewHolder>(POST_COMPARATOR) {
    companion object {
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<FamilyInfo>() {
            // This always returns false, so any item that keeps its familyId counts as changed and
            // is rebound on each new list.
            override fun areContentsTheSame(oldItem: FamilyInfo, newItem: FamilyInfo): Boolean {
                return false
            }

            // With no payload, a changed item is rebound in full.
            override fun getChangePayload(oldItem: FamilyInfo, newItem: FamilyInfo): Any? {
                return null
            }

            override fun areItemsTheSame(oldItem: FamilyInfo, newItem: FamilyInfo): Boolean {
                return oldItem.familyId == newItem.familyId
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FViewHolder).bind(getItem(position), arrayListOf())
    }

    /**
     * attachToParent is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FViewHolder(
            LayoutItemRecFamilyBinding.inflate(LayoutInflater.from(parent.context), parent, false), this
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as FViewHolder).bind(getItem(position), payloads)
    }
}
