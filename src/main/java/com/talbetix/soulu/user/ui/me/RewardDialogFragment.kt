/*
 * Shows a dialog that lists gift rewards in a three-column grid, with a title and a button; the
 * button and the close icon both dismiss it. newInstance writes the title, button text, optional
 * room id and rewards into the arguments, and onCreate reads them back into fields, so a recreated
 * dialog shows the same data. The view binding exists only between onCreateView and onDestroyView.
 * onViewCreated configures the window and texts first, then the list, then the click listeners,
 * and all three steps read the binding.
 */
package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.DialogGiftRewardBinding
import com.talbetix.soulu.user.databinding.ItemRewardGiftBinding
import com.talbetix.soulu.user.model.GiftItem
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.util.ImageLoader

class RewardDialogFragment : DialogFragment() {

    private var _binding: DialogGiftRewardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: DialogGiftRewardBinding
        get() = _binding!!
    private var title: String = ""
    /**
     * This initializer runs at construction, before the fragment has a context, so the default is
     * empty unless the "arg_button_text" argument is present.
     */
    private var buttonText: String = context?.getString(R.string.giftwall_new_txt9) ?: ""
    private var rewardItems: List<GiftItem> = emptyList()
    var roomId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            title = args.getString("arg_title", title)
            buttonText = args.getString("arg_button_text", buttonText)
            // Long.MIN_VALUE marks a missing key: newInstance(roomId = null) writes no key, so
            // this reads MIN_VALUE and becomes null, while roomId = 42 reads back as 42.
            roomId = args.getLong("arg_room_id", Long.MIN_VALUE)
                .takeIf { it != Long.MIN_VALUE }
            // If the list key is absent, the rewards already held in the field are kept.
            rewardItems = args.getParcelableArrayList<GiftItem>("arg_rewards") ?: rewardItems
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogGiftRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once they are destroyed; any later read of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialog()
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupDialog() {
        // A transparent window background and wrap-content size let the dialog take the size and
        // shape of its own layout.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(
            android.view.WindowManager.LayoutParams.WRAP_CONTENT,
            android.view.WindowManager.LayoutParams.WRAP_CONTENT
        )

        binding.apply {
            titleText.text = title
            introduceText.text = null
            // The subtitle is cleared and hidden every time, so newInstance's showSubtitle has no
            // effect here.
            introduceText.visibility = View.GONE
            closeText.text = buttonText
        }
    }

    private fun setupRecyclerView() {
        val adapter = RewardAdapter()
        binding.listView.adapter = adapter
        // Three spans per row; for example, five rewards fill one row of three and one row of two.
        binding.listView.layoutManager = CenterGridLayoutManager(binding.listView.context, 3)

        // rewardItems comes from the arguments, so a dialog recreated by the system lists the same
        // rewards.
        adapter.submitList(rewardItems)
    }

    /**
     * Item diffing reuses InformationAdapter's diffCallback.
     */
    inner class RewardAdapter : SimpleAdapter<GiftItem>(InformationAdapter.diffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<GiftItem> {
            val binding = ItemRewardGiftBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        inner class ViewHolder(private val binding: ItemRewardGiftBinding) : SimpleAdapter.BaseViewHolder<GiftItem>(binding.root) {
            override fun bind(data: GiftItem, payloads: MutableList<Any>?) {
                // Only a full bind redraws the row; a bind that carries payloads leaves the views
                // as they are.
                if (payloads.isNullOrEmpty()) {
                    // A null or empty URL shows the default drawable instead of loading an image.
                    if (data.giftUrl.isNullOrEmpty()) {
                        binding.ivReward.setImageResource(R.drawable.ic_default)
                    } else {
                        ImageLoader.load(
                            view = binding.ivReward,
                            url = data.giftUrl
                        )
                    }
                    // Uses the fragment's context through the inner class, so the text becomes
                    // null if the fragment is detached; giftNum 7 is passed as "7" into x_days.
                    binding.tvName.text = context?.getString(
                        R.string.x_days,
                        data.giftNum.toString()
                    )
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            closeText.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The dialog with its title, button text, the room the rewards belong to (null: none) and
         * the rewards to list. The subtitle is never shown, whatever [showSubtitle] says.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            buttonText: String,
            showSubtitle: Boolean,
            roomId: Long?,
            rewards: List<GiftItem>
        ): RewardDialogFragment = RewardDialogFragment().apply {
            arguments = Bundle().apply {
                putString("arg_title", title)
                putString("arg_button_text", buttonText)
                // A null room id writes no key, which onCreate turns back into null.
                roomId?.let { putLong("arg_room_id", it) }
                putParcelableArrayList("arg_rewards", ArrayList(rewards))
            }
            // Also sets the field directly, but onCreate overwrites it from "arg_rewards", which
            // newInstance always writes.
            rewardItems = rewards
        }
    }
}
