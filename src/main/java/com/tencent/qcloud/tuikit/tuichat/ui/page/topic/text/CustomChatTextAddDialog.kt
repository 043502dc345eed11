/*
 * Shows a full-screen dialog where the user types a quick message with emoji and adds it through
 * the activity-scoped CustomChatTextViewModel, closing only once the add succeeds. The view is
 * inflated lazily into a binding, then onViewCreated sizes the window and wires the listeners in
 * initView. The soft keyboard and a child EmojiFragment hosted in flEmoji take turns: showing one
 * hides the other, and every dismiss path hides the keyboard first. Length is counted with
 * CommonUtils.getEmojiTextLength and kept to maxTextLength three ways: the EmojiInputFilter trims
 * typed or pasted text, the emoji listener refuses inserts at the limit, and the add button
 * rechecks before saving.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.media.u5d2
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.BaseApplication
import app.bridge.CommonUtils
import app.manager.CommonFaceManager
import app.util.TimeUtils2
import app.util.ToastHelper
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogCustomChatTextAddBinding

/**
 * Callers open it through the companion's show, which stores the chat id in the arguments.
 */
class CustomChatTextAddDialog : AppCompatDialogFragment() {

    /** Kept in the arguments, so a dialog the system restores still has it. */
    val chatId: String? by lazy { arguments?.getString("chatId") }

    /**
     * Listener bodies live here as static functions taking the dialog, so they read its private
     * state through the instance passed in.
     */
    companion object {
        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ٲ(owner: CustomChatTextAddDialog): DialogCustomChatTextAddBinding = DialogCustomChatTextAddBinding.inflate(owner.layoutInflater)

        /** The add button: adds the typed text to the quick messages. */
        @JvmStatic
        fun `onAddClick$lambda$2`(dialog: CustomChatTextAddDialog, v: View?) {
            // A second tap inside the too-fast window is ignored, so one press cannot add the same
            // text twice.
            if (TimeUtils2.isClickTooFast()) return
            val editStr = dialog.binding.edText.text?.toString()
            if (editStr.isNullOrEmpty()) {
                ToastHelper.showText(dialog.getString(R.string.QuicklySaveMessages_33))
                return
            }
            // The limit is checked again here because the filter counts each change on its own,
            // while this counts the whole text.
            if (CommonUtils.getEmojiTextLength(editStr) > dialog.maxTextLength) {
                ToastHelper.showText(dialog.getString(R.string.QuicklySaveMessages_34))
                return
            }
            // The dialog stays open when the callback reports failure, so the typed text is kept
            // for another try.
            dialog.viewModel.addItem("msg_edit", editStr) { success ->
                if (success) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }

        /** The content card: the tap is taken here so it does not reach the backdrop behind. */
        @JvmStatic
        fun ٱ(v: View?) {
        }

        /** A long press on the text field (the shared listener's entry): opens the keyboard. */
        @JvmStatic
        fun onEditLongClick(dialog: CustomChatTextAddDialog, view: View?): Boolean {
            dialog.showKeyboard()
            // Returning false leaves the long press unconsumed, so the field's own long-press
            // handling still runs.
            return false
        }

        /** A tap outside the content (the shared listener's entry): first closes an open emoji panel, then the dialog. */
        @JvmStatic
        fun onRootClick(dialog: CustomChatTextAddDialog, view: View?) {
            if (TimeUtils2.isClickTooFast()) return
            // A shown emoji panel hides on the first outside tap; only a tap with no panel showing
            // closes the dialog.
            if (dialog.emojiFragment.isAdded && !dialog.emojiFragment.isHidden) {
                dialog.childFragmentManager
                    .beginTransaction()
                    .hide(dialog.emojiFragment)
                    .commitAllowingStateLoss()
            } else {
                dialog.dismissAllowingStateLoss()
            }
        }

        fun show(fragmentManager: FragmentManager, chatId: String?) {
            // Any exception from showing, such as a manager that has already saved its state, is
            // dropped and no dialog appears.
            try {
                CustomChatTextAddDialog().also { it.arguments = Bundle().apply { putString("chatId", chatId) } }.show(fragmentManager, null)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Scoped to the host activity, so the list changed by addItem is the one the activity's other
     * screens observe.
     */
    private val viewModel by activityViewModels<CustomChatTextViewModel>()

    /**
     * Created once and reused; showEmoji adds it to the child manager only on first use, later
     * calls just show or hide it.
     */
    private val emojiFragment by lazy { EmojiFragment.newInstance("chat_topic", chatId).apply {
        this.staticEmojiClickListener = object : EmojiFragment.StaticEmojiClickListener {
            override fun onStaticEmojiClick(emoIJInfo: EmojiInfo?) {
                val staticEmojiInfo = emoIJInfo ?: return
                val edText = this@CustomChatTextAddDialog.binding.edText
                // An emoji is inserted only while the count is below the limit, so at 100 of 100
                // the tap does nothing.
                if (CommonUtils.getEmojiTextLength(edText.text?.toString()) < maxTextLength) {
                    edText.insertStaticEmojiText(staticEmojiInfo)
                }
            }
        }
    } }

    /**
     * Lazy, so the first use of binding, normally in onCreateView, inflates the layout.
     */
    private val binding by lazy { ٲ(this) }

    internal val maxTextLength = 100

    /**
     * The last text the watcher saw; it stops the watcher's own setText call from running the
     * watcher again.
     */
    private var lastEditStr: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            u5d2.ל(this, 0)
        }
        // Must run after the dialog exists, which is why it is called from onViewCreated and not
        // onCreateView.
        initWindow(dialog)
        initView()
        ReportBuilder()
            .eventName("social_quickreply_page_show")
            .refer("msg_edit")
            .send()
    }

    private fun initView() {
        binding.edText.requestFocus()
        // Setting filters replaces any the layout declared, leaving this emoji-aware limit as the
        // only one.
        binding.edText.filters = arrayOf(EmojiInputFilter(maxTextLength))
        binding.clContent.setOnClickListener { ٱ(it) }
        // An empty listener makes the emoji area take its taps, so they do not reach clRoot and
        // close the dialog.
        binding.flEmoji.setOnClickListener {}
        // clRoot fills the full-screen window, so any tap outside the content card and emoji area
        // lands here.
        binding.clRoot.setOnClickListener { onRootClick(this, it) }
        binding.tvClose.setOnClickListener {
            if (TimeUtils2.isClickTooFast()) return@setOnClickListener
            dismissAllowingStateLoss()
            ReportBuilder()
                .eventName("social_quickreply_page_click")
                .refer("msg_edit")
                .extra(null)
                .extra1("4")
                .label(null)
                .actionParam(null)
                .send()
        }

        binding.ivEmoji.setOnClickListener {
            if (TimeUtils2.isClickTooFast()) return@setOnClickListener
            if (isEmojiShowing()) {
                showKeyboard()
            } else {
                showEmoji()
            }
        }

        binding.tvAdd.setOnClickListener { `onAddClick$lambda$2`(this, it) }
        // Starts disabled for the empty field; onTextChanged enables it once any character is
        // present.
        binding.tvAdd.isEnabled = false
        binding.edText.setOnLongClickListener {
            showKeyboard()
            false
        }
        binding.edText.setOnClickListener {
            if (TimeUtils2.isClickTooFast()) return@setOnClickListener
            showKeyboard()
        }
        binding.edText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabling uses the raw character count, while the counter below shows the
                // emoji-aware count.
                binding.tvAdd.isEnabled = (s?.length ?: 0) > 0
                binding.tvTextSize.text = "${CommonUtils.getEmojiTextLength(s)}/${maxTextLength}"
            }

            override fun afterTextChanged(s: Editable?) {
                // setText below fires this watcher again with equal text, and this check ends that
                // second pass.
                if (s?.toString() != lastEditStr) {
                    lastEditStr = s?.toString()
                    val spanText =
                        SpannableStringBuilder(s?.toString() ?: "")
                    CommonUtils.setEmojiWithSmallSize(
                        spanText,
                        BaseApplication.context,
                        CommonFaceManager.getDrawableCache()
                    )
                    val oldStart = binding.edText.selectionStart

                    // Rebuilding the text with small emoji spans makes each known tag render as an
                    // image; setText moves the cursor, so its old place is kept first.
                    binding.edText.setText(spanText)

                    // The cursor is restored after the current pass; the catch covers an index the
                    // filter made too long by trimming the new text.
                    binding.edText.post {
                        try {
                            binding.edText.setSelection(oldStart)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        })
    }

    private fun initWindow(dialog: Dialog?) {
        val window = dialog?.window ?: return
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
        // MATCH_PARENT makes the clRoot backdrop cover the screen, and ALWAYS_VISIBLE raises the
        // keyboard when the dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun dismiss() {
        // The keyboard is hidden before super.dismiss, while the field still has a window token to
        // pass.
        binding.edText.context.getSystemService(Context.INPUT_METHOD_SERVICE).run {
            this as InputMethodManager
            this.hideSoftInputFromWindow(binding.edText.windowToken, 0)
        }
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        binding.edText.context.getSystemService(Context.INPUT_METHOD_SERVICE).run {
            this as InputMethodManager
            this.hideSoftInputFromWindow(binding.edText.windowToken, 0)
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Never added counts as not showing, so the first emoji tap goes to showEmoji.
     */
    private fun isEmojiShowing(): Boolean {
        if (emojiFragment.isAdded) {
            return !emojiFragment.isHidden
        } else {
            return false
        }
    }

    /**
     * The keyboard is hidden first, so the panel shows in its place.
     */
    private fun showEmoji() {
        binding.edText.context.getSystemService(Context.INPUT_METHOD_SERVICE).run {
            this as InputMethodManager
            this.hideSoftInputFromWindow(binding.edText.windowToken, 0)
        }
        childFragmentManager
            .beginTransaction()
            .apply {
                if (!emojiFragment.isAdded) {
                    add(
                        binding.flEmoji.id,
                        emojiFragment,
                    )
                }
            }
            .show(emojiFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Hiding is skipped when the panel was never added, since the transaction needs an added
     * fragment.
     */
    private fun showKeyboard() {
        binding.edText.context.getSystemService(Context.INPUT_METHOD_SERVICE).run {
            this as InputMethodManager
            this.showSoftInput(binding.edText, 0)
        }
        if (emojiFragment.isAdded) {
            childFragmentManager
                .beginTransaction()
                .hide(emojiFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * An inner class, so it reads the dialog's emoji drawable cache for every filtered change.
     */
    inner class EmojiInputFilter(private var maxLength: Int) : InputFilter {

        private val TAG = "EmojiInputFilter"
        private val regex = "\\[(\\S+?)]".toRegex()

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning null keeps the change as it is.
            if (source == null || dest == null) return null
            val destCnt = CommonUtils.getEmojiTextLength(dest)
            val sourceCnt = CommonUtils.getEmojiTextLength(source.subSequence(start, end))
            val totalCnt = destCnt + sourceCnt
            // When the change fits, it falls to the final null and is kept whole.
            if (totalCnt > maxLength) {
                val remainCnt = maxLength - destCnt
                // With the text already at or over the limit, the change is replaced by nothing
                // and dropped.
                if (remainCnt <= 0) {
                    return ""
                }
                val drawableCache = CommonFaceManager.getDrawableCache()
                var matchCnt = 0
                var offset = start
                // A known emoji tag counts as one character when truncating the input
                while (matchCnt < remainCnt && offset < end) {
                    // Scanning from offset, a match counts only when it starts right at offset and
                    // its tag is in the drawable cache.
                    val matchResult = regex.find(source, offset)
                    if (matchResult != null) {
                        if (matchResult.range.first == offset) {
                            val emoji = drawableCache[matchResult.value]
                            if (emoji != null) {
                                // offset jumps to the tag's last character, and the increment
                                // below moves past it, so the whole tag uses one unit of
                                // remainCnt.
                                offset = matchResult.range.last
                                Log.d(TAG, "findEmoji: ${matchResult.value}")
                            }
                        }
                    }
                    // Every other character uses one unit; with dest at 98 of 100, remainCnt is 2
                    // and pasted "xyz" is cut to "xy".
                    matchCnt++
                    offset++
                }
                // The kept prefix replaces the incoming change, so the text ends at most at the
                // limit.
                return source.subSequence(start, offset)
            }
            return null
        }
    }

}
