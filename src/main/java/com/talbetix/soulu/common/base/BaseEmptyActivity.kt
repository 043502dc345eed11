/*
 * An activity that hosts one routed fragment chosen from its intent. It reads a route path, a
 * status bar flag and an optional child bundle from the extras, passes the path to an analytics
 * service as the page alias and styles the status bar. It then inflates a container layout and
 * adds the fragment the router resolves for the path. The fragment's arguments hold all intent
 * extras with the child bundle's entries laid on top.
 */
package com.talbetix.soulu.common.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.analytics.service.DataCollectionCustomService
import com.talbetix.soulu.common.databinding.ActivityBaseEmptyBinding
import kotlin.lazy as lazyDelegate
import router.Router
import routing.RouteNavigator
import com.talbetix.soulu.common.utils.applyWindowInsetsPadding
import com.talbetix.soulu.common.utils.makeStatusBarTransparent
import com.talbetix.soulu.common.utils.setLightStatusBarAppearance
import app.trace.TraceLog

/**
 * Generic host activity: the fragment to show is chosen at runtime from the "routerStr" extra.
 */
@Route(path = "/common/BaseEmptyActivity")
class BaseEmptyActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each lazy value reads the intent on first access, which happens inside onCreate.
     */
    val rooterStr by lazyDelegate { intent.getStringExtra("routerStr") }
    /**
     * Only the exact string "false" hides the status bar padding; a missing extra or any other
     * value keeps it.
     */
    private val needStatusBar by lazyDelegate { intent.getStringExtra("statusBar") != "false" }
    private val childBundle by lazyDelegate { intent.getBundleExtra("childBundle") }
    private val binding by lazyDelegate { ActivityBaseEmptyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/base/BaseEmptyActivity")
        super.onCreate(savedInstanceState)
        (RouteNavigator.navigateTo("/plugin_analytics/DataCollectionConfigServiceImpl") as? DataCollectionCustomService)?.setPageAlias(this, rooterStr, false)
        if (needStatusBar) {
            applyWindowInsetsPadding(true, true)
            setLightStatusBarAppearance(true)
        } else {
            makeStatusBarTransparent(null)
        }
        setContentView(binding.root)
        // Starts with every extra, including the routing keys and the child bundle itself. The
        // child bundle's entries then overwrite equal keys: if the extras hold "id"=1 and the
        // child bundle "id"=2, the fragment sees 2.
        val parentBundle = Bundle()
        parentBundle.apply {
            intent.extras?.let {
                this.putAll(it)
            }
        }
        childBundle?.let { parentBundle.putAll(it) }
        // With a null or empty path no fragment is added and the container stays empty.
        if (!rooterStr.isNullOrEmpty()) {
            val fragment = getFragment(rooterStr!!)
            fragment.arguments = parentBundle
            addFragment(binding.contentLayout.id, fragment)
        }
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/base/BaseEmptyActivity")
    }

    /**
     * The commit is asynchronous, so the fragment is attached later on the main thread. The tag
     * defaults to an empty string.
     */
    fun addFragment(containerId: Int, fragment: Fragment, tag: String = "") {
        TraceLog.beginTrace("addFragment", "com/talbetix/soulu/common/base/BaseEmptyActivity")
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.add(containerId, fragment, tag)
        transaction.commit()
        TraceLog.endTrace("addFragment", "com/talbetix/soulu/common/base/BaseEmptyActivity")
    }
}

// Resolves the routed path to a fragment instance
fun BaseEmptyActivity.getFragment(path: String): Fragment {
    TraceLog.beginTrace("getFragment", "com/talbetix/soulu/common/base/BaseEmptyActivityKt")
    // Throws when the router returns null or an object that is not a Fragment.
    val fragment = Router.getInstance().build(path).navigation() as Fragment
    TraceLog.endTrace("getFragment", "com/talbetix/soulu/common/base/BaseEmptyActivityKt")
    return fragment
}
