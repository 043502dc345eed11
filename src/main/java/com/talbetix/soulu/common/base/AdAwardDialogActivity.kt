/*
 * Shows one ad-award notice on top of an otherwise transparent screen. The UserAdAwardNotify
 * parcelable under the "task" extra is handed to an AdAwardNotifyDialog. The activity finishes
 * when that dialog is dismissed, when the root view is tapped, when the extra is absent, or when
 * creating or showing the dialog throws.
 */
package com.talbetix.soulu.common.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import app.image.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.data.custommsg.UserAdAwardNotify
import com.talbetix.soulu.common.databinding.ActivityTransparentBinding
import com.talbetix.soulu.common.dialog.AdAwardNotifyDialog

@Route(path = "/common/AdAwardDialogActivity")
class AdAwardDialogActivity : BaseActivity() {

    companion object{
        const val DEFAULT_VALUE = 0
    }
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Any exception from the orientation request is swallowed so the notice still opens.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }catch (e : Exception){
        }
        setContentView(binding.root)
        StatusBarUtils.makeStatusBarTransparent(this, null)
        val task = intent?.getParcelableExtra<UserAdAwardNotify>("task")
        binding.root.setOnClickListener {
            finish()
        }
        if (task != null) {
            try {
                // 展示对话框
                val dialog = AdAwardNotifyDialog(this, task).apply {
                    setOnDismissListener {
                        // Finishing here keeps the transparent host from lingering once the dialog
                        // goes away.
                        this@AdAwardDialogActivity.finish()
                    }
                    show()
                }
            }catch (e : Exception){
                finish()
            }
        } else {
            //数据有问题直接退出
            finish()
        }
    }

    private val binding by lazy { ActivityTransparentBinding.inflate(layoutInflater) }

}
