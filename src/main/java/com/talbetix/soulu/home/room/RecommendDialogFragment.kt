/*
 * Shows a countdown popup that invites the user into a recommended room, and reports its display
 * and every way it closes. onCreateDialog reads the PrivaZoData argument and sets popupLabel and
 * roomSystemId. It then sends a show report, fills the room name and member list, and starts a
 * one-second timer that counts down from a value in Config. reportClick depends on those two
 * fields being set first, and it sends nothing while roomSystemId is empty. onDestroy stops the
 * timer and tells the home popup chain that this dialog has closed.
 */
package com.talbetix.soulu.home.room

import com.talbetix.soulu.common.base.BaseDialogFragment
import androidx.fragment.app.FragmentManager
import app.util.ExperimentEventHandler
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.chain.TaskChain
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.TopDialogFragment
import com.talbetix.soulu.home.databinding.FragmentDialogRecommendBinding
import config.Config
import home.popup.DialogRegistry as HomeDialogPopChain
import io.reactivex.disposables.Disposable
import app.image.ImageLoader
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import rx.Providers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.trace.TraceLog

class RecommendDialogFragment : TopDialogFragment() {

    /**
     * Holds the service looked up in onCreateDialog, used for a single short pulse when the dialog
     * is created.
     */
    private var vibrator: Vibrator? = null
    /**
     * The countdown timer, disposed before a new one starts, when it reaches zero, on the close
     * button and in onDestroy.
     */
    private var timerSubscription: Disposable? = null

    // 使用vb委托
    private val bindingLazy by lazy { FragmentDialogRecommendBinding.inflate(layoutInflater) }
    /**
     * Each read returns the same lazily inflated binding, so onCreateDialog and getContentLayout
     * work on one view tree.
     */
    val binding: FragmentDialogRecommendBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/home/room/RecommendDialogFragment")
            val value = bindingLazy
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/home/room/RecommendDialogFragment")
            return value
        }

    // 房间上报标识
    var popupLabel: String = ""

    // 房间上报id
    var roomSystemId = ""

    // 到房时长的秒数，用于上报
    var goRoomTimeSeconds = 8L

    /**
     * Runs on back press or outside touch but not on dismissAllowingStateLoss, so the button paths
     * never report a second time.
     */
    override fun onCancel(dialog: DialogInterface) {
        TraceLog.beginTrace("onCancel", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        super.onCancel(dialog)
        // Extra codes in this class: "1" countdown reached zero, "2" title tapped, "3" close
        // tapped, "5" cancelled.
        reportClick("5")
        TraceLog.endTrace("onCancel", "com/talbetix/soulu/home/room/RecommendDialogFragment")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        TraceLog.beginTrace("onCreateDialog", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        val axiomDialog = super.onCreateDialog(savedInstanceState)
        // 震动
        TraceLog.beginTrace("vibrator", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        try {
            // A failed lookup or cast is caught and printed, so a missing vibrator never stops the
            // dialog from building.
            vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator?.run {
                if (hasVibrator()) {
                    vibrate(20)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TraceLog.endTrace("vibrator", "com/talbetix/soulu/home/room/RecommendDialogFragment")

        // 初始化视图
        TraceLog.beginTrace("initView", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        val data = arguments?.getParcelable<PrivaZoData>("data")
        // The method keeps running after this call. With no data, roomSystemId stays empty, the
        // list is empty, and both reports are skipped.
        if (data == null) {
            dismissAllowingStateLoss()
        }

        roomSystemId = data?.roomInfo?.roomSystemId ?: ""
        val roomInfo = data?.roomInfo
        val userList: List<UserInfo> = data?.userInfoList ?: arrayListOf()

        // 准备展示涂层
        when (data?.type) {
            "2" -> {
                binding.subtitleText.text = context?.getString(R.string.InviteIntoRoom7)
                popupLabel = "returnvisit_popup "
            }

            "3" -> {
                binding.subtitleText.text = context?.getString(R.string.InviteIntoRoom4)
                popupLabel = "personalized_popup"
            }

            "4" -> {
                binding.subtitleText.text = context?.getString(R.string.InviteIntoRoom6)
                popupLabel = "popular_popup"
            }
        }

        // 上报展示
        TraceLog.beginTrace("reportShowState", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        // With no room id, the show report is skipped and only the trace is closed.
        if (TextUtils.isEmpty(roomSystemId)) {
            TraceLog.endTrace("reportShowState", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        } else {
            // 将弹窗序号映射为上报的 refer 值
            var showState = TaskChain.getTask<HomeDialogPopChain>().showFragmentIndex
            // Maps the chain's popup index to the refer value. For example, index 5 is sent as
            // "3", index 3 as "4" and index 4 as "5". Any other index is sent unchanged.
            showState = when (showState) {
                3 -> 4
                4 -> 5
                5 -> 3
                else -> showState
            }

            ExperimentEventHandler.newReport("chatroom_outsidepopup_show")
                .label(popupLabel)
                .itemId(roomSystemId)
                .refer(showState.toString())
                .send()
            TraceLog.endTrace("reportShowState", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        }

        // 房间展示
        TraceLog.beginTrace("showView", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        ImageLoader.loadGif(R.drawable.iv_online_2, binding.iconImage)

        binding.emptyText.text = roomInfo?.roomName

        val recyclerView = binding.recyclerView
        // The third argument reverses the order of the horizontal list. Together with
        // stackFromEnd, this sets where the avatars start and which way they fill.
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, true)
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager
        val adapter = SameItemImageAdapter(requireActivity(), userList)
        recyclerView.adapter = adapter
        TraceLog.endTrace("showView", "com/talbetix/soulu/home/room/RecommendDialogFragment")

        // 倒计时展示
        TraceLog.beginTrace("starTimer", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        // 到房时间，从配置中获取
        goRoomTimeSeconds = Config.recommend_dialog_go_room_time
        // The same config value is stored in goRoomTimeSeconds for reports and used here as the
        // countdown start.
        val second = Config.recommend_dialog_go_room_time
        // Shows the full count before the first tick arrives.
        binding.titleText.text = context?.getString(R.string.InviteIntoRoom5, second.toString())
        timerSubscription?.dispose()
        // interval(0, 1s) emits 0, 1, 2 and so on. take(second + 1) and the map turn these into
        // second down to 0. With 8, the view shows 8, 7, … 0 over eight seconds, switching to the
        // main thread before each update.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(second + 1)
            .map { t: Long -> second - t.toInt() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { remaining ->
                binding.titleText.text = context?.getString(R.string.InviteIntoRoom5, remaining.toString())
                // On reaching zero it sends click code "1" and disposes the timer. It does not
                // close the dialog itself.
                if (remaining <= 0) {
                    reportClick("1")
                    timerSubscription?.dispose()
                    timerSubscription = null
                }
            }
        TraceLog.endTrace("starTimer", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        TraceLog.endTrace("initView", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        // 监听
        TraceLog.beginTrace("initListener", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        // Tapping the countdown title counts as accepting the invitation. It reports "2" and
        // closes the dialog, and the timer is then stopped in onDestroy.
        binding.titleText.setOnClickListener {
            reportClick("2")
            dismissAllowingStateLoss()
        }

        binding.closeImage.setOnClickListener {
            reportClick( "3")
            dismissAllowingStateLoss()
            timerSubscription?.dispose()
        }
        TraceLog.endTrace("initListener", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        TraceLog.endTrace("onCreateDialog", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        return axiomDialog
    }

    override fun onDestroy() {
        TraceLog.beginTrace("onDestroy", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        super.onDestroy()
        timerSubscription?.dispose()
        // Runs in onDestroy, so the popup chain hears of the close no matter which path dismissed
        // the dialog.
        TaskChain.getTask<HomeDialogPopChain>().onDialogHide(this)
        TraceLog.endTrace("onDestroy", "com/talbetix/soulu/home/room/RecommendDialogFragment")
    }

    override fun getContentLayout(): ConstraintLayout {
        TraceLog.beginTrace("getLayoutView", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        val layout = binding.rootLayout
        TraceLog.endTrace("getLayoutView", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        return layout
    }

    /**
     * 上报点击结果
     */
    fun reportClick(extra: String) {
        TraceLog.beginTrace("report", "com/talbetix/soulu/home/room/RecommendDialogFragment")
        // Every outcome report is skipped when no room id arrived. The report carries the
        // configured countdown length, not the seconds that remained.
        if (TextUtils.isEmpty(roomSystemId)) {
            TraceLog.endTrace("report", "com/talbetix/soulu/home/room/RecommendDialogFragment")
            return
        }
        ExperimentEventHandler.newReport("chatroom_outsidepopup_newuser_click")
            .itemId(roomSystemId)
            .label(popupLabel)
            .actionParam(goRoomTimeSeconds.toString())
            .extra(extra)
            .send()
        TraceLog.endTrace("report", "com/talbetix/soulu/home/room/RecommendDialogFragment")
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
            // The same tag is passed to showSafe below, so a second call while one dialog is
            // attached returns false without building anything.
            if (fragmentManager.findFragmentByTag("recommendRoom") != null) return false
            val dialog = RecommendDialogFragment()
            dialog.arguments = Bundle().apply { putParcelable("data", data) }
            // Runs after arguments are set and before showing, so the caller can adjust the dialog
            // while it is still unshown.
            onCreated(dialog)
            return dialog.showSafe(fragmentManager, "recommendRoom")
        }
    }
}
