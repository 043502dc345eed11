package com.talbetix.soulu.app

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config.RemoteConfig
import app.dialog.queue.DialogQueue
import app.dialog.queue.Scene
import app.dispatch.CallbackDispatcher2
import app.dispatch3.CallbackDispatcher
import app.dispatch3.DispatchLambda
import app.redpoint.MeRedPoint
import app.delegate.DelegateLambda
import app.dispatch.DispatchingCallback
import app.dispatch.LambdaDispatcher2
import app.lantaren.coroutine2.NewcomerPopUpFetch
import app.ui5.BottomNavHelper
import appupdate.AppUpdateHandle
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.func.lantaren.viewmodel.NoviceRoomViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.ActivityMainBinding
import com.talbetix.soulu.common.api.InAppUpdateService
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.livedata.ConversationUnreadLiveData
import com.talbetix.soulu.common.task.GameEnterConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Main screen (route /app/main): bottom navigation over the home, room, message and me tabs.
 */
class MainActivity : BaseActivity() {

    companion object {
        /** Set when a deep link arrived before the main screen could handle it. */
        @JvmField
        var shouldHandleDeepLink = false
    }

    val binding: ActivityMainBinding by lazy { DelegateLambda(this, 2).invoke() as ActivityMainBinding }

    val mainViewModel: NoviceRoomViewModel by lazy { ViewModelProvider(this)[NoviceRoomViewModel::class.java] }

    @JvmField
    var pendingRefresh = false

    @JvmField
    var lastResumeTime = 0L

    private var appUpdate: AppUpdateHandle? = null

    /** Tab item id to the factory of its fragment. */
    private val tabFactories: Map<Int, () -> Any?> = linkedMapOf(
        R.id.home to HomeLazyInitializer(0),
        R.id.lantaRen to AppLazyInitializer(0),
        R.id.message to LoginLazyInitializer(0),
        R.id.me to MeLazyInitializer(0),
    )

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val navigation = binding.bottomNavigationView
        BottomNavHelper.setupNavigation(navigation)
        // A long press on a tab does nothing (no tooltip).
        val menu = navigation.menu
        for (i in 0 until menu.size()) {
            navigation.findViewById<View>(menu.getItem(i).itemId)?.setOnLongClickListener(LongClickListener())
        }
        navigation.setOnItemSelectedListener { item: MenuItem -> showTab(item.itemId) }
        showTab(navigation.selectedItemId)
        LambdaDispatcher2(this, 3).invoke(false)

        mainViewModel.noviceImageLink.observe(this, MainActivityObserver(DispatchingCallback(this, 2) as (Any?) -> Unit))
        // Tab badges: the unread IM messages (plus the message box's) on the message tab, a dot
        // on the me tab while any of its red points is on.
        ConversationUnreadLiveData.observe(this, MainActivityObserver(DispatchLambda(this, 2) as (Any?) -> Unit))
        MeRedPoint.showPoint.observe(this, MainActivityObserver(CallbackDispatcher2(this, 2) as (Any?) -> Unit))
        // The game entry config is fetched on resume; once games show, their bundles and access
        // levels are refreshed.
        lifecycle.addObserver(GameEnterConfig.observer)
        GameEnterConfig.getShowGameEnter().observe(this, MainActivityObserver(CallbackDispatcher(this) as (Any?) -> Unit))
        lifecycleScope.launch { NewcomerPopUpFetch(mainViewModel)() }
        lifecycleScope.launch { preloadModules() }

        val updateService = ARouter.getInstance().navigation(InAppUpdateService::class.java)
        appUpdate = (updateService?.createAppUpdate() as? AppUpdateHandle)?.attach(this)

        checkRegister()
    }

    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis()
        ConversationUnreadLiveData.refreshCount()
    }

    override fun onDestroy() {
        appUpdate?.dismissDialog()
        super.onDestroy()
    }

    /** Shows the tab's fragment in the content frame, creating it the first time. */
    private fun showTab(itemId: Int): Boolean {
        val factory = tabFactories[itemId] ?: return false
        val tag = "tab_$itemId"
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        for (fragment in fm.fragments) {
            if (fragment.tag?.startsWith("tab_") == true && fragment.tag != tag) transaction.hide(fragment)
        }
        val existing = fm.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
        } else {
            transaction.add(binding.firstFrameLayout.id, factory() as Fragment, tag)
        }
        transaction.commitAllowingStateLoss()
        // The popup queue shows the dialogs meant for the tab now in front.
        sceneOf(itemId)?.let { DialogQueue.start(it) }
        return true
    }

    /** The dialog queue's scene for a tab (MAIN_TAB_3 belongs to no tab of this screen). */
    private fun sceneOf(itemId: Int): Scene? = when (itemId) {
        R.id.home -> Scene.MAIN_TAB_1
        R.id.lantaRen -> Scene.MAIN_TAB_2
        R.id.message -> Scene.MAIN_TAB_4
        R.id.me -> Scene.MAIN_TAB_5
        else -> null
    }

    /** Shows [count] on the tab [itemId]; a number when [showNumber], else a dot; hidden at 0. */
    fun updateTabBadge(count: Int, itemId: Int, showNumber: Boolean) {
        val navigation = binding.bottomNavigationView
        if (count <= 0) {
            navigation.removeBadge(itemId)
            return
        }
        val badge = navigation.getOrCreateBadge(itemId)
        if (showNumber) {
            badge.number = count
        } else {
            badge.clearNumber()
        }
        badge.isVisible = true
    }

    /** A fresh registration tells the server once that the register task is done. */
    @Suppress("UNCHECKED_CAST")
    private fun checkRegister() {
        if (RemoteConfig.isRegister) {
            val block = CheckRegisterCoroutine(2, null) as suspend CoroutineScope.() -> Unit
            lifecycleScope.launch(block = block)
        }
    }
}
