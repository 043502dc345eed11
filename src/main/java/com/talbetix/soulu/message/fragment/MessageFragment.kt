/*
 * Holds a two-page pager, with chats at position 0 and call records at position 1, each page being
 * one lazily made fragment instance. Unread counts can arrive before or after the view exists.
 * Both refresh methods store the count every time but write the tab text only once binding is
 * initialized, and initView replays the stored counts so nothing set early is lost.
 */
package com.talbetix.soulu.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.listener.InitViewSuspendLambda
import app.util.DelegateInitializer
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaSettingViewModel
import com.talbetix.soulu.message.databinding.FragmentMessageTabBinding
import com.talbetix.soulu.message.viewmodel.MessageViewModel
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Message tab (route /message/MessageFragment): chats and call records in a pager, with their
 * unread counts on the tab titles.
 */
class MessageFragment : Fragment() {

    lateinit var binding: FragmentMessageTabBinding

    /**
     * Scoped to this fragment and made with MessageViewModel's own factory on the first read of
     * value.
     */
    @JvmField
    val messageViewModel: Lazy<MessageViewModel> =
        lazy { ViewModelProvider(this, MessageViewModel.Factory())[MessageViewModel::class.java] }

    val elleLiaSettingViewModel: ElleLiaSettingViewModel by lazy {
        ViewModelProvider(this, ElleLiaSettingViewModel.Factory())[ElleLiaSettingViewModel::class.java]
    }

    /** Format of the day the push banner was closed on. */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * The pager gets the position-0 fragment through this property, so the same instance is handed
     * out each time.
     */
    val tuiConversationFragment: TUIConversationFragment by lazy { TUIConversationFragment() }

    val callRecordFragment: CallRecordFragment by lazy { DelegateInitializer(2).invoke() as CallRecordFragment }

    @JvmField
    var callUnreadCount = 0

    @JvmField
    var messageUnreadCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) tuiConversationFragment else callRecordFragment
        }
        // Replays counts stored while there was no view. For example, a call count of 2 set before
        // onCreateView shows as the call tab title followed by (2).
        refreshMessageUnreadTab(messageUnreadCount)
        refreshCallUnreadTab(callUnreadCount)
        // Launched in the view's lifecycle scope, so the work is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { InitViewSuspendLambda(this@MessageFragment).invoke(this) }
    }

    /** Unread count of chats, as a whole. */
    fun updateUnreadCount(count: Int) {
        messageUnreadCount = count
        refreshMessageUnreadTab(count)
    }

    fun refreshMessageUnreadTab(count: Int) {
        messageUnreadCount = count
        if (::binding.isInitialized) {
            binding.firstTextView.text = tabTitle(R.string.message, count)
        }
    }

    fun refreshCallUnreadTab(count: Int) {
        callUnreadCount = count
        if (::binding.isInitialized) {
            binding.secondTextView.text = tabTitle(R.string.call, count)
        }
    }

    /**
     * Appends the count in brackets only when it is above zero. A title T with 5 gives T(5), while
     * 0 or a negative count gives T alone.
     */
    private fun tabTitle(titleRes: Int, count: Int): String {
        val title = getString(titleRes)
        return if (count > 0) "$title($count)" else title
    }
}
