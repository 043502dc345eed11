/*
 * Builds a top dialog from a `PrivaZoData` argument that either lists up to two received gifts
 * with the sender's name and avatar, or shows the sender's profile with age, level badge and
 * avatar effects. `showSafe` creates the fragment, puts the data in its arguments and shows it
 * under one tag. `onCreateDialog` reads the data, picks the layout and wires the buttons. Show,
 * click and cancel events are reported with the room's `roomSystemId`, and no report is sent while
 * that id is empty. When the fragment is destroyed it tells the current `TaskChain` task, cast to
 * `DialogRegistry`, that the dialog is hidden.
 */
package com.talbetix.soulu.home.room

import com.talbetix.soulu.common.base.BaseDialogFragment
import androidx.fragment.app.FragmentManager
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.chain.TaskChain
import home.popup.DialogRegistry as HomeDialogPopChain
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.TopDialogFragment
import androidx.lifecycle.ViewModelProvider
import app.dispatch.ClickDispatcher3
import com.talbetix.soulu.common.flutter.photo.PhotoLazyProvider
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.databinding.FragmentDialogReceiveGiftBinding
import app.image.ImageLoader
import util.ReportHelper
import ui.usermark.UserMarkHelper

class ReceiceGiftDialogFragment : TopDialogFragment() {

    // 使用 by viewModels() 获取 ViewModel 实例
    val viewModel: TopDialogViewModel by viewModels(factoryProducer = { PhotoLazyProvider(1).invoke() as ViewModelProvider.Factory })

    /**
     * Inflated on first access, which happens in `onCreateDialog`; `getContentLayout` returns its
     * root.
     */
    private val binding by lazy {
        FragmentDialogReceiveGiftBinding.inflate(layoutInflater)
    }

    /**
     * Starts false and becomes true in `onCreateDialog` once any gift has a nonzero `num`; it
     * chooses the gift layout over the profile layout.
     */
    var hasGift = false

    private var vibrator: Vibrator? = null

    /**
     * Empty means no data or no room id, which turns `reportShowState` and `report` into no-ops.
     */
    var roomSystemId: String = ""

    // onCreateDialog 是生命周期方法，创建弹框时调用
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // 震动
        try {
            // Any failure here, such as a missing context, is only printed, so the dialog is still
            // built.
            vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator!!.hasVibrator()) {
                vibrator?.vibrate(20)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // 获取传入的参数，弹框数据
        val data = arguments?.getParcelable<PrivaZoData>("data")

        if (data == null) {
            // Execution continues after this, so every null-safe call below sets nothing and
            // `roomSystemId` stays empty.
            dismissAllowingStateLoss()
        }

        roomSystemId = data?.roomInfo?.roomSystemId ?: ""
        reportShowState()

        // 赠送礼物的弹框还是跳转房间的弹框
        data?.giftList?.forEach { gift ->
            if (gift.num != 0) {
                hasGift = true
            }
        }

        val userInfo = data?.userInfo

        val giftList = data?.giftList

        // With gift nums [0, 3], `hasGift` is true, the first slot is hidden and the second shows
        // "+3" with its name; gifts past index 1 are never shown.
        if (hasGift) {
            binding.giftLayout1.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE

            if ((giftList?.size ?: 0) > 0) {
                giftList?.get(0)?.apply {
                    if (num == 0) {
                        binding.giftLayout2.visibility = View.GONE
                    } else {
                        ImageLoader.loadImageSafely(
                            context, binding.giftImage1, imgUrl
                        )
                        binding.nameText2.text = "+$num"
                        binding.countText1.text = name
                        binding.giftLayout2.visibility = View.VISIBLE
                    }
                }
            }

            if ((giftList?.size ?: 0) > 1) {
                giftList?.get(1)?.apply {
                    if (this.num == 0) {
                        binding.giftLayout3.visibility = View.GONE
                    } else {
                        ImageLoader.loadImageSafely(
                            context, binding.giftImage2, imgUrl
                        )
                        binding.nameText3.text = "+$num"
                        binding.countText2.text = name
                        binding.giftLayout3.visibility = View.VISIBLE
                    }
                }
            }

            binding.headerView1.setHeaderUrl(userInfo?.headAvatar)
            binding.nameText1.text = userInfo?.nickName
            binding.titleText.text = context?.getString(R.string.InviteIntoRoom2)
        } else {
            binding.giftLayout1.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE

            UserMarkHelper.bindAge(binding.ageInfo, userInfo?.gender, userInfo?.age ?: 0)
            binding.closeImage.loadOrGone(userInfo?.levelUrl)

            binding.headerView2.setHeaderUrl(userInfo?.headAvatar)
            binding.headerView2.setEffectsUrl(userInfo?.effectsUrl)
            binding.messageText.text = userInfo?.nickName
            binding.titleText.text = context?.getString(R.string.InviteIntoRoom8)
        }

        // The button claims the newcomer gifts when there are any, then opens the room.
        binding.titleText.setOnClickListener(ClickDispatcher3(this, 10))

        // The room info is posted to the fragment-scoped view model before dismissing, then a
        // click is reported with extra "2".
        binding.avatarImage1.setOnClickListener {
            viewModel.goRoomClickInfo.value = data?.roomInfo
            report("2")

            dismissAllowingStateLoss()
        }

        return dialog
    }

    // onCancel 是生命周期方法，用户取消弹框时调用
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling, for example with back or an outside touch, reports extra "5".
        report("5")
    }

    // onDestroy 是生命周期方法，当 Fragment 被销毁时调用
    override fun onDestroy() {
        super.onDestroy()
        (TaskChain.getTask() as HomeDialogPopChain).onDialogHide(this)
    }

    private fun reportShowState() {
        if (TextUtils.isEmpty(roomSystemId)) return

        // Assumes the running task is a `DialogRegistry`; any other task makes the cast throw.
        val chain = TaskChain.getTask() as HomeDialogPopChain
        // 弹框展示序号转换为上报的来源值
        val refer = when (val index = chain.showFragmentIndex) {
            3 -> 4
            4 -> 5
            5 -> 3
            else -> index
        }
        ReportBuilder().eventName("chatroom_outsidepopup_show").label("newuser_popup").itemId(roomSystemId)
            .refer(refer.toString()).send()
    }

    // 图片地址为空时隐藏，否则显示并加载
    private fun ImageView.loadOrGone(url: String?) {
        visibility = if (TextUtils.isEmpty(url)) View.GONE else View.VISIBLE
        // The load is still requested when the view has been hidden for an empty url.
        ImageLoader.loadUrl(this, url)
    }

    /**
     * `extra` tells the actions apart: "2" for the room button and "5" for cancel.
     */
    fun report(extra: String) {
        if (TextUtils.isEmpty(roomSystemId)) return

        ReportHelper.newReport(
            "chatroom_outsidepopup_newuser_click"
        ).itemId(roomSystemId).label(
            "newuser_popup"
        ).actionParam("").extra(extra).send()
    }

    override fun getContentLayout(): ConstraintLayout {
        return binding.rootLayout
    }

    companion object {
        /**
         * Shows the dialog for [data] unless one is already shown; [onCreated] gets the new dialog
         * before it shows. False when nothing was shown.
         */
        fun showSafe(
            fragmentManager: FragmentManager,
            data: PrivaZoData,
            onCreated: (BaseDialogFragment) -> Unit
        ): Boolean {
            // The fixed tag "receiveGift" keeps at most one such dialog attached to this manager.
            if (fragmentManager.findFragmentByTag("receiveGift") != null) return false
            val dialog = ReceiceGiftDialogFragment()
            dialog.arguments = Bundle().apply { putParcelable("data", data) }
            // Runs before showing, so the caller can set up the dialog before its `onCreateDialog`
            // runs.
            onCreated(dialog)
            return dialog.showSafe(fragmentManager, "receiveGift")
        }
    }
}
