/*
 * Opens a transparent, portrait-locked activity that acts on its "event" extra. For "share" it
 * asks the RoomPopService from ServiceRouter to share the "text" extra, and it finishes when that
 * call's callback runs. Any other or missing event finishes immediately.
 */
package com.talbetix.soulu.common.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.databinding.ActivityTransparentBinding
import com.talbetix.soulu.common.service.RoomPopService
import app.router.ServiceRouter
import app.image.StatusBarUtils

@Route(path = "/common/TransparentActivity")
class TransparentActivity : BaseActivity() {
    private val binding by lazy { ActivityTransparentBinding.inflate(layoutInflater) }
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from locking the orientation is ignored so the activity still opens.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }
        setContentView(binding.root)
        StatusBarUtils.makeStatusBarTransparent(this, null)
        when (intent?.getStringExtra("event")) {
            "share" -> {
                (ServiceRouter.getService(RoomPopService::class.java) as? RoomPopService)?.let {
                    // finish is passed as the callback, so the activity closes only when the
                    // service invokes it; a missing text extra is passed on as null.
                    it.share(supportFragmentManager, intent?.getStringExtra("text")) {
                        finish()
                    }
                }
            }
            else -> finish()
        }
    }
}
