/*
 * Binds each HobbyGroup by clearing its holder's three row layouts and refilling them with newly
 * built tag chips. DiffUtil pairs old and new groups by id and redraws a pair only when equals
 * says the two differ.
 */
package com.talbetix.soulu.login.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lazyinit.DispatchingFunction2
import app.image.DensityUtils
import app.lazyinit.HobbyClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.login.databinding.HobbyGroup2Binding

/**
 * Interest groups of the register flow (second style): each group's title and its tags in up to
 * three rows; a tap on a tag goes to [click] with its group.
 */
class Hobby2Adapter(@JvmField val click: DispatchingFunction2) :
    ListAdapter<HobbyGroup, Hobby2Adapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: HobbyGroup2Binding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            val INITIAL_STATE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(HobbyGroup2Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = getItem(position)
        val binding = holder.binding
        binding.titleText.text = group.title
        val rows = listOf(binding.firstList, binding.secondList, binding.thirdList)
        // Recycled holders still hold the last group's chips. If all three rows were not cleared
        // first, tags would pile up across binds.
        rows.forEach { it.removeAllViews() }
        // Tags are dealt round-robin by index modulo 3. With five tags, indexes 0 and 3 go to the
        // first row, 1 and 4 to the second and 2 to the third. A null tag list leaves every row
        // empty.
        group.tagList.orEmpty().forEachIndexed { index, tag ->
            val row: LinearLayout = rows[index % rows.size]
            val view = TextView(row.context)
            view.text = tag.name
            view.isSelected = tag.checked
            // A chip as the first style's tags: the selector shows the checked ones.
            view.setBackgroundResource(R.drawable.selector_hobby_bg)
            view.setTextColor(Color.WHITE)
            // The chip gets 12 dp of padding left and right and 6 dp top and bottom, turned into
            // pixels for the current screen.
            view.setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(6), DensityUtils.dpToPx(12), DensityUtils.dpToPx(6))
            view.setOnClickListener(HobbyClickListener(this, group, tag))
            row.addView(view)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<HobbyGroup>() {
            // The same id means the same group, even when its title or tags differ.
            override fun areItemsTheSame(oldItem: HobbyGroup, newItem: HobbyGroup) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: HobbyGroup, newItem: HobbyGroup) = oldItem == newItem
        }
    }
}
