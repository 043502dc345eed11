/*
 * Shows a voice-room input dialog at the bottom of the screen. It fills the field from a mention
 * or from starting text, sends the trimmed text as a custom room message, hands the same message
 * to the listener and closes. onViewCreated wires the views. onStart sizes the window with the
 * keyboard forced open, and a global layout listener then drives checkKeyboardState. That method
 * keeps isKeyboardShown and lastKeyboardOffset in step with the keyboard and reports offsets to an
 * OnTextSendListener. onDestroyView unregisters the layout listener and sets any offset still
 * reported back to 0.
 */
package com.talbetix.func.lantaren.ui.widget

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.room.ActionRunnable
import app.dispatch.ClickDispatcher2
import app.image.JsonUtils
import app.session.UserInfoService
import app.ui.click.DelegateFunction
import app.ui.listeners.CharCountWatcher
import app.ui.listeners.DialogTouchListener
import app.ui.listeners.KeyboardLayoutListener
import app.ui.listeners.RoomMessageCallback
import app.ui.listeners.ViewClickHandler
import app.util.ToastHelper
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomDialogInputTextBinding
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.common.widget.ait.UserTag
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom

/**
 * The text input of a voice room: plain chat messages, or paid barrage messages when barrage mode
 * is on. A sent message goes to the room and to [messageListener], which shows it at once.
 */
class InputTextMsgDialog : DialogFragment() {

    /** Told of every message this dialog sends. */
    interface CustomMessageListener {
        /**
         * Called by sendMessage after the message was passed to sendRoomCustomMsg and before the
         * input is cleared.
         */
        fun onCustomMessage(custom: TTCustomRoomMessage)
    }

    /** A screen that also moves its chat list above the keyboard. */
    interface OnTextSendListener : CustomMessageListener {
        /**
         * While isUp is true, offsetsHeight is the keyboard height plus the dialog's root height;
         * it is 0 with isUp false when the keyboard closes or the view is destroyed.
         */
        fun updateChatViewOffset(offsetsHeight: Int, isUp: Boolean)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TrtcvoiceroomDialogInputTextBinding

    /**
     * sendMessage parses it with toLongOrNull, so a null or non-numeric id leaves the message's
     * roomId null.
     */
    @JvmField
    var roomId: String? = null

    @JvmField
    var referSource: String? = null

    /** Barrage mode: the message is a paid bullet chat, capped at 30 characters. */
    var isRoomVisible = false

    /** A barrage request is in flight. */
    @JvmField
    var isInputEnabled = false

    /**
     * Cached from the dialog in onStart; until then setSoftInputMode does nothing and
     * checkKeyboardState returns at once.
     */
    @JvmField
    var window: Window? = null

    /**
     * Keyboard height last reported, compared against each new measurement to spot a keyboard that
     * changed height while open.
     */
    @JvmField
    var lastKeyboardOffset = 0

    /**
     * Gates the reports in checkKeyboardState so each open and each close is reported once, not on
     * every layout pass.
     */
    @JvmField
    var isKeyboardShown = false

    var mentionTag: UserTag? = null
    var initialText: String? = null

    /**
     * The JvmName keeps the generated setter from clashing with the explicit setMessageListener
     * below, which has the same JVM signature.
     */
    @set:JvmName("assignMessageListener")
    var messageListener: CustomMessageListener? = null

    /** The same receiver as [messageListener], under the name the room screen uses. */
    var listener: CustomMessageListener?
        get() = messageListener
        set(value) {
            messageListener = value
        }

    /**
     * Java-facing setter with the same effect as assigning messageListener or listener.
     */
    fun setMessageListener(listener: CustomMessageListener?) {
        messageListener = listener
    }

    /**
     * Kept so onDestroyView can remove the exact instance added in onViewCreated.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DelegateFunction(this, 27).invoke() as TrtcvoiceroomDialogInputTextBinding
        // The dialog shows binding.root, so the views wired in onViewCreated are the ones on
        // screen.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tag = mentionTag
        val editText = binding.inputEditText
        // A mention with a non-empty nickname wins; initialText is used only when there is none,
        // so the field never starts with both.
        if (tag != null && !TextUtils.isEmpty(tag.nickname)) {
            editText.addMention(tag.id, tag.nickname)
        } else if (!TextUtils.isEmpty(initialText)) {
            editText.setText(initialText)
        }
        // Puts the cursor after any prefilled text; with an empty field the position is 0.
        editText.setSelection(editText.text?.length ?: 0)
        editText.addTextChangedListener(CharCountWatcher(this, binding.counterText))
        editText.setOnTouchListener(DialogTouchListener(this))
        binding.atButton.setOnClickListener(ViewClickHandler(this, 0))
        binding.sendButton.setOnClickListener(app.ui.click2.ClickDispatcher(this, 20))
        binding.emojiButton.setOnClickListener(ClickDispatcher2(this, 24))
        binding.rootView.setOnClickListener(app.ui.click2.ClickDispatcher2(this, -1))
        // Runs on every layout pass of the root view, which is where opening and closing of the
        // keyboard get noticed.
        val layoutListener = KeyboardLayoutListener(this)
        keyboardLayoutListener = layoutListener
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // With the barrage argument set, the send button is clicked in code as soon as the views
        // are wired, before onStart sets up the window.
        if (arguments?.getBoolean(ARG_BARRAGE) == true) {
            binding.sendButton.performClick()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        window = dialogWindow
        if (dialogWindow != null) {
            // Full width and content height, pinned to the bottom so the input sits on top of the
            // keyboard.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setGravity(Gravity.BOTTOM)
            // ALWAYS_VISIBLE opens the keyboard with the dialog; ADJUST_RESIZE resizes the window
            // for it, which the visible frame in checkKeyboardState reflects.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // Posted so the action runs after the current start pass, once the root view is attached.
        binding.rootView.post(ActionRunnable(this, 7))
    }

    override fun onDestroyView() {
        // Removed before super so no layout pass runs checkKeyboardState on a view being torn
        // down.
        keyboardLayoutListener?.let { binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        // If a raised offset was reported, the room screen is told to drop it; otherwise its chat
        // list would stay shifted after the dialog is gone.
        if (isKeyboardShown) {
            isKeyboardShown = false
            (messageListener as? OnTextSendListener)?.updateChatViewOffset(0, false)
        }
        super.onDestroyView()
    }

    fun setSoftInputMode(mode: Int) {
        window?.setSoftInputMode(mode)
    }

    fun showKeyboard() {
        // Returns quietly when the fragment has no context.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        binding.inputEditText.requestFocus()
        // SHOW_IMPLICIT is a request the system may decline.
        imm.showSoftInput(binding.inputEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(binding.inputEditText.windowToken, 0)
    }

    /** Swaps the keyboard for the emoji panel. */
    fun showEmojiPanel() {
        // The keyboard is hidden first and the panel made visible right after, so the next layout
        // check finds the keyboard gone with editFrame visible and does not dismiss.
        hideKeyboard()
        binding.editFrame.visibility = View.VISIBLE
    }

    /**
     * Measures how far the keyboard covers the window and tells the room screen when it opens,
     * moves or closes. A keyboard that closed without the emoji panel open closes the dialog.
     */
    fun checkKeyboardState(fromKeyboard: Boolean) {
        val decor = window?.decorView ?: return
        val frame = Rect()
        decor.getWindowVisibleDisplayFrame(frame)
        // The keyboard height is the part of the root below the visible frame; for example, a 2400
        // px root with a visible bottom of 1500 gives 900.
        val keyboardHeight = decor.rootView.height - frame.bottom
        val listener = messageListener as? OnTextSendListener
        // A gap above a fifth of the root height counts as a keyboard, e.g. 900 > 480 for a 2400
        // px root; a smaller gap counts as closed.
        if (keyboardHeight > decor.rootView.height / 5) {
            if (!isKeyboardShown || keyboardHeight != lastKeyboardOffset) {
                isKeyboardShown = true
                lastKeyboardOffset = keyboardHeight
                // The offset includes the dialog's own height, e.g. 900 + 150 = 1050.
                listener?.updateChatViewOffset(keyboardHeight + binding.rootView.height, true)
            }
        } else if (isKeyboardShown) {
            isKeyboardShown = false
            lastKeyboardOffset = 0
            listener?.updateChatViewOffset(0, false)
            // Only a check from the keyboard with the emoji panel hidden closes the dialog, so
            // switching to emoji keeps it open.
            if (fromKeyboard && binding.editFrame.visibility != View.VISIBLE) {
                dismissAllowingStateLoss()
            }
        }
    }

    /** Sends the typed text to the room as a chat message, shows it, and closes the dialog. */
    fun sendMessage(context: Context?) {
        // Whitespace-only input trims to empty and sends nothing.
        val text = binding.inputEditText.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            return
        }
        val message = TTCustomRoomMessage()
        message.type = "ROOM_MSG_TEXT_WITH_AT"
        message.content = text
        message.roomId = roomId?.toLongOrNull()
        message.timeStamp = System.currentTimeMillis()
        message.isVisible = true
        // the sender, whom the room's message list names
        val user = UserInfoService.getUserInfo()
        message.userId = user?.userId
        message.userSimpleInfo = UserSimpleInfoVO.createFromUserInfo(user)
        val mentions = binding.inputEditText.allMentionList
        // The first mentioned user becomes the target; without mentions, tagList and toUserId keep
        // the message's defaults.
        if (mentions.isNotEmpty()) {
            message.tagList = mentions
            message.toUserId = mentions[0].id
        }
        // Falls back to requireContext, which throws if the dialog is detached.
        val room = TRTCVoiceRoom.sharedInstance(context ?: requireContext())
        // The room receives the message as JSON; the callback gets the context, the tags and the
        // message for the send result.
        room.sendRoomCustomMsg(JsonUtils.toJson(message), RoomMessageCallback(context, message.tagList, message, this))
        // Called right after the send request, without waiting for the callback's result.
        messageListener?.onCustomMessage(message)
        binding.inputEditText.setText("")
        hideKeyboard()
        // Allows state loss, so a send after the host saved its state still closes the dialog
        // instead of throwing.
        dismissAllowingStateLoss()
    }

    fun showDialog(manager: FragmentManager, tag: String?) {
        // isAdded stops the same fragment from being added twice, which would throw.
        if (!isAdded) {
            show(manager, tag)
        }
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            // Same guard, committed with state loss allowed so it works after the host saved its
            // state.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    companion object Factory {
        /**
         * Only the barrage flag goes into the arguments bundle, so it alone survives re-creation
         * of the fragment; the plain properties do not.
         */
        private const val ARG_BARRAGE = "barrage"

        /** A dialog for [roomId]; [userTag] is mentioned first, else [text] fills the input. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            roomId: String,
            refer: String?,
            userTag: UserTag?,
            text: String?,
            isBarrage: Boolean = false,
        ): InputTextMsgDialog {
            val dialog = InputTextMsgDialog()
            dialog.roomId = roomId
            dialog.referSource = refer
            dialog.mentionTag = userTag
            dialog.initialText = text
            dialog.arguments = Bundle().apply { putBoolean(ARG_BARRAGE, isBarrage) }
            return dialog
        }
    }
}
