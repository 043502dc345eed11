/*
 * Shows each HotQuesGalleryData entry as a page with its question, answer and an optional arrow
 * image. Every item uses the single HotQuestionGalleryViewHolder type.
 */
package com.talbetix.soulu.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.gift.data.HotQuesGalleryData
import com.talbetix.soulu.gift.databinding.ItemVpHotQuesBinding

class HotQuestionGalleryAdapter(private val items: ArrayList<HotQuesGalleryData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Override
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns HotQuestionGalleryViewHolder.
        with(holder as HotQuestionGalleryViewHolder) {
            val item = items[position]
            // imgResId is turned into an Int drawable resource id. When it is null,
            // setImageResource is not called and the view keeps whatever image it already had.
            item.imgResId?.toInt()?.let { binding.arrowImage.setImageResource(it) }
            binding.answerText.text = item.answer
            binding.questionText.text = item.question
        }
    }

    @Override
    override fun getItemCount(): Int {
        return items.size
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HotQuestionGalleryViewHolder(ItemVpHotQuesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class HotQuestionGalleryViewHolder(val binding: ItemVpHotQuesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
