/*
 * Shows a crash report screen that displays a stack trace and an activity log, both passed in as
 * intent extras.
 */
package com.talbetix.soulu.common.utils.activity

import android.os.Bundle
import android.widget.TextView
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity

class CrashInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing brackets the whole setup, from super.onCreate to filling both views.
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/utils/activity/CrashInfoActivity")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash_info)
        val tvText = findViewById<TextView>(R.id.tv_text)
        // A missing extra yields null, which leaves the TextView empty rather than failing.
        tvText.text = intent?.getStringExtra("EXTRA_STACK_TRACE")
        val tvAct = findViewById<TextView>(R.id.tv_act)
        tvAct.text = intent?.getStringExtra("EXTRA_ACTIVITY_LOG")
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/utils/activity/CrashInfoActivity")
    }
}
