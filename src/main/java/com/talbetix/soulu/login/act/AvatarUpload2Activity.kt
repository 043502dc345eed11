/*
 * Router-reachable avatar upload screen. It reads edit_mode from the intent, sets up the title bar
 * and a gender-based default avatar, and offers a take-or-pick dialog. SelectPhotoManager returns
 * the picked or captured Uri to openCrop, which stores it in the view model and launches mode 3.
 * That result arrives in onClipPhoto, and onPhoto stores it and shows it. The view model's
 * btnIsLoading, btnEnabled and finish LiveData drive the submit button and closing the page.
 */
package com.talbetix.soulu.login.act

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.login.databinding.ActivityPhotoUpload2Binding
import java.io.File
import java.io.FileOutputStream
import app.session.UserInfoService
import app.image.StatusBarUtils
import app.statusbar.UiHelper
import app.ui.click.ClickDispatcher3

@Route(path = "/login/AvatarUpload2Activity")
class AvatarUpload2Activity : BaseActivity() {

    /**
     * The factory reads enableEditBtn on first access to viewModel, which happens in onCreate
     * after the intent extra has been read. Before that point it would see the default true.
     */
    val viewModel: PhotoUpload2ViewModel by viewModels { PhotoUpload2ViewModel.Factory(enableEditBtn) }

    val binding by lazy { ActivityPhotoUpload2Binding.inflate(layoutInflater)}

    /**
     * Stays true when the intent is null or has no edit_mode. When false, the title bar is told so
     * and a default avatar is preloaded.
     */
    var enableEditBtn = true

    override fun getPageName(): String? {
        val activity = this
        activity.pageReportBuilder.actionParam(if (activity.enableEditBtn) "edit" else "register")
        return "UploadAvatarPage"
    }

    override fun showPush(): Boolean {
        val activity = this
        return activity.enableEditBtn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val activity = this
        val i = activity.intent
        if (i != null) {
            // Set before super.onCreate, so getPageName and showPush already see the right mode if
            // BaseActivity calls them during its own onCreate.
            activity.enableEditBtn = i.getBooleanExtra("edit_mode", true)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(activity, Color.WHITE, 0)
        val title = activity.getString(R.string.log_in)
        // Black, used for both title bar colours.
        val currentTextColor = Color.BLACK
        UiHelper.showActivityTitleBar(activity, title, currentTextColor, currentTextColor, activity.enableEditBtn)
        // 初始化数据
        val userInfo = UserInfoService.getUserInfo()
        // Only gender 1 counts as male. A missing user or gender becomes -1, which selects the
        // non-male default.
        val value = ((userInfo?.gender ?: -1) == 1)
        viewModel.isMale = value
        if (!activity.enableEditBtn) {
            if (value) {
                binding.ivUserHead.setImageResource(R.drawable.register_default_avatar_male)

                try {
                    // The square male avatar is copied into the cache dir once, and later launches
                    // reuse the existing file. This gives the view model a file Uri as the
                    // default.
                    val file = File(activity.cacheDir, "register_default_avatar_male.webp")
                    if (!file.exists()) {
                        activity.resources.openRawResource(R.drawable.register_default_avatar_male_square).use { input ->
                            FileOutputStream(file).use { output ->
                                input.copyTo(output)
                            }
                        }
                    }
                    viewModel.setDefaultAvatarUri(Uri.fromFile(file))
                } catch (e: Exception) {
                    // A failed copy only leaves the view model without a default Uri, because the
                    // displayed image is already set.
                    e.printStackTrace()
                }
            } else {
                // The non-male path sets only the image and passes no default Uri to the view
                // model.
                binding.ivUserHead.setImageResource(R.drawable.register_default_avatar)
            }
        }
        // 初始化事件绑定
        with(binding) {
            ivUserHead.setOnClickListener { selectPhotoSource() }
            titleBar.setOnClickListener { selectPhotoSource() }
            userInformationSubmit.setOnClickListener(ClickDispatcher3(activity, 16))
        }
        // 初始化事件订阅
        with(viewModel) {
            btnIsLoading.observe(activity) { b -> binding.userInformationSubmit.setLoading(b) }
            // Only a true value closes the page; false or null are ignored.
            finish.observe(activity) { b -> if (b == true) activity.finish() }
            btnEnabled.observe(activity) { b -> binding.userInformationSubmit.isEnabled = b }
        }
    }

    private fun openCrop(uri: Uri?) {
        val model = this.viewModel
        // The source Uri is stored, even when null, before the second launch is made with it.
        model.originImageUri = uri
        systemImage.launch(3, uri, false)
    }

    fun selectPhotoSource() {
        val widget = this
        val items = arrayOf(
            widget.getString(R.string.take_photo),
            widget.getString(R.string.choose_from_album)
        )
        val builder = AlertDialog.Builder(widget)
        // Index 0 is the take-photo item and launches mode 2. The album item launches mode 1.
        builder.setItems(items) { _, which ->
            if (which == 0) systemImage.launch(2) else systemImage.launch(1)
        }
        builder.show()
    }

    @JvmField
    val systemImage = SelectPhotoManager(this, object : SelectPhotoManager.ResultListener {
        override fun onSelectPhoto(uri: Uri?) {
            this@AvatarUpload2Activity.openCrop(uri)
        }

        override fun onCapturePhoto(uri: Uri?) {
            this@AvatarUpload2Activity.openCrop(uri)
        }

        override fun onClipPhoto(uri: Uri?) {
            onPhoto(uri)
        }

        private fun onPhoto(uri: Uri?) {
            val activity = this@AvatarUpload2Activity
            val model = activity.viewModel
            model.setImageUri(uri)
            // A null result clears the stored image and puts back the default picture for the
            // user's gender.
            if (uri == null) {
                if (!(UserInfoService.getUserInfo()?.gender == 1)) {
                    activity.binding.ivUserHead.setImageResource(R.drawable.register_default_avatar)
                } else {
                    activity.binding.ivUserHead.setImageResource(R.drawable.register_default_avatar_male)
                }
            } else {
                // Clearing first makes the ImageView reload even when the same Uri is set again.
                activity.binding.ivUserHead.setImageURI(null)
                activity.binding.ivUserHead.setImageURI(uri)
            }
        }
    }, false)

    companion object {
        /** The stability marker the Compose compiler gives the class; Java callers read it. */
        const val DEFAULT_MODE = 0
    }
}
