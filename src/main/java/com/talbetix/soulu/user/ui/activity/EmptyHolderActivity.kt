/*
 * Hosts one fragment chosen at run time by a route path from the launching intent. onCreate
 * reports that path to an analytics service if one is registered, styles the status bar from
 * intent flags, sets a layout with a single content frame, and adds the router-built fragment
 * there. The fragment's arguments are the intent extras merged with an optional child bundle.
 */
package com.talbetix.soulu.user.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.analytics.service.DataCollectionCustomService
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.user.databinding.ActivityEmptyHolderBinding
import router.RouterHelper
import app.image.StatusBarUtils

@Route(path = "/user/EmptyHolderActivity")
class EmptyHolderActivity : BaseActivity() {
    private val routerStr by lazy { intent.getStringExtra(Constants.KEY_ROUTER_STR) }
    private val needStatusBar by lazy { intent.getBooleanExtra(Constants.KEY_NEED_STATUS_BAR,true) }
    private val isDarkMode by lazy { intent.getBooleanExtra(Constants.KEY_DARK_MODE,false) }
    private val childBundle by lazy { intent.getBundleExtra(Constants.KEY_BUNDLE) }
    private val binding by lazy { ActivityEmptyHolderBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (RouterHelper.getService("/plugin_analytics/DataCollectionConfigServiceImpl") as? DataCollectionCustomService)
            ?.setPageAlias(this, routerStr,false)
        // needStatusBar defaults to true and isDarkMode to false, so an intent without either flag
        // takes the light status bar branch.
        if (needStatusBar) {
            if (isDarkMode) {
                StatusBarUtils.setDarkStatusBarIcons(this)
                StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)
            } else {
                StatusBarUtils.setLightStatusBarAppearance(this, true)
            }
        } else {
            StatusBarUtils.makeStatusBarTransparent(this, null)
        }
        // The content frame has to be part of the view hierarchy before the fragment is added into
        // it.
        setContentView(binding.root)
        val bundle = Bundle()
        // 把当前页面自己的intent中的bundle放进去
        intent.extras?.let {
            bundle.putAll(it)
        }
        // 把子fragment特有的bundle放进去
        childBundle?.let {
            // Added after the intent extras, so a key present in both keeps the child bundle's
            // value: extras with id=1 and a child bundle with id=2 give the fragment id=2.
            bundle.putAll(it)
        }
        routerStr?.takeIf { it.isNotEmpty() }?.let {
            try {
                addFragment(binding.contentFrame.id, getFragment(it).apply { arguments = bundle })
            }catch (e:Exception){
            }
        }
    }

    private fun addFragment(
        @IdRes containerViewId: Int,
        fragment: Fragment,
        tag: String = ""
    ) {
        supportFragmentManager
            .beginTransaction()
            .add(containerViewId, fragment, tag)
            .commit()
    }

    companion object {
        const val ZERO = 0
    }

}

private fun Activity.getFragment(path: String): Fragment {
    // The router result is cast to Fragment, so a path that resolves to anything else throws here,
    // inside the caller's try.
    return ARouter.getInstance().build(path).navigation() as Fragment
}
