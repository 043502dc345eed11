/*
 * Shows a bottom sheet listing greeting texts backed by an AccostTextViewModel scoped to the
 * activity, so other screens in that activity share the same list and selection state.
 * onViewCreated wires the views and the adapter, starts observing the list and then calls
 * loadTexts, whose result reaches the adapter through the textList observer. Tapping a row
 * forwards the item to toggleSelection. The delete button runs a two-step flow in
 * handleDeleteClick: the first press enters delete mode, and the next press deletes the selected
 * ids or leaves the mode.
 */
package com.talbetix.soulu.common.dialog.accost

import app.dialog.listeners.SheetHeightShowListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import app.util.ToastHelper

/**
 * 打招呼文本自定义设置对话框
 */
class AccostTextSettingDialogFragment : BaseBottomSheetDialogFragment() {

    lateinit var viewModel: AccostTextViewModel
    lateinit var adapter: AccostTextAdapter

    lateinit var rvTextList: RecyclerView
    lateinit var btnAdd: TextView
    lateinit var btnDelete: TextView
    lateinit var btnDeleteFull: TextView
    lateinit var llButtons: LinearLayout
    lateinit var tvHint: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener is installed as the show listener, so it runs once the sheet is displayed,
        // and it receives both the dialog and this fragment.
        dialog.setOnShowListener(SheetHeightShowListener(dialog, this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_accost_text_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model comes from requireActivity() rather than this fragment, so it outlives
        // the dialog and keeps state such as delete mode when the sheet is reopened in the same
        // activity.
        viewModel = ViewModelProvider(requireActivity())[AccostTextViewModel::class.java]

        // bindViews must run before observeViewModel because the list observer calls adapter, a
        // lateinit field assigned in bindViews. Swapping the calls would throw
        // UninitializedPropertyAccessException when the first value arrives.
        bindViews(view)
        observeViewModel()

        // 初始化加载
        viewModel.loadTexts()
    }

    private fun bindViews(rootView: View) {
        rvTextList = rootView.findViewById(R.id.rv_text_list)
        btnAdd = rootView.findViewById(R.id.btn_add)
        btnAdd.text = "+ ${getString(R.string.sayhi_text_add)}"
        btnDelete = rootView.findViewById(R.id.btn_delete)
        btnDeleteFull = rootView.findViewById(R.id.btn_delete_full)
        llButtons = rootView.findViewById(R.id.ll_buttons)
        tvHint = rootView.findViewById(R.id.tv_hint)

        val ivHelp = rootView.findViewById<ImageView>(R.id.iv_help)

        // 初始化 RecyclerView
        adapter = AccostTextAdapter { viewModel.toggleSelection(it) }
        rvTextList.layoutManager = LinearLayoutManager(context)
        rvTextList.adapter = adapter

        // 帮助按钮点击事件
        ivHelp.setOnClickListener {
            MessageDialogFragment.Builder()
                .setTitle(R.string.sayhi_text_help_title)
                .setMessage(R.string.sayhi_text_help_content)
                .setCancelText(R.string.ok)
                .show(childFragmentManager)
        }

        // 新增按钮
        btnAdd.setOnClickListener {
            AccostTextInputDialog.show(childFragmentManager)
        }

        // 删除按钮
        btnDelete.setOnClickListener { handleDeleteClick() }

        // 逐条删除按钮 - 关闭删除模式
        btnDeleteFull.setOnClickListener { viewModel.exitDeleteMode() }
    }

    private fun observeViewModel() {
        viewModel.textList.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }

        viewModel.isDeleteMode.observe(viewLifecycleOwner) { _ ->
        }
    }

    /**
     * A null isDeleteMode counts as not in delete mode, and a null textList counts as empty.
     * Outside delete mode, an empty list shows a toast, while a list of three texts calls
     * toggleDeleteMode. In delete mode, selected ids [2, 5] are passed to deleteTexts, and with
     * nothing selected toggleDeleteMode is called again to leave the mode.
     */
    fun handleDeleteClick() {
        val isCurrentlyInDeleteMode = viewModel.isDeleteMode.value == true
        val currentList = viewModel.textList.value ?: emptyList()

        if (!isCurrentlyInDeleteMode) {
            // 首次点击：检查是否有内容可删除
            if (currentList.isEmpty()) {
                ToastHelper.showStringResToast(R.string.sayhi_text_nothing_to_delete)
            } else {
                viewModel.toggleDeleteMode()
            }
        } else {
            // 删除模式下再次点击：执行删除操作
            val selectedIds = viewModel.selectedIds.toList()
            // toList() copies selectedIds, so deleteTexts receives a snapshot instead of the live
            // collection.
            if (selectedIds.isNotEmpty()) {
                viewModel.deleteTexts(selectedIds)
            } else {
                // 没有选中项，退出删除模式
                viewModel.toggleDeleteMode()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AccostTextSettingDialogFragment = AccostTextSettingDialogFragment()

        @JvmStatic
        fun show(activity: androidx.fragment.app.FragmentActivity) {
            // The class name also serves as the fragment tag.
            newInstance().show(activity.supportFragmentManager, "AccostTextSettingDialogFragment")
        }
    }
}
