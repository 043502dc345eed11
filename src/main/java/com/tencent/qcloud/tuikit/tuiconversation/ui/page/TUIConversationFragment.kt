/*
 * Shows the IM conversation list. It fetches one page from the SDK's conversation manager,
 * converts and sorts it with ConversationInfoComparator, and hands it to a ConversationListAdapter
 * on the UI thread. Loads run when the view is created, on each resume, on each pull to refresh
 * and on several bus events. The static companion handlers take the fragment as their first
 * argument and carry taps, the long-press menu and event reactions. The binding and adapter are
 * created lazily once per fragment, not per view, so rows already loaded stay in place when the
 * view is rebuilt.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.CallbackDispatcher2
import androidx.media3.common.u5df_2
import androidx.media3.common.u5e1_2
import app.event5.CommentEvent
import app.event5.MainTabRefreshEvent
import app.event5.StickerEvent
import app.event6.UserMuteEvent
import app.image.EventBus2
import com.talbetix.soulu.common.base.BaseFragment
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfoComparator
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationFragmentBinding
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationBaseHolder
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout
import event.RefreshTopConversationEvent
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The list of the user's IM conversations, pinned first and then the latest first. A tap opens
 * the chat, a long press the menu to pin, mark read or delete. The "refer" argument "msg_box"
 * hides pinning.
 */
class TUIConversationFragment : BaseFragment() {

    /**
     * Lazy, so the same inflated view tree is returned by every onCreateView call for the
     * fragment's lifetime.
     */
    private val binding by lazy { ConversationFragmentBinding.inflate(layoutInflater) }
    private val adapter by lazy { ConversationListAdapter(this) }
    /**
     * Read from the arguments on each access. It is only passed on to the long-press menu.
     */
    private val refer: String? get() = arguments?.getString("refer")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.conversationLayout.conversationList
        // Must precede the two listener calls. ConversationListLayout forwards listeners only to
        // an adapter that is already set, and silently drops them otherwise.
        list.adapter = adapter
        list.setOnItemClickListener(object : ConversationListLayout.OnItemClickListener {
            override fun onItemClick(holder: ConversationBaseHolder?, position: Int, conversationInfo: ConversationInfo?) {
                ٴ(this@TUIConversationFragment, holder, position, conversationInfo)
            }
        })
        list.setOnItemLongClickListener(object : ConversationListLayout.OnItemLongClickListener {
            override fun OnItemLongClick(view: View, position: Int, conversationInfo: ConversationInfo) {
                ٳ(this@TUIConversationFragment, view, position, conversationInfo)
            }
        })
        // A pull first posts RefreshTopConversationEvent marked as coming from the refresh
        // listener, then reloads. Both load callbacks call finishRefresh to stop the spinner.
        binding.conversationLayout.onRefresh = {
            EventBus2.Holder.instance.post(RefreshTopConversationEvent(isFromRefreshListener = true))
            loadConversations()
        }
        loadConversations()
        val bus = EventBus2.Holder.instance
        // Every bus subscription is moved to the main thread, because the handlers touch the
        // adapter and views.
        addDisposable(bus.observe(UserMuteEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { ٮ(this, it) })
        addDisposable(bus.observe(StickerEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(u5df_2(this, 3)))
        addDisposable(bus.observe(CommentEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(CallbackDispatcher2(this, 9)))
        addDisposable(bus.observe(MainTabRefreshEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(u5e1_2(this, 6)))
    }

    override fun onResume() {
        super.onResume()
        // Together with onViewCreated, the first display sends two load requests.
        loadConversations()
    }

    /** Loads the conversations of the IM SDK into the list. */
    fun loadConversations() {
        // The spinner shows only while the list is empty, so a reload over rows already shown does
        // not flash it.
        binding.progressBar.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        // Offset 0 with PAGE_SIZE fetches only the first 100 conversations. No further page is
        // requested.
        V2TIMManager.getConversationManager().getConversationList(0L, PAGE_SIZE,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    // A null result becomes an empty list, which clears every row.
                    val infos = result?.conversationList.orEmpty()
                        .map { ConversationInfo.from(it) }
                        .sortedWith(ConversationInfoComparator.INSTANCE)
                    // Posting to the view puts the update on the UI thread. If the view is gone by
                    // then, getView is null and the result is dropped.
                    view?.post {
                        adapter.setDataSource(infos)
                        binding.progressBar.visibility = View.GONE
                        binding.conversationLayout.finishRefresh()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // On error the rows already shown stay, and only the spinners stop.
                    view?.post {
                        binding.progressBar.visibility = View.GONE
                        binding.conversationLayout.finishRefresh()
                    }
                }
            })
    }

    private fun removeConversation(info: ConversationInfo) {
        // filter builds a new list. That matters because getDataSource returns the adapter's own
        // list, which setDataSource clears before copying.
        val list = adapter.getDataSource().filter { it.conversationId != info.conversationId }
        adapter.setDataSource(list)
    }

    companion object {
        /**
         * Size of the single page loadConversations asks the SDK for.
         */
        const val PAGE_SIZE = 100

        /** A tap on a conversation opens its chat. */
        @JvmStatic
        fun ٴ(fragment: TUIConversationFragment, holder: ConversationBaseHolder?, position: Int, info: ConversationInfo?) {
            // With no holder, the fragment's view supplies the context for navigation.
            ConversationCommonHolder.onItemClick(info, holder?.itemView ?: fragment.view)
        }

        /** A long press opens the menu of the conversation. */
        @JvmStatic
        fun ٳ(fragment: TUIConversationFragment, view: View?, position: Int, info: ConversationInfo) {
            // A conversation without an IM conversation id gets no menu.
            val conversationId = info.conversationId ?: return
            val manager = V2TIMManager.getConversationManager()
            ConversationMenuFragment.show(fragment.childFragmentManager, info, fragment.refer,
                object : ConversationMenuFragment.ClickListener {
                    // Pin and unpin share one path and differ only in the flag sent to the SDK.
                    override fun onPinClick(callback: IUIKitCallback<Any>) = pin(true, callback)

                    override fun onUnPinClick(callback: IUIKitCallback<Any>) = pin(false, callback)

                    private fun pin(top: Boolean, callback: IUIKitCallback<Any>) {
                        manager.pinConversation(conversationId, top, object : V2TIMCallback {
                            override fun onSuccess() {
                                callback.onSuccess(Unit)
                                // The list is reloaded rather than edited, so the comparator moves
                                // the row to its new pinned or unpinned place.
                                fragment.view?.post { fragment.loadConversations() }
                            }

                            override fun onError(code: Int, desc: String?) {
                                // Errors reach the menu's callback with this module tag and the
                                // SDK's code and text.
                                callback.onError("TUIConversation", code, desc)
                            }
                        })
                    }

                    override fun onDeleteClick() {
                        // No callback is passed, and the row is removed locally at once without
                        // waiting for the SDK.
                        manager.deleteConversation(conversationId, null)
                        fragment.removeConversation(info)
                    }

                    override fun onReadClick() {
                        // id is the peer or group id, unlike conversationId. Without it nothing is
                        // marked.
                        val id = info.id ?: return
                        if (info.isGroup) {
                            V2TIMManager.getMessageManager().markGroupMessageAsRead(id, null)
                        } else {
                            V2TIMManager.getMessageManager().markC2CMessageAsRead(id, null)
                        }
                        // The unread count is zeroed on the same object the adapter holds, then
                        // every row is redrawn to hide the badge.
                        info.unRead = 0
                        fragment.adapter.notifyDataSetChanged()
                    }
                })
        }

        @JvmStatic
        fun handleCommentEvent(fragment: TUIConversationFragment, event: CommentEvent) {
            fragment.loadConversations()
        }

        @JvmStatic
        fun ٲ(fragment: TUIConversationFragment, event: StickerEvent?) {
            fragment.loadConversations()
        }

        /** A deleted conversation (its IM conversation id, e.g. "group_<id>") leaves the list. */
        @JvmStatic
        fun ٮ(fragment: TUIConversationFragment, event: UserMuteEvent) {
            // The target is matched against conversationId. Only the first match is removed, and
            // with no match the list stays as it is.
            fragment.adapter.getDataSource().firstOrNull { it.conversationId == event.target }
                ?.let { fragment.removeConversation(it) }
        }

        /** Tapping the message tab again goes back to the top and reloads. */
        @JvmStatic
        fun ٸ(fragment: TUIConversationFragment, event: MainTabRefreshEvent) {
            // Scrolling happens before the reload, so the list is at the top when the new rows
            // arrive.
            fragment.binding.conversationLayout.conversationList.scrollToPosition(0)
            fragment.loadConversations()
        }
    }
}
