/*
 * Shows up to three free task gift slots in a bottom sheet, driven entirely by LiveData in
 * TaskGiftManager. Changes to the gift list and changes to the current task both re-run
 * bindGiftItem for all three slots, mapping list positions 0, 1 and 2 onto the first, second and
 * third item views. A separate countdown observer rewrites only the info text of slots whose info
 * view bindGiftItem left visible. The binding pass therefore decides where the timer appears.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.data.TaskGift
import app.freegift.TaskGiftManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.databinding.FragmentRoomTaskGiftBinding
import com.talbetix.func.lantaren.databinding.ItemRoomTaskGiftBinding
import com.talbetix.soulu.R
import app.util.ImageLoader

class RoomTaskGiftFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Inflated lazily from the fragment's layoutInflater on first access in onCreateView, then
     * reused for the fragment's lifetime.
     */
    val binding by lazy { FragmentRoomTaskGiftBinding.inflate(layoutInflater) }
    val itemBindings = arrayListOf<ItemRoomTaskGiftBinding>()

    override fun getTheme() = R.style.base_dialog_anim_style

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled before the observers are registered, so the countdown loop below finds all three
        // items.
        itemBindings.add(binding.taskItemFirst)
        itemBindings.add(binding.taskItemSecond)
        itemBindings.add(binding.taskItemThird)

        TaskGiftManager.giftListLiveData.observe(viewLifecycleOwner) { list ->
            bindGiftItem(binding.taskItemFirst, binding.imageFirst, list?.getOrNull(0))
            bindGiftItem(binding.taskItemSecond, binding.imageSecond, list?.getOrNull(1))
            // The third slot has no dot view, so null is passed and only the item itself is shown
            // or hidden.
            bindGiftItem(binding.taskItemThird, null, list?.getOrNull(2))
        }
        TaskGiftManager.countDownTime.observe(viewLifecycleOwner) {
            itemBindings.forEach { item ->
                // The countdown is (elapsed, total) in ms; what is left shows as minutes:seconds.
                item.info.apply {
                    val countdown: Pair<Long, Long>? = it
                    if (visibility == View.VISIBLE && countdown != null) {
                        // A negative remainder clamps to zero. For example, elapsed 30000 and
                        // total 90000 give 60 s, shown as 01:00.
                        text = android.text.format.DateUtils.formatElapsedTime(((countdown.second - countdown.first) / 1000L).coerceAtLeast(0L))
                    }
                }
            }
        }
        TaskGiftManager.currentTaskLiveData.observe(viewLifecycleOwner) {
            // Re-bind so the highlight follows the current task
            val list = TaskGiftManager.giftListLiveData.value
            bindGiftItem(binding.taskItemFirst, binding.imageFirst, list?.getOrNull(0))
            bindGiftItem(binding.taskItemSecond, binding.imageSecond, list?.getOrNull(1))
            bindGiftItem(binding.taskItemThird, null, list?.getOrNull(2))
        }
    }

    fun bindGiftItem(
        binding: ItemRoomTaskGiftBinding?,
        dotView: ImageView?,
        taskGift: TaskGift?
    ) {
        if (binding == null) return
        val iconView = binding.iv
        val getTextView = binding.get
        val infoView = binding.info
        val rootLayout = binding.root
        if (taskGift != null) {
            rootLayout.visibility = View.VISIBLE
            dotView?.visibility = View.VISIBLE
            binding.count.text = "x${taskGift.nums}"
            ImageLoader.load(iconView, taskGift.url, 6)
            iconView.alpha = if (taskGift.status == 3) .5f else 1f
            infoView.text = taskGift.info
            // Info shows only for status 1, and never on the current task, which is marked through
            // the background instead.
            infoView.visibility =
                if (taskGift.status == 1 && TaskGiftManager.currentTaskLiveData.value != taskGift) View.VISIBLE else View.GONE
            getTextView.visibility =
                if (taskGift.status == 2) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a click always acts on the latest
            // TaskGift for this slot.
            getTextView.setOnClickListener {
                TaskGiftManager.receiveTaskGift(requireContext(), taskGift)
            }
            binding.received.visibility =
                if (taskGift.status == 3) View.VISIBLE else View.GONE

            // Status 2, or being the current task, selects bg_task_gift_get. Every other case,
            // including status 1 and 3, gets bg_task_gift_received.
            val bgRes = if (taskGift.status == 2 ||
                TaskGiftManager.currentTaskLiveData.value == taskGift
            ) {
                R.drawable.bg_task_gift_get
            } else {
                R.drawable.bg_task_gift_received
            }
            rootLayout.setBackgroundResource(bgRes)
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining slots stay
            // in place.
            binding.root.visibility = View.INVISIBLE
            dotView?.visibility = View.INVISIBLE
        }
    }

    override fun onClick(view: View?) {

    }
}
