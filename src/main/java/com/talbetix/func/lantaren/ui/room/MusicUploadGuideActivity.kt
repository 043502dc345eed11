package com.talbetix.func.lantaren.ui.room

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.statusbar.UiHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import util.dp

/** How to bring music from a computer into the room's music list (opened from the music list). */
class MusicUploadGuideActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = R.id.title_bar })
            addView(TextView(context).apply {
                setPadding(16.dp, 16.dp, 16.dp, 16.dp)
                setText(R.string.music_upload_guide)
            })
        })
        UiHelper.showActivityTitleBar(this, getString(R.string.music_list))
    }
}
