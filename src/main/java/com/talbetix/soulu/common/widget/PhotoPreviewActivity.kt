/*
 * Full-screen photo viewer built on `GPreviewActivity`, with a black background, locked to
 * portrait. It logs a "social_album_photo_show" event each time a non-empty photo becomes the
 * current page.
 */
package com.talbetix.soulu.common.widget

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.previewlibrary.GPreviewActivity
import app.helper.ThemeUtils
import app.image.StatusBarUtils

class PhotoPreviewActivity : GPreviewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before `super.onCreate` so the layout inflates with the app's chosen language.
        ThemeUtils.changeLanguage(this, ThemeUtils.getAppLanguage())
        super.onCreate(savedInstanceState)
        findViewById<View?>(android.R.id.content)?.setBackgroundColor(Color.BLACK)
        StatusBarUtils.applyWindowInsetsPadding(this, true, true)
        // Any exception from setting the orientation is swallowed, so the activity still opens.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) { /* ignore */ }
    }

    override fun onViewPageSelected(photo: String?) {
        if (photo != null) {
            try {
                // Null and empty paths send no event. The `userId` and `fromRef` extras are passed
                // as is, even when absent.
                if (photo.isNotEmpty()) {
                    val userId = intent.getStringExtra("userId")
                    val fromRef = intent.getStringExtra("fromRef")
                    ReportBuilder()
                        .eventName("social_album_photo_show")
                        .actionParam(photo)
                        .extra(userId)
                        .label(fromRef)
                        .send()
                }
            } catch (e: Exception) { /* ignore */ }
        }
    }

    override fun setContentLayout(): Int = R.layout.activity_photo_preview
}
