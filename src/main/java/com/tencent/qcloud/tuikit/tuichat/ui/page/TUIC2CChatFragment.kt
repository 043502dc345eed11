/*
 * Runs the one-to-one chat page. onCreateView reads the ChatInfo from the arguments, ties a
 * C2CChatPresenter to it, and calls initView before the base class returns the lazily made
 * binding. initView wires the title, AI tip, call and wish-list views, starts the view model
 * loads, and through observe and registerBus sends each LiveData result and bus event to a handler
 * object or to a static function of the companion. Those functions take the fragment as first
 * argument and change its views and fields; many first check the event's chat id against this
 * chat. The AI tip fades use isAiTipAnimating so that two fades never overlap.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import io.reactivex.android.schedulers.AndroidSchedulers
import app.redpoint.CoinStore
import app.image.EventBus2
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.service.WishListService
import app.data.ChatInfo
import app.event5.AvatarChangeEvent
import app.event5.ChestEvent
import app.event5.ConversationEvent
import app.event5.DiamondChestChangeEvent
import app.event5.LuckyStarInviteEvent
import app.event5.PayResultEvent
import app.event5.ReplyEvent
import app.event5.SendCustomTextEvent
import app.event5.TagEvent
import app.event6.UserMuteEvent
import app.gift.event.CalvoFenEvent
import app.gift.event.GiftMsgListener
import app.redpoint.ConversationUnread
import com.talbetix.soulu.common.data.CoinBoxInfo
import com.talbetix.soulu.common.data.ConversationIceBreakInfo
import com.talbetix.soulu.common.data.DeepChatBox
import com.talbetix.soulu.common.data.FastReplyMsg
import com.talbetix.soulu.common.data.IMUserInfo
import com.talbetix.soulu.common.data.IntimacyInfo
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.MiniDataCard
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.AiChatData
import com.tencent.qcloud.tuikit.tuichat.event.DeepChatDiamondBoxGetSuccess
import com.talbetix.game.SwitchCallbackDispatcher
import com.tencent.qcloud.tuikit.tuichat.event.NewMessageEvent
import com.tencent.qcloud.tuikit.tuichat.event.ShowCoinBoxDialogEvent
import com.tencent.qcloud.tuikit.tuichat.event.ShowFreeChatDialogEvent
import com.tencent.qcloud.tuikit.tuichat.event.ShowImInputEvent
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetCoinDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondDialog
import com.tencent.qcloud.tuikit.tuichat.ui.view.binding
import com.tencent.qcloud.tuikit.tuichat.ui.viewmodel.TUIC2CChatViewModel
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

/**
 * One-to-one chat page: the chat layout of [TUIBaseChatFragment] plus what the chat view model
 * loads about the other user (intimacy, ice-break progress, fast replies, free messages, the
 * deep-chat box, the AI reply tip) and the events that concern this chat.
 */
class TUIC2CChatFragment : TUIBaseChatFragment() {

    /**
     * The factory gets a main-looper Handler. viewModels keeps one instance for this fragment
     * across configuration changes.
     */
    val viewModel: TUIC2CChatViewModel by viewModels { TUIC2CChatViewModel.Factory(Handler(Looper.getMainLooper())) }

    /**
     * This is set only from the arguments in onCreateView. While it is null, every step that needs
     * the chat id returns early.
     */
    private var c2cChatInfo: ChatInfo? = null
    /**
     * The activity can inject this before the fragment is shown. onCreateView makes one only when
     * none was set.
     */
    private var c2cPresenter: C2CChatPresenter? = null

    /**
     * onFastReplyList and onInPartyLoaded set the first two flags to false on their first result.
     * The other flags are only declared here.
     */
    var isFirstGetFastReply = true
    var isFirstLoadInParty = true
    var isGetMessageCompleted = false
    var isFirstAddMiniDataCardMsg = true
    var miniDataCard: MiniDataCard? = null
    var isHalfScreen = false
    /**
     * This is set when a fade starts. While it is true, neither showAiTip nor hideAiTip starts
     * another fade.
     */
    var isAiTipAnimating = false
    private var intimacyInfo: IntimacyInfo? = null
    private var deepChatBox: DeepChatBox? = null

    override fun getChatInfo(): ChatInfo? = c2cChatInfo

    override fun getPageName(): String = "C2CChatPage"

    override fun getPresenter(): C2CChatPresenter? = c2cPresenter

    fun setPresenter(presenter: C2CChatPresenter?) {
        c2cPresenter = presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without arguments or without a ChatInfo, the page falls back to the plain base view: no
        // presenter wiring, no initView and no loads.
        val args = arguments ?: return super.onCreateView(inflater, container, savedInstanceState)
        c2cChatInfo = args.getSerializable(TUIChatConstants.CHAT_INFO) as ChatInfo?
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        isHalfScreen = args.getBoolean("isHalfScreen", false)
        // The presenter is made here only if none was injected. Either way it gets this view, the
        // chat, and a NextChatListener before initView runs.
        if (c2cPresenter == null) c2cPresenter = C2CChatPresenter(lifecycle)
        c2cPresenter?.setView(this)
        c2cPresenter?.chatInfo = c2cChatInfo
        c2cPresenter?.loadListener = NextChatListener(this)
        // initView runs before super.onCreateView. This works because getBinding inflates on first
        // use; super then only detaches and returns that same root.
        initView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        // super.initView connects the chat layout to the presenter and the chat, then calls
        // initGift, which this class overrides to add the gift player.
        super.initView()
        // Everything below needs the chat id. Without it, only the base wiring above is done.
        val id = c2cChatInfo?.id ?: return
        binding.chatLayout.titleBar.binding.pageTitleRightIcon.setOnClickListener(ClickDispatcher2(this))
        binding.chatLayout.binding.clAiTipResult.ivClose.setOnClickListener { onAiCloseClick(this, it) }
        binding.chatLayout.inputLayout.binding.btnCall.setOnClickListener { CallBottomDialogFragment.show(childFragmentManager, id, c2cChatInfo?.chatName, null) }
        // If the navigation returns no service, no wish-list fragment is placed.
        ARouter.getInstance().navigation(WishListService::class.java)?.replaceFragment(childFragmentManager, R.id.wish_list, id)
        // Observers and bus subscriptions are registered before the loads below are started.
        observe(id)
        viewModel.getChatUserInfo(id)
        viewModel.getOtherUserInfo(id)
        viewModel.getIntimacy(id)
        viewModel.getMiniDataCardInfo(id)
        viewModel.getFreeImCount()
        // The deep-chat box comes back through this callback instead of LiveData; څ stores it and
        // shows its entry.
        viewModel.getDeepChatBox(id) { box -> څ(this, box) }
    }

    private fun observe(id: String) {
        val owner = this
        // Each source goes to a handler object built with this fragment and a selector number. One
        // handler class serves several sources with different numbers.
        viewModel.chatUserInfoLiveData.observe(owner) { C2CChatUserHandler(this, 2).invoke(it) }
        viewModel.otherUserInfoLiveData.observe(owner) { C2CChatInfoHandler(this, 1).invoke(it) }
        viewModel.intimacyLiveData.observe(owner) { C2CChatIntimacyHandler(this, 1).invoke(it) }
        viewModel.iceBreakLiveData.observe(owner) { C2CChatIceBreakHandler(this, 1).invoke(it) }
        viewModel.fastReplyMsgLiveData.observe(owner) { C2CChatListHandler(this, 0).invoke(it) }
        viewModel.flashPhotoSendingLiveData.observe(owner) { C2CChatListHandler(this, 1).invoke(it) }
        viewModel.inPartyRoomIdLiveData.observe(owner) { C2CChatLongHandler(this, 1).invoke(it) }
        viewModel.freeImCountLiveData.observe(owner) { onFreeImCount(this, it) }
        viewModel.aiChatLiveData.observe(owner) { data -> if (data != null) ڊ(this, data) }
        // The card is only stored here. createMiniCardMsg turns it into a list message when it is
        // needed.
        viewModel.miniDataCardLiveData.observe(owner) { miniDataCard = it }
        // Every limit-time value opens LimitTimeChatDialog with a listener bound to this fragment.
        viewModel.limitTimeLiveData.observe(owner) { LimitTimeChatDialog.show(it, LimitTimeChatDialogListener(this)) }
        // The unread source is app-wide, not per chat. It is observed with this fragment as owner,
        // so the observer is removed when the page is destroyed.
        CoinStore.unreadLiveData.observe(owner) { C2CChatUserHandler(this, 0).invoke(it) }
        registerBus()
    }

    /** The app events that concern this chat, each handed to its handler on the main thread. */
    private fun registerBus() {
        val bus = EventBus2.Holder.instance
        // Every subscription is handed to addDisposable and delivers on the Android main thread,
        // so the handlers can touch views directly.
        fun <T : Any> on(type: Class<T>, handler: (T) -> Any?) {
            addDisposable(bus.observe(type).observeOn(AndroidSchedulers.mainThread()).subscribe { handler(it) })
        }
        on(ShowImInputEvent::class.java) { C2CChatUserHandler(this, 1).invoke(it) }
        on(ReplyEvent::class.java) { C2CChatTypeHandler(this, 0).invoke(it) }
        on(LuckyStarInviteEvent::class.java) { C2CChatTypeHandler(this, 1).invoke(it) }
        on(TagEvent::class.java) { C2CChatIceBreakHandler(this, 0).invoke(it) }
        on(SendCustomTextEvent::class.java) { C2CChatInfoHandler(this, 0).invoke(it) }
        on(DiamondChestChangeEvent::class.java) { C2CChatIntimacyHandler(this, 0).invoke(it) }
        on(DeepChatDiamondBoxGetSuccess::class.java) { SwitchCallbackDispatcher(this, 2).invoke(it) }
        on(NewMessageEvent::class.java) { C2CChatMessageHandler(this, 0).invoke(it) }
        on(AvatarChangeEvent::class.java) { C2CChatMessageHandler(this, 1).invoke(it) }
        on(UserMuteEvent::class.java) { C2CChatLongHandler(this, 0).invoke(it) }
        on(ChestEvent::class.java) { C2CChatStatusHandler(this, 0).invoke(it) }
    }

    /** The local card message that shows the other user's data card in the list. */
    fun createMiniCardMsg(card: MiniDataCard?): MessageInfo? {
        // A null card gives null, and C2CChatPresenter.addMiniDataCardMsg returns at once on null,
        // so nothing is added.
        card ?: return null
        return MessageInfo().apply {
            msgType = MessageInfo.MSG_TYPE_MINI_DATA_CARD
            miniDataCard = card
            userId = c2cChatInfo?.id
            // msgTime is in seconds, the same unit the base class's sendCustomMessage uses.
            msgTime = System.currentTimeMillis() / 1000
        }
    }

    /** Plays the greeting gift animation of the gift player. */
    fun showAccostGift(giftInfo: GiftInfo) {
        // The play is posted to the root view, so it runs on a later main-thread turn, when the
        // player fragment added by initGift can be found by its tag.
        binding.root.post(DispatchRunnableGift(giftInfo, this))
    }

    fun showAiTip() {
        val view = binding.chatLayout.binding.clAiTipResult.root
        // Nothing happens if the tip is already visible or a fade is running.
        if (view.visibility == View.VISIBLE || isAiTipAnimating) return
        isAiTipAnimating = true
        // Fades from alpha 0 to 1 over 200 ms.
        view.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 200
            setAnimationListener(ShowAiTipAnimationListener(this@TUIC2CChatFragment))
        })
    }

    fun hideAiTip() {
        val view = binding.chatLayout.binding.clAiTipResult.root
        // The mirror of showAiTip: nothing happens if the tip is not visible or a fade is running.
        // Otherwise it fades from 1 to 0 over 200 ms.
        if (view.visibility != View.VISIBLE || isAiTipAnimating) return
        isAiTipAnimating = true
        view.startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 200
            setAnimationListener(HideAiTipAnimationListener(this@TUIC2CChatFragment))
        })
    }

    /** Adds the gift player that shows the gifts of this chat. */
    override fun initGift() {
        // navigation returns an Object. A missing route or a non-Fragment result throws inside
        // this try, and the page then simply has no gift player.
        try {
            val player = ARouter.getInstance().build("/tt_gift_func/GiftPlayerFragment")
                .withString("refer", "im")
                .withString("userId", c2cChatInfo?.id)
                .navigation() as Fragment
            // The tag giftPlayerFragment is the one that showGift and handleGiftEvent look up;
            // changing it here breaks both.
            childFragmentManager.beginTransaction()
                .replace(R.id.gift_player, player, "giftPlayerFragment")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun finish() {
        activity?.finish()
    }

    /**
     * This is false when either id is null, so events without a chat id never match.
     */
    private fun isThisChat(id: String?) = id != null && id == c2cChatInfo?.id

    private fun sendText(text: String?) {
        // Null or empty text sends nothing.
        if (text.isNullOrEmpty()) return
        binding.chatLayout.sendMessage(ChatMessageInfoUtil.buildTextMessage(text))
    }

    /** Click handler of the title bar's menu icon. */
    private class ClickDispatcher2(val fragment: TUIC2CChatFragment) : View.OnClickListener {
        override fun onClick(v: View) = `onMenuClick$lambda$10`(fragment, v)
    }

    private class DispatchRunnableGift(val giftInfo: GiftInfo, val fragment: TUIC2CChatFragment) : Runnable {
        override fun run() = showGift(giftInfo, fragment)
    }

    companion object {

        /** The menu of the chat: block, report and the like, for the other user. */
        @JvmStatic
        fun `onMenuClick$lambda$10`(fragment: TUIC2CChatFragment, view: View?) {
            // With no chat info, no menu opens.
            val info = fragment.c2cChatInfo ?: return
            IMChatMenuDialogFragment.show(fragment.childFragmentManager, info.id, info.chatName, null)
        }

        /** The free-chat dialog resends the failed message once confirmed. */
        @JvmStatic
        fun ڛ(fragment: TUIC2CChatFragment, event: ShowFreeChatDialogEvent) {
            // Events for another chat are ignored. The dialog's listener keeps both the fragment
            // and the event.
            if (!fragment.isThisChat(event.chatId)) return
            FreeChatDialog.show(fragment.childFragmentManager, FreeChatConfirmListener(fragment, event))
        }

        @JvmStatic
        fun onCoinBoxInfo(fragment: TUIC2CChatFragment, event: ShowCoinBoxDialogEvent, info: CoinBoxInfo?) {
            if (!fragment.isThisChat(event.chatId)) return
            GetCoinDialog.show(fragment.childFragmentManager, event.chatId, info)
        }

        /** Reloads what the page shows of the other user. */
        @JvmStatic
        fun ھ(fragment: TUIC2CChatFragment): Any? {
            // Only the intimacy and the free-message count are reloaded; the user info, box and
            // card stay as they are.
            val id = fragment.c2cChatInfo?.id ?: return null
            fragment.viewModel.getIntimacy(id)
            fragment.viewModel.getFreeImCount()
            return null
        }

        /** Only successful payments pass. */
        @JvmStatic
        fun ڈ(event: PayResultEvent): Boolean = event.result == true

        @JvmStatic
        fun onAiCloseClick(fragment: TUIC2CChatFragment, view: View?) {
            fragment.hideAiTip()
        }

        /** The intimacy entry of the title opens its rules. */
        @JvmStatic
        fun ڢ(fragment: TUIC2CChatFragment, view: View?) {
            IMDiamondRuleDialogFragment.show(fragment.childFragmentManager)
        }

        /** Shows the deep-chat box entry when there is a box to get. */
        @JvmStatic
        fun څ(fragment: TUIC2CChatFragment, box: DeepChatBox) {
            fragment.deepChatBox = box
            // The entry shows if either chest is present. For example, a box with only a coin
            // chest shows the entry, and a click then opens the coin dialog.
            val show = box.diamondChest != null || box.coinChest != null
            fragment.binding.chatLayout.binding.flDeepChatBox.visibility = if (show) View.VISIBLE else View.GONE
            // The listener is replaced on every call, so a click always uses the latest box.
            fragment.binding.chatLayout.binding.flDeepChatBox.setOnClickListener { onDiamondBoxClick(fragment, box, it) }
        }

        /** The wallet entry of the menu opens the recharge page. */
        @JvmStatic
        fun ښ(view: View?) {
            router.Router.build("/wallet/WalletActivity").withString("refer", "im").navigation(view?.context)
        }

        /** Only true values pass. */
        @JvmStatic
        fun ڭ(value: Boolean?): Boolean = value == true

        /** Scrolls the list to the newest message. */
        @JvmStatic
        fun ڗ(fragment: TUIC2CChatFragment) {
            fragment.binding.chatLayout.messageLayout.scrollToEnd()
        }

        /** Shows the AI reply tip: analysing while loading, then the reply. */
        @JvmStatic
        fun ڊ(fragment: TUIC2CChatFragment, data: AiChatData) {
            val tip = fragment.binding.chatLayout.binding.clAiTipResult
            // For example, isLoading true with an empty reply shows the analysing row and the tip,
            // while isLoading false with an empty reply hides the tip.
            tip.llAnalyzing.visibility = if (data.isLoading) View.VISIBLE else View.GONE
            tip.tvAiResult.text = data.aiReply
            if (data.isLoading || !data.aiReply.isNullOrEmpty()) fragment.showAiTip() else fragment.hideAiTip()
        }

        @JvmStatic
        fun showGift(giftInfo: GiftInfo, fragment: TUIC2CChatFragment) {
            // If no fragment has the tag, or it is not a GiftMsgListener, the gift is not shown
            // and no error is raised.
            val player = fragment.childFragmentManager.findFragmentByTag("giftPlayerFragment") as? GiftMsgListener
            player?.onGiftAnimation(CalvoFenEvent().apply {
                this.giftInfo = giftInfo
                // A null gift count plays as one.
                number = giftInfo.giftNum ?: 1
            })
        }

        /** A message for this chat joins the list. */
        @JvmStatic
        fun ڻ(fragment: TUIC2CChatFragment?, event: NewMessageEvent?) {
            // With a null fragment or event, nothing happens.
            if (fragment == null || event == null) return
            TUIBaseChatFragment.onNewMessage(fragment, event)
        }

        /** The box was opened: load the box state again. */
        @JvmStatic
        fun ۂ(fragment: TUIC2CChatFragment, event: DeepChatDiamondBoxGetSuccess) {
            if (!fragment.isThisChat(event.chatId)) return
            // The reload uses the event's chat id, which equals this chat's id once the check
            // above passes.
            fragment.viewModel.getDeepChatBox(event.chatId) { box -> څ(fragment, box) }
        }

        @JvmStatic
        fun rxBusConsumer7(function: ResponseFunction, item: Any?) {
            function.invoke(item)
        }

        @JvmStatic
        fun rxBusConsumer9(handler: C2CChatIceBreakHandler, item: Any?) {
            handler.invoke(item)
        }

        /** List items of the IM SDK messages in the list; other items are left out. */
        @JvmStatic
        fun mapMessages(list: List<Any?>): List<MessageInfo> =
            ChatMessageInfoUtil.convertTIMMessages(list.filterIsInstance<V2TIMMessage>())

        /** Free messages left: shown on the voice button, hidden at none. */
        @JvmStatic
        fun onFreeImCount(fragment: TUIC2CChatFragment, count: Long?): Any? {
            val view: TextView = fragment.binding.chatLayout.inputLayout.binding.tvVoiceFree
            // A null, zero or negative count hides the label. For 3, it shows "3".
            if (count != null && count > 0) {
                view.visibility = View.VISIBLE
                view.text = count.toString()
            } else {
                view.visibility = View.GONE
            }
            return null
        }

        /** After the flash-photo guide: pick the photo. */
        @JvmStatic
        fun `startFlashPhotoAfterGuide$lambda$75`(fragment: TUIC2CChatFragment): Any? {
            // A null view is passed; the base lambda ignores it and opens the picker for this
            // fragment.
            TUIBaseChatFragment.`initChooseMode$lambda$4`(fragment, null)
            return null
        }

        @JvmStatic
        fun handleGiftEvent(fragment: TUIC2CChatFragment, event: CalvoFenEvent) {
            val player = fragment.childFragmentManager.findFragmentByTag("giftPlayerFragment") as? GiftMsgListener
            player?.sendGift(event)
        }

        /** The conversation of this chat changed: its messages count as read. */
        @JvmStatic
        fun onConversationChange(fragment: TUIC2CChatFragment, event: ConversationEvent): Any? {
            val id = fragment.c2cChatInfo?.id ?: return null
            // This matches when the changed conversation's id equals the id TUIChatUtils builds
            // for this user with the group flag false.
            if (event.timConversation.conversationID == TUIChatUtils.getConversationIdByUserId(id, false)) {
                // The callback is null, so the outcome of the read mark is not observed.
                V2TIMManager.getMessageManager().markC2CMessageAsRead(id, null)
            }
            return null
        }

        @JvmStatic
        fun onFastReplyClick(fragment: TUIC2CChatFragment, msg: FastReplyMsg, scrollView: HorizontalScrollView, view: View?) {
            // The whole fast-reply bar is hidden after one tap, even if other replies remain in
            // it.
            fragment.sendText(msg.msgText)
            scrollView.visibility = View.GONE
        }

        @JvmStatic
        fun onDiamondBoxClick(fragment: TUIC2CChatFragment, box: DeepChatBox, view: View?) {
            val chatId = fragment.c2cChatInfo?.id
            // The diamond chest wins when both chests are present. Otherwise the coin dialog opens
            // with no box info.
            if (box.diamondChest != null) {
                GetDiamondDialog.show(chatId, box.diamondChest)
            } else {
                GetCoinDialog.show(fragment.childFragmentManager, chatId, null)
            }
        }

        @JvmStatic
        fun onRemainChanged(remain: Int?): Any? = remain

        @JvmStatic
        fun onIntimacyClick(fragment: TUIC2CChatFragment, info: IntimacyInfo, view: View?) {
            IMDiamondRuleDialogFragment.show(fragment.childFragmentManager)
        }

        @JvmStatic
        fun `onUnreadChanged$lambda$17`(fragment: TUIC2CChatFragment, unread: ConversationUnread): Any? {
            fragment.binding.chatLayout.titleBar.binding.pageTitleLeftUnread.apply {
                // Counts above 99 show as "99+": 150 shows "99+" and 7 shows "7". Zero hides the
                // badge.
                visibility = if (unread.sumUnRead > 0) View.VISIBLE else View.GONE
                text = if (unread.sumUnRead > 99) "99+" else unread.sumUnRead.toString()
            }
            return null
        }

        @JvmStatic
        fun `onShowImInput$lambda$63`(fragment: TUIC2CChatFragment, event: ShowImInputEvent): Any? {
            fragment.binding.chatLayout.inputLayout.showSoftInput()
            return null
        }

        @JvmStatic
        fun `onUserInfoLoaded$lambda$20`(fragment: TUIC2CChatFragment, userInfo: UserInfo?): Any? {
            // Without a nickname nothing changes. Otherwise both the stored chat name and the
            // title take it.
            val name = userInfo?.nickName ?: return null
            fragment.c2cChatInfo?.chatName = name
            fragment.binding.chatLayout.titleBar.binding.pageTitle.text = name
            return null
        }

        @JvmStatic
        fun `onIceBreakReward$lambda$35`(fragment: TUIC2CChatFragment, event: TagEvent): Any? {
            IceBreakRewardDialog.show(event.label)
            return null
        }

        @JvmStatic
        fun `onIceBreakInfo$lambda$37`(fragment: TUIC2CChatFragment, info: ConversationIceBreakInfo?): Any? {
            fragment.binding.chatLayout.inputLayout.binding.iceBreakProgress
                .setData(info?.breakIceTimestamp, info?.breakIceSecond)
            return null
        }

        @JvmStatic
        fun `handleSendCustomText$lambda$31`(fragment: TUIC2CChatFragment, event: SendCustomTextEvent): Any? {
            if (fragment.isThisChat(event.targetId)) fragment.sendText(event.chatText.topic)
            return null
        }

        @JvmStatic
        fun `onImUserInfoChange$lambda$19`(fragment: TUIC2CChatFragment, info: IMUserInfo?): Any? {
            // Redraws every row so the new user data shows; no single row is targeted.
            fragment.binding.chatLayout.messageAdapter.notifyDataSetChanged()
            return null
        }

        @JvmStatic
        fun `onDiamondChestChange$lambda$30`(fragment: TUIC2CChatFragment, event: DiamondChestChangeEvent): Any? {
            // Reloads the deep-chat box on any such event, with no chat-id check.
            fragment.viewModel.getDeepChatBox(fragment.c2cChatInfo?.id) { box -> څ(fragment, box) }
            return null
        }

        @JvmStatic
        fun `onIntimacyInfo$lambda$38`(fragment: TUIC2CChatFragment, info: IntimacyInfo?): Any? {
            fragment.intimacyInfo = info
            val layout = fragment.binding.chatLayout.binding.layoutChatIntimacy.root
            // The layout is hidden when the info or its intimacy text is null or empty.
            layout.visibility = if (info?.intimacy.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (info != null) layout.setOnClickListener { onIntimacyClick(fragment, info, it) }
            return null
        }

        @JvmStatic
        fun `onFastReplyList$lambda$68`(fragment: TUIC2CChatFragment, list: List<*>?): Any? {
            // Old reply views are removed first, so repeated results never stack up.
            fragment.isFirstGetFastReply = false
            val container = fragment.binding.chatLayout.binding.fastReplyLl
            container.removeAllViews()
            // Items that are not FastReplyMsg are dropped.
            val replies = list.orEmpty().filterIsInstance<FastReplyMsg>()
            for (reply in replies) {
                val item = TextView(container.context)
                item.text = reply.msgText
                // setPadding takes pixels, not dp.
                item.setPadding(24, 12, 24, 12)
                item.setOnClickListener { onFastReplyClick(fragment, reply, fragment.binding.chatLayout.binding.fastReplyLay, it) }
                container.addView(item)
            }
            // The bar hides when no reply is left after filtering.
            fragment.binding.chatLayout.binding.fastReplyLay.visibility = if (replies.isEmpty()) View.GONE else View.VISIBLE
            return null
        }

        @JvmStatic
        fun `onFlashPhotoLoading$lambda$85`(fragment: TUIC2CChatFragment, loading: Boolean?): Any? {
            // The button is disabled only while loading is true; null enables it.
            fragment.binding.chatLayout.inputLayout.binding.btnFlashPhoto.isEnabled = loading != true
            return null
        }

        /** A conversation was deleted: the page closes when it is this chat's. */
        @JvmStatic
        fun `onConversationDelete$lambda$34`(fragment: TUIC2CChatFragment, event: UserMuteEvent): Any? {
            val id = fragment.c2cChatInfo?.id ?: return null
            // The page closes when the event's target equals this chat's conversation id.
            if (event.target == TUIChatUtils.getConversationIdByUserId(id, false)) fragment.finish()
            return null
        }

        @JvmStatic
        fun `onInPartyLoaded$lambda$72`(fragment: TUIC2CChatFragment, roomId: Long?): Any? {
            fragment.isFirstLoadInParty = false
            // Only rows from the other user get the room id, and a null room id clears it. The
            // whole list then redraws.
            fragment.binding.chatLayout.messageAdapter.getDataSource().filter { !it.isSelf }.forEach { it.inPartyRoomId = roomId }
            fragment.binding.chatLayout.messageAdapter.notifyDataSetChanged()
            return null
        }

        @JvmStatic
        fun `onNewMessage$lambda$22`(fragment: TUIC2CChatFragment, event: NewMessageEvent): Any? {
            TUIBaseChatFragment.onNewMessage(fragment, event)
            return null
        }

        /** Emoji rain of the chat background. */
        @JvmStatic
        fun `onEmojiRainEvent$lambda$33`(fragment: TUIC2CChatFragment, event: AvatarChangeEvent): Any? {
            fragment.binding.chatLayout.binding.rainView.visibility = if (event.enabled) View.VISIBLE else View.GONE
            return null
        }

        @JvmStatic
        fun `onOutsideRedPacketEvent$lambda$29`(fragment: TUIC2CChatFragment, event: ChestEvent): Any? {
            // Only an event that carries a reward plays it, through the gift player.
            event.reward?.let { handleGiftEvent(fragment, it) }
            return null
        }

        @JvmStatic
        fun `onIntimacyForFlashPhoto$lambda$65`(fragment: TUIC2CChatFragment, info: IntimacyInfo?): Any? {
            fragment.intimacyInfo = info
            return null
        }

        /** A reply picked elsewhere goes into the text field. */
        @JvmStatic
        fun `onShowIntimacyDialog$lambda$129`(fragment: TUIC2CChatFragment, event: ReplyEvent): Any? {
            val input = fragment.binding.chatLayout.inputLayout.binding.chatMessageInput
            input.setText(event.text)
            // The cursor moves to the end of the new text, or to 0 when the text is null.
            input.setSelection(input.text?.length ?: 0)
            return null
        }

        @JvmStatic
        fun `onFreeBetEvent$lambda$40`(fragment: TUIC2CChatFragment, event: LuckyStarInviteEvent): Any? {
            val info = event.info ?: return null
            LuckyStarInviteFragment.newInstance("im", info).show(fragment.childFragmentManager, "LuckyStarInvite")
            return null
        }

        /** Lambdas that hand their value on to the function they wrap. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ڱ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ڿ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ۋ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ڙ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }

        /**
         * Unlike the other wrappers, this one skips a null function. Casting null to the non-null
         * Function1 in the others throws.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ہ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>?)?.invoke(value)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ڃ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ڕ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ڣ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }
    }
}
