/*
 * Works like the general empty holder, but on the login base activity and without a dark mode
 * flag, so the status bar gets either the light appearance or is made transparent. The route path
 * from the intent picks the fragment, which receives the intent extras merged with the optional
 * child bundle as its arguments.
 */
package com.talbetix.soulu.user.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.analytics.service.DataCollectionCustomService
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.user.databinding.ActivityEmptyHolderBinding
import router.RouterHelper
import app.image.StatusBarUtils

@Route(path = "/user/EmptyHolderLoginActivity")
class EmptyHolderLoginActivity : BaseLoginActivity() {
    private val routerStr by lazy { intent.getStringExtra(Constants.KEY_ROUTER_STR) }
    private val needStatusBar by lazy { intent.getBooleanExtra(Constants.KEY_NEED_STATUS_BAR,true) }
    private val childBundle by lazy { intent.getBundleExtra(Constants.KEY_BUNDLE) }
    private val binding by lazy { ActivityEmptyHolderBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (RouterHelper.getService("/plugin_analytics/DataCollectionConfigServiceImpl") as? DataCollectionCustomService)
            ?.setPageAlias(this, routerStr,false)
        // needStatusBar defaults to true, so only an explicit false makes the status bar
        // transparent.
        if (needStatusBar) {
            StatusBarUtils.setLightStatusBarAppearance(this, true)
        } else {
            StatusBarUtils.makeStatusBarTransparent(this, null)
        }
        setContentView(binding.root)
        val bundle = Bundle()
        // 把当前页面自己的intent中的bundle放进去
        intent.extras?.let {
            bundle.putAll(it)
        }
        // 把子fragment特有的bundle放进去
        childBundle?.let {
            bundle.putAll(it)
        }
        // A null or empty route path leaves the content frame empty, because the fragment is added
        // only for a non-empty path.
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
    // It is private to this file, so it does not clash with the helper of the same name in the
    // other holder file. The cast throws if the path resolves to something other than a Fragment.
    return ARouter.getInstance().build(path).navigation() as Fragment
}
