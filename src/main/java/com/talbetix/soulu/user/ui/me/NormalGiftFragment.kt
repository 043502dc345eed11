/*
 * Shows the gift items of an activity-scoped GiftWallViewModel in a RecyclerView. The view binding
 * is created in onCreateView, used in onViewCreated and dropped in onDestroyView, so it is only
 * valid between those calls. Each non-null list emitted by giftItems goes to an inner
 * SimpleAdapter subclass, which diffs it with InformationAdapter.diffCallback and binds each
 * GiftItem's image, count and name into its row.
 */
package com.talbetix.soulu.user.ui.me

import app.ui.click2.ClickDispatcher2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import util.ImageLoader as UrlImageLoader
import com.talbetix.soulu.user.databinding.FragmentNormalGiftBinding
import com.talbetix.soulu.user.databinding.ItemInformationGiftItemBinding
import com.talbetix.soulu.user.model.GiftItem
import com.talbetix.ui_component.adapter.SimpleAdapter

class NormalGiftFragment : Fragment() {

    /**
     * Shared with the host activity and its other fragments, so gift data loaded elsewhere reaches
     * this list.
     */
    private val viewModel: GiftWallViewModel by activityViewModels()
    private var binding: FragmentNormalGiftBinding? = null

    val adapter = ItemAdapter(InformationAdapter.diffCallback)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNormalGiftBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view tree be released while the fragment itself stays
        // alive, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            it.secondaryList.adapter = adapter
            it.secondaryList.addItemDecoration(HorizontalSpaceItemDecoration())
        }

        viewModel.giftItems.observe(viewLifecycleOwner) {
            // A null value is ignored, leaving the previously submitted list on screen.
            it ?: return@observe

            adapter.submitList(it)
        }
    }

    inner class ItemAdapter(callback: DiffUtil.ItemCallback<GiftItem>) :
        SimpleAdapter<GiftItem>(callback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<GiftItem> {
            val binding = ItemInformationGiftItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        inner class ViewHolder(val binding: ItemInformationGiftItemBinding) :
            SimpleAdapter.BaseViewHolder<GiftItem>(binding.root) {

            init {
                itemView.setOnClickListener(ClickDispatcher2(this, 24))
            }

            override fun bind(data: GiftItem, payload: MutableList<Any>?) {
                data as GiftItem
                // Rows rebound with a payload keep their current image and text; only a full bind
                // with no payload sets them.
                if (payload.isNullOrEmpty()) {
                    UrlImageLoader.load(binding.iv, data.giftUrl, 6)
                    // A giftNum of 3 shows as x3.
                    binding.tvCount.text = "x${data.giftNum}"
                    binding.tvName.text = data.giftName
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): NormalGiftFragment = NormalGiftFragment()
    }
}
