/*
 * Sends each LiveData value to one of eight handlers chosen by kind. Each handler casts target to
 * a specific screen, view model or MediatorLiveData, and casts value to the type it expects. Most
 * handlers set a loading indicator or finish an activity. Kind 2 works out the gift list's
 * selection, kind 6 merges a flag into a mediator, and the default re-emits wallet data. Kinds 1,
 * 2, 3, 5 and 6 wrap their work in a TraceLog begin/end pair with matching strings, and a kind
 * that does not fit the target's type fails with ClassCastException.
 */
package app.game.ui

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.redpoint.MeRedPoint
import app.trace.TraceLog
import com.talbetix.game.fragment.GameCenterSubFragment
import com.talbetix.soulu.login.act.GenderActivity
import com.talbetix.soulu.login.fragment.VerifyCodeForThirdBindFragment
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftAndEquipmentListFragment
import com.talbetix.soulu.user.ui.me.CertificationMainFragment
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatDialogRunnable
// [kind] selects which screen's observer logic runs against [target].
@SuppressLint("NotifyDataSetChanged")
class ViewStateObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as GameCenterSubFragment
                val loading = value as Boolean
                // A true value shows the refresh spinner and false hides it.
                fragment.binding.swipeRefreshLayout.isRefreshing = loading
            }
            1 -> {
                val activity = target as GenderActivity
                val loading = value as Boolean
                TraceLog.begin("onCreate\$lambda\$6\$lambda\$5", "com/talbetix/soulu/login/act/GenderActivity")
                activity.binding.nextButton.setLoading(loading)
                TraceLog.end("onCreate\$lambda\$6\$lambda\$5", "com/talbetix/soulu/login/act/GenderActivity")
            }
            2 -> {
                val fragment = target as GiftAndEquipmentListFragment
                val list = value as List<Gift>
                TraceLog.begin(
                    "onViewCreated\$lambda\$17\$lambda\$16",
                    "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment"
                )
                // The selection is cleared only while the fragment is resumed, but the bottom
                // check is posted in every case, so it runs on the UI thread after this callback
                // returns.
                if (list.isEmpty()) {
                    if (fragment.isResumed) {
                        fragment.selectedGift = null
                        fragment.viewModel.currentSelectGift.value = null
                    }
                    fragment.getBinding().root.post {
                        fragment.checkBackpackBottom()
                    }
                } else {
                    // The posted block reloads with true only when the effect flag is set and a
                    // hashtag is current, and it clears the flag so the reload happens once; it
                    // then refreshes the adapter.
                    fragment.getBinding().root.post {
                        // 如果改变了粒子特效也需要刷新当前HashTag列表
                        if (fragment.viewModel.isChangedEffectHas && fragment.currentHashTag != null) {
                            fragment.viewModel.loadGiftAndEquipment(true)
                            fragment.viewModel.changedEffectHasClear()
                        }

                        fragment.adapter?.notifyDataSetChanged()
                    }
                }
                // A gift counts as the same one only when both giftId and innerId match; with
                // no current selection both sides compare against null.
                val selectedGift = list.find { gift ->
                    gift.giftId == fragment.selectedGift?.giftId
                            && gift.innerId == fragment.selectedGift?.innerId
                } // 查看当前数据源中是否有对应礼物
                // The current selection is kept when its entry has quantity above zero and
                // canCombo is null or true. For example, quantity 3 with canCombo false falls
                // through, and so does quantity 0; the selectedGift branch below can then pick
                // that same entry again.
                if ((selectedGift?.quantity ?: 0) > 0
                    && (selectedGift?.canCombo() == null || selectedGift.canCombo() == true)
                ) {
                    // 如有，则刷新页面
                    fragment.updateList()
                } else {

                    // selectGiftId takes priority over the old selection; when it is null nothing
                    // matches.
                    val treasureGift = list.find { gift ->
                        fragment.selectGiftId != null && gift.giftAndEquipment?.id == fragment.selectGiftId
                    } // 查看当前数据源中是否有对应礼物

                    if (treasureGift != null) {
                        // selectGiftId is cleared so the preselection applies only once.
                        fragment.selectGiftId = null
                        fragment.selectedGift = treasureGift
                        // The field is updated always, but the shared view model only while
                        // resumed; the other two branches below follow the same rule.
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            fragment.viewModel.currentSelectGift.value = treasureGift
                        }
                        // Index is -1 if no entry shares the giftId.
                        val index = list.indexOfFirst { g -> g.giftId == treasureGift.giftId }
                        // treasureGift is itself in list, so this finds at least that entry; when
                        // several entries share its giftId, it returns the first, which may come
                        // before treasureGift.
                        fragment.updateList(index)
                    } else if (selectedGift != null) {
                        fragment.selectedGift = selectedGift
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            fragment.viewModel.currentSelectGift.value = selectedGift
                        }
                        fragment.updateList()
                    } else {
                        // 数据源中没有当前礼物相关数据
                        val newSelectedGift = list.firstOrNull()
                        // This branch falls back to the first entry. An empty list also ends here,
                        // leaving the selection null before updateList runs.
                        fragment.selectedGift = newSelectedGift
                        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            fragment.viewModel.currentSelectGift.value = newSelectedGift
                        }
                        fragment.updateList() // 底部商品刷新成为第一个
                    }
                }
                TraceLog.end(
                    "onViewCreated\$lambda\$17\$lambda\$16",
                    "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment"
                )
            }
            3 -> {
                val fragment = target as CertificationMainFragment
                val fragmentClass = value as Class<*>
                TraceLog.begin(
                    "observeViewModel\$lambda\$12\$lambda\$10",
                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                )
                // The class is handed, together with the fragment, to a ChatDialogRunnable posted
                // on the root view, so it runs after this callback returns.
                fragment.binding.root.post(ChatDialogRunnable(3, fragment, fragmentClass))
                TraceLog.end(
                    "observeViewModel\$lambda\$12\$lambda\$10",
                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                )
            }
            4 -> {
                val activity = target as SpecialOfferDialogActivity
                val loading = value as Boolean
                // Only true has an effect, and only once: an activity that is already finishing or
                // destroyed is skipped, and loadingDialog is dismissed before finish.
                if (loading && !activity.isFinishing && !activity.isDestroyed) {
                    activity.loadingDialog?.dismiss()
                    activity.finish()
                }
            }
            5 -> {
                val fragment = target as VerifyCodeForThirdBindFragment
                val loading = value as Boolean
                TraceLog.begin(
                    "onViewCreated\$lambda\$11\$lambda\$8",
                    "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment"
                )
                // The countdown button mirrors the loading flag.
                fragment.binding.countdownButton.setLoading(loading)
                TraceLog.end(
                    "onViewCreated\$lambda\$11\$lambda\$8",
                    "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment"
                )
            }
            6 -> {
                val result = value as Boolean
                // Here target is the mediator itself, and it is cast so that postValue accepts a
                // Boolean.
                val baseResponse = (target as MediatorLiveData<*>) as MediatorLiveData<in Boolean>
                TraceLog.begin("showPoint\$lambda\$6\$lambda\$2", "com/talbetix/soulu/common/livedata/MeRedPoint")
                // When result is true, the || short-circuits and showPointCheck is not called.
                // Otherwise its result is posted, and postValue delivers it on the main thread
                // later.
                baseResponse.postValue(result || MeRedPoint.showPointCheck())
                TraceLog.end("showPoint\$lambda\$6\$lambda\$2", "com/talbetix/soulu/common/livedata/MeRedPoint")
            }
            else -> {
                // The value is ignored in this branch.
                val viewModel = target as WalletViewModel
                val temp = viewModel.weekMonthData.value
                // Assigning the current value again notifies weekMonthData's observers once more;
                // a null value is skipped, and setValue must run on the main thread.
                if (temp != null) viewModel.weekMonthData.value = temp
            }
        }
    }

}
