/*
 * Hosts a uCrop fragment that crops the image named by the intent's data URI to a square of at
 * most 720 by 720 pixels, saved to a fixed file in the cache directory. The confirm button starts
 * the crop, and uCrop reports back through onCropFinish. That method returns the output URI with
 * RESULT_OK, or finishes with result code 0.
 */
package com.talbetix.ui_component.photoClip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.appsflyer.R
import com.talbetix.framework.base.FwBaseActivity
import com.talbetix.ui_component.databinding.ActivityPhotoClipBinding
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback

import titlebar.showActivityTitleBar

import java.io.File

class PhotoClipActivity: FwBaseActivity(), UCropFragmentCallback {

    private val binding: ActivityPhotoClipBinding by lazy { ActivityPhotoClipBinding.inflate(layoutInflater) }

    companion object {
        const val resultCanceled = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showActivityTitleBar()
        val decorView: View = window.decorView
        val option = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = option
        val uri = intent.data
        // Without a source URI there is nothing to crop, so the activity closes at once and sets
        // no result.
        if (uri == null) {
            finish()
            return
        }
        //裁剪图片存储位置
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        // The name is fixed, so each crop overwrites the previous output in the cache directory.
        val imagePath: String = "crop_avatar_tmp.jpg"
        val destinationUri = Uri.fromFile(File(cacheDir, imagePath))
        val ucrop1 = UCrop.of(uri, destinationUri).withAspectRatio(1f, 1f).withMaxResultSize(720, 720).withOptions(options)
        //载入UCropFragment.class
        val ucrop = ucrop1.fragment
        // commitAllowingStateLoss lets the transaction go through even if the activity state was
        // already saved.
        supportFragmentManager.beginTransaction().replace(R.id.container, ucrop).commitAllowingStateLoss()
        binding.confirm.setOnClickListener {
            ucrop.cropAndSaveImage()
        }
    }

    override fun loadingProgress(showLoader: Boolean) {

    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // A null result, or any code other than RESULT_OK, is reported to the caller as
        // resultCanceled.
        if (result == null || result.mResultCode != RESULT_OK) {
            setResult(resultCanceled)
            finish()
            return
        }
        val intent = Intent()
        intent.data = UCrop.getOutput(result.mResultData)
        setResult(RESULT_OK, intent)
        finish()
    }

}
