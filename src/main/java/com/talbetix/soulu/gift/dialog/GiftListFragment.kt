package com.talbetix.soulu.gift.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.talbetix.soulu.gift.databinding.FragmentGiftBinding
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftAdapter
import decoder.StringDecoder

/**
 * 礼物子页 Fragment
 */
internal class GiftListFragment : Fragment() {

    companion object {
        private val ARG_POSITION = StringDecoder.decode("", "")
    }

    private var binding: FragmentGiftBinding? = null
    private var position = 0
    private val viewModel by activityViewModels<GiftDialogViewModel> {
        GiftDialogViewModel.Factory(
            arguments?.getString(StringDecoder.decode("", ""))
        )
    }

    val adapter by lazy {
        GiftAdapter {

        }
    }
    var selectedGift: Gift? = null
    val gifts = arrayListOf<Gift>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments?.getInt(ARG_POSITION) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGiftBinding.inflate(inflater, container, false)
            .also {
                this.binding = it
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.selectedGift.value = selectedGift
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.viewPager.also {
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(it.context, 4).apply {
                this.initialPrefetchItemCount = 8 * 2
            }
        }

        viewModel.tabList.observe(viewLifecycleOwner) { tabs ->
            val temp = tabs[position]?.first ?: emptyList()
            gifts.clear()
            gifts.addAll(temp)
            updateSelection()
        }
    }

    private fun updateSelection() {
        val temp = gifts.map { g -> g.copy().also { it.isSelected = g == selectedGift } }
        gifts.clear()
        gifts.addAll(temp)
        adapter.submitList(temp)
    }
}
