/*
 * Bottom sheet asking the user to turn on push notifications. Showing it records the display and
 * sends "pop_up_permission_show". Tapping the image opens the system notification settings, and
 * whatever result comes back closes the sheet. For results with `REQUEST_CODE_PERMISSION`, it also
 * reports whether notifications are now enabled. Two classes named `NotificationUtils` are used:
 * the fully qualified one is told the sheet was shown, while the imported app.util one supplies
 * today's show count and the permission state.
 */
package com.talbetix.soulu.common.widget

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.databinding.BottomDialogPushPermissionBinding
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import app.ui.click2.ClickDispatcher2
import app.util.NotificationUtils
import app.util.ExperimentEventHandler

class PushPermissionFragment : BaseBottomSheetDialogFragment() {

    private val binding by lazy { BottomDialogPushPermissionBinding.inflate(layoutInflater) }

    override fun getTheme(): Int = R.style.base_dialog_anim_style

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 在这里进行视图初始化和其他操作
        initView()
    }

    private fun initView() {
        com.talbetix.soulu.common.utils.NotificationUtils.onPermissionDialogShow()
        binding.imageView.setOnClickListener { doOnRequestPostNotifications()  }
        // Tapping the title closes the sheet without opening settings.
        binding.titleView.setOnClickListener {

            dismissAllowingStateLoss()
        }
        // 次数达到3次后才显示“不再提示”
        binding.llDontShow.isVisible = NotificationUtils.getNotifyPermShowTimesToday() >= 3
        binding.llDontShow.setOnClickListener {
            // The flag PushPermissionTask checks; the fragment's own lambda keeps the tap's time and closes.
            SpUtils.getInitSp().putBoolean("notify_not_ask_again", true)
            ClickDispatcher2(this, 15).onClick(it)
        }
        ReportBuilder().eventName("pop_up_permission_show")
            .send()
    }

    /**
     * Every result closes the sheet. Only `REQUEST_CODE_PERMISSION` sends "notify_perm_back", with
     * the enabled state as "true" or "false".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PERMISSION) {
            ExperimentEventHandler.newReport("notify_perm_back")
                .refer((NotificationUtils.isNotificationEnabled()).toString())
                .send()
        }
        dismissAllowingStateLoss()
    }

    /** Opens the system's notification settings for the app; the result closes this sheet. */
    private fun doOnRequestPostNotifications() {
        NotificationUtils.openNotifyPermission(requireActivity(), this)
    }

    companion object {
        /**
         * `onActivityResult` reports only results that carry this code.
         */
        const val REQUEST_CODE_PERMISSION = 999

        /**
         * Visible to Java as a static method. The given bundle, which may be null, becomes the
         * fragment's arguments.
         */
        @JvmStatic
        fun newInstance(arguments: Bundle?): PushPermissionFragment =
            PushPermissionFragment().apply { this.arguments = arguments }
    }
}
