/*
 * Runs a group or family chat page. It reads the group from the fragment arguments and wires the
 * injected presenter to the chat layout. It then keeps the title, notification bar, family task
 * entry and @-mention permission in step with group info in the view model. That info is reloaded
 * every minute and whenever the IM SDK reports a membership or info change for this group. RxBus
 * events can close the page, show the family-removed dialog or send welcome messages. The gift
 * buttons and the incoming lucky-gift, super-match and gift calls all go through the gift player
 * child fragment found by the tag "giftPlayerFragment". Most family features depend on
 * getFamilyId(), which stays null until the first group info has loaded.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.config.FAMILY_TASK
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.LuckyGiftMsg
import com.talbetix.soulu.common.data.custommsg.SuperMatchMsg
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.fragment.WebViewBottomDialog
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.viewmodel.ChatGroupUserListViewModel
import com.talbetix.soulu.common.widget.active.ActiveFragment
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.view.binding
import com.tencent.qcloud.tuikit.tuichat.ui.viewmodel.TUIGroupChatViewModel
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import app.data.ChatInfo
import app.data.GroupInfo
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import app.util.TimeUtils
import app.util.ToastHelper
import app.util.UserInfoKVUtils
import app.config.RemoteConfig
import app.image.DensityUtils
import app.image.RxBus
import app.gift.event.GiftMsgListener
import app.gift.event.CalvoFenEvent
import app.lordenia.LordeNiaHelper
import app.custommsg.LordeNiaData
import app.BaseApplication
import app.event5.FamilyIdEvent
import app.event5.ProfileUpdateEvent
import app.event5.WelcomeEvent
import app.event6.UserMuteEvent
import com.tencent.imsdk.v2.V2TIMGroupInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * setPresenter must be called before the view is created, because initView hands the presenter to
 * the chat layout during onCreateView.
 */
internal class TUIGroupChatFragment : TUIBaseChatFragment() {

    private val TAG = "TUIGroupChatFragment"
    /**
     * Comes from the "chatInfo" argument. Its groupName and chatName are later overwritten from
     * each loaded group info, and chatName is what updateTitle shows.
     */
    private var groupInfo: GroupInfo? = null
    /**
     * Injected from outside through setPresenter. onDestroy clears the presenter's view so it
     * stops reaching this fragment.
     */
    private var presenter: GroupChatPresenter? = null
    private val viewModel: TUIGroupChatViewModel by viewModels()
    /**
     * Scoped to the activity, so the selected user set in onSendGift and the preloaded member list
     * are shared with other fragments of the same activity.
     */
    private val chatGroupUserListViewModel: ChatGroupUserListViewModel by activityViewModels()
    private val lordeNiaViewModel: LordeNiaViewModel by activityViewModels()

    /**
     * Assigned only in initGift. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var groupGiftPlayerFragment: Fragment
    /**
     * Holds the same object as groupGiftPlayerFragment. The cast in initGift throws if the routed
     * fragment does not implement GiftMsgListener.
     */
    private var groupGiftService: GiftMsgListener? = null

    override fun getChatInfo(): ChatInfo? {
        return groupInfo
    }

    override fun getPageName(): String {
        return "GroupChatPage"
    }

    /**
     * The chat layout gets the presenter first, then the presenter gets this view and the group
     * info, and only then does the layout get the chat info.
     */
    override fun initView() {
        super.initView()
        binding.chatLayout.setPresenter(presenter)
        presenter?.setView(this)
        presenter?.setGroupInfo(groupInfo)
        binding.chatLayout.setChatInfo(groupInfo)

        // The preference defaults to true, so the settings tip is visible until the settings icon
        // has been tapped once.
        binding.tvSettingTip.visibility =
            if (SpUtils.getChatSp().getBoolean("group_setting_tip_show", true)) View.VISIBLE else View.GONE

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TUIChatLog.i(TAG, "oncreate view $this")
        // Without arguments, or without a "chatInfo" entry, the base view is returned with nothing
        // initialised: no listeners, no refresh loop and no SDK group listener.
        val args = this.arguments ?: return super.onCreateView(inflater, container, savedInstanceState)
        groupInfo = args.getSerializable("chatInfo") as GroupInfo? ?: return super.onCreateView(inflater, container, savedInstanceState)
        // The UI is set up first, then the click handlers, then the RxBus subscriptions, then the
        // LiveData observers.
        initView()
        initListener()
        initRxBus()
        initLiveData()
        // Registered only after groupInfo is set, so the ID checks in the listener compare against
        // a real group. It is removed in onDestroy, not in onDestroyView.
        V2TIMManager.getInstance().addGroupListener(groupListener)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only member kicked, leave, invited and enter events and group info changes trigger a reload,
     * and only for this group's ID. The other callbacks just call the base class.
     */
    private val groupListener = object : V2TIMGroupListener() {
        override fun onGroupCreated(groupID: String?) {
            super.onGroupCreated(groupID)
        }

        override fun onGroupDismissed(
            groupID: String?,
            opMember: V2TIMGroupMemberInfo?
        ) {
            super.onGroupDismissed(groupID, opMember)
        }

        override fun onGroupRecycled(
            groupID: String?,
            opMember: V2TIMGroupMemberInfo?
        ) {
            super.onGroupRecycled(groupID, opMember)
        }

        override fun onQuitFromGroup(groupID: String?) {
            super.onQuitFromGroup(groupID)
        }

        override fun onMemberKicked(
            groupID: String?,
            opMember: V2TIMGroupMemberInfo?,
            memberList: List<V2TIMGroupMemberInfo?>?
        ) {
            super.onMemberKicked(groupID, opMember, memberList)
            if (groupID == groupInfo?.id) {
                // The reload lands in groupInfoLiveData, whose observer updates the title and the
                // notification bar.
                viewModel.refreshGroupInfo(groupInfo?.id)
            }
        }

        override fun onMemberLeave(
            groupID: String?,
            member: V2TIMGroupMemberInfo?
        ) {
            super.onMemberLeave(groupID, member)
            if (groupID == groupInfo?.id) {
                viewModel.refreshGroupInfo(groupInfo?.id)
            }
        }

        override fun onMemberInvited(
            groupID: String?,
            opMember: V2TIMGroupMemberInfo?,
            memberList: List<V2TIMGroupMemberInfo?>?
        ) {
            super.onMemberInvited(groupID, opMember, memberList)
            if (groupID == groupInfo?.id) {
                viewModel.refreshGroupInfo(groupInfo?.id)
            }
        }

        override fun onMemberEnter(
            groupID: String?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onMemberEnter(groupID, memberList)
            if (groupID == groupInfo?.id) {
                viewModel.refreshGroupInfo(groupInfo?.id)
            }
        }

        override fun onGroupInfoChanged(
            groupID: String?,
            changeInfos: List<V2TIMGroupChangeInfo?>?
        ) {
            super.onGroupInfoChanged(groupID, changeInfos)
            if (groupID == groupInfo?.id) {
                viewModel.refreshGroupInfo(groupInfo?.id)
            }
        }

        override fun onGroupCounterChanged(
            groupID: String?,
            key: String?,
            value: Long
        ) {
            super.onGroupCounterChanged(groupID, key, value)
        }

    }

    /**
     * The presenter's view is dropped and the SDK listener is unregistered, so neither can call
     * back into this fragment after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.setView(null)
        V2TIMManager.getInstance().removeGroupListener(groupListener)
    }


    /**
     * Each subscription delivers on the main thread and is handed to addDisposable from the base
     * class.
     */
    private fun initRxBus() {
        val rxBus = RxBus.getInstance()

        val familyRemoveDisposable = rxBus.toFlowable(FamilyIdEvent::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { event: FamilyIdEvent ->
                if (TextUtils.equals(event.familyId, getFamilyId())) {
                    showFamilyRemoveDialog()
                }
            }
        addDisposable(familyRemoveDisposable)

        val conversationDeleteDisposable = rxBus.toFlowable(UserMuteEvent::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { event: UserMuteEvent ->
                if (TextUtils.equals(event.target, TUIChatUtils.getConversationIdByUserId(chatInfo!!.id, true))) {
                    activity?.finish()
                }
            }
        addDisposable(conversationDeleteDisposable)

        // The UI bus's /familyGroupWelcome (HostUiRouter) asks this group to welcome a member.
        val welcomeDisposable = rxBus.toFlowable(ProfileUpdateEvent::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { event: ProfileUpdateEvent -> ڛ(this, event) }
        addDisposable(welcomeDisposable)

        val sendMsgDisposable = rxBus.toFlowable(WelcomeEvent::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { event ->
                presenter?.sendMessage(ChatMessageInfoUtil.buildTextMessage(event.title), null, null)
            }
        addDisposable(sendMsgDisposable)
    }

    private fun initListener() {
        binding.chatLayout.titleBar.binding.pageTitleRightIcon.setOnClickListener {
            // Rapid repeated taps are ignored.
            if (TimeUtils.isClickTooFast()) return@setOnClickListener

            ChatGroupSettingActivity.start(context, groupInfo?.id)

            // Clearing the flag keeps the settings tip hidden on every later visit, not just on
            // this one.
            SpUtils.getChatSp().putBoolean("group_setting_tip_show", false, false)
            binding.tvSettingTip.visibility = View.GONE
        }
        binding.chatLayout.titleBar.binding.pageTitle.setOnClickListener{
            if (TimeUtils.isClickTooFast()) return@setOnClickListener
            // Tapping the title does nothing for groups without a family ID.
            if (getFamilyId().isNullOrEmpty()) return@setOnClickListener
            // When the chat was opened from the family home page, finishing returns there instead
            // of stacking another family page.
            if ("FamilyHomePage" == chatInfo?.from) {
                activity?.finish()
            } else {
                // The route carries the family ID and marks the origin as FamilyGroup.
                LanguageHelper.getUIBusService()!!.dispatch(
                    null,
                    "soulu://soulu/family_func/FamilyMainActivity?family_id=${getFamilyId()}&from=FamilyGroup"
                )
            }
        }

        // The red packet button acts only once a family ID is known. It passes the shared
        // lordeNiaViewModel and a final argument of 0.
        binding.chatLayout.inputLayout.mRedBagButton?.setOnClickListener{
            if (!getFamilyId().isNullOrEmpty()) {
                LordeNiaHelper.popLpSetting(
                    lordeNiaViewModel,
                    null,
                    getFamilyId(),
                    requireActivity(),
                    0
                )
            }
        }

    }

    private fun initLiveData() {
        // Starts the one-minute reload loop with an immediate first reload.
        refreshInterval()

        viewModel.onlineMemberCount.observe(viewLifecycleOwner) { count ->
            updateTitle()
            binding.chatLayout.titleBar.binding.subTitle.visibility = View.VISIBLE
            // The string's %s is replaced by the count in a coloured font tag. A count of 12
            // becomes <font color="#498CFF">12</font>, and a null count shows 0.
            val text = BaseApplication.context.getString(R.string.family_text_25)
            binding.chatLayout.titleBar.binding.subTitle.text =
                Html.fromHtml(text.replace("%s", "<font color=\"#498CFF\">" + (count ?: 0) + "</font>"))
        }

        // Roles 2 and 3 enable @-mentions. Any other value, including null, disables them.
        viewModel.myFamilyRole.observe(viewLifecycleOwner) { role ->
            binding.chatLayout.inputLayout.setShowAtFlag(role == 2 || role == 3)
        }

        // Fires on every reload, so everything below runs about once a minute. Steps that must
        // happen once are guarded by a tag check or a flag.
        viewModel.groupInfoLiveData.observe(viewLifecycleOwner) { info ->
            if (info == null) return@observe
            viewModel.queryRole()
            // The shared red packet view model gets the family ID only after the info that carries
            // it has loaded.
            lordeNiaViewModel.familyId = getFamilyId()
            groupInfo?.groupName = info.groupName
            groupInfo?.chatName = info.groupName
            chatGroupUserListViewModel.preloadData(getFamilyId())
            updateTitle()
            initFamilyTask()

            // The notification bar stays hidden for the rest of the day once closed
            val closedToday = SpUtils.getChatSp().getString("chat_group_notification_close") == formatter.format(Date())
            val notificationBinding = binding.chatLayout.binding.chatGroupNotification
            notificationBinding.root.visibility =
                if (!info.notification.isNullOrEmpty() && !closedToday) View.VISIBLE else View.GONE
            notificationBinding.tv.text = info.notification
            notificationBinding.root.setOnClickListener {
                // Each tap toggles the notification text between expanded and collapsed.
                if (binding.chatLayout.binding.chatGroupNotification.tv.canExpand()) {
                    binding.chatLayout.binding.chatGroupNotification.tv.expand()
                } else {
                    binding.chatLayout.binding.chatGroupNotification.tv.collapse()
                }
            }

            if (!getFamilyId().isNullOrEmpty()) {
                // The tag check keeps a single ActiveFragment across the repeated info updates.
                if (childFragmentManager.findFragmentByTag("family_container_active") == null) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.replace(
                        R.id.container_huodong,
                        ActiveFragment.newInstance("familyOne", ""),
                        "family_container_active"
                    ).commitAllowingStateLoss()
                }
                // The family group check runs once per fragment instance. CallbackFunction2
                // receives its code and message.
                if (!familyGroupChecked) {
                    familyGroupChecked = true
                    viewModel.checkFamilyGroup(getFamilyId()) { code, msg -> CallbackFunction2(this, 0).invoke(code, msg) }
                }
                // Reported at most once, because of the logFamilyGroupShowEvent flag.
                logFamilyGroupShowEvent()
            }
        }


        // Closing stores today's date as MM-dd, which the observer compares against on later
        // loads.
        binding.chatLayout.binding.chatGroupNotification.ivClose.setOnClickListener {
            val today = formatter.format(Date())
            SpUtils.getChatSp().putString("chat_group_notification_close", today, false)
            binding.chatLayout.binding.chatGroupNotification.root.visibility = View.GONE
        }
    }

    /**
     * The pattern holds only month and day, and Locale.US keeps the digits ASCII so stored and
     * fresh strings compare equal.
     */
    private val formatter = SimpleDateFormat("MM-dd", Locale.US)

    /**
     * The online count is used only when the group count is positive and smaller. With 50 members
     * and 60 online the title reads Name(60). With 0 members the title has no count, whatever the
     * online count is.
     */
    private fun updateTitle() {
        val groupInfoMemberCount = viewModel.groupInfoLiveData.value?.memberCount ?: 0
        val onlineMemberCount = viewModel.onlineMemberCount.value ?: 0

        val memberCount = if (groupInfoMemberCount > 0 && groupInfoMemberCount < onlineMemberCount) {
            onlineMemberCount
        } else {
            groupInfoMemberCount
        }

        if (memberCount > 0) {
            binding.chatLayout.titleBar.binding.pageTitle.text =
                "${groupInfo?.chatName ?: ""}($memberCount)"
        } else {
            binding.chatLayout.titleBar.binding.pageTitle.text = groupInfo?.chatName ?: ""
        }
    }


    // Reloads the group info and schedules the next reload in one minute
    private fun refreshInterval() {
        viewModel.refreshGroupInfo(groupInfo?.id)
        handler.postDelayed({ refreshInterval() }, 60 * 1000L)
    }



    override fun initGift() {
        // The gift player is obtained through the ARouter path, with 200 dp of top padding
        // converted to pixels and this chat's ID as userId.
        groupGiftPlayerFragment = ARouter.getInstance().build("/tt_gift_func/GiftPlayerFragment")
            .withInt("paddingTop", DensityUtils.dpToPx(200))
            .withString("refer","group")
            .withString("userId",chatInfo?.id)
            .navigation() as Fragment

        groupGiftService = groupGiftPlayerFragment as GiftMsgListener

        // The tag giftPlayerFragment is how sendLuckyGift, sendSuperMatch and sendGift find this
        // fragment later.
        childFragmentManager.beginTransaction()
            .replace(R.id.gift_player, groupGiftPlayerFragment, "giftPlayerFragment")
            .commitAllowingStateLoss()

        binding.chatLayout.inputLayout.mGiftButton?.setOnClickListener{
            // The gift button needs a family ID. Any exception from building or showing the
            // dialog, such as a failed cast, is caught and printed.
            if (getFamilyId().isNullOrEmpty()) return@setOnClickListener
            try {
                ReportBuilder().eventName("gift_click").refer("family_room").send()
                (ARouter.getInstance().build("/tt_gift_func/GiftListDialogFragment")
                    .withString("groupId", getFamilyId())
                    .withString("refer", "family_room")
                    .withInt("ARG_GIFT_TYPE", 1)
                    .navigation() as BottomSheetDialogFragment).show(childFragmentManager, "giftList")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing when the fragment is detached, the message is null, or no GiftMsgListener is
     * registered under the gift player tag.
     */
    fun sendLuckyGift(luckyGiftData: LuckyGiftMsg?){
        try {
            if(context==null||luckyGiftData==null) return
            val fragment = childFragmentManager.findFragmentByTag("giftPlayerFragment")
            val giftMsgListener = fragment as? GiftMsgListener

            // Attached to a copy of the message as clickFunc. When invoked, it opens the gift list
            // with the lucky gift tab selected.
            val luckyGiftCompleteListener: () -> Unit = completeListener@{
                try {
                    // The callback may run after the fragment has detached, so context is checked
                    // again at call time.
                    if(context==null) return@completeListener
                    (ARouter.getInstance().build("/tt_gift_func/GiftListDialogFragment")
                        .withString("groupId", getFamilyId())
                        .withString("refer", "family_room")
                        .withInt("ARG_GIFT_TYPE", 1)
                        .withBoolean("selectLuckyGift", true)
                        .navigation() as BottomSheetDialogFragment).show(childFragmentManager, "giftList")

                }catch (e:Exception){

                }
            }
            // The original message is left unchanged, and only the copy carries the callback.
            giftMsgListener?.onLuckyGift(luckyGiftData.copy(clickFunc = luckyGiftCompleteListener))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Works like sendLuckyGift, but refers from SuperMatchFloating and selects the super match
     * tab.
     */
    fun sendSuperMatch(msg: SuperMatchMsg?) {
        try {
            if (context == null || msg == null) return

            val fragment = childFragmentManager.findFragmentByTag("giftPlayerFragment")
            val giftMsgListener = fragment as? GiftMsgListener
            val finalMsg = msg.copy(clickFunc = completeListener@{
                try {
                    if (context == null) return@completeListener
                    (ARouter.getInstance().build("/tt_gift_func/GiftListDialogFragment")
                        .withString("groupId", getFamilyId())
                        .withString("refer", "SuperMatchFloating")
                        .withInt("ARG_GIFT_TYPE", 1)
                        .withBoolean("selectSuperMatchTab", true)
                        .navigation() as BottomSheetDialogFragment).show(childFragmentManager, "giftList")
                } catch (e: Exception) {
                }
            })
            giftMsgListener?.onSuperMatch(finalMsg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any exception from the lookup or the call is swallowed silently.
     */
    fun sendGift(giftEvent: CalvoFenEvent) {
        try {
            val fragment = childFragmentManager.findFragmentByTag("giftPlayerFragment")
            val giftMsgListener = fragment as? GiftMsgListener
            giftMsgListener?.sendGift(giftEvent)
        }catch (e:Exception){

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSendGift(
        userId: String?,
        avatar: String?,
        nickname: String?,
        sendToAll: Boolean,
        giftId: String?

    ) {
        // The gift ID must parse as a Long: "1024" goes on as 1024L, while "abc" or null returns
        // at once.
        if (giftId == null || giftId.toLongOrNull() == null) return

        val selectGiftedId = giftId
        if (!sendToAll) {
            val userInfo =
                UserInfo().apply {
                    nickName = nickname
                    this.userId = userId
                    headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(avatar)
                }
            // The chosen user is published on the activity-scoped view model only for a
            // single-recipient gift. Sending to all leaves any earlier selection in place.
            chatGroupUserListViewModel.selectUserLiveData.value = userInfo
        }

        val giftListDialog = ARouter.getInstance().build("/tt_gift_func/GiftListDialogFragment")
            .withString("groupId", getFamilyId())
            .withString("refer", "family_room")
            .withInt("ARG_GIFT_TYPE", 1)
            .withLong("selectGiftId", selectGiftedId.toLong())
            .withBoolean("sendAllMembers",sendToAll)
            .navigation() as BottomSheetDialogFragment
        try {
            // A failure to show the dialog is ignored.
            giftListDialog.show(childFragmentManager, "giftList")
        } catch (e: Exception) {
        }
    }

    override fun getPresenter(): GroupChatPresenter? {
        return presenter
    }

    /**
     * Must be called before onCreateView, because initView and onDestroy only act on a non-null
     * presenter.
     */
    fun setPresenter(presenter: GroupChatPresenter?) {
        this.presenter = presenter
    }

    override fun openUserBottomCard(userId: String?, from: String?, memberUserId: String?) {
        try {
            // Opens the member card with this group's family ID. Any show failure is ignored.
            FamilyUserSettingFragment.newInstance(getFamilyId(), userId, from, memberUserId)
                .show(childFragmentManager, "ChatUserSettingFragment")
        }catch (e:Exception){

        }
    }

    private fun getFamilyId(): String? {
        return getGroupCustomInfo("familyId")
    }

    private fun getFamilyShowId(): String? {
        return getGroupCustomInfo("familyViewId")
    }

    /**
     * Returns null until the first group info has loaded. Otherwise the stored value for the key
     * is decoded as UTF-8, and a missing key also gives null.
     */
    private fun getGroupCustomInfo(key: String): String? {
        val groupInfo = viewModel.groupInfoLiveData.value ?: return null
        return groupInfo.customInfo[key]?.toString(Charsets.UTF_8)
    }


    /**
     * Kotlin allows this property and the function below to share a name. The property is the
     * guard read by logFamilyGroupShowEvent().
     */
    private var logFamilyGroupShowEvent = false
    private fun isFamilyGroup(): Boolean {
        return !getFamilyId().isNullOrEmpty()
    }

    /**
     * Set on the first info update of a family group, so checkFamilyGroup is called once per
     * fragment instance.
     */
    private var familyGroupChecked = false
    private fun initFamilyTask() {
        // The task entry is hidden unless this is a family group and remote config enables family
        // tasks.
        if (isFamilyGroup().not() || !RemoteConfig.isFamilyTaskShow) {
            binding.chatLayout.titleBar.binding.flFamilyTask.visibility = View.GONE
            return
        }

        binding.chatLayout.titleBar.binding.flFamilyTask.visibility = View.VISIBLE
        // The red dot shows unless the task page was already opened on the same day as the stored
        // time.
        binding.chatLayout.titleBar.binding.redPointFamilyTask.visibility =
            if (TimeUtils.isSameDay(System.currentTimeMillis(), UserInfoKVUtils.getUserInfoKv().getLong2("family_task_enter_time")))
                View.GONE
            else
                View.VISIBLE

        binding.chatLayout.titleBar.binding.flFamilyTask.setOnClickListener {
            WebViewBottomDialog.open(
                childFragmentManager,
                FAMILY_TASK(getFamilyId(), getFamilyShowId(), "ChatroomUpperRight")
            )
            // Opening the task page records the time and hides the dot, which keeps it hidden for
            // the rest of that day.
            UserInfoKVUtils.getUserInfoKv().putLong2(System.currentTimeMillis(), "family_task_enter_time")
            binding.chatLayout.titleBar.binding.redPointFamilyTask.visibility = View.GONE
        }
    }

    private fun logFamilyGroupShowEvent() {
        if (logFamilyGroupShowEvent) return
        logFamilyGroupShowEvent = true
        ExperimentEventHandler.newReport("family_room_enter")
            .itemId(getFamilyId())
            .refer(chatInfo?.from)
            .send()
    }

    /**
     * Reloads the shared member list each time the page resumes, but only once the family ID is
     * known.
     */
    override fun onResume() {
        super.onResume()
        if (!getFamilyId().isNullOrEmpty()) {
            chatGroupUserListViewModel.preloadData(getFamilyId())
        }
    }

    fun onReceiveLuckPacket(lordeNiaData: LordeNiaData?) {
        LordeNiaHelper().showLuckPacketDialog(lordeNiaData, childFragmentManager, "")
    }

    private fun showFamilyRemoveDialog() {
        // The dialog cannot be cancelled and offers only a confirm button, whose handling is in
        // DialogButtonListener.
        val builder = CommonDialog.Builder(context)
            .setCancelable(false)
            .setMessage(ResourceHelper.getStr(R.string.family_text_49))
            .setButtonOrientation(LinearLayout.VERTICAL)
        builder.setPositiveButton(ResourceHelper.getStr(R.string.confirm), DialogButtonListener(this, 1))
            .setOnDismissListener(GroupChatDismissListener())
            .setOnShowListener(GroupChatShowListener())
        builder.show()
    }


    /**
     * Static entry points that take the fragment explicitly and reach its private members.
     */
    companion object {

        /**
         * The family group [event] names (nickname holds the group id) welcomes the member whose
         * id is in signature and name in avatar, with an @-mention when a member is named.
         */
        @JvmStatic
        fun ڛ(fragment: TUIGroupChatFragment, event: ProfileUpdateEvent?): Any? {
            if (event != null && TextUtils.equals(event.nickname, fragment.groupInfo?.id)) {
                val userId = event.signature
                val info: MessageInfo
                if (!userId.isNullOrEmpty()) {
                    // The display name falls back to the user ID. A signature of u1 with a null
                    // avatar gives @u1.
                    val name = event.avatar ?: userId
                    info = ChatMessageInfoUtil.buildTextMessage(
                        fragment.getString(R.string.family_text_27, "<font color=\"#603AC0\">@$name</font>")
                    )
                    // Listing the user ID turns the welcome text into an @-mention of that member.
                    info.groupAtUserList = arrayListOf(userId)
                } else {
                    info = ChatMessageInfoUtil.buildTextMessage(fragment.getString(R.string.family_text_27, ""))
                }
                // Sent through the chat layout rather than the presenter.
                fragment.binding.chatLayout.sendMessage(info)
            }
            return null
        }

        /** A welcome text for the group is sent. */
        @JvmStatic
        fun ڍ(fragment: TUIGroupChatFragment, event: WelcomeEvent) {
            // A null or empty title sends nothing.
            val text = event.title
            if (!text.isNullOrEmpty()) {
                fragment.binding.chatLayout.sendMessage(ChatMessageInfoUtil.buildTextMessage(text))
            }
        }

        /** Owners and managers (roles 2 and 3) may mention members. */
        @JvmStatic
        fun چ(fragment: TUIGroupChatFragment, role: Int?) {
            fragment.binding.chatLayout.inputLayout.setShowAtFlag(role == 2 || role == 3)
        }

        @JvmStatic
        fun ڕ(fragment: TUIGroupChatFragment): Any = fragment.viewModel

        /** The title opens the family page, or goes back to it. */
        @JvmStatic
        fun ڋ(fragment: TUIGroupChatFragment, view: View?) {
            // Runs the title's click handler, so its debounce and family ID check still apply.
            fragment.binding.chatLayout.titleBar.binding.pageTitle.performClick()
        }

        @JvmStatic
        fun onGiftClick(fragment: TUIGroupChatFragment, view: View?) {
            // Runs the gift button handler, which does nothing without a family ID.
            fragment.binding.chatLayout.inputLayout.mGiftButton?.performClick()
        }

        /** Closes the notification bar for today. */
        @JvmStatic
        fun ڏ(fragment: TUIGroupChatFragment, view: View?) {
            // Runs the close handler, which stores today's date and hides the bar.
            fragment.binding.chatLayout.binding.chatGroupNotification.ivClose.performClick()
        }

        @JvmStatic
        fun toggleNotificationExpand(fragment: TUIGroupChatFragment, view: View?) {
            val tv = fragment.binding.chatLayout.binding.chatGroupNotification.tv
            // Same toggle as the notification bar's own click handler.
            if (tv.canExpand()) tv.expand() else tv.collapse()
        }

        /** The settings icon opens the group settings. */
        @JvmStatic
        fun ڈ(fragment: TUIGroupChatFragment, view: View?) {
            // Runs the settings click handler, which also clears the settings tip.
            fragment.binding.chatLayout.titleBar.binding.pageTitleRightIcon.performClick()
        }

        @JvmStatic
        fun onGroupDialogClick(fragment: TUIGroupChatFragment, dialog: DialogInterface?, which: Int) {
            // Posts a UserMuteEvent with a target of group_ followed by the ID, so group ID 123
            // gives group_123. It then finishes the activity and dismisses the dialog.
            RxBus.getInstance().post(UserMuteEvent(String.format("group_%s", fragment.groupInfo?.id), false))
            fragment.activity?.finish()
            dialog?.dismiss()
        }

        @JvmStatic
        fun `ignoreRemoveDialogDismiss$lambda$11`(dialog: DialogInterface?) {}

        @JvmStatic
        fun `ignoreRemoveDialogCancel$lambda$12`(dialog: DialogInterface?) {}

        @JvmStatic
        fun `onFamilyRemoved$lambda$4`(fragment: TUIGroupChatFragment, event: FamilyIdEvent): Any? {
            // Same check as the FamilyIdEvent subscription in initRxBus.
            if (TextUtils.equals(event.familyId, fragment.getFamilyId())) fragment.showFamilyRemoveDialog()
            return null
        }

        /** The family check failed: the group leaves the list and the page closes. */
        @JvmStatic
        fun onCheckFamilyGroupError(fragment: TUIGroupChatFragment, code: Int, msg: String?): Any? {
            // A code of 1 returns without any effect. Every other code is reported, shown as a
            // toast, posted as a UserMuteEvent for the group conversation, and closes the page.
            if (1 == code) return null
            ExperimentEventHandler.newReport("checkFamilyGroupError")
                .extra(code.toString())
                .extra1(msg)
                .send()
            ToastHelper.showToast(msg)
            RxBus.getInstance().post(UserMuteEvent(String.format("group_%s", fragment.groupInfo?.id), false))
            fragment.activity?.finish()
            return null
        }

        /** A conversation was deleted: the page closes when it is this group's. */
        @JvmStatic
        fun `onConversationDeleted$lambda$6`(fragment: TUIGroupChatFragment, event: UserMuteEvent): Any? {
            // Matches against the conversation ID built from groupInfo's ID.
            if (TextUtils.equals(event.target, TUIChatUtils.getConversationIdByUserId(fragment.groupInfo?.id, true))) {
                fragment.activity?.finish()
            }
            return null
        }

        /** New group info from the IM SDK: the name is shown in the title. */
        @JvmStatic
        fun ڙ(fragment: TUIGroupChatFragment, info: V2TIMGroupInfo?): Any? {
            // A null info or a null name returns without touching the title.
            val name = info?.groupName ?: return null
            fragment.groupInfo?.chatName = name
            fragment.updateTitle()
            return null
        }

        /** Lambdas that hand their value on to the function they wrap. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun څ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }

        /**
         * Same cast and call as څ. It throws ClassCastException when function is not a
         * one-argument function.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ډ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }

        /**
         * Same cast and call as څ and ډ.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ښ(function: Any?, value: Any?) {
            (function as Function1<Any?, Any?>).invoke(value)
        }
    }

}
