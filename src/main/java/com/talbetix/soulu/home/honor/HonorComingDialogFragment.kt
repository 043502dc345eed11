/*
 * A dialog fragment that steps through a list of honours, one at a time. showSafe puts the list
 * into the arguments, and onCreate reads it back together with a start index. showCurrentHonor
 * binds the honour at currentIndex. handleClose advances the index and dismisses after the last
 * honour, and both the back button and a title tap call it. Tapping the image opens the level page
 * and dismisses at once. onDestroy reports the dialog's end to the DialogRegistry held by
 * TaskChain.
 */
package com.talbetix.soulu.home.honor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import app.chain.TaskChain
import app.util.LanguageHelper
import com.talbetix.soulu.common.config.USER_LEVEL
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.HonorComingInfo
import com.talbetix.soulu.home.databinding.DialogFragmentHonorComingBinding
import home.popup.DialogRegistry
import util.ImageLoader

class HonorComingDialogFragment : BaseDialogFragment() {

     /**
      * This is null when the argument is missing. In that case handleClose sees size 0 and
      * dismisses on the first call.
      */
     var honorList: ArrayList<HonorComingInfo>? = null

    /**
     * showSafe never sets "current_index", so a dialog built there starts at 0.
     */
    var currentIndex = 0

    /**
     * The binding is inflated on first access in onCreateView and kept for the fragment's
     * lifetime.
     */
    private val bindingLazy = lazy {
        DialogFragmentHonorComingBinding.inflate(layoutInflater)
    }
    private val binding: DialogFragmentHonorComingBinding get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        honorList = arguments?.getParcelableArrayList("honor_list")
        // The elvis operator covers a missing arguments bundle, and getInt covers a missing key.
        currentIndex = arguments?.getInt("current_index", 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        // The registry is told on every destroy, whether the dialog was closed by handleClose, by
        // the image tap or by anything else.
        super.onDestroy()
        (TaskChain.getTask() as DialogRegistry).onDialogHide(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 拦截返回键
        dialog?.let { dialog ->
            if (dialog is OnBackPressedDispatcherOwner) {
                // The callback is registered only when the dialog exposes a back dispatcher. It is
                // removed together with the view. Back shows the next honour instead of closing.
                dialog.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    handleClose()
                }
            }
        }

        // 显示当前展示的honor
        showCurrentHonor()

        binding.honorImage.setOnClickListener {
            // 点击显示等级页面 (the level page is the web page USER_LEVEL opens through the UI bus)
            LanguageHelper.getUIBusService()?.dispatch(null, USER_LEVEL.invoke(null))
            // The dialog is dismissed even if more honours remain.
            dialog?.dismiss()
        }

        binding.titleText.setOnClickListener {
            handleClose()
        }
    }

    /**
     * 显示下一个honor，如果没有了则关闭弹窗
     */
    fun handleClose() {
        // With 3 honours at index 1, the index becomes 2 and the third honour is shown. From index
        // 2 it becomes 3, which is not less than 3, so the dialog is dismissed.
        currentIndex++
        val size = honorList?.size ?: 0

        if (currentIndex < size) {
            // 还有honor，显示下一个
            showCurrentHonor()
        } else {
            // 所有honor都显示完了
            dismissAllowingStateLoss()
        }
    }

    /**
     * 显示当前索引的honor信息
     */
    private fun showCurrentHonor() {
        // getOrNull leaves the views unchanged when the list is null or the index is out of range.
        honorList?.getOrNull(currentIndex)?.let { honor ->
            // 设置描述文字
            binding.descText.text = honor.description ?: ""
            // 设置honor图片
            ImageLoader.loadImage(
                binding.honorImage,
                honor.url,
                R.drawable.nameplate_demo,
                R.drawable.nameplate_demo
            )
            // 设置按钮文字
            binding.buttonText.text = honor.name ?: ""
        }
    }

    companion object {
        /** Shows [honorList] from its first honour; gives whether it showed and the dialog shown. */
        fun showSafe(
            manager: androidx.fragment.app.FragmentManager,
            honorList: List<HonorComingInfo>
        ): Pair<Boolean, HonorComingDialogFragment?> {
            val dialog = HonorComingDialogFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList("honor_list", ArrayList(honorList)) }
            }
            // This calls the instance showSafe inherited from BaseDialogFragment. The dialog is
            // returned only when it reports as shown.
            val shown = dialog.showSafe(manager, "HonorComingDialogFragment")
            return Pair(shown, if (shown) dialog else null)
        }
    }
}
