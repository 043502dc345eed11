/*
 * Shows a user's profile card in a room as a full-screen dialog, with role-dependent action
 * buttons for follow, mute, mic, ban, guest and admin. onCreate reads room ids from the
 * activity-scoped view models, starts the card and user-info fetches on the fragment-scoped
 * MiniUserCardViewModel, and subscribes to ShutdownEvent on RxBus to refetch the card.
 * onViewCreated sets up the window, hides the action row by role, and registers LoadSir on the
 * content area. It then observes the card bean and the seat list, relabelling buttons and
 * rebinding their click handlers on every emission. Most handlers only report events through
 * trackEvent, while confirmation dialogs forward guest, admin and kick actions to
 * LantaRenViewModel. The bus subscription is disposed in onDestroy, and every dismissal posts
 * FlagEvent(true).
 */
package com.talbetix.func.lantaren.ui.popwidget

import app.miniprofile.fetchUserCard
import app.miniprofile.fetchUserInfo
import app.miniprofile.keepFollow
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import bus.RxBus
import app.emptystate.LoadingCallback
import app.dispatch.DispatchingCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentMiniUserCardDialogBinding
import com.talbetix.func.lantaren.databinding.RoomKickTimeSelectBinding
import com.talbetix.func.lantaren.ui.popwidget.adapter.MiniCardGiftAdapter
import com.talbetix.func.lantaren.ui.room.RoomPermissionChecker
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import app.event5.ShutdownEvent
import kotlinx.parcelize.Parcelize
import app.event4.FlagEvent
import router.Router
import observers.AutoDisposeObserver
import app.session.UserInfoService
import app.util.StringCryptoUtil
import app.util.getStr

class MiniUserCardBottomSheetDialogFragment : AppCompatDialogFragment(),
    InputTextMsgDialog.CustomMessageListener, Callback.OnReloadListener {

    /**
     * Inflated lazily with the fragment's own layoutInflater on first access, which is normally
     * onCreateView, so the same binding instance backs the whole fragment lifetime.
     */
    val binding: FragmentMiniUserCardDialogBinding by lazy {
        FragmentMiniUserCardDialogBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until the first card bean is emitted; the follow handler and the confirm buttons
     * read it at click time and fall back to an empty id or "0" while it is null.
     */
    var userBean: MiniCardUserBean? = null
    /**
     * Because it is lazy, this is a snapshot of roomInfoLiveData taken on first read (in
     * onCreate), so later room updates are not reflected here.
     */
    val roomInfo: RoomInfo? by lazy {
        lantaRenViewModel.roomInfoLiveData.value
    }

    /**
     * Read from the "extraInfo" argument; when the argument is absent it is null, and every userId
     * passed to the fetches and comparisons becomes null too.
     */
    val extraInfo: ExtraInfo? by lazy {
        arguments?.getParcelable("extraInfo")
    }
    val commonViewModel: LantaRenCommonViewModel by activityViewModels()

    /**
     * Reported as the second argument of every trackEvent call; it follows selectedUserIdLiveData
     * for the fragment's whole lifetime, not only while the view exists.
     */
    private var roomId: String = ""
    private var roomKey = ""
    val userListViewModel: LantaRenUserListViewModel by activityViewModels()
    val lantaRenViewModel: LantaRenViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the activityViewModels above that are shared with the
     * hosting activity, so card data is discarded with the dialog.
     */
    val miniUserCardViewModel: MiniUserCardViewModel by viewModels(ownerProducer = { this })

    val micUserCardController by lazy {
        MicUserCardController(this)
    }

    /**
     * Computed once: "Owner" when the room's roomSystemId as text equals the card user's id, else
     * "Admin" when isAdministrator() is true, else "Member"; with no room info it is "Member". For
     * example, roomSystemId 1001 and userId "1001" give "Owner".
     */
    private val pageSource by lazy {
        lantaRenViewModel.roomInfoLiveData.value?.let {
            if (it.roomSystemId?.toString() == extraInfo?.userId)
                "Owner" else if (it.isAdministrator())
                "Admin" else "Member"
        } ?: "Member"
    }


    val giftAdapter by lazy {
        MiniCardGiftAdapter()
    }

    /**
     * True when the card user id equals the homeowner id as text; with both extraInfo and roomInfo
     * null the comparison is null == null and also yields true. Guest and admin buttons are
     * suppressed when this is true.
     */
    val selfCheck by lazy {
        extraInfo?.userId == (roomInfo?.homeownerId?.toString())
    }

    /**
     * Null until onViewCreated registers it, which is why onReload uses a safe call.
     */
    var loadService: LoadService<*>? = null

    /**
     * Kept so onDestroy can hand the same observer back to RxBus.dispose.
     */
    private var eventSubscription: AutoDisposeObserver<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // roomKey takes a single snapshot, while roomId is both seeded now and kept updated by the
        // observer below.
        roomKey = commonViewModel.roomIdLiveData.value ?: ""
        roomId = commonViewModel.selectedUserIdLiveData.value ?: ""
        commonViewModel.selectedUserIdLiveData.observe(this) {
            roomId = it ?: ""
        }

        // Reading pageSource here forces the lazy roomInfo and pageSource values to be fixed at
        // creation time.
        trackEvent("room_user_profile_show", extraInfo?.refer ?: "", "")

        //获取卡片信息
        miniUserCardViewModel.fetchUserCard(
            roomInfo?.roomSystemId?.toString(),
            extraInfo?.userId
        )

        miniUserCardViewModel.fetchUserInfo(
            extraInfo?.userId
        )

        // On each ShutdownEvent only the card is refetched, not the user info; errors are
        // swallowed by the empty second lambda.
        val observer = AutoDisposeObserver<ShutdownEvent>({
            miniUserCardViewModel.fetchUserCard(
                roomInfo?.roomSystemId?.toString(),
                extraInfo?.userId
            )
        }, { })
        RxBus.getDefault().observe(ShutdownEvent::class.java).subscribe(observer)
        eventSubscription = observer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Disposing here stops ShutdownEvent from triggering fetches after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(eventSubscription)
    }

    override fun getTheme(): Int {
        return R.style.RoomMiniUserDialogTheme
    }

    /**
     * Posted on every dismissal, whether from a button, a confirmed message or the system.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RxBus.getDefault().post(FlagEvent(true))
    }

    /**
     * Called by LoadSir when its retry view is tapped; it switches to the loading callback and
     * refetches only the card, relying on the card observer to replace the content.
     */
    override fun onReload(v: View?) {
        loadService?.showCallback(LoadingCallback::class.java)

        miniUserCardViewModel.fetchUserCard(
            roomInfo?.roomSystemId?.toString(),
            extraInfo?.userId
        )
    }

    /**
     * Stretches the dialog window to full screen, clears the status bar colour and centres the
     * content before the view is populated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val window = dialog?.window
        val attributes = window?.attributes
        window?.statusBarColor = Color.TRANSPARENT
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        window?.setGravity(Gravity.CENTER)

        //非房主/管理员，或房主/管理员查看自己时，隐藏操作按钮
        if (roomInfo?.isOwnerOrAdmin() == true) {
            if (extraInfo?.userId == UserInfoService.getUserInfo()?.userId)
                binding.linearLayoutH.visibility = View.GONE
        } else {
            binding.linearLayoutH.visibility = View.GONE
        }

        // Applied after the role checks, so hideOption hides the action row regardless of role.
        if (extraInfo?.hideOption == true)
            binding.linearLayoutH.visibility = View.GONE

        super.onViewCreated(view, savedInstanceState)

        //关于加载中状态
        loadService = LoadSir.getDefault().register(binding.linearLayoutG, this)

        // Both the divider and the header act as tap-outside areas that close the card.
        binding.dividerView.setOnClickListener {
            dismiss()
        }
        binding.effectsHeaderViewAlt.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.adapter = giftAdapter

        // Every emission rebuilds all buttons from scratch. Mute state comes from the card user's
        // own seat, so an unseated user gets null and falls into the unmuted branch. Guest state
        // uses the last seat held by the signed-in user: roomPermissionType 5 gives true, 4 or no
        // seat gives 0 and false. updateMicButton(-1) asks for a fresh seat lookup.
        miniUserCardViewModel.userBeanLiveData.observe(viewLifecycleOwner) {
            userBean = it
            updateFollowButton(it.isIsFollow)
            updateBanButton(it.isIsMicBlack)
            updateMicButton(-1)
            updateMuteButton(commonViewModel.seatEntityListLiveData.value?.find { seat -> seat.userId == it.userId }?.isUserMute)
            updateGuestButton(
                ((commonViewModel.seatEntityListLiveData.value?.findLast { it.userId == UserInfoService.getUserInfo()?.userId }?.roomPermissionType)
                    ?: 0).let { it > 4 })
            // Passes the mic-black flag as the first argument and userType 1 as the admin flag;
            // see updateAdminButton for how the four combinations map to labels.
            updateAdminButton(it.isIsMicBlack, it.userType == 1)

            giftAdapter.submitList(it.receiveGiftRank)
        }
        // A second observer on the same LiveData; it runs after the one above for each emission,
        // in registration order.
        miniUserCardViewModel.userBeanLiveData.observe(viewLifecycleOwner) { DispatchingCallback(this, 22).invoke(it) }

        miniUserCardViewModel.findMeLiveData.observe(viewLifecycleOwner) {
            // A null value from findMeLiveData means not a guest; otherwise the card user's seat
            // role tells (above 4 is a guest).
            updateGuestButton(it?.let {
                (commonViewModel.seatEntityListLiveData.value?.find { seat -> seat.userId == extraInfo?.userId }?.roomPermissionType ?: 0) > 4
            } ?: false)
        }

        // Seat changes refresh the mic and guest buttons only; mute, follow, ban and admin states
        // wait for the next card emission.
        commonViewModel.seatEntityListLiveData.observe(viewLifecycleOwner) {
            updateMicButton(-1)
            updateGuestButton(
                ((commonViewModel.seatEntityListLiveData.value?.findLast { it.userId == UserInfoService.getUserInfo()?.userId }?.roomPermissionType)
                    ?: 0).let { it > 4 })
        }
    }

    /**
     * The message counts as "remind" only when the first tag has a non-empty id; a null or empty
     * tag list, or a blank first id, gives "normal". After reporting, the message is added to the
     * room's IM list and the card closes.
     */
    override fun onCustomMessage(custom: TTCustomRoomMessage) {
        val type = if (TextUtils.isEmpty(custom.tagList?.takeIf { it.isNotEmpty() }?.get(0)?.id))
            "normal"
        else
            "remind"
        StringCryptoUtil.logReport(
            "room_mesag_click",
            lantaRenViewModel.roomInfoLiveData.value?.roomSystemId.toString(),
            lantaRenViewModel.getRole(),
            custom.tagList?.takeIf { it.isNotEmpty() }?.get(0)?.id ?: "",
            type = type
        )
        lantaRenViewModel.addImMessage(MsgEntity.createMsgFromCustomMsg(custom))
        dismiss()
    }

    /**
     * Builds the gift list route with this room's id; the as cast throws if navigation returns
     * anything other than a BottomSheetDialogFragment, including null. When roomInfo or its id is
     * null, toString yields the text "null".
     */
    fun openGiftListDialog(): BottomSheetDialogFragment {
        return (Router.getInstance()
            .build("/tt_gift_func/GiftListDialogFragment")
            .withString("roomId", roomInfo?.roomSystemId.toString())
            .withString("refer", "MiniCard")
            .withBoolean("showProfile", true)
            .navigation()) as BottomSheetDialogFragment
    }

    /**
     * Replaces both the label and the click handler on each call, so the handler always matches
     * the latest state; the handler only reports, with subType and targetStatus swapped between
     * the two branches.
     */
    fun updateBanButton(isBanded: Boolean) {
        if (isBanded) {
            binding.gradientNameText.text = ResourceHelper.getStr(R.string.pop_banned).orEmpty()
            binding.linearLayoutB.setOnClickListener {
                trackEvent(
                    "room_profile_silent_click",
                    "unsilent",
                    "silent"
                )

                StringCryptoUtil.logReport(
                    "room_profile_silent_show",
                    miniUserCardViewModel.userBeanLiveData.value?.userId.toString(),
                    roomId,
                    roomKey
                )
            }
        } else {
            binding.gradientNameText.text = ResourceHelper.getStr(R.string.pop_ban).orEmpty()
            binding.linearLayoutB.setOnClickListener {
                trackEvent(
                    "room_profile_silent_click",
                    "silent",
                    "unsilent"
                )

                StringCryptoUtil.logReport(
                    "room_profile_silent_show",
                    miniUserCardViewModel.userBeanLiveData.value?.userId.toString(),
                    roomId,
                    roomKey
                )
            }
        }
    }

    /**
     * Only the not-following branch calls keepFollow; the following branch just reports an
     * "unfollow" click. The new follow state shows up once a later card emission calls this method
     * again.
     */
    fun updateFollowButton(isFollow: Boolean) {
        binding.appCompatTextView.setBackgroundResource(
            if (isFollow) R.drawable.bg_dark_grey_666
            else R.drawable.next_btn_bg
        )

        if (isFollow) {
            binding.appCompatTextView.text =
                ResourceHelper.getStr(R.string.pop_following).orEmpty()
            binding.appCompatTextView.setTextColor(Color.parseColor("#999999"))
            binding.appCompatTextView.setOnClickListener {
                StringCryptoUtil.logReport(
                    "room_user_follow_click",
                    userBean?.userId.toString(),
                    "",
                    "unfollow"
                )
            }
        } else {
            binding.appCompatTextView.text =
                ResourceHelper.getStr(R.string.pop_follow).orEmpty()
            binding.appCompatTextView.setTextColor(Color.parseColor("#030303"))
            binding.appCompatTextView.setOnClickListener {
                StringCryptoUtil.logReport(
                    "room_user_follow_click",
                    userBean?.userId.toString(),
                    "",
                    "follow"
                )
                StringCryptoUtil.logReport(
                    "room_user_profile_click",
                    roomInfo?.roomSystemId.toString(),
                    roomKey,
                    "follow", "",
                    type = pageSource
                )

                miniUserCardViewModel.keepFollow(userBean?.userId ?: "")

            }
        }

        // Viewing one's own card hides the follow area; nothing in this method sets it visible
        // again.
        if (userBean?.userId == UserInfoService.getUserInfo()?.userId)
            binding.linearLayoutD.isVisible = false
    }

    /**
     * An index of -1 means the caller has no seat position, so it is looked up from the card
     * user's id; any result other than -1 means the user is seated and gets the off-mic label.
     */
    fun updateMicButton(index: Int) {
        var seatIndex = index
        if (seatIndex == -1) {
            seatIndex = findSeatIndex(extraInfo?.userId)
        }

        if (seatIndex != -1) {
            binding.gradientTextFifth.text = ResourceHelper.getStr(R.string.pop_off_mic).orEmpty()
            binding.linearLayoutJ.setOnClickListener {
                trackEvent("room_user_mic_off_click", "click", "")
            }
        } else {
            binding.gradientTextFifth.text = ResourceHelper.getStr(R.string.pop_on_mic).orEmpty()
            binding.linearLayoutJ.setOnClickListener {
                trackEvent("room_user_mic_on_click", "click", "")
            }
        }
    }

    /**
     * Returns the position of the first seat whose userId matches, for example 2 when the third
     * seat holds the user. It returns -1 for a null or empty id, a null seat list, or no match.
     */
    fun findSeatIndex(userId: String?): Int {
        if (TextUtils.isEmpty(userId)) {
            return -1
        }
        val seats = commonViewModel.seatEntityListLiveData.value
        if (seats != null) {
            for (i in 0 until seats.size) {
                if (seats[i].userId == userId) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Null, such as for a user with no seat, is treated the same as not muted.
     */
    fun updateMuteButton(isCloseVoice: Boolean?) {
        if (isCloseVoice == true) {
            binding.imageViewBadge.setImageResource(R.drawable.ic_sound_mute)
            binding.imageViewBadge.setOnClickListener {
                trackEvent("room_profile_mute_click", "unmute", "mute")
            }
        } else {
            binding.imageViewBadge.setImageResource(R.drawable.ic_sound)
            binding.imageViewBadge.setOnClickListener {
                trackEvent("room_profile_mute_click", "mute", "unmute")
            }
        }
    }

    /**
     * Three outcomes: hidden when selfCheck is true, hidden when the signed-in user's index fails
     * the IdentityGuest permission check, and otherwise shown with a label and dialog chosen by
     * isGuest.
     */
    fun updateGuestButton(isGuest: Boolean) {
        if (selfCheck) {
            binding.linearLayoutE.isVisible = false
        } else if (RoomPermissionChecker.check(
                RoomPermissionChecker.RoomFeatureType.IdentityGuest,
                lantaRenViewModel.userIndexLiveData.value
            )
        ) {
            binding.linearLayoutE.isVisible = true
            if (isGuest) {
                binding.gradientTextThird.text = ResourceHelper.getStr(R.string.pop_guest).orEmpty()
                binding.linearLayoutE.setOnClickListener {
                    showAddGuestDialog()
                }
            } else {
                binding.gradientTextThird.text =
                    ResourceHelper.getStr(R.string.pop_dismiss_guest).orEmpty()
                binding.linearLayoutE.setOnClickListener {
                    showDismissGuestDialog()
                }
            }
        } else {
            binding.linearLayoutE.isVisible = false
        }
    }

    /**
     * Returns early for selfCheck without touching visibility, so the button keeps its layout
     * default. isAdmin with isBanded shows pop_admin and leads to the dismiss dialog; isAdmin
     * alone shows pop_member and leads to the manage dialog; isBanded alone shows
     * pop_dismiss_admin; with neither flag set the button is hidden.
     */
    fun updateAdminButton(isBanded: Boolean, isAdmin: Boolean) {
        if (selfCheck)
            return

        binding.linearLayoutI.visibility = View.VISIBLE
        if (isAdmin) {
            if (isBanded) {
                binding.gradientTextFourth.text = ResourceHelper.getStr(R.string.pop_admin).orEmpty()
                binding.linearLayoutI.setOnClickListener {
                    showDismissAdminDialog()
                }
            } else {
                binding.gradientTextFourth.text = ResourceHelper.getStr(R.string.pop_member).orEmpty()
                binding.linearLayoutI.setOnClickListener {
                    showManageAdminDialog()
                }
            }
        } else {
            if (isBanded) {
                binding.gradientTextFourth.text = ResourceHelper.getStr(R.string.pop_dismiss_admin).orEmpty()
                binding.linearLayoutI.setOnClickListener {
                    showDismissAdminDialog()
                }
            } else {
                binding.linearLayoutI.visibility = View.GONE
            }
        }
    }


    /**
     * The click is reported before the dialog opens; only the confirm button calls
     * userGuest(true), with "0" as the id while no card bean has arrived.
     */
    fun showAddGuestDialog() {
        trackEvent("room_profile_guest_click", "set", "")
        CommonDialog.Builder(context)
            .setBlackBackground()
            .setTitle(getStr(R.string.pop_add_guest))
            .setCancelable(true)
            .setMessage(
                ResourceHelper.getFormattedString(
                    R.string.pop_add_guest_tips,
                    extraInfo?.userName ?: ""
                )
            )
            .setButtonOrientation(LinearLayout.VERTICAL)
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(getStr(R.string.confirm)) {
                lantaRenViewModel.userGuest(
                    true, userBean?.userId ?: "0"
                )

            }
            .setOnDismissListener { }
            .setOnShowListener { }
            .show()
    }

    /**
     * Same flow as the guest dialog, but confirming grants admin through userAdmin(true).
     */
    fun showManageAdminDialog() {
        trackEvent("room_profile_admin_click", "set", "")
        CommonDialog.Builder(context)
            .setBlackBackground()
            .setTitle(getStr(R.string.pop_manage_the_room))
            .setCancelable(true)
            .setMessage(
                ResourceHelper.getFormattedString(
                    R.string.pop_admin_tips,
                    extraInfo?.userName ?: ""
                )
            )
            .setButtonOrientation(LinearLayout.VERTICAL)
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(getStr(R.string.confirm)) {
                lantaRenViewModel.userAdmin(
                    true, userBean?.userId ?: "0"
                )
            }
            .setOnDismissListener { }
            .setOnShowListener { }
            .show()
    }

    /**
     * Confirming calls userGuest(false) with the same "0" fallback when no card bean has arrived.
     */
    fun showDismissGuestDialog() {
        trackEvent("room_profile_guest_click", "remove", "")
        CommonDialog.Builder(context)
            .setBlackBackground()
            .setTitle(getStr(R.string.pop_dismiss_guest))
            .setCancelable(true)
            .setMessage(
                ResourceHelper.getFormattedString(
                    R.string.pop_dismiss_guest_tips,
                    extraInfo?.userName ?: ""
                )
            )
            .setButtonOrientation(LinearLayout.VERTICAL)
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(getStr(R.string.pop_dismiss)) {
                lantaRenViewModel.userGuest(
                    false, userBean?.userId ?: "0"
                )
            }
            .setOnDismissListener { }
            .setOnShowListener { }
            .show()
    }

    /**
     * Confirming calls userAdmin(false) with the same "0" fallback when no card bean has arrived.
     */
    fun showDismissAdminDialog() {
        trackEvent("room_profile_admin_click", "remove", "")
        CommonDialog.Builder(context)
            .setBlackBackground()
            .setTitle(getStr(R.string.pop_dismiss_admin))
            .setCancelable(true)
            .setMessage(
                ResourceHelper.getFormattedString(
                    R.string.pop_dismiss_admin_tips,
                    extraInfo?.userName ?: ""
                )
            )
            .setButtonOrientation(LinearLayout.VERTICAL)
            .setNegativeButton(R.string.cancel)
            .setPositiveButton(getStr(R.string.pop_dismiss)) {
                lantaRenViewModel.userAdmin(
                    false, userBean?.userId ?: "0"
                )
            }
            .setOnDismissListener { }
            .setOnShowListener { }
            .show()
    }

    /**
     * The button added with setNegativeButton carries the confirm label and performs the kick; the
     * one added with setPositiveButton carries the cancel label and does nothing. The duration is
     * sent as the checked radio button's view id, which RadioGroup reports as -1 when none is
     * checked.
     */
    fun showKickOutDialog(bean: MiniCardUserBean) {
        trackEvent("room_profile_kick", "", "")

        val kickBinding = RoomKickTimeSelectBinding.inflate(layoutInflater)

        CommonDialog.Builder(context)
            .setTitle(getStr(R.string.pop_kick_out))
            .setView(kickBinding.root)
            .setCancelable(true)
            .setBlackBackground()
            .setMessage(
                ResourceHelper.getFormattedString(
                    R.string.pop_kick_out_tips,
                    extraInfo?.userName ?: ""
                )
            )
            .setButtonOrientation(LinearLayout.HORIZONTAL)
            .setNegativeButton(R.string.confirm) {
                lantaRenViewModel.kickUser(
                    bean.userId,
                    kickBinding.timeRadioGroup.checkedRadioButtonId
                )
            }
            .setPositiveButton(getStr(R.string.cancel)) { }
            .setOnDismissListener { }
            .setOnShowListener { }
            .show()

    }

    /**
     * Every report uses the same positional order: event, roomId, roomKey, pageSource,
     * targetStatus, subType, then "auto" when the card was auto-popped and an empty string
     * otherwise.
     */
    fun trackEvent(eventName: String, subType: String?, targetStatus: String?) {
        StringCryptoUtil.logReport(
            eventName,
            roomId,
            roomKey,
            pageSource,
            targetStatus, subType, if (extraInfo?.autoPop == true) "auto" else ""
        )
    }

    /**
     * Parcelized so it can travel in the fragment arguments under the "extraInfo" key; every field
     * is nullable, and in this class userId, userName, hideOption, refer and autoPop drive
     * fetching, dialog text, option hiding and reporting.
     */
    @Parcelize
    data class ExtraInfo(
        val userId: String?,
        val userAvatar: String?,
        val userName: String?,
        val isFromGiftPop: Boolean?,
        val autoPop: Boolean?,
        val isPreview: Boolean?,
        val preViewSvgaUrl: String?,
        val hideOption: Boolean?,
        val refer: String?,
    ) :
        Parcelable
}
