package com.talbetix.func.lantaren.ui.room.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RoomInfo

/** A list of seat tags, each shown by its text; a tap hands the row and its tag to [onTagClick]. */
class TagDelegateAdapter(private val onTagClick: (View, RoomInfo.TagEntity) -> Unit) :
    RecyclerView.Adapter<TagDelegateAdapter.TagHolder>() {

    val tags = ArrayList<RoomInfo.TagEntity>()

    class TagHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder = TagHolder(TextView(parent.context))

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val tag = tags[position]
        holder.textView.text = tag.text ?: ""
        holder.textView.setOnClickListener { onTagClick(it, tag) }
    }
}
