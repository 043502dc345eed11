/*
 * Base for screens that show a title bar over a single fragment. Subclasses supply the title text
 * and the fragment. onCreate inflates the shared layout, styles the status bar, shows the title
 * and places the fragment in the container view.
 */
package com.talbetix.soulu.common.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.statusbar.UiHelper
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.databinding.ActivityBaseTitleBinding
import app.image.StatusBarUtils

abstract class BaseTitleActivity : BaseActivity() {

    abstract fun getTitleStr(): String?

    abstract fun getFragment(): Fragment

    /**
     * Inflated once, on the first read of binding, so every later read returns the same view tree.
     */
    private val bindingDelegate = lazy {
        TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/activity/BaseTitleActivity")
        val inflated = ActivityBaseTitleBinding.inflate(layoutInflater)
        TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/activity/BaseTitleActivity")
        inflated
    }

    private val binding: ActivityBaseTitleBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/common/activity/BaseTitleActivity")
            val value = bindingDelegate.value
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/common/activity/BaseTitleActivity")
            return value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/activity/BaseTitleActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, 0)
        UiHelper.showActivityTitleBar(this, getTitleStr())
        // getFragment() is called again on every onCreate, including after recreation, and replace
        // swaps out whatever R.id.container already holds. commitAllowingStateLoss lets the commit
        // go through even after state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, getFragment())
            .commitAllowingStateLoss()
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/activity/BaseTitleActivity")
    }
}
