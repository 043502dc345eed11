/*
 * Bottom-sheet dialog for writing a greeting text, with an editor, character counter, emoji
 * button, close button, recommendation list, add button and emoji container. Every click, text
 * change and focus change goes to a separate listener object that receives this fragment. The view
 * model comes from the activity scope, so its recommendation list and submit result are shared
 * across that activity. The public members are left open for code outside the class.
 */
package com.talbetix.soulu.common.dialog.accost

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dispatch.SwitchClickListener
import app.dialog.listeners.AccostTextAddFocusListener
import app.dialog.listeners.EtContentTextWatcher
import app.dialog.listeners.TransparentSheetShowListener
import app.ui.click2.ClickDispatcher6
import app.ui.click2.ClickDispatcher3

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.caipiao.circle.ui.fragments.ClickDispatcher
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.ui.page.ResultObserverCallback

/**
 * 添加寒暄消息弹窗
 */
class AccostTextAddDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Activity-scoped and set in onViewCreated, so it outlives this dialog.
     */
    lateinit var viewModel: AccostTextViewModel

    lateinit var etContent: EditText
    lateinit var tvCharCount: TextView
    lateinit var ivEmoji: ImageView
    lateinit var ivClose: ImageView
    lateinit var rvRecommend: RecyclerView
    lateinit var btnAdd: TextView
    lateinit var flEmojiContainer: FrameLayout

    /**
     * Exposed as a plain Java field; hideEmojiPanel does nothing while it is false, and this class
     * never sets it to true itself.
     */
    @JvmField
    var emojiPanelVisible = false
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast needs the base class to return a BottomSheetDialog, or it throws
        // ClassCastException; tapping outside the sheet won't dismiss it.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener(TransparentSheetShowListener(this))
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_accost_text_add, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(AccostTextViewModel::class.java)
        // Views are bound and listeners attached before observing and loading, so no callback
        // reaches an uninitialized lateinit view.
        bindViews(view)
        observeViewModel()
        viewModel.loadRecommendList()
        // 曝光
        ReportBuilder().eventName("social_sayhicopy_popup_show").send()
    }

    private fun bindViews(view: View) {
        etContent = view.findViewById(R.id.et_content)
        tvCharCount = view.findViewById(R.id.tv_char_count)
        ivEmoji = view.findViewById(R.id.iv_emoji)
        ivClose = view.findViewById(R.id.iv_close)
        rvRecommend = view.findViewById(R.id.rv_recommend)
        btnAdd = view.findViewById(R.id.btn_add)
        flEmojiContainer = view.findViewById(R.id.fl_emoji_container)

        btnAdd.text = "+ ${getString(R.string.sayhi_text_add)}"

        etContent.addTextChangedListener(EtContentTextWatcher())

        view.setOnClickListener(SwitchClickListener(this, 16))

        etContent.setOnClickListener(ClickDispatcher6(this, 13))

        etContent.onFocusChangeListener = AccostTextAddFocusListener(this@AccostTextAddDialogFragment)

        // 設置表情圖示點擊事件
        ivEmoji.setOnClickListener(ClickDispatcher(this, 8))

        ivClose.setOnClickListener(ClickDispatcher3(this, 13))

        btnAdd.setOnClickListener(app.ui.click.ClickDispatcher(this, 9))

        rvRecommend.layoutManager = LinearLayoutManager(context)
    }

    private fun observeViewModel() {
        // Both observers follow viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed; each emission goes to a freshly built callback object.
        viewModel.recommendList.observe(viewLifecycleOwner, Observer { ResultObserverCallback(this, 1).invoke(it) })
        viewModel.submitResult.observe(viewLifecycleOwner, Observer { UiEventDispatcher(this, 6).invoke(it) })
    }

    /** Shows how many of the 100 allowed characters are typed. */
    fun updateCharCount(len: Int) {
        // The count is shown as given, e.g. 37 becomes "37/100", with no clamping here.
        tvCharCount.text = "$len/100"
    }

    /** Puts the static emoji's code ("[name]") at the cursor, replacing any selection. */
    fun insertEmoji(emoji: EmojiInfo) {
        val name = emoji.name ?: return
        // "smile" becomes "[smile]", while "[smile]" is kept as is.
        val code = if (name.startsWith("[")) name else "[$name]"
        // selectionStart is -1 without a selection, so the code then goes in at position 0.
        val start = etContent.selectionStart.coerceAtLeast(0)
        // An end below start is raised to start, e.g. start 5 and end 2 give a plain insertion at
        // 5.
        val end = etContent.selectionEnd.coerceAtLeast(start)
        etContent.text.replace(start, end, code)
    }

    fun hideEmojiPanel() {
        // The early return makes repeated calls harmless.
        if (!emojiPanelVisible) return
        flEmojiContainer.visibility = View.GONE
        emojiPanelVisible = false
    }
}
