/*
 * Runs a one-to-one call page: it inflates its views, registers a presenter as the voice room's
 * delegate, follows the shared call state for mute and elapsed time, and lists incoming text
 * messages. Room callbacks that touch views are posted to handler instead of running directly.
 * closeChat releases the media engine and finishes the activity once, guarded by closing, and
 * onDestroyView unregisters the delegate and drops pending posts. The chat id, start flag, match
 * data and video mode are read from the fragment's arguments.
 */
package com.talbetix.func.match.chat

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.BaseApplication
import app.call.starter.MatchInterruptUtils
import app.ui.click2.ClickDispatcher7
import app.call.starter.MediaReleaseTask
import app.util.ExperimentEventHandler
import app.util.ThreadUtils
import app.videosnapshot.AudioChatPresenter
import app.videosnapshot.AudioChatState
import audiochat.AudioChatDialogProvider
import audiochat.initLiveDataCoroutine
import audiochat.RoomMessageListener
import audiochat.VideoCardClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.func.match.chat.adapter.AudioChatMsgListAdapter
import com.talbetix.func.match.chat.adapter.vh.AudioChatTextMsgViewHolder
import com.talbetix.func.match.databinding.FragmentAudioChatBinding
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.launch

/**
 * The one-to-one voice/video chat screen of a match. Its state lives in [AudioChatState]; room
 * events arrive through [AudioChatPresenter], which calls back the [RoomMessageListener] methods.
 */
@Route(path = "/match/AudioChatFragment")
class AudioChatFragment : SmartBaseFragment(), RoomMessageListener,
    AudioChatTextMsgViewHolder.MsgActionListener {

    /**
     * Inflated on first access and never reset, so every call to onCreateView returns the same
     * root.
     */
    private val bindingLazy = lazy { FragmentAudioChatBinding.inflate(layoutInflater) }

    /**
     * binding and getBinding return the same lazy instance; the JvmName keeps the property getter
     * from clashing with getBinding on the JVM, as it does for viewModel below.
     */
    val binding: FragmentAudioChatBinding
        @JvmName("bindingValue") get() = bindingLazy.value

    fun getBinding(): FragmentAudioChatBinding = bindingLazy.value

    /**
     * The factory reads the chat id and the start flag from the arguments, so arguments must be
     * set before viewModel is first used.
     */
    private val viewModelLazy: Lazy<AudioChatViewModel> = viewModels {
        AudioChatViewModel.Factory(getChatId(), isAutoStart())
    }

    val viewModel: AudioChatViewModel
        @JvmName("viewModelValue") get() = viewModelLazy.value

    fun getViewModel(): AudioChatViewModel = viewModelLazy.value

    val userId: String? by lazy { arguments?.getString("user_id") }
    val refer: String? by lazy { AudioChatDialogProvider(this, 0).invoke() as String? }
    /**
     * Null only when there are no arguments; a missing key gives 0.
     */
    val chatType: Int? by lazy { arguments?.getInt("chat_type", 0) }

    /**
     * Read from the AudioChatState singleton each time, so it is null after resetState.
     */
    val audioChatState: AudioChatState? get() = AudioChatState.getInstance()

    val trtcRoom: TRTCVoiceRoom by lazy { TRTCVoiceRoom.sharedInstance(BaseApplication.context) }

    val msgListAdapter = AudioChatMsgListAdapter(this)
    /**
     * Full message history in arrival order; changed only inside the posted block of
     * onTextMessage.
     */
    private val messages = ArrayList<MsgEntity>()

    /** The report/exit confirmation dialog, built on first use. */
    val dialogHolder: Lazy<Dialog> = lazy { AudioChatDialogProvider(this, 1).invoke() as Dialog }

    /**
     * statusBar is set to the partner's user id and itemIdLiveData to the chat id in
     * onViewCreated.
     */
    val statusBar = MutableLiveData<String?>(null)
    val itemIdLiveData = MutableLiveData<String?>(null)

    private var presenter: AudioChatPresenter? = null

    /**
     * Follows isLive through the observer below: true whenever isLive is not true, null included.
     */
    var muteState = false
    var isTopicHidden = false
    var firstIndex = 0
    var secondIndex = 0
    val selectionState = kotlinx.coroutines.flow.MutableStateFlow(Pair(0, 0))
    var remoteUid: String? = null

    var isClickCandidate = false
    var lastRawX = 0
    var lastRawY = 0
    var lastTouchTime = 0L

    /**
     * Set by the first closeChat or by setClosing; later closes return at once, and isCallActive
     * becomes false.
     */
    private var closing = false
    /**
     * Set by onCallStarted and by updateState, and shown as btnCall's selected state.
     */
    private var calling = false

    fun setClosing(value: Boolean) {
        closing = value
    }

    fun getChatId(): String? = arguments?.getString("room_id")

    /**
     * False when there are no arguments or the key is missing.
     */
    fun isAutoStart(): Boolean = arguments?.getBoolean("is_starter") ?: false

    fun getState(): AudioChatState? = audioChatState

    fun getMatchParam(): String? = arguments?.getString("match_param")

    fun isVideoChat(): Boolean = arguments?.getBoolean("isVideo") ?: false

    /**
     * Also sent as the refer in openUserCenter.
     */
    override fun getPageName(): String = if (isVideoChat()) "VideoChatPage" else "AudioChatPage"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.msgRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.msgRecyclerView.adapter = msgListAdapter
        binding.seatIcon16.setOnClickListener(ClickDispatcher7(this, 21))
        binding.hostAvatar.setOnClickListener(VideoCardClickListener(this, 0))
        itemIdLiveData.value = getChatId()
        statusBar.value = userId
        // The presenter becomes the room delegate here and is removed in onDestroyView, so room
        // events stop reaching this fragment once its view is gone.
        presenter = AudioChatPresenter(this, getState()).also { trtcRoom.setDelegate(it) }
        audioChatState?.isLive?.observe(viewLifecycleOwner) { muteState = it != true }
        // Each change of currentTime rewrites the timer text from the state's elapsed time.
        audioChatState?.currentTime?.observe(viewLifecycleOwner) {
            binding.timerText.text = audioChatState?.getElapsedTime()
        }
        // Video chats start the front camera preview at once, which also sets isLive to true and
        // so clears muteState.
        if (isVideoChat()) startPreview(true)
        refreshViews()
        // Tied to the view lifecycle, so the coroutine is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { initLiveDataCoroutine() }
    }

    override fun onDestroyView() {
        presenter?.let { trtcRoom.removeDelegate(it) }
        presenter = null
        // Drops posted callbacks so no list update or refreshViews runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** Starts the local camera preview in the local video view. */
    fun startPreview(frontCamera: Boolean) {
        audioChatState?.isLive?.value = true
        trtcRoom.startLocalPreView(frontCamera, binding.localVideo)
    }

    fun isCallActive(): Boolean = audioChatState?.isFinished == true && !closing

    fun getLocalView(): TXCloudVideoView = binding.localVideo

    fun getRemoteView(): TXCloudVideoView = binding.remoteVideo

    fun currentState(): Boolean = calling

    /** Toggles the calling state that [current] describes and shows it. */
    fun updateState(current: Boolean) {
        // The new value is the inverse of the argument, not of the stored flag: updateState(true)
        // sets calling to false whatever it was.
        calling = !current
        updateCallState()
    }

    fun updateCallState() {
        binding.btnCall.isSelected = calling
    }

    fun refreshState() {
        refreshViews()
    }

    fun refreshViews() {
        val state = audioChatState ?: return
        // The mic group follows isMicOn and the remote video follows isSpeakerOn; a null value
        // counts as off.
        binding.micGroup.visibility = if (state.isMicOn.value == true) View.VISIBLE else View.GONE
        binding.remoteVideo.visibility = if (state.isSpeakerOn.value == true) View.VISIBLE else View.GONE
        updateCallState()
    }

    fun resetTagViews() {
        binding.tagsLayout.removeAllViews()
    }

    fun updateBeautyUi() {
        binding.maskView.visibility = View.GONE
    }

    fun showFreeDuration(freeDuration: String?) {
        binding.tvTips.text = freeDuration
        // Null or empty text also hides the tip.
        binding.tvTips.visibility = if (freeDuration.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun onAvatarClick(view: View?) {
        openUserCenter(userId)
    }

    fun openUserCenter(targetUserId: String?) {
        // Without a user id, nothing opens.
        if (targetUserId.isNullOrEmpty()) return
        ARouter.getInstance().build("/user/UserCenterActivity")
            .withString("userId", targetUserId)
            .withString("refer", getPageName())
            .navigation(context)
    }

    /** Asks to confirm reporting the chat partner; [onConfirm] runs on OK. */
    fun showReportDialog(onConfirm: () -> Unit) {
        // onConfirm runs from the OK click; cancel only dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Reports the chat partner of this chat. */
    fun submitReport() {
        // Sent as a "1v1_report" event with the partner's user id as item and the chat id as first
        // extra.
        ExperimentEventHandler.newReport("1v1_report").itemId(userId).extra1(getChatId()).send()
    }

    fun endCall(reason: Int, message: String?) {
        closeChat(reason, message)
    }

    /** Leaves the chat: releases the engine and closes the page once. */
    fun closeChat(reason: Int, message: String?) {
        // Makes closing run once when a room callback and a user action both ask for it.
        if (closing) return
        closing = true
        // releaseEngine hands the release task to ThreadUtils and returns without waiting for it.
        releaseEngine()
        MatchInterruptUtils.checkInterruptOnLaunch()
        activity?.finish()
    }

    override fun onTextMessage(message: MsgEntity?) {
        if (message == null) return
        // Posted to handler, so messages and the adapter are changed from that handler's thread.
        handler.post {
            messages.add(message)
            // A copy is submitted each time, so the adapter never holds the list that keeps
            // growing.
            msgListAdapter.submitList(ArrayList(messages)) {
                // Runs after the new list is applied; it scrolls to the newest message, and the
                // count check skips an empty list.
                if (msgListAdapter.itemCount > 0) {
                    binding.msgRecyclerView.scrollToPosition(msgListAdapter.itemCount - 1)
                }
            }
        }
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        // Stored at once; the refresh waits for the post and is skipped if the fragment was
        // detached in between.
        remoteUid = userId
        handler.post { if (isAdded) refreshViews() }
    }

    override fun onMatchStopped(reason: Int, message: String?) {
        // If the chat was already closing, closeChat's own guard makes this a no-op.
        handler.post { closeChat(reason, message) }
    }

    override fun onCallStarted() {
        // Set before the post, so currentState reports the call as started even before the views
        // refresh.
        calling = true
        handler.post { if (isAdded) refreshViews() }
    }

    companion object {
        /**
         * Code and message last passed to onCallbackEvent, kept in the companion across fragment
         * instances.
         */
        @JvmStatic
        var lastCallbackCode = 0

        @JvmStatic
        var lastCallbackMessage: String? = null

        /** Drops the per-call state so the next chat starts clean. */
        @JvmStatic
        fun resetState() {
            // The timer is cancelled before the reference is dropped, since dropping the reference
            // alone does not stop it.
            AudioChatState.instance?.timer?.cancel()
            AudioChatState.instance = null
        }

        @JvmStatic
        fun releaseEngine() {
            ThreadUtils.execute(MediaReleaseTask())
        }

        @JvmStatic
        fun handleActionCallback(code: Int, msg: String?) {
            // Only records the code and message through onCallbackEvent.
            onCallbackEvent(code, msg)
        }

        @JvmStatic
        fun onCallbackEvent(code: Int, msg: String?) {
            lastCallbackCode = code
            lastCallbackMessage = msg
        }
    }
}
