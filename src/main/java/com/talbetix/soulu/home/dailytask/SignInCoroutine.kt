/*
 * Runs the daily sign-in flow. It loads the sign list into the view model, posts the sign-in
 * request, and then either handles a failure code or shows reward UI for each reward entry. Both
 * network calls turn exceptions into null, so a thrown error takes the same path as a failed
 * response. On code 120022 it shows a rewarded-ad dialog and starts a collector that calls
 * viewModel.signIn(true) on each bridge emission. Reward UI attaches only to a live top activity
 * that is a FragmentActivity.
 */
package com.talbetix.soulu.home.dailytask

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.content.api.ContentApi
import app.event3.EmptyEvent
import app.network2.ApiProvider
import app.ui.click2.ShowTaskPopResultAction
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.viewmodel.DailyTaskBridgeViewModel
import router.Router
import app.image.EventBus2
import app.image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared across calls, so a later 120022 result can cancel the collector started by an earlier
 * one.
 */
private var signInGiveUpJob: Job? = null

suspend fun CoroutineScope.signInCoroutine(
    viewModel: SIgnDailyTaskViewModel,
    editSigin: Boolean,
): Unit {
    // If the list fetch fails, signTask keeps its old value and sign-in still goes ahead.
    val signInResponse = try {
        ApiProvider.createService(ContentApi::class.java)
            .getSignList()
    } catch (e: Exception) {
        null
    }
    signInResponse?.takeIf { it.isSuccess() }?.let {
        viewModel.signTask = it.body
    }

    // Sends resetSignIn as "1" when editSigin is true, otherwise "0".
    val editParams = if (editSigin) "1" else "0"
    val response = try {
        ApiProvider.createService(ContentApi::class.java)
            .doSignIn(mapOf("resetSignIn" to editParams))
    } catch (e: Exception) {
        null
    }

    // Cleared before any branching, so every outcome ends loading, including null responses.
    viewModel.loading.setValue(false)

    if (response == null || !response.isSuccess()) {

        // Code 181020 still posts the list-refresh event, as success does, and then shows the
        // server message.
        if (response != null && response.code == 181020) {
            // 刷新列表
            EventBus2.Holder.instance.post(EmptyEvent())
            response.message?.let { ToastHelper.showText(it) }
        } else if (response?.code == 120022) {
            //展示激励广告
            ActivityLifecycleManager.getTopActivity()
                ?.takeIf { ImageLoader.isContextAlive(it) }
                ?.let { activity ->
                    val fragmentActivity = activity as? FragmentActivity ?: return@let
                    val bridgeViewModel = ViewModelProvider(
                        fragmentActivity.viewModelStore,
                        fragmentActivity.defaultViewModelProviderFactory
                    ).get(
                        DailyTaskBridgeViewModel::class.java
                    )
                    bridgeViewModel.isReady = true
                    signInGiveUpJob?.cancel()
                    // The launch uses the receiver scope. The collector runs until that scope is
                    // cancelled or the next 120022 result replaces it.
                    signInGiveUpJob = launch {
                        // Collects in the caller's scope; only the most recently started collector
                        // stays active, and every give-up click calls signIn(true).
                        bridgeViewModel.bridgeHelper.collect {
                            viewModel.signIn(true)
                        }
                    }
                    // Exceptions from the router lookup or the dialog call are ignored. The
                    // collector launched above stays active even if no dialog appears.
                    try {
                        Router.getInstance().getService(RewardedAsService::class.java)
                            ?.showRewardedAdSayDialogFragment("daily_sign_task",
                                "daily_sign_task")
                    } catch (e: Exception) {
                    }
                }
        } else {
            response?.message?.let { ToastHelper.showText(it) }
            // The elvis makes the generic error toast appear only when there is no message. For
            // example, a null response from a caught exception gives the network-error toast,
            // while a response with a message gives only that message.
            response?.message ?: ToastHelper.showStringResToast(R.string.network_error_code)
        }
        return
    }

    // 刷新列表
    EventBus2.Holder.instance.post(EmptyEvent())
    // 展示任务弹窗
    response.body?.rewardList?.forEach { reward ->
        when (reward.styleType) {
            // Without a live top FragmentActivity, return@forEach skips only this reward, and the
            // loop moves on to the next one.
            1 -> { // 弹窗

               val dialog = (ActivityLifecycleManager.getTopActivity()
                    ?.takeIf { ImageLoader.isContextAlive(it) } as? FragmentActivity)
                    ?.supportFragmentManager
                    ?:return@forEach

                TaskPopResultDialogFragment.showSafe(dialog,viewModel.signTask,reward)

            }
            2 -> { // 转盘
                // A null or empty pool yields null, so no wheel is shown. Otherwise the pool is
                // copied into an ArrayList for newInstance.
                val list = reward.rewardPool?.takeIf { it.isNotEmpty() }?.let { arrayListOf(*it.toTypedArray()) }
                list?.let {
                    TaskPanFragment.newInstance(it).apply {
                        // When the wheel reports its result, this runs ShowTaskPopResultAction for
                        // the same reward.
                        resultListener = {
                            ShowTaskPopResultAction(viewModel, reward).invoke()
                        }
                    }.also {

                            ActivityLifecycleManager.getTopActivity()
                                ?.takeIf { ImageLoader.isContextAlive(it) }
                                ?.let { activity ->
                                    val fragmentManager =  with((activity as? FragmentActivity ?: return@let)) { supportFragmentManager }
                                    // If no live FragmentActivity exists, the wheel fragment built
                                    // above is dropped without being shown.
                                    it.show(fragmentManager, "TaskPanFragment")
                                }


                    }
                }
            }
            3 -> { // 金币宝箱
                ActivityLifecycleManager.getTopActivity()
                    ?.takeIf { ImageLoader.isContextAlive(it) }
                    ?.let { activity ->

                        val fragmentManager =  with((activity as? FragmentActivity ?: return@let)) { supportFragmentManager }
                        // The coin chest uses the same activity guard. Any styleType other than 1,
                        // 2 or 3 is ignored.
                        TaskGetCoinDialog.newInstance(reward)
                            .show(fragmentManager, "TaskGetCoinDialog")
                    }
            }
            else -> {}
        }
    }

}
