/*
 * Drives a voice-room screen by joining the layout binding, a view model and the shared
 * TRTCVoiceRoom instance into seat, mic, gift and program controls. Clicks and room callbacks
 * enter through public methods, which read viewModel.roomInfo and trtcRoom mute flags and then set
 * view visibility, icons and layout constraints. Private flags and view tags carry state between
 * calls, so the order of calls matters: sendGiftByUrl acts once per activity, and refreshMicButton
 * compares against the icon saved by its previous call.
 */
package com.talbetix.func.lantaren.ui.room

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api.MicPermissionService
import app.room.util.LowDecibelReportHelper
import click.ClickUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.MicPermissionCheck
import com.talbetix.func.lantaren.data.ProgramMonitor
import com.talbetix.func.lantaren.ui.room.adapter.LantaRenSeatAdapter
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.func.lantaren.widget.ProgramMonitorView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.custommsg.GiftInfo
import com.talbetix.soulu.common.data.custommsg.HonorPopupInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomActivityMainBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import gift.GiftSendHelper
import gift.GiftSender
import kotlinx.coroutines.launch
import lantaren.ui.clicks.ActionClickListener
import packet.LuckyPacketData
import service.ServiceLocator
import ui.ActivityUtil
import util.reportEvent
import util.showToastRes

@Route(path = "/LantaRen/LantaRenActivity")
open class LantaRenActivity : BaseActivity(), LantaRenSeatAdapter.Listener,
    TRTCVoiceRoomDelegate, InputTextMsgDialog.Listener {

    /**
     * Sent as the seat number in the RELEASE mic check that leaveSeat reports; -1 until a seat is
     * set.
     */
    @JvmField
    var seatIndex = -1

    /**
     * Passed as a string to every reportEvent call here, so 0 is reported until a room id is set.
     */
    @JvmField
    var roomId: Long = 0L

    /**
     * Passed to the gift dialog as firstGiftLimit and cleared after each gift center click, even
     * when the dialog fails to show.
     */
    @JvmField
    var isFirstGift: Boolean = false

    @JvmField
    var fromShare: Boolean = false

    @JvmField
    var openBtmGift: Boolean = false

    /**
     * Inflated on first access, so the first read of binding creates the view tree.
     */
    val binding: TrtcvoiceroomActivityMainBinding by lazy {
        TrtcvoiceroomActivityMainBinding.inflate(layoutInflater)
    }

    val viewModel: LantaRenViewModel by viewModels()

    val trtcRoom by lazy { TRTCVoiceRoom.sharedInstance(this) }

    private var isGameEnabled = false
    private var isAudienceShown = false
    /**
     * refreshMicButton shows the mic button only when this equals 20; any other value hides it.
     */
    private var micState = 0
    private var photoManager: SelectPhotoManager? = null
    private var roomId3 = ""
    private var enterPlayed = false
    private var levelChecked = false
    private var pendingSeatIndex = -1
    private var createTime: Long = 0
    private var isGiftClearMode = false
    private var currentFragment: Fragment? = null
    private val giftSendHelper = GiftSendHelper(this)
    private val honorPopupQueue = ArrayDeque<HonorPopupInfo>()
    private val hideRunnable = Runnable { }
    private val delayedTask = Runnable { }

    // Reports the mic release in the background while leaving the seat right away.
    fun leaveSeat(leaveNow: Boolean, reset: Boolean) {
        // The report runs in its own coroutine and swallows every exception, so a failed report
        // never blocks the leaveSeat call below, which starts at once.
        lifecycleScope.launch {
            try {
                val svc = ServiceLocator.get(MicPermissionService::class.java)
                val check = MicPermissionCheck(
                    viewModel.roomInfo.value?.roomSystemId,
                    "RELEASE",
                    seatIndex,
                    null
                )
                svc.checkMicPermission(check)
            } catch (e: Exception) {
            }
        }

        // The page is reset either on success when leaveNow is set, or always when reset is set;
        // with leaveNow true, reset false and code -1, nothing is reset.
        trtcRoom?.leaveSeat(object : TRTCVoiceRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                // Switches to the UI thread before resetAnchorPage touches views.
                runOnUiThread {
                    if (leaveNow && code == 0) {
                        resetAnchorPage()
                    } else if (reset) {
                        resetAnchorPage()
                    }
                }
            }
        })
    }

    // Plays the effect at the given url once; the file extension picks video or svga.
    fun sendGiftByUrl(url: String?) {
        // The guard is set before the url is checked, so a first call with an empty url still
        // blocks every later call.
        if (isAudienceShown) return
        isAudienceShown = true
        
        if (!TextUtils.isEmpty(url)) {
            val sender = GiftSender(0).apply {
                setTargetIds(listOf(3))
                setGiftInfo(GiftInfo().apply {
                    // Suffix checks ignore case; a url ending in neither mp4 nor svga leaves both
                    // fields empty.
                    if (url?.endsWith("mp4", true) == true) videoUrl = url
                    else if (url?.endsWith("svga", true) == true) svgaUrl = url
                })
            }
            
            val info = sender.build()
            // Sends only when the built info has a video or svga url, so an unrecognised extension
            // sends nothing.
            if (!(info?.videoUrl.isNullOrEmpty() && info?.svgaUrl.isNullOrEmpty())) {
                 giftSendHelper.sendGift(sender)
            }
        }
    }

    fun refreshMicButton() {
        if (micState != 20) {
             binding.btnMic.visibility = View.GONE
             return
        }

        // Read before the button is forced visible, so the toast below fires only if the button
        // was already on screen.
        val wasShown = binding.btnMic.visibility == View.VISIBLE
        binding.btnMic.visibility = View.VISIBLE
        binding.btnMic.isActivated = true

        val iconRes = if (trtcRoom.isForceMute)
            R.drawable.trtcvoiceroom_button_mic_red
        else
            R.drawable.trtcvoiceroom_button_mic

        // The tag holds the icon set by the previous call; the first call stores it silently, and
        // later calls toast only when the icon changes, e.g. normal to red after a force mute.
        if (binding.btnMic.tag != iconRes) {
            val toastRes = if (trtcRoom.isForceMute)
                R.string.you_are_muted_by_xxx
            else
                R.string.you_are_unmuted_by_xxx
            if (binding.btnMic.tag != null && wasShown) {
                showToastRes(toastRes)
            }
        }

        binding.btnMic.setImageResource(iconRes)
        binding.btnMic.tag = iconRes
        // Selected only when the user is neither muted locally nor force-muted.
        binding.btnMic.isSelected = !trtcRoom.muteLocal && !trtcRoom.isForceMute
        LowDecibelReportHelper.setLocalMute(trtcRoom.muteLocal)
    }

    /**
     * Clearing the pending runnable first keeps a single hide queued, 3000 ms after the latest
     * call.
     */
    fun scheduleHide() {
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 3000L)
    }

    /**
     * Copies the packet fields into a message entity of type 1010, with the packet's type as the
     * routing key and the packet itself kept as extra.
     */
    fun sendLordeNiaMsg(msg: LuckyPacketData) {
        viewModel.showLordeNia(
            MsgEntity(
                headwear = msg.headwear,
                iconUrl = msg.iconUrl,
                auth = msg.auth,
                msgType = 1010,
                content = msg.content,
                maskType = msg.maskType,
                msgIcon = msg.msgIcon,
                msgSubContent = msg.customTagConfig,
                msgId = msg.msgId,
                routingKey = msg.type.toString(),
                replaceInfo = msg.replaceInfo,
                prefix = msg.prefix,
                customTag = msg.customTag,
                specialMsgTag = msg.lightTextConfig,
                extra = msg
            ).apply {
                deeplink = msg.deepLinkUrl
                roleTag = msg.identityTagName
            }
        )
    }

    fun refreshOwnerControls() {
        val room = viewModel.roomInfo.value
        // Shown to the owner, or to an admin whose permission passes the Setting check; hidden
        // when roomInfo is null.
        binding.btnOwner.visibility = if (room?.isOwner() == true || (room?.isRoomAdmin(false) == true && RoomPermission.check(RoomPermission.CheckKeyEnum.Setting, viewModel.permission.value))) View.VISIBLE else View.GONE
    }

    fun onQuitClick() {
        // Rapid repeat taps are dropped before the quit event is reported.
        if (ClickUtil.isFastClick()) return
        reportEvent("room_quite_click", roomId.toString(), viewModel.roomKey())
        onBackPressed()
    }

    // Shows the program monitor next to the ranking group while a program is running.
    fun updateProgramMonitor(type: Int, status: Int, seatIndex: Int, gameId: String?) {
        val container = binding.programContainer
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        
        // Type 3 formats the seat index into its subtitle, type 2 uses the game id or an empty
        // string, and any other type yields no model.
        val model = when (type) {
             3 -> ProgramMonitor(
                 ResourceHelper.getStr(R.string.program_list_19) ?: "",
                 ResourceHelper.getStr(R.string.program_list_20, seatIndex),
                 type
             )
             2 -> ProgramMonitor(
                 ResourceHelper.getStr(R.string.program_list_18) ?: "",
                 gameId ?: "",
                 type
             )
             else -> null
        }
        
        // Needs both a model and status 1; anything else shows the placeholder and resets the
        // layout.
        if (model != null && status == 1) {
            binding.programPlaceholder.visibility = View.GONE
            binding.programStub.visibility = View.VISIBLE
            val v = binding.root.findViewById<ProgramMonitorView>(binding.programStub.inflatedId)
            v?.bind(model)
            // A tap opens the room's program list.
            v?.setOnClickListener(ActionClickListener(this, 2))
            // Chains the container after the ranking group instead of pinning it to the parent's
            // end; the else branch reverses both constraints.
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.startToEnd = R.id.group_ranking
            binding.programContainer.layoutParams = params
        } else {
             binding.programPlaceholder.visibility = View.VISIBLE
             binding.programStub.visibility = View.GONE
             params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
             params.startToEnd = ConstraintLayout.LayoutParams.UNSET
             binding.programContainer.layoutParams = params
        }
    }

    fun onGiftCenterClick(v: View) {
        // A second tap within 1500 ms on the same view is ignored.
        if (ClickUtil.isFastDoubleClick(v, 1500)) return
        reportEvent("room_gift_center_click", roomId.toString(), viewModel.roomKey())
        try {
            // Any exception from building or showing the dialog is swallowed, and the first-gift
            // flag is still cleared below.
            showGiftDialog(this, source = "room_corner", firstGiftLimit = isFirstGift)
                .show(supportFragmentManager, "giftList")
        } catch (e: Exception) { }
        isFirstGift = false
    }

    fun refreshGameButton() {
        try {
            if (ActivityUtil.isAlive(this)) {
                // A null roomInfo counts as not a game room, so the button then depends only on
                // isGameEnabled.
                val isGame = isGameEnabled && viewModel.roomInfo.value?.isRoomGameType() != true
                binding.stubBtnGame.visibility = if (isGame) View.VISIBLE else View.GONE
                if (isGame) {
                     // Looked up by the stub's inflatedId after it is made visible, which is when
                     // the stub has inflated.
                     val v = binding.root.findViewById<View>(binding.stubBtnGame.inflatedId)
                     v?.setOnClickListener { onGameClick() }
                }
            }
        } catch (e: Exception) { }
    }

    // Stops the other gift button and starts the gift box animation on the chosen one.
    fun playGiftAnimation(isClear: Boolean) {
        // isClear picks btnGiftClear and stops btnGift; otherwise the roles swap, so only one gift
        // button animates.
        if (isClear) {
             binding.btnGift.stop()
             val view = binding.btnGiftClear
             // Skips the decode while this view is already animating, so a running animation is
             // not restarted.
             if (!view.isAnimating) {
                  view.parser.decodeFromAssets("gift_box.svga", GiftBoxCallback(view))
             }
        } else {
             binding.btnGiftClear.stop()
             val view = binding.btnGift
             if (!view.isAnimating) {
                  view.parser.decodeFromAssets("gift_box.svga", GiftBoxCallback(view))
             }
        }
    }

    /**
     * Plays the decoded box once and clears the frame when done, only if the view is still
     * attached when decoding finishes.
     */
    private class GiftBoxCallback(val view: SvgaView) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
             if (view.isAttachedToWindow) {
                 view.visibility = View.VISIBLE
                 view.setImageDrawable(SVGADrawable(videoItem))
                 view.loops = 1
                 view.fillMode = SVGAImageView.FillMode.Clear
                 view.startAnimation()
             }
        }
        /**
         * Decode errors are ignored and the view keeps its current state.
         */
        override fun onError() {}
    }

    fun showMsgOnUi(m: MsgEntity) = runOnUiThread { }

    companion object
}
