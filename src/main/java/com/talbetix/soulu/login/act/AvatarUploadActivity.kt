/*
 * Lets the user pick or photograph an avatar, crop it, preview it and submit it through
 * PhotoUploadViewModel. Tapping the avatar or the underlined link launches SelectPhotoManager in
 * mode 1. Captured or selected photos pass through openCrop, which launches the manager again in
 * mode 3. Clipped results update the view model, the button state and the preview. onCreate reads
 * editMode from the intent before the view model is first touched, and LiveData observers then
 * drive the submit button and closing the screen.
 */
package com.talbetix.soulu.login.act

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.style.UnderlineSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.login.databinding.ActivityPhotoUploadBinding
import app.image.StatusBarUtils
import app.statusbar.UiHelper
import app.ui.click2.ClickDispatcher2

@Route(path = "/login/AvatarUploadActivity")
class AvatarUploadActivity : BaseActivity() {

    /**
     * Stays true when the intent has no edit_mode extra; it picks the factory argument, the push
     * flag and whether the page report says "edit" or "register".
     */
    var editMode = true

    /**
     * The factory runs on the first access of viewModel, so it captures whatever editMode holds at
     * that moment.
     */
    private val viewModelLazy = ViewModelLazy(
        PhotoUploadViewModel::class,
        { viewModelStore },
        { PhotoUploadViewModel.Factory(editMode) },
        { defaultViewModelCreationExtras }
    )

    private val bindingLazy = lazy { ActivityPhotoUploadBinding.inflate(layoutInflater) }

    @JvmField
    val photoManager = SelectPhotoManager(this, object : SelectPhotoManager.PhotoSelectCallback {
        override fun onCapturePhoto(uri: Uri?) {
            openCrop(uri)
        }

        override fun onSelectPhoto(uri: Uri?) {
            openCrop(uri)
        }

        // A null uri disables the submit button and restores the placeholder icon.
        override fun onClipPhoto(uri: Uri?) {
            viewModel.avatarUri = uri
            viewModel.btnEnabled.value = uri != null
            uri ?: run {
                binding.ivUserHead.setImageResource(R.drawable.ic_login_avatar_add)
                return
            }
            // ImageView ignores a uri equal to its current one, so clearing it first forces a
            // reload when the cropped file keeps the same uri.
            binding.ivUserHead.setImageURI(null)
            binding.ivUserHead.setImageURI(uri)
        }
    }, false)

    private fun openCrop(uri: Uri?) {
        // Keeps the uncropped uri in the view model before handing it to the manager in mode 3.
        viewModel.photoUri = uri
        photoManager.launch(3, uri, false)
    }

    val binding by bindingLazy
    val viewModel by viewModelLazy

    override fun getPageName(): String? {
        pageReportBuilder.actionParam(if (editMode) "edit" else "register")
        return "UploadAvatarPage"
    }

    companion object {
        const val DEFAULT_STEP = 0
    }

    override fun showPush(): Boolean = editMode

    override fun onCreate(savedInstanceState: Bundle?) {

        intent?.let {
            it.getStringExtra("param1")
            editMode = it.getBooleanExtra("edit_mode", true)

        }

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, Color.TRANSPARENT)
        UiHelper.showActivityTitleBar(this, "", -1, -1, editMode)
        binding.run {
            titleView.text = "${getString(R.string.register21)}\n${getString(R.string.register22)}"
            upLoadGuild.text = buildSpannedString {
                inSpans(UnderlineSpan()) {
                    append(getString(R.string.register25))
                }
            }
            ivUserHead.setOnClickListener {
                photoManager.launch(1)
            }
            upLoadGuild.setOnClickListener {
                photoManager.launch(1)
            }
            upButton.setOnClickListener(ClickDispatcher2(this@AvatarUploadActivity, 18))
        }
        viewModel.run {
            btnIsLoading.observe(this@AvatarUploadActivity) {
                binding.upButton.setLoading(it)
            }
            // Every emission closes the screen, whatever value it carries.
            finish.observe(this@AvatarUploadActivity) {
                this@AvatarUploadActivity.finish()
            }
            btnEnabled.observe(this@AvatarUploadActivity) {
                binding.upButton.isEnabled = it
            }

        }
    }
}
