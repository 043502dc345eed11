/*
 * Shows a full-screen crop screen. It takes the image Uri from the launching intent's data and
 * hosts a uCrop fragment that crops to the screen's aspect ratio into a cache file. It returns
 * that file's Uri as the result data. Confirm-button clicks go to ClickDispatcher2 along with the
 * fragment, and the fragment reports back through onCropFinish.
 */
package com.talbetix.func.lantaren.ui.cydelia.photoClip

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.talbetix.func.lantaren.R
import com.talbetix.func.lantaren.databinding.ActivityCydeLiaClipBinding
import com.talbetix.soulu.common.base.BaseActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import app.image.StatusBarUtils
import app.dispatch.ClickDispatcher2
import utils.ScreenUtils
import java.io.File

class CydeLiaClipActivity : BaseActivity(), UCropFragmentCallback {

    private val binding by lazy { ActivityCydeLiaClipBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, so this call runs
        // ahead of super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //实现activity全屏,使用沉浸式状态栏
        val window = window
        // Lets the layout draw behind a transparent status bar, so the crop area can fill the
        // whole screen height.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window
            .decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        StatusBarUtils
            .setViewHeightToStatusBar(binding.titleBar, this)

        // With no source Uri there is nothing to crop, so the activity closes with the default
        // cancelled result and skips the fragment setup below.
        val data = intent.data ?: run {
            finish()
            return
        }

        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)

        // Every crop targets this same cache file, so each crop replaces the previous output.
        val destUri = Uri.fromFile(File(cacheDir, "crop_theme_tmp.jpg"))

        // The ratio is screen width to screen height plus status bar. For example, width 1080,
        // height 2160 and status bar 80 give 1080:2240, and the maximum result is 720 by (2240 ×
        // 720 / 1080) = 1493.33, truncated to 1493.
        val fragment = UCrop.of(data, destUri)
            .withAspectRatio(
                ScreenUtils.getScreenWidth(this) * 1f,
                (ScreenUtils.getScreenHeight(this) +
                        StatusBarUtils.getStatusBarHeight(this)) * 1f
            )
            .withMaxResultSize(
                720,
                ((ScreenUtils.getScreenHeight(this) +
                        StatusBarUtils.getStatusBarHeight(this)) * 720f / ScreenUtils.getScreenWidth(this)).toInt()
            )
            .withOptions(options)
            .fragment
        // commitAllowingStateLoss lets the fragment be attached even if the activity state has
        // already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment).commitAllowingStateLoss()

        binding.run {
            confirmButton.setOnClickListener(ClickDispatcher2(fragment, 8))
            cancelButton.setOnClickListener { finish() }
        }
    }

    /**
     * The uCrop loading state is ignored, so no progress indicator is shown.
     */
    override fun loadingProgress(showLoader: Boolean) = Unit

    /**
     * Only a result with RESULT_OK returns the cropped file's Uri as the result intent's data. A
     * null or failed result gives RESULT_CANCELED, and the activity finishes in either case.
     */
    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        if (result != null && result.mResultCode == RESULT_OK) {
            val resultData = result.mResultData
            val output = resultData.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
            Intent().apply {
                data = output
                setResult(RESULT_OK, this)
            }
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }
}
