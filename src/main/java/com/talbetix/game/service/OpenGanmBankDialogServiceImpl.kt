/*
 * Decides whether and which coin-bank dialog to show over the current top activity, and sends game
 * status reports to the coin-bank API. The entry point openBraraLioDialogFragment filters rapid
 * calls, checks a stored flag and that no related dialog is already showing, then fetches a
 * BraraLioBean from the lottery endpoint while a loading dialog is up. It hands the result to
 * openBraraLioDialog, which shows a one-time guide first and defers openDialog until the guide is
 * dismissed. openDialog then picks the lottery or deposit fragment from the enterType text. The
 * tags passed to show() must match the tags looked up before the request, or dialogs can stack.
 */
package com.talbetix.game.service

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.game.api.CoinBankApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.game.BraraLioDialog2Fragment
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.game.BraraLioGuideDialogFragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.service.BraraLioService
import com.tencent.mars.xlog.Log
import app.dialog.LoadingDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.util.TimeUtils2
import app.util.ToastHelper
import app.util.UserInfoKVUtils

@Route(path = "/game_func/OpenGanmBankDialogServiceImpl")
class OpenGanmBankDialogServiceImpl : BraraLioService {
    override fun init(context: Context?) {
    }

    override fun openBraraLioDialog(
        enterType: String?,
        braraLioBean: BraraLioBean?,
        activity: FragmentActivity,
        isClick: Boolean
    ) {
        // This fails only when enterType contains "deposit", isClick is false and bubbleCoins is
        // zero or less (a null bean counts as 0); for example, "deposit" with bubbleCoins 0 and no
        // click shows nothing.
        if (((enterType.orEmpty()
                .contains("deposit") && (braraLioBean?.bubbleCoins ?: 0) > 0) || isClick)
            || !enterType.orEmpty().contains("deposit")
        ) {
            val infoState = UserInfoKVUtils.INSTANCE
                .getBooleanWithDefault("game_bank_guide_info_state", false)
            if (!infoState) {
                // First time: show the guide, then the bank dialog once it is dismissed
                val fragment = BraraLioGuideDialogFragment()
                val bd = Bundle()
                bd.putBoolean("isShowTitle", true)
                fragment.arguments = bd
                // The callback reuses the same arguments, so the bank dialog opens with the bean
                // fetched before the guide appeared.
                fragment.onDismissCallback = {
                    openDialog(enterType, braraLioBean, activity, isClick)
                }
                fragment.show(activity.supportFragmentManager, "BraraLioGuideDialogFragment")
                // The flag is set as soon as the guide is shown, not on dismissal, so the guide is
                // not shown again even if it closes early.
                UserInfoKVUtils.INSTANCE.putBoolean2("game_bank_guide_info_state", true)
            } else {
                openDialog(enterType, braraLioBean, activity, isClick)
            }

        }

    }

    fun openDialog(
        enterType: String?,
        braraLioBean: BraraLioBean?,
        context: FragmentActivity,
        isClick: Boolean
    ) {
        // A null body from the lottery response ends here, so nothing is shown even after the
        // guide.
        if (braraLioBean == null) {
            return
        }

        // "lottery" is tested first, so an enterType containing both words opens the lottery
        // dialog; a type containing neither word shows nothing.
        if (enterType.orEmpty().contains("lottery")) {
            openLotteryDialog(braraLioBean, context)
        } else if (enterType.orEmpty().contains("deposit")) {
            // This reduces to bubbleCoins > 0 || isClick.
            if ((braraLioBean.bubbleCoins > 0 && !isClick) || isClick) {
                openDepositDialog(braraLioBean, context)
            }
        }
    }

    private fun openDepositDialog(braraLioBean: BraraLioBean, fragmentActivity: FragmentActivity) {
        val braraLioDialogFragment = BraraLioDialogFragment()
        val bd = Bundle()
        bd.putSerializable("game_bank_info", braraLioBean)
        braraLioDialogFragment.arguments = bd
        braraLioDialogFragment.show(
            fragmentActivity.supportFragmentManager,
            "BraraLioDialogFragment"
        )
    }

    private fun openLotteryDialog(braraLioBean: BraraLioBean, fragmentActivity: FragmentActivity) {
        val braraLioDialog2Fragment = BraraLioDialog2Fragment()
        val bd = Bundle()
        bd.putSerializable("game_bank_2_info", braraLioBean)
        braraLioDialog2Fragment.arguments = bd
        // This tag is the one looked up in openBraraLioDialogFragment, not the class name.
        braraLioDialog2Fragment.show(
            fragmentActivity.supportFragmentManager,
            "GameBankDialog2Fragment"
        )
    }

    override fun openBraraLioDialogFragment(isClick: Boolean, enterType: String?) {
        // The whole request is skipped when TimeUtils2 reports a call too soon within a 1000
        // window.
        if (!TimeUtils2.isClickTooFastWithin(1000)) {
            val topActivity = ActivityLifecycleManager.getTopActivity()
            if ((topActivity is FragmentActivity)) {
                val isOpenGame = UserInfoKVUtils.INSTANCE
                    .getBooleanWithDefault("game_check_button_state", false)
                // Once game_check_button_state is stored as true, only clicks get past here.
                if (!isOpenGame || isClick) {
                    val braraLioDialogFragment = topActivity.supportFragmentManager
                        .findFragmentByTag("BraraLioDialogFragment")
                    val braraLioDialog2Fragment = topActivity.supportFragmentManager
                        .findFragmentByTag("GameBankDialog2Fragment")

                    val braraLioGuideDialogFragment = topActivity.supportFragmentManager
                        .findFragmentByTag("BraraLioGuideDialogFragment")
                    // The request runs only when none of the three tagged dialogs is in the top
                    // activity's fragment manager, so repeated triggers do not stack dialogs.
                    if (braraLioDialogFragment == null && braraLioDialog2Fragment == null && braraLioGuideDialogFragment == null) {
                        // MainScope dispatches on the main thread, so the loading dialog and
                        // fragment transactions run there.
                        MainScope().launch {
                            val loadingDialog =
                                LoadingDialog.show()
                            // Any exception from creating the service or making the call becomes
                            // null, which reaches the else branch without a message, so no toast
                            // appears.
                            val response: ResponseEntity<BraraLioBean>? = try {
                                ApiProvider.createService(CoinBankApi::class.java)
                                    .lottery()
                            } catch (e: Exception) {
                                null
                            }
                            loadingDialog?.dismiss()
                            when {
                                response != null && response.isSuccess() -> {
                                    // Automatic opens need openSwitch to be true in the body,
                                    // while a click opens regardless of it.
                                    if ((response.body?.openSwitch == true && !isClick) || isClick) {
                                        // The activity may have started finishing during the
                                        // request, so no fragment is shown on it.
                                        if (!topActivity.isFinishing) {
                                            openBraraLioDialog(
                                                enterType,
                                                response.body,
                                                topActivity as FragmentActivity,
                                                isClick
                                            )
                                        }
                                    }
                                }

                                else -> {
                                    val errorMessage = response?.message
                                    if (!TextUtils.isEmpty(errorMessage)) {
                                        ToastHelper.showText(errorMessage ?: "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The map {"status": type} is sent in a fire-and-forget coroutine; a thrown exception is
     * swallowed and a non-success response is only logged.
     */
    override fun reportGame(type: String) {
        Log.i("GameViewModel", "---gameReport -status${type}")
        MainScope().launch {
            val response: ResponseEntity<*>? = try {
                val hashMapOf = mapOf("status" to type)
                ApiProvider.createService(CoinBankApi::class.java)
                    .report(hashMapOf)
            } catch (e: Exception) {
                null
            }
            when {
                response != null && !response.isSuccess() -> {
                    Log.i("GameViewModel", "----status${type}")
                }
            }
        }
    }
}
