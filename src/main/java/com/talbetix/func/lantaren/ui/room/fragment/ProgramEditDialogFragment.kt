/*
 * A bottom-anchored dialog for a room's program list: onCreate copies the fragment arguments into
 * ProgramViewModel, and onCreateDialog connects the label list, the name input and the two buttons
 * to that view model. Two LiveData streams lead to updateProgramList: pendingNames replaces
 * programList and redraws it, while programItem reports a send result and then redraws from that
 * same programList. The footer shows the cap minus the number of listed names. dismiss hides the
 * soft keyboard before closing.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.talbetix.func.lantaren.databinding.FragmentDialogProgramEditBinding
import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import android.util.Log
import android.view.View
import com.talbetix.func.lantaren.data.ProgramItem
import ui.loadsir.ViewSupplier

class ProgramEditDialogFragment : BaseDialogFragment() {

    val binding:FragmentDialogProgramEditBinding by lazy { FragmentDialogProgramEditBinding.inflate(layoutInflater) }
    /**
     * NewInstanceFactory builds ProgramViewModel through its no-argument constructor, scoped to
     * this fragment.
     */
    private val viewModel: ProgramViewModel by viewModels(factoryProducer = { ViewModelProvider.NewInstanceFactory() })
    /**
     * Holds the latest names from pendingNames; the programItem path redraws from this copy, not
     * from the item it receives.
     */
    @JvmField val programList = arrayListOf<String>()

    private val programAdapter by lazy {
        ProgramAdapter {
            viewModel.delProgram(it)
        }
    }

    private val keyboardHelper by lazy {
        // When the keyboard hides, the input row is hidden and the bottom bar shown; when it
        // shows, the reverse.
        KeyboardHeightHelper(this)
            .setContentView(binding.root)
            .setContentOffsetView(binding.inputView)
            .setBaseContentHeight(AutoSizeUtils.dp2px(context, 138f))
            .addOnKeyboardHeightChangeListener { height, visible ->
                if (!visible){
                    binding.inputView.visibility = GONE
                    binding.bottomView.visibility = VISIBLE
                }else{
                    binding.inputView.visibility = VISIBLE
                    binding.bottomView.visibility = GONE
                }
            }
            .build()
    }

    private val emptyStateHelper by lazy {
        EmptyStateHelper.attachToRecyclerView(binding.scrollView, binding.emptyView)
    }

    // 最大节目单数量
    val maxProgramCount: Int by lazy {
        // Fallback cap: if the call below throws, or returns something that is not an Int (the
        // cast failure is also caught), the cap stays 5. Being lazy, it is computed once, first in
        // onCreate.
        var count = 5;
        runCatching {
            // The program list passes how many programs the room still takes (15 by default).
            ViewSupplier(this, 15).invoke() as Int
        }.onSuccess {
            count = it
        }
        return@lazy count
    }

    // 关闭当前弹窗
    override fun dismiss() {
        // 关闭当前输入法
        try {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // super.dismiss is inside the try, so if requireActivity throws, the dialog stays open
            // and the exception is only printed.
            imm.hideSoftInputFromWindow(binding.inputText.windowToken, 0)
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The program list opens this dialog for one room with these arguments.
        viewModel.roomId = arguments?.getString("param_room_system_id") ?: ""
        viewModel.olineAdd = arguments?.getBoolean("param_isolineadd", false) ?: false
        viewModel.ownerId = arguments?.getString("param_room_homeownerId")
        // Reading maxProgramCount here is what first computes the lazy cap.
        viewModel.maxCount = maxProgramCount
        setStyle(STYLE_NORMAL, com.appsflyer.R.style.Theme_AppCompat_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        // Full width, content height and bottom gravity make the dialog a bottom sheet; the
        // transparent window background lets the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.apply {
            val params: WindowManager.LayoutParams = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
            setGravity(Gravity.BOTTOM)
        }
        // Each tap closes the dialog first, then sends only String labels to updateProgram with 1;
        // the lambda shows a toast whose text reports a failed change.
        binding.labelsView.setOnLabelClickListener { _, data, position ->
            "节目单点击 label:${data} position:$position".d()
            dismiss()
            // 公屏发起对麦逻辑
            if (data is String) {
                // 开麦
                viewModel.updateProgram(data, 1){
                    ToastUtils.showShort("调整节目单失败")
                }
            }

        }

        val footerText = getString(R.string.program_list_7)
        // Starts from the full cap; updateProgramList later replaces this with the cap minus the
        // list size.
        val text = String.format(footerText, maxProgramCount)
        binding.footerView.text = text
        // 设置最大高度
        binding.scrollView.maxHeight = 400
        val inputView = binding.inputText
        // The 300 ms delay lets the dialog window appear before focus and the keyboard are
        // requested.
        inputView.postDelayed({
            inputView.requestFocus()
            //弹出输入法
            val imm = inputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(inputView, 0)
        }, 300)
        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.programItem.observe(this){
            updateProgramList(it)
        }
        viewModel.pendingNames.observe(this) {
            programList.clear()
            programList.addAll(it)
            updateProgramList(programList)
        }
        binding.titleView.setOnClickListener {
            // 发起对麦
            "快速发起对麦".d()
            viewModel.startMic()
            dismiss()
        }
        // Unlike the title, this starts the mic but keeps the dialog open, showing and focusing
        // the input and hiding the bottom bar.
        binding.subtitleView.setOnClickListener {
            // 发起对麦
            viewModel.startMic()
            binding.inputText.toVisible()
            binding.inputText.requestFocus()
            //弹出输入法
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inputText, 0)
            binding.bottomView.visibility = GONE
        }
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var str = s.toString()
                val maxLength = 20
                // Example: pasting 23 characters cuts the text to 20; setText runs this watcher
                // again with 20 characters, which then passes both length checks. setSelection
                // puts the cursor at the end.
                if (str.length > maxLength) {
                    str = str.substring(0, maxLength)
                    binding.inputText.setText(str)
                    binding.inputText.setSelection(str.length)
                    ToastUtils.showShort(R.string.mic_name_max)
                }
                // With no slots left, the text is capped again and the toast appears on every
                // edit, even when nothing was cut.
                if (viewModel.getRemainingSlots() <= 0) {
                    str = str.take(maxLength)
                    if (str != s.toString()) {
                        binding.inputText.setText(str)
                        binding.inputText.setSelection(str.length)
                    }
                    ToastUtils.showShort(String.format(getString(R.string.mic_name_max),maxLength))
                }
                binding.subtitleView.apply {
                    // The add button is enabled only while the field holds text.
                    if(s?.isEmpty()==false){
                        setBackgroundResource(R.drawable.bg_btn_program)
                        isEnabled = true
                    }else{
                        setBackgroundResource(R.drawable.bg_btn_add_program_no)
                        isEnabled = false
                    }
                }
            }

        })
        return dialog
    }

    // 更新节目单
    fun updateProgramList(list:ArrayList<String>) {
        // A non-empty list enables the button, whatever the input holds.
        if(list.size>0){
            binding.subtitleView.apply {
                setBackgroundResource(R.drawable.bg_btn_program)
                isEnabled = true
            }
        }else {
            binding.subtitleView.apply {
                setBackgroundResource(R.drawable.bg_btn_add_program_no)
                isEnabled = false
            }
        }
        val footerText = getString(R.string.program_list_7)
        // Example: cap 5 with 2 names shows 3 in the footer.
        val text = String.format(footerText, maxProgramCount - list.size)
        binding.footerView.text = text
        // Each label shows its string unchanged.
        binding.labelsView.setLabels(list) { _, _, data -> data }
        // Posted so the scroll view measures again once the new labels are in place.
        binding.scrollView.post { binding.scrollView.requestLayout() }
    }

    /** The result of sending a program: a failure shows the server's message. */
    fun updateProgramList(item: ProgramItem) {
        if (!item.isSuccess) {
            // A null server message falls back to the footer string resource.
            ToastUtils.showShort(item.message ?: getString(R.string.program_list_7))
        }
        updateProgramList(programList)
    }
}

private fun String.d() {
    // Every dialog log line uses the tag ProgramEditDialog at debug level.
    Log.d("ProgramEditDialog", this)
}

private fun View.toVisible() {
    visibility = View.VISIBLE
}
