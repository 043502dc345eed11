/*
 * Edits one text value and hands it back through the fragment result API. The starting text comes
 * from the "oldStr" argument and a label from "title", which is shown in counterView, while the
 * title bar always reads user_bio. initView focuses the field and opens the keyboard after 300 ms,
 * attaches an InputLengthWatcher, and fills in the old text with the cursor at its end. On submit
 * it hides the keyboard, waits 100 ms, and posts the text under request key "EditTextFragment"
 * with bundle key "data". It then pops the page or finishes the activity.
 */
package com.talbetix.soulu.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.FragmentEditTextBinding
import kotlin.lazy
import app.user.handlers.InputLengthWatcher
import kotlinx.coroutines.launch
import titlebar.showTitleBar
import app.trace.TraceLog

@Route(path = "/user/EditTextFragment")
class EditTextFragment : MultiFragment() {

    /**
     * Empty string when the argument is missing, so setText and setSelection never get null; for
     * "abc" the cursor goes to 3.
     */
    val oldStr: String by lazy { arguments?.getString("oldStr") ?: "" }
    private var title: String? = null
    val binding: FragmentEditTextBinding by lazy {
        FragmentEditTextBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/EditTextFragment")
        super.onCreate(savedInstanceState)
        // With no arguments, title stays null and counterView shows empty text.
        arguments?.let {
            title = it.getString("title")
        }
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/EditTextFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/user/ui/EditTextFragment")
        val temp = binding.root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/user/ui/EditTextFragment")
        return  temp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/user/ui/EditTextFragment")
        super.onViewCreated(view, savedInstanceState)
        initView()
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/user/ui/EditTextFragment")
    }

    private fun initView() {
        TraceLog.beginTrace("initView", "com/talbetix/soulu/user/ui/EditTextFragment")
        showTitleBar(title = ResourceHelper.getStr(R.string.user_bio))
        binding.counterView.text = title
        // Focus and keyboard are deferred by 300 ms on the field's queue instead of running at
        // once.
        binding.etAnnounce.postDelayed({
            binding.etAnnounce.requestFocus()
            showKeyboard(binding.etAnnounce)
        }, 300)
        // The button starts disabled and the hint starts at "0/60" whatever oldStr holds.
        binding.submitButton.isEnabled = false
        binding.hintView.text = "0/60"
        // The watcher is added before setText, so filling in oldStr passes through it too.
        binding.etAnnounce.addTextChangedListener(InputLengthWatcher(this))
        binding.etAnnounce.setText(oldStr)
        binding.etAnnounce.setSelection(oldStr.length)
        binding.submitButton.setOnClickListener {
            hideKeyboard(binding.etAnnounce)
            // lifecycleScope cancels this if the fragment is destroyed during the delay, so then
            // no result is sent and the page is not closed.
            lifecycleScope.launch {
                kotlinx.coroutines.delay(100)
                // The text is read after the delay, so it reflects the field at that moment, not
                // at the click.
                setFragmentResult("EditTextFragment", bundleOf("data" to binding.etAnnounce.text.toString()))
                closeOrDefault()
            }
        }
        TraceLog.endTrace("initView", "com/talbetix/soulu/user/ui/EditTextFragment")
    }

    private fun showKeyboard(view: android.view.View) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view)
    }

    private fun hideKeyboard(view: android.view.View) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)
    }

    /** Leaves this page: pops it when it was pushed on the back stack, else closes its activity. */
    private fun closeOrDefault() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            // When the fragment is no longer attached, activity is null and nothing happens.
            activity?.finish()
        }
    }
}
