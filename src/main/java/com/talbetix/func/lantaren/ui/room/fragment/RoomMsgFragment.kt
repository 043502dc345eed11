/*
 * Shows the room's chat messages in a RecyclerView, filtered by the block list and by the selected
 * tab, and decides whether that list is visible. Two activity-scoped view models are shared:
 * LantaRenViewModel supplies the message LiveData and unread count, and MsgRVHelperViewModel holds
 * isAtBottom, which chooses between auto-scrolling to the newest message and showing the
 * new-message bar. LiveData updates, tab clicks and bar clicks all end in submitMessages.
 * Visibility is rechecked on start, resume, attach, layout events and isAtBottom changes by
 * checking which container holds the activity's rankingContainer.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import com.talbetix.func.lantaren.viewmodel.initRV
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.activityViewModels
import app.image.EventBus2
import com.talbetix.func.lantaren.databinding.FragmentRoomMsgBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.adapter.MsgListAdapter
import com.talbetix.func.lantaren.ui.room.adapter.MsgListAdapterDiffCallback
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.widget.AutoScrollLayoutManager
import com.talbetix.func.lantaren.viewmodel.MsgRVHelperViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.base.SmartBaseFragment
import events.RoomLayoutEvent
import app.helper.BlockUserHelper
import app.lantaren.listeners.RoomMsgLayoutListener
import io.reactivex.android.schedulers.AndroidSchedulers
import app.event5.ToggleEvent

class RoomMsgFragment : SmartBaseFragment() {
    /**
     * Resolved lazily from the host activity, so first access must come after the fragment is
     * attached; onCreate is the first use.
     */
    val lantaRenViewModel by lazy { requireActivity().viewModels<LantaRenViewModel>().value }
    val msgViewModel: MsgRVHelperViewModel by activityViewModels()
    var msgAdapter: MsgListAdapter? = null
    /**
     * Inflated once per fragment instance, so onCreateView returns this same root view each time
     * it is called.
     */
    val binding: FragmentRoomMsgBinding by lazy {
        FragmentRoomMsgBinding.inflate(layoutInflater)
    }
    var currentTab = 0 // 当前选中的Tab (0:全部, 1:高留)
    val logTag = "RoomMsgFragment"
    override fun logPageEvent() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity-scoped helper to the room view model so both sides work with the same
        // isAtBottom state.
        lantaRenViewModel.msgHelperViewModel = msgViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = binding.root

    override fun onResume() {
        super.onResume()
        // Posting defers the check to the main queue, so views queued for layout in this frame are
        // placed before the parent check runs.
        binding.root.post {
            updateChatVisibility()
        }
    }

    override fun onStart() {
        super.onStart()
        // Same deferred check as onResume, so visibility is also correct when the fragment becomes
        // visible without being resumed.
        binding.root.post {
            updateChatVisibility()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before initRV and before any submitMessages call, since
        // submitMessages returns early while it is null.
        msgAdapter = MsgListAdapter(MsgListAdapterDiffCallback())
        binding.rvImMsg.layoutManager = AutoScrollLayoutManager(context)
        binding.rvImMsg.adapter = msgAdapter
        msgViewModel.initRV(binding.rvImMsg)
        updateTabs()
        binding.textSecond.setOnClickListener {
            if (currentTab != 0) {
                currentTab = 0
                updateTabs()
                // Re-filters the latest list for the new tab at once instead of waiting for the
                // next LiveData update.
                lantaRenViewModel.messageListLiveData.value?.let { submitMessages(it) }
            }
        }
        binding.textThird.setOnClickListener {
            if (currentTab != 1) {
                currentTab = 1
                updateTabs()
                lantaRenViewModel.messageListLiveData.value?.let { submitMessages(it) }
            }
        }
        // Posted so the scroll runs after pending work on the main queue; with no items the scroll
        // is skipped.
        binding.root.post {
            scrollToBottom()
        }
        val listener = RoomMsgLayoutListener(this)

// 注册监听器
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)

// 视图从窗口分离时移除监听器
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                binding.root.post {
                    updateChatVisibility()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removing here pairs with the registration above; a newly created view registers
                // its own listener.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
        // 设置消息列表监听
        lantaRenViewModel.messageListLiveData.observe(
            viewLifecycleOwner
        ) { messages ->
            submitMessages(messages)
        }

        msgViewModel.isAtBottom.observe(viewLifecycleOwner) {
            updateChatVisibility()
        }
        binding.bottomLayout.setOnClickListener {
            showAllMessages()
        }
        EventBus2.Holder.instance.observe(BlockUserHelper.BlockUserTask::class.java)
            .subscribe {
                // After a block-list change, rebinding only redraws current rows; blocked users'
                // messages leave the list on the next submitMessages call. The post puts the call
                // on the UI thread because this stream is not switched to main.
                binding.rvImMsg.post {
                    msgAdapter?.notifyDataSetChanged()
                }
            }.let { addDisposable(it) }
        EventBus2.Holder.instance.observe(ToggleEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }.let { addDisposable(it) }
        EventBus2.Holder.instance.observe(RoomLayoutEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.root.post {
                    updateChatVisibility()
                }
            }.let { addDisposable(it) }
    }

    // 消息列表管理
    fun showAllMessages() {
        // Setting isAtBottom first makes the submitMessages call below take the scroll-to-end
        // branch.
        msgViewModel.isAtBottom.value = true
        lantaRenViewModel.isEnterRoom = true
        binding.bottomLayout.visibility = View.GONE
        lantaRenViewModel.messageListLiveData.value?.let { messages ->
            submitMessages(messages)
        }
    }

    fun scrollToBottom() {
        msgViewModel.isAtBottom.value = true
        // Throws if called before onViewCreated has created the adapter.
        msgAdapter!!.apply {
            val lastPosition = itemCount - 1
            if (lastPosition >= 0) {
                binding.rvImMsg.scrollToPosition(lastPosition)
            }
        }
    }

    fun submitMessages(messages: List<MsgEntity>) {
        msgAdapter ?: return
        // Entities are copied, then any whose userId is in the block list is dropped; this runs on
        // every call, so each submit reflects the block list at that moment.
        var showMessage =
            messages.map { it.copy() }.filter { !BlockUserHelper.getBlockedUsers().contains(it.userId) }

        if (currentTab == 1) {
            // 高留模式：过滤消息
            showMessage = showMessage.filter {
                when (it.type) {
                    1003 -> true
                    1007 -> !it.content.isNullOrBlank()
                    else -> false
                }
            }
        }
        if (msgViewModel.isAtBottom.value == true) {
            msgAdapter?.submitList(
                showMessage
            ) {
                // The callback runs after the adapter commits the new list, so the last index
                // exists when scrolling.
                if (showMessage.isNotEmpty()) {
                    binding.rvImMsg.scrollToPosition(showMessage.size - 1)
                }
            }
        } else {
            // Away from the bottom, the list updates without moving and the bar shows the view
            // model's unread count.
            binding.bottomLayout.visibility = View.VISIBLE
            msgAdapter?.submitList(showMessage)
            binding.textFirst.text = ResourceHelper.getStr(
                R.string.msg_new,
                lantaRenViewModel.unreadCount.toString()
            ) // 更新未读消息
        }
    }

    // UI 控制
    fun updateTabs() {
        if (currentTab == 0) {
            // The selected tab is opaque white and bold. The other uses alpha 0x80, about half
            // transparent, with normal weight and its indicator image hidden.
            binding.textSecond.setTextColor(0xFFFFFFFF.toInt())
            binding.textSecond.setTypeface(null, Typeface.BOLD)
            binding.imageFirst.visibility = View.VISIBLE
        } else {
            binding.textSecond.setTextColor(0x80FFFFFF.toInt())
            binding.textSecond.setTypeface(null, Typeface.NORMAL)
            binding.imageFirst.visibility = View.GONE
        }

        if (currentTab == 1) {
            binding.textThird.setTextColor(0xFFFFFFFF.toInt())
            binding.textThird.setTypeface(null, Typeface.BOLD)
            binding.imageSecond.visibility = View.VISIBLE
        } else {
            binding.textThird.setTextColor(0x80FFFFFF.toInt())
            binding.textThird.setTypeface(null, Typeface.NORMAL)
            binding.imageSecond.visibility = View.GONE
        }
    }

    fun updateChatVisibility() {
        val activity = activity as? LantaRenActivity ?: return
        try {
            val chatTempView = activity.findViewById<ViewGroup>(R.id.chat_temp_view)
            val containerMsgList = activity.findViewById<ViewGroup>(R.id.container_msg_list)

            if (chatTempView != null && containerMsgList != null) {
                val chatLayout = activity.rankingContainer
                // The fragment's content hides only while chatLayout is a child of chat_temp_view;
                // every other case, including a lookup failure, leaves it visible.
                val isInTempView = chatTempView.indexOfChild(chatLayout) != -1
                val isInMsgList = containerMsgList.indexOfChild(chatLayout) != -1

                when {
                    isInTempView -> binding.contentLayout.visibility = View.GONE
                    isInMsgList -> binding.contentLayout.visibility = View.VISIBLE
                    else -> binding.contentLayout.visibility = View.VISIBLE
                }
            } else {
                // 如果任一view为空，保持可见
                binding.contentLayout.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // 发生异常时保持可见
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        const val TAG = "RoomMsgFragment"
    }
}
