/*
 * Routes a View click to one of many screen-specific handlers, picked by the integer clickId given
 * at construction, with target as the object that handler acts on. One listener class serves
 * dialogs, fragments, activities, view holders, a binding and a plain function, so each instance
 * carries only its own target and id and shares no other state. Handlers mostly dismiss a dialog,
 * open a route through Router with extras, build a confirmation dialog, or launch a coroutine in
 * the target's own scope. If the target's type does not match what the id expects, the cast at the
 * top of the branch throws ClassCastException before any handler code runs.
 */
package com.talbetix.caipiao.circle.ui.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.talbetix.func.backpack.BackpackFragment
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.lantaren.ui.room.viewholder.MsgEnterRoomViewHolder
import com.talbetix.func.lantaren.ui.setting.RoomEffectActivity
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeStarUserDialogFragment
import com.talbetix.game.BraraLioDialog2Fragment
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.RocketRewardDialogFragment
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.login.fragment.EnterNumFragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.message.fragment.MessageFragment
import com.talbetix.soulu.calvofen.dialog.GiftAdapter
import com.talbetix.soulu.calvofen.fragment.GiftViewHolder
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListSelectNumFragmentBottomSheet
import com.talbetix.soulu.user.databinding.ActivityUserCenterBinding
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity
import com.talbetix.soulu.user.ui.me.CertificationMainFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.setting.LanguageFragment
import com.talbetix.wallet.api.OrderInit
import com.talbetix.wallet.aristocracy.AristocracyCoinDialogFragment
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatMenuDialog
import app.BaseApplication
import app.cylalix.DialogDismissListener
import app.config.CallTracker
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.DialogClickListener
import app.ui.DialogClickHandler
import app.dialog.listeners.AccostEmojiListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.wallet.recharge.SpecialOfferBuyJob
import app.wallet.recharge.SpecialOfferBuyJob2
import kotlinx.coroutines.CoroutineScope
import app.pay.PayServiceImpl
import router.Router
import app.roomtype.searchUsers
import app.gift.wish.EventTracker
import com.talbetix.soulu.calvofen.wish.ReportHelper
import util.KVStore
import app.util.LanguageHelper
import app.util.changeLang
import app.thread.AppExecutors
import app.dispatch2.RemoteConfigManager2
import tasks.LanguageChangedTask
import app.util.ResourceHelper
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import app.util.ToastHelper
import app.binding.DialogVerifyListener
import java.util.Date

/**
 * 按钮/View点击事件后面的花括号(...)
 */
class ClickDispatcher(val target: Any, val clickId: Int) : View.OnClickListener {

    /**
     * The when picks a branch by clickId, and each `target as X` statement smart-casts target for
     * the rest of that branch, so the members of X are used directly. Several branches return
     * early when TimeUtils2 reports a repeated tap, which drops that click entirely.
     */
    override fun onClick(it: View) {
        when (clickId) {
            0 -> {
                target as DeleteDialogFragment
                if (TimeUtils2.isClickTooFast()) return

                // The dialog is built on the fragment's activity rather than on the fragment, so
                // it stays on screen after the fragment dismisses itself at the end of this
                // branch.
                val builder = CommonSoulDialog.Builder(target.activity)
                builder.setCancelable(false)
                builder.setMessage(BaseApplication.context.resources.getString(R.string.moment_delete1))
                // The delete action sits on the negative button, with the delete text and
                // DeleteConfirmListener. The positive button gets only DeleteCancelListener.
                builder.setNegativeButton(
                    BaseApplication.context.resources.getString(R.string.moment_delete3),
                    DeleteConfirmListener(target)
                )
                builder.setPositiveButton(DeleteCancelListener(target))
                val dialog = builder.create()
                target.confirmDialog = dialog
                // create() may return null. In that case nothing is shown, but the fragment is
                // still dismissed on the next line.
                dialog?.show()
                target.dismissAllowingStateLoss()
            }

            20 -> {
                target as SpecialOfferDialogActivity
                // There is no purchase without a selected offer. Taps are also ignored while the
                // loading dialog is showing, so a second order can't start on top of a running
                // one.
                val item = target.viewModel.findSelectedOffer() ?: return
                if (target.loadingDialog?.isShowing == true) {
                    return
                }
                val viewModel = target.viewModel
                val priceModel = viewModel.priceState.value ?: return
                // Null ids become empty strings, so both canPurchase and OrderInit always receive
                // a non-null value.
                val thirdProductId = priceModel.thirdProductId?.toString() ?: ""
                val productId = priceModel.productId?.toString() ?: ""
                val amount = item.price.toString()
                val currencyCode = item.currency
                // Only channel code "3" is checked with PayServiceImpl. When that check fails, the
                // failure job is launched, a failed "init_order" event is reported, and the branch
                // stops before any order is built. Every other channel goes straight to the order.
                if(item.payChannelCode.toString() == "3" && !PayServiceImpl.canPurchase(thirdProductId)){
                    @Suppress("UNCHECKED_CAST")
                    viewModel.viewModelScope.launch(Dispatchers.Main, block = SpecialOfferBuyJob(2, null) as suspend CoroutineScope.() -> Unit)
                    // The first commit passed payType by a name the report call lacks; it goes in
                    // extra4, where the recharge page's "init_order" failure puts its channel.
                    viewModel.reportEvent("init_order", thirdProductId, item.payChannelCode.toString(), "fail", "google init failed", extra4 = item.payType.toString())
                    return
                }
                // The first commit's call (payType, firstPay false, supportSubscribe, referrer,
                // call id) matches no OrderInit in the sources; the fields are filled by name
                // the way the recharge page fills them.
                val param = OrderInit(
                    amount = amount,
                    currency = currencyCode,
                    productId = productId,
                    thirdProductId = thirdProductId,
                    orderType = "1",
                    payChannel = item.payChannelCode.toString(),
                    childChannelCode = item.childChannelCode,
                    firstPay = false,
                    country = item.country,
                    from = viewModel.referrer,
                    paymentScene = CallTracker.getPaymentScene()
                )
                // Running in viewModelScope ties the buy job to the ViewModel, so the job is
                // cancelled when the ViewModel is cleared.
                viewModel.viewModelScope.launch {
                    SpecialOfferBuyJob2(viewModel, param, item, productId, thirdProductId, target).execute()
                }
            }

            14 -> {
                target as CertificationMainFragment
                val certStatusEntity = target.viewModel.certificationStatus.value
                // A missing status entity counts as 0. Example: a null value or a status of 0
                // shows the prompt dialog, while any other value, such as 2, opens
                // AvatarAuthenticationActivity with "CertifyPage".
                val realCertStatus = certStatusEntity?.getRealCertStatus() ?: 0
                if (realCertStatus == 0) {
                    val builder = CommonDialog.Builder(target.requireContext())
                    builder.setTitle(target.getString(R.string.verify_17))
                    builder.setPositiveButton(
                        target.getString(R.string.verify_46),
                        DialogClickHandler(target, 1))
                    builder.setPositiveButtonBackground(R.drawable.bg_btn_theme_2)
                    builder.setPositiveButtonTextColor(Color.parseColor("#FFE500"))
                    builder.setNegativeButton(
                        target.getString(R.string.cancel),
                        DialogClickListener(1))
                    builder.show()
                } else {
                    AvatarAuthenticationActivity.start(target.requireContext(), "CertifyPage")
                }
            }

            25 -> {
                // Here the target itself is the Context passed to navigation(), so this id only
                // works with a Context target.
                target as Context
                if (TimeUtils2.isClickTooFast()) return
                Router.getInstance()
                    .build("/user/EmptyHolderActivity")
                    .withString("routerStr", "/user/FriendRecFragment")
                    .navigation(target)
            }

            4 -> {
                target as MsgEnterRoomViewHolder
                // A message with hideInfo set ignores the click. Otherwise the click goes to the
                // message's own listener, and nothing happens if the message or its listener is
                // null.
                if(target.message?.hideInfo == true)return
                if (TimeUtils2.isClickTooFast()) return
                target.message?.onClickListener?.onClick(it)
            }

            24 -> {
                target as LanguageFragment
                val language = LanguageHelper.getLang()
                val log = target.languageHelper.selectedCode
                // The report carries the selected code first and the current app language second,
                // and it is sent before they are compared, so an unchanged choice is logged as
                // well.
                StringCryptoUtil.logReport(
                    "me_setting_laguage_save",
                    null,
                    null,
                    log,
                    language
                )
                // Choosing the language already in use skips the restart, and only the activity is
                // finished below.
                if (target.languageHelper.selectedCode != LanguageHelper.getLang()) {
                    val targetLang = target.languageHelper.selectedCode
                    // Apply and persist the chosen language before restarting the UI
                    if (targetLang != null) {
                        LanguageHelper.cachedLang = targetLang
                        KVStore.putString("APP_LANGUAGE", targetLang)
                        // changeLang, LanguageChangedTask and the config refresh are each started
                        // without waiting for the others, so their completion order is not fixed.
                        MainScope().launch {
                            changeLang()
                        }
                        AppExecutors.Background.execute(LanguageChangedTask())
                        RemoteConfigManager2.refreshConfig()
                    }
                    // Finishing every activity and then opening "/app/main" rebuilds the whole UI
                    // under the cached language.
                    ActivityLifecycleManager.finishAllAct()
                    Router.getInstance().build("/app/main").navigation()
                }
                // This runs in every case, so leaving the page always closes the hosting activity.
                target.activity?.finish()
            }

            1 -> {
                target as BraraLioDialogFragment
                // This branch uses a 1000 ms debounce window instead of the default one.
                if (TimeUtils2.isClickTooFastWithin(1000L)) return
                // With no activity attached, the second dialog is skipped, but the first dialog is
                // still dismissed below. The bank bean is handed over as a Serializable under
                // "game_bank_2_info".
                target.activity?.let { act ->
                    val bankBean = target.bankBean
                    val fragment = BraraLioDialog2Fragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("game_bank_2_info", bankBean)
                        }
                    }
                    fragment.show(act.supportFragmentManager, "GameBankDialog2Fragment")
                }
                target.dismissAllowingStateLoss()
            }

            11 -> {
                target as AristocracyCoinDialogFragment
                target.dismissAllowingStateLoss()
            }

            12 -> {
                target as GiftAdapter.ViewHolder
                // A holder with no item ignores the click. The position is read at click time, so
                // it reflects the holder's current adapter position, not the one at bind time.
                target.item?.let { target.onClick.invoke(it, target.bindingAdapterPosition) }
            }

            13 -> {
                target as GiftViewHolder
                // The bound item is read, but no action is attached to this click
                target.getItem()
            }

            17 -> {
                target as ActivityUserCenterBinding
                // The click is forwarded to the avatar image, so whatever listener that view has
                // handles it.
                target.avatarImage.performClick()
            }

            16 -> {
                target as UserCenterActivity
                // The header action forwards to the page's edit button (profile edit for the
                // owner, the settings page for others), toolbarImage in this binding.
                target.binding.toolbarImage.performClick()
            }

            9 -> {
                target as RoomEffectActivity
                // The fragment's own arguments travel inside "childBundle" rather than as
                // top-level extras. Here that bundle carries tagType 16.
                Router.getInstance().build("/common/BaseEmptyActivity")
                    .withString("routerStr", "/LantaRen/RoomBagFragment")
                    .withBundle("childBundle", Bundle().apply {
                        this.putInt("tagType", 16)
                    })
                    .navigation(target)
            }

            5 -> {
                target as MessageFragment
                // The banner is hidden at once. The date stored under "push_close" is formatted
                // with the fragment's own dateFormat, so that format sets how precise the saved
                // value is.
                target.binding.clPush.visibility = View.GONE
                val dateStr = target.dateFormat.format(Date())
                SpUtils.getKVSp().put("push_close", dateStr, false)
            }

            7 -> {
                target as TaskNotifyDialog
                TaskNotifyDialog.handleClick(target, it)
            }

            19 -> {
                target as LimitedTimeFirstRechargeDialogFragment
                target.clickCallback?.invoke()
            }

            8 -> {
                target as AccostTextAddDialogFragment
                // emojiPanelVisible decides the toggle: if the panel is open, the click closes it
                // and brings the keyboard back; if it is closed, the click hides the keyboard and
                // opens the panel.
                if (target.emojiPanelVisible) {
                    target.hideEmojiPanel()
                    target.etContent.requestFocus()
                    val inputMethodManager = target.context?.let { context ->
                        ContextCompat.getSystemService(context, InputMethodManager::class.java)
                    }
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT. With a null context no manager
                    // is found, and the keyboard call is skipped.
                    inputMethodManager?.showSoftInput(target.etContent, 1)
                } else {
                    val inputMethodManager = target.context?.let { context ->
                        ContextCompat.getSystemService(context, InputMethodManager::class.java)
                    }
                    // The keyboard is hidden before the container is made visible, so the panel
                    // and the keyboard are not on screen together.
                    inputMethodManager?.hideSoftInputFromWindow(target.etContent.windowToken, 0)
                    target.flEmojiContainer.visibility = View.VISIBLE
                    target.emojiPanelVisible = true
                    // The "emoji" tag lookup adds the fragment only once. Later openings just show
                    // the container again and reuse the existing fragment with its listener.
                    if (target.childFragmentManager.findFragmentByTag("emoji") == null) {
                        val emojiFragment = EmojiFragment.newInstance("accost_add")
                        emojiFragment.staticEmojiClickListener = AccostEmojiListener(target)
                        target.childFragmentManager.beginTransaction()
                            .replace(R.id.fl_emoji_container, emojiFragment, "emoji")
                            .commitAllowingStateLoss()
                    }
                }
            }

            3 -> {
                target as CustomChatMenuDialog
                CustomChatMenuDialog.ي(target, it)
            }

            28 -> {
                target as BackpackFragment
                Router.getInstance()
                    .build("/common/BaseEmptyActivity")
                    .withString("routerStr", "/backpack/BackpackExpiredFragment")
                    .navigation(target.context)
            }

            18 -> {
                target as RoomTypeStarUserDialogFragment
                if (TimeUtils2.isClickTooFast()) return
                // Null text becomes empty, and surrounding spaces are trimmed. Example: "  ab "
                // searches "ab", while "   " returns without a search.
                val query = target.binding.nameInput.text?.toString()?.trim().orEmpty()
                if (query.isEmpty()) return
                val input = target.binding.nameInput
                (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(input.windowToken, 0)
                // The search runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed mid-search.
                target.lifecycleScope.launch {
                    searchUsers(target, query)
                }
            }

            2 -> {
                target as TUIGroupChatFragment
                TUIGroupChatFragment.ڈ(target, it)
            }

            6 -> {
                target as RocketRewardDialogFragment
                target.dismissAllowingStateLoss()
            }

            22 -> {
                target as EnterNumFragment
                // The click is reported before the dialog appears, whatever the user then picks.
                ReportBuilder()
                    .eventName("register_phonepage_click")
                    .extra1("phone_input")
                    .extra2("no_use")
                    .extra4(target.viewModel.getExtra4())
                    .send()
                // The dialog can be cancelled and stacks its buttons vertically. Each listener is
                // a small class picked by an integer, in the same style as this dispatcher.
                val dialogBuilder = CommonSoulDialog.Builder(target.context)
                dialogBuilder.apply {
                    setCancelable(true)
                    setMessage(ResourceHelper.getStr(R.string.Binding_Account_22))
                    setButtonOrientation(LinearLayout.VERTICAL)
                    setPositiveButtonText(
                        ResourceHelper.getStr(R.string.confirm),
                        DialogVerifyListener(3))
                    setNegativeButton(
                        ResourceHelper.getStr(R.string.user_cancel),
                        DialogDismissListener(1))
                    setOnDismissListener(com.tencent.qcloud.tuikit.tuichat.ui.page.EnterNumDismissDispatchListener(1))
                    setOnShowListener(com.tencent.qcloud.tuikit.tuichat.ui.page.EnterNumShowDispatchListener(1))
                }.show()
            }

            27 -> {
                target as WishListSelectNumFragmentBottomSheet
                // openTime is updated on every tap, including taps whose entry is rejected below.
                target.openTime = System.currentTimeMillis()
                // A checked preset number takes priority over anything typed in the edit field.
                val selectedNum = target.numsLiveData.value?.find { it.checked }
                if (selectedNum != null) {
                    ReportHelper.wishPageClick("gift_number_setup", null, selectedNum.num.toString(), null, null, null, "success", "3")
                    target.viewModelLazy.value.setNum(selectedNum.num)
                } else {
                    // Text that is empty or not a number counts as 1. Only the upper bound is
                    // checked. Example: "25" reports "fail", shows a toast and keeps the sheet
                    // open, while "" sets 1 and "7" sets 7, both reported as "success".
                    val input = target.editNumAdapter.currentText.toIntOrNull() ?: 1
                    if (input > 20) {
                        ReportHelper.wishPageClick("gift_number_setup", null, input.toString(), null, null, null, "fail", "3")
                        ToastHelper.showText(target.getString(R.string.Wishgift_new_51))
                        return
                    }
                    ReportHelper.wishPageClick("gift_number_setup", null, input.toString(), null, null, null, "success", "3")
                    target.viewModelLazy.value.setNum(input)
                }
                target.dismissAllowingStateLoss()
            }

            10 -> {
                // The target is a one-argument handler that receives the clicked view (the
                // first commit typed it app.dispatch.UiEventHandler, a class not in the sources).
                @Suppress("UNCHECKED_CAST")
                (target as (View) -> Any?).invoke(it)
            }
            26 -> {
                target as WishListFragmentBottomSheet
                // The dismiss time is recorded before tracking and dismissing, so it is set even
                // if either of those calls fails.
                target.lastDismissTime = System.currentTimeMillis()
                EventTracker.track(
                    "wish_list",
                    "4"
                )
                target.dismissAllowingStateLoss()
            }

            23 -> {
                target as LoginFailedGuidanceDialogFragment
                target.dismissAllowingStateLoss()
            }

            21 -> {
                target as com.zhihu.matisse.dialog.CommonDialog
                com.zhihu.matisse.dialog.CommonDialog.dispatchPositiveClick(target, it)
            }

            15 -> {
                target as ProfileEditActivity
                // statusBar and darkMode are passed as the strings "true", not as booleans.
                Router.getInstance()
                    .build("/user/EmptyHolderActivity")
                    .withString("routerStr", "/login_func/CountryCodeFragment")
                    .withString("statusBar", "true")
                    .withString("darkMode", "true")
                    .navigation(target)
            }
            else -> {
                // This branch catches every id not listed above, such as anything over 28 or below
                // 0, and each of those needs a GuildMainActivity target. ARG_INDEX 2 goes to the
                // guild fragment as a top-level extra.
                target as GuildMainActivity
                if (TimeUtils2.isClickTooFast()) return
                Router.getInstance()
                    .build("/common/BaseEmptyActivity")
                    .withString("routerStr", "/gonghui/GuildAnchorFragment")
                    .withInt("ARG_INDEX", 2)
                    .navigation(target)
            }
        }
    }

}
