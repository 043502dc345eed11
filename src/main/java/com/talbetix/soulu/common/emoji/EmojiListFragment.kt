/*
 * Shows one page of an emoji picker, limited to a single group. The view model is scoped to the
 * activity, so every page in that activity observes the same allListLiveData and filters it by its
 * own "type" argument. newInstance puts the type and select mode into the arguments. It sets the
 * parent EmojiFragment directly as a field, which the adapter captures when first built.
 */
package com.talbetix.soulu.common.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.EmojiInfoList
import com.talbetix.soulu.common.databinding.FragmentEmojiListBinding
import com.talbetix.soulu.common.emoji.adapter.EmojiListAdapter

@Route(path = "/common/EmojiListFragment")
class EmojiListFragment : SmartBaseFragment() {

    var emojiFragment: EmojiFragment? = null
    private val binding: FragmentEmojiListBinding by lazy {
        FragmentEmojiListBinding.inflate(layoutInflater)
    }
    /**
     * The factory is only used by whichever fragment first requests the model in this activity.
     * Later pages receive that existing instance, whatever their own listKey is.
     */
    private val viewModel: EmojiViewModel by activityViewModels { EmojiViewModel.Factory(listKey) }
    val listKey: String? by lazy { arguments?.getString("key_list") }
    /**
     * This defaults to "permanent" when no "selectMode" argument is present.
     */
    val from: String by lazy { arguments?.getString("selectMode") ?: "permanent" }

    /**
     * The adapter is built lazily on first access in onViewCreated, so it sees the emojiFragment
     * that newInstance already assigned.
     */
    val adapter: EmojiListAdapter by lazy {
        EmojiListAdapter(emojiFragment, from)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        viewModel.allListLiveData.observe(viewLifecycleOwner, ::submitList)
    }

    // Shows the emojis of this page's group only.
    private fun submitList(newList: List<EmojiInfoList>) {
        // If no group's type equals this page's type, null is submitted to the adapter.
        adapter.submitList(newList.firstOrNull { it.type == arguments?.getString("type") }?.infos)
    }

    companion object {
        fun newInstance(type: String?, from: String, emojiFragment: EmojiFragment?) = EmojiListFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
                putString("selectMode", from)
            }
            this.emojiFragment = emojiFragment
        }
    }
}
