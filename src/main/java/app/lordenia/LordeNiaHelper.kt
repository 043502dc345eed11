/*
 * Fetches a room's unclaimed lucky packets, writes their count to every registered entry badge and
 * marks item 2 of the activity strip, and pops a claim dialog on an incoming packet message.
 * Companion functions open the claim, detail or settings dialog, passing the packet in the
 * "redInfo" bundle argument. Network calls run in GlobalScope coroutines on the main thread, so
 * views are touched directly after each await. An incoming message goes onReceiveLordeNiaMsg, then
 * refresh and showLuckPacketDialog, with canAutoPop letting only one automatic pop succeed.
 */
package app.lordenia

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.custommsg.LordeNiaData
import app.network2.FirebaseUtils
import app.redpacket.api.RedPacketApi
import com.talbetix.func.lantaren.ui.helper.Active3Helper
import app.util.Analytics
import app.util.ToastHelper
import app.ui.click2.ClickRouter
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.databinding.WidgetLordeNiaBinding
import com.talbetix.soulu.common.packet.LordeNiaBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaDetailBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LordeNiaHelper {

    companion object {
        /**
         * Any exception from show is dropped, so on failure the detail dialog simply doesn't
         * appear.
         */
        fun toDetailDialog(redInfo: LordeNiaData?, manager: FragmentManager) {
            val f = LordeNiaDetailBottomSheetDialogFragment()
            val b = Bundle()
            b.putSerializable("redInfo", redInfo)
            f.arguments = b
            try {
                f.show(manager, "lpdetail")
            } catch (e: Exception) {

            }
        }


        /** A tap on a lucky packet: asks whether it can still be claimed, then opens the claim or the detail dialog. */
        fun clickLordeNia(redInfo: LordeNiaData?, manager: FragmentManager) {
            GlobalScope.launch(Dispatchers.Main) {
                LordeNiaAction.clickLordeNia(redInfo, manager)
            }
        }

        /**
         * Uses tag "redTag", the same tag showLuckPacketDialog checks, so a dialog opened here
         * also blocks an automatic pop.
         */
        fun toGetDialog(redInfo: LordeNiaData?, manager: FragmentManager) {
            val f = LordeNiaDialogFragment()
            val b = Bundle()
            b.putSerializable("redInfo", redInfo)
            f.arguments = b
            try {
                f.show(manager, "redTag")
            } catch (e: Exception) {

            }
        }

        fun popLpSetting(
            lpViewModel: LordeNiaViewModel,
            questUrl: String?,
            uid: String?,
            activity: FragmentActivity,
            from: Int
        ) {
            // The config is stored in lpViewModel.configInfo before the sheet is shown, so the
            // sheet can read it from the shared view model. A thrown call becomes null and gets
            // the generic network-error toast. A failed response shows its own message when
            // non-empty.
            GlobalScope.launch(Dispatchers.Main) {
                val resultLiveDta = try {
                    FirebaseUtils.createService(RedPacketApi::class.java)
                        .getRedPackageConfig(questUrl, uid)
                } catch (e: Exception) {
                    null
                }
                if (resultLiveDta?.isSuccess == true) {
                    val f = LordeNiaBottomSheetDialogFragment()
                    lpViewModel.configInfo.value = resultLiveDta.body
                    val b = Bundle()
                    // The sheet's starting tab. showPacketDialog passes 1 when packets are
                    // unclaimed, else 0.
                    b.putInt("extra_initial_index", from)
                    f.arguments = b
                    try {
                        f.show(activity.supportFragmentManager, "lp")
                    } catch (e: Exception) {

                    }
                } else if (resultLiveDta != null && resultLiveDta.message?.isNotEmpty() == true) {
                    ToastHelper.showText(resultLiveDta.message)
                } else {
                    ToastHelper.showStringResToast(R.string.network_error_code)
                }
            }
        }

    }

    var active3Helper: Active3Helper? = null

    var viewModel: LordeNiaViewModel? = null

    /**
     * Last unclaimed-list response, set on every refresh and null when the call threw.
     */
    var newestData: ResponseEntity<*>? = null

    /**
     * Only ever increases in this class, so every refresh of this helper shares the same retry
     * budget.
     */
    var retryCount: Int = 0

    var lantaRenActivity: LantaRenActivity? = null

    val bindingList = arrayListOf<WidgetLordeNiaBinding>()

    var roomId: String? = ""

    /**
     * Cleared after the first automatic pop attempt that doesn't throw.
     */
    var canAutoPop = true
    var showLpCount = 0

    /** Adds a lucky-packet entry of the room's activity strip: it shows the unclaimed count and opens the packets. */
    fun addBinding(binding: WidgetLordeNiaBinding) {
        bindingList.add(binding)
        binding.root.setOnClickListener(ClickRouter(this, 12))
    }

    /** The strip's entry was tapped: the unclaimed list is fetched again. */
    fun onEntryClicked() {
        refresh()
    }

    /** Opens the lucky-packet sheet: on the unclaimed packets when [data] lists some, else on sending one. */
    fun showPacketDialog(viewModel: LordeNiaViewModel, data: ResponseEntity<*>?, context: LantaRenActivity) {
        // A body that isn't a List counts as 0. For example, a list of 3 opens index 1.
        val unclaimed = (data?.body as? List<*>)?.size ?: 0
        popLpSetting(viewModel, viewModel.roomId, null, context, if (unclaimed > 0) 1 else 0)
    }

    fun refresh() {
        GlobalScope.launch(Dispatchers.Main) {
            val re = try {
                FirebaseUtils.createService(RedPacketApi::class.java)
                    .getUnClickRedPackageList(roomId, null)
            } catch (e: Exception) {
                null
            }
            // Set even on failure, so a failed call replaces the previous data.
            newestData = re
            if (re?.isSuccess == true) {
                if ((re.body?.size ?: 0) > 0) {
                    active3Helper?.selectItem(2)
                } else {
                    active3Helper?.deselectItem(2)
                }
                val num = re.body?.size ?: 0
                bindingList.forEach {
                    // The badge holds one character: 7 shows "7", 12 shows "N".
                    if (num < 10) {
                        it.textView.setText(num.toString())
                    } else {
                        it.textView.setText("N")
                    }
                }
            } else if (re == null) {
                retryRefresh()
            }

        }
    }

    private suspend fun retryRefresh() {
        // Starting from 0, the counter reaches 4 after four retries spaced one second apart. The
        // next call returns here.
        if (retryCount > 3) {
            return
        } else {
            retryCount++
        }
        delay(1000)
        refresh()
    }

    fun onReceiveLordeNiaMsg(redInfo: LordeNiaData?, suppFragmentManager: FragmentManager) {
        // Without a room there is nothing to query, so neither the refresh nor the pop happens.
        if (roomId.isNullOrEmpty()) return
        refresh()
        showLuckPacketDialog(redInfo, suppFragmentManager)

    }

    /**
     * The analytics event is logged on every call, including calls that show nothing.
     */
    fun showLuckPacketDialog(redInfo: LordeNiaData?, suppFragmentManager: FragmentManager, from: String? = "") {
        Analytics.logReport("luckybag_dialog_show", redInfo?.redId, from = from, showLp = showLpCount.toString(), autoPop = canAutoPop.toString())
        if (showLpCount == 0 && canAutoPop) {
            val f = LordeNiaDialogFragment()
            val b = Bundle()
            b.putSerializable("redInfo", redInfo)
            b.putBoolean("autoPop", true)
            b.putString("from", from)
            f.arguments = b
            try {
                // If a "redTag" dialog already exists none is added, yet canAutoPop is still
                // cleared below.
                if (suppFragmentManager.findFragmentByTag("redTag") == null) {
                    f.show(suppFragmentManager, "redTag")
                }
                canAutoPop = false
            } catch (e: Exception) {
                // Because show threw, canAutoPop stays true and a later message can try again.
                Analytics.logReport("luckybag_dialog_show", redInfo?.redId, from = from, showLp = showLpCount.toString(), autoPop = canAutoPop.toString(), dimensionsJson = e.message, result = "failed")

            }
        }
    }

}
