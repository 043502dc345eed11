/*
 * Decides whether the daily sign-in popup appears, and builds that popup's day cells. The dialog
 * queue calls checkScene and then show. showTaskDialog and create reach the popup through init.
 * Each path fetches the sign list and hands it to TaskPopDialogFragment.showSafe. Every path that
 * sees showSafe report success stores the current time under TASK_HELPER_POP_TODAY. The taskPop
 * getter reads that time back, so show and create skip the popup for the rest of that calendar
 * day. initDataView renders a fetched SignTaskVO.dayList into a parent view group, one cell per
 * entry, and gives the seventh entry a wider layout.
 */
package com.talbetix.soulu.home.dailytask

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.content.api.ContentApi
import background.BgDsl
import background.setBgDsl
import app.chain.TaskChain
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.SignTaskVO
import com.talbetix.soulu.common.service.AppRouteService
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.utils.UserSpUtils
import com.talbetix.soulu.home.databinding.TaskPopItemBinding
import com.talbetix.soulu.home.databinding.TaskPopItemDay7Binding
import app.dialog.queue.DialogQueue
import home.popup.DialogRegistry
import app.dialog.queue.DialogTask
import app.ui.click2.ViewDelegateInvoker
import app.dialog.queue.Scene
import app.util.UiUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.session.UserInfoService
import app.image.DensityUtils
import app.image.ImageLoader
import app.image.SpKvStore
import task.TaskAction

/**
 * Implements both the routed service and the queued dialog task, so the same instance answers
 * scene checks, queue display and direct sign-in requests.
 */
@Route(path = "/home/AppRouterService")
class TaskHelper : AppRouteService, DialogTask {
    companion object {
        /**
         * Preference key that holds the epoch millis of the last successful popup show. show,
         * reqData and init write it, and taskPop reads it.
         */
        const val TASK_HELPER_POP_TODAY: String = "TASK_HELPER_POP_TODAY"

        /** The popup has closed: the dialog queue goes on to its next dialog. */
        @JvmStatic
        fun queue(helper: TaskHelper) = DialogQueue.dismiss()

        /** Performs a daily-task [action] through [showTaskDialog]. */
        @JvmStatic
        fun handleAction(action: TaskAction) = TaskHelper().showTaskDialog(action.type, action.makeUp)

        /** A day cell's plain gray background. */
        @JvmStatic
        fun styleGrayBgCase10(dsl: BgDsl) {
            dsl.radius = DensityUtils.dpToPx(8)
            dsl.solidColor = Color.parseColor("#F6F7F8")
        }

        /** Today's day cell: the yellow background. */
        @JvmStatic
        fun styleYellowBgCase11(dsl: BgDsl) {
            dsl.radius = DensityUtils.dpToPx(8)
            dsl.startColor = Color.parseColor("#FFE500")
            dsl.endColor = Color.parseColor("#FFE500")
        }
    }

    override fun checkScene(scene: Scene?): Boolean {
        if (scene == null) return false
        val top = ActivityLifecycleManager.getTopActivity()
        // Compares the exact class name string, so any other activity, including a subclass, fails
        // the check. A null top activity also yields false.
        val correctActivity = top?.javaClass?.name == "com.talbetix.soulu.app.MainActivity"
        return correctActivity && (scene == Scene.MAIN_TAB_1 || scene == Scene.MAIN_TAB_2)
    }

    override val name: String? = "TASK_DIALOG"

    /**
     * A fixed value reported to the dialog queue; nothing here changes it.
     */
    override fun getPriority(): Float = -1f

    private val taskPop: Boolean
        get() {
            val sp: SpKvStore = UserSpUtils.getInstance()
            val todayTimestamp = sp.prefs.getLong(TASK_HELPER_POP_TODAY, 0L)
            // The comparison is by calendar day in the device's default time zone, not by elapsed
            // time. For example, a show stored at 23:50 and a check at 00:10 the next day format
            // to different yyyyMMdd strings, so the popup may appear again.
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val todayStr = sdf.format(System.currentTimeMillis())
            // 0L is the default when the key was never written, which means never shown, so the
            // result is false.
            return todayTimestamp != 0L && sdf.format(todayTimestamp) == todayStr
        }

    override suspend fun show(): Boolean {
        // The cheap local checks run before the network request, so a popup already shown today or
        // a gender value of 0 costs no request.
        if (taskPop) return false
        if (UserInfoService.getUserInfo()?.gender == 0) return false

        val currentActivity = DialogQueue.getMainActivity()?.get()
        // Returns false when the queue has no main activity, which leaves no fragment manager to
        // show the dialog on.
        val fragmentManager = currentActivity?.supportFragmentManager ?: return false

        val sourceV2 = "app"

        // This callback is attached to the fragment only after a successful show, in the branch
        // further down.
        val dismissCallback = ViewDelegateInvoker(this, 0) as () -> Unit

        if (UserInfoService.getUserInfo()?.gender == 0) {
            return false
        }
        var signTaskVO: SignTaskVO? = null
        // Any exception from the request is swallowed. It is treated like an unsuccessful
        // response: signTaskVO stays null and show returns false.
        try {
            val response = ApiProvider.createService(ContentApi::class.java).getSignList()
            if (response.isSuccess()) {
                signTaskVO = response.body
            }
        } catch (e: Exception) {
        }

        if (signTaskVO == null) return false

        // 判断弹窗结果并分发回调，写入 Sp 缓存
        val pair = TaskPopDialogFragment.showSafe(fragmentManager, signTaskVO, sourceV2)
        // Comparing with true means a null or false second element both count as not shown, and in
        // that case nothing is stored or registered.
        if (pair.second == true) {
            val sp = UserSpUtils.getInstance()
            // Storing the time here is what makes taskPop true for the rest of today.
            sp.putLong(System.currentTimeMillis(), TASK_HELPER_POP_TODAY, true)

            pair.first?.setCallback(dismissCallback)
            // Registers the shown fragment with DialogRegistry only after its dismiss callback is
            // attached.
            DialogRegistry.onShowObj(TaskChain.getTask() as DialogRegistry, pair.first)
            return true
        }

        return false
    }

    override fun showTaskDialog(type: String?, makeUp: String?) {
        val activity = ActivityLifecycleManager.getTopActivity()
        val fragmentActivity = activity as? FragmentActivity ?: return

        // A type of exactly "1" signs in directly. A null type and every other value open the
        // popup through init with the "H5" source.
        if (type == "1") {
            // The view model is scoped to the top activity, so repeated calls from the same
            // activity reuse one instance.
            val viewModel: SIgnDailyTaskViewModel = ViewModelProvider(
                fragmentActivity.viewModelStore,
                fragmentActivity.defaultViewModelProviderFactory
            ).get(SIgnDailyTaskViewModel::class.java)
            viewModel.signInNow(makeUp)
        } else {
            val fm = fragmentActivity.supportFragmentManager
            init(fm, "H5")
        }
    }

    override fun init(context: Context?) {
    }

    /**
     * Performs the same fetch, showSafe, store-time and register steps as show, but takes the
     * fragment manager and dismiss callback from the caller. It does not consult taskPop.
     */
    private suspend fun reqData(
        fragmentManager: FragmentManager,
        sourceV2: String?,
        onDismiss: (() -> Unit)? = null
    ): Boolean {
        if (UserInfoService.getUserInfo()?.gender == 0) {
            return false
        }
        var signTaskVO: SignTaskVO? = null
        try {
            val response = ApiProvider.createService(ContentApi::class.java).getSignList()
            if (response.isSuccess()) {
                signTaskVO = response.body
            }
        } catch (e: Exception) {
        }

        if (signTaskVO == null) return false

        // 判断弹窗结果并分发回调，写入 Sp 缓存
        val pair = TaskPopDialogFragment.showSafe(fragmentManager, signTaskVO, sourceV2)
        if (pair.second == true) {
            val sp = UserSpUtils.getInstance()
            sp.putLong(System.currentTimeMillis(), TASK_HELPER_POP_TODAY, true)

            pair.first?.setCallback(onDismiss)
            DialogRegistry.onShowObj(TaskChain.getTask() as DialogRegistry, pair.first)
            return true
        }
        return false
    }

    /**
     * The work runs in a coroutine launched on a main scope, so the method returns true at once.
     * The result does not say whether the popup appeared. taskPop is not checked here, and the
     * fragment gets a null callback.
     */
    fun init(fragmentManager: FragmentManager, sourceV2: String? = "H5"): Boolean {
        MainScope().launch {
            if (UserInfoService.getUserInfo()?.gender == 0) {
                return@launch
            }
            var signTaskVO: SignTaskVO? = null
            try {
                val response = ApiProvider.createService(ContentApi::class.java).getSignList()
                if (response.isSuccess()) {
                    signTaskVO = response.body
                }
            } catch (e: Exception) {
            }

            // 判断弹窗结果并分发回调，写入 Sp 缓存
            if (signTaskVO != null) {
                val pair = TaskPopDialogFragment.showSafe(fragmentManager, signTaskVO, sourceV2)
                if (pair.second == true) {
                    val sp = UserSpUtils.getInstance()
                    sp.putLong(System.currentTimeMillis(), TASK_HELPER_POP_TODAY, true)

                    pair.first?.setCallback(null)
                    DialogRegistry.onShowObj(TaskChain.getTask() as DialogRegistry, pair.first)
                }
            }
        }
        return true
    }

    fun create(fragmentManager: FragmentManager) {
        // create is the guarded entry: it skips init when the popup was already shown today.
        if (!this.taskPop) this.init(fragmentManager)
    }

    fun initDataView(layoutInflater: LayoutInflater, parent: ViewGroup, data: SignTaskVO) {
        // Clearing first keeps a repeated call from appending a second set of cells.
        parent.removeAllViews()

        // 1. 获取屏幕宽度
        val screenWidth = UiUtils.getScreenWidth(parent.context)
        // 2. 卡片逻辑宽度
        val safeWidth = (screenWidth * 0.87f - DensityUtils.dpToPx(40) - DensityUtils.dpToPx(24))
        val margin = DensityUtils.dpToPx(8)
        // Worked example with screenWidth 1080 and density 3: 1080 × 0.87 = 939.6, minus 120 and
        // 72 gives safeWidth 747.6. itemWidth = 747.6 / 4 = 186.9, truncated to 186. itemWidth7 =
        // 2 × 186.9 + 24 = 397.8, truncated to 397, minus 3 gives 394.
        val itemWidth = (safeWidth / 4).toInt()
        // the seventh day spans two cells plus the gap between them
        val itemWidth7 = (2 * (safeWidth / 4) + margin).toInt() - DensityUtils.dpToPx(1)
        // Ordinary cells are drawn 1dp narrower than a quarter, which gives 183 in the example
        // above.
        val itemWidth2 = itemWidth - DensityUtils.dpToPx(1)

        // i is the 1-based position in dayList, so only the seventh entry gets the wide layout.
        // Entries after it fall back to the ordinary layout, and a null dayList adds no views.
        var i = 1
        data.dayList?.forEach { dayItem ->
            if (i == 7) {
                val day7View = TaskPopItemDay7Binding.inflate(layoutInflater, parent, false)

                val layoutParams = day7View.root.layoutParams
                // Width is set on the inflated params before addView, so the parent lays the cell
                // out at the computed size.
                layoutParams.width = itemWidth7
                day7View.root.layoutParams = layoutParams
                day7View.tvDay.text = ResourceHelper.getStr(R.string.home_popup_signin4, dayItem.day.toString())
                ImageLoader.loadUrl(day7View.ivGiftIc, dayItem.image)
                day7View.tvPrize.text = dayItem.countText
                day7View.tvDay.setTextColor(ResourceHelper.getColor(R.color.color_66))
                val status: Int? = dayItem.status
                // The else branch runs only for status exactly 1. It shows the dimmed cover.
                // Status 2 is highlighted only when isToday
                // is 1; every other value gets the plain style.
                if (status == null || status != 1) {
                    if (status == null || status != 2) {
                        day7View.root.setBgDsl {
                            radius = DensityUtils.dpToPx(8)
                            solidColor = Color.parseColor("#F6F7F8")
                        }
                        day7View.tvDay.setTextColor(ResourceHelper.getColor(R.color.color_66))
                        day7View.contentFrame.visibility = View.GONE
                    } else {
                        val today = dayItem.isToday
                        if (today == null || today != 1) {
                            day7View.root.setBgDsl {
                                radius = DensityUtils.dpToPx(8)
                                solidColor = Color.parseColor("#F6F7F8")
                            }
                            day7View.tvDay.setTextColor(ResourceHelper.getColor(R.color.color_66))
                            day7View.contentFrame.visibility = View.GONE
                        } else {
                            day7View.root.setBgDsl {
                                radius = DensityUtils.dpToPx(8)
                                startColor = Color.parseColor("#FFE500")
                                endColor = Color.parseColor("#FFE500")
                            }
                            day7View.tvDay.setTextColor(ResourceHelper.getColor(R.color.white))
                            day7View.contentFrame.visibility = View.GONE
                        }
                    }
                } else {
                    day7View.root.setBgDsl {
                        radius = DensityUtils.dpToPx(8)
                        solidColor = Color.parseColor("#F6F7F8")
                    }
                    day7View.tvDay.setTextColor(ResourceHelper.getColor(R.color.color_66))
                    day7View.contentFrame.visibility = View.VISIBLE
                    // The overlay frame gets its own rounded background, drawn above the cell's
                    // plain background.
                    day7View.contentFrame.setBgDsl {
                        radius = DensityUtils.dpToPx(8)
                        solidColor = ResourceHelper.getColor(R.color.color_00_50)
                    }
                }
                parent.addView(day7View.root)
            } else {
                val itemView = TaskPopItemBinding.inflate(layoutInflater, parent, false)

                val layoutParams1 = itemView.root.layoutParams
                layoutParams1.width = itemWidth2
                itemView.root.layoutParams = layoutParams1
                itemView.tvPrize.text = dayItem.countText
                ImageLoader.loadUrl(itemView.ivGiftIc, dayItem.image)
                val formattedText = ResourceHelper.getStr(R.string.home_popup_signin4, dayItem.day.toString())
                itemView.tvDay.text = formattedText
                val status = dayItem.status
                // Mapping for ordinary cells: status 1 gets the plain background with the overlay
                // frame shown. Status 2 with isToday 1 gets the "#FFF629" background and black day
                // text. Status 2 otherwise gets the plain style. Status 3 gets the "#D8EDFF"
                // background, white day text and the badge. Null and any other value get the plain
                // style.
                if (status == null || status != 1) {
                    if (status == null || status != 2) {
                        if (status == null || status != 3) {
                            itemView.root.setBgDsl {
                                radius = DensityUtils.dpToPx(8)
                                solidColor = Color.parseColor("#F6F7F8")
                            }
                            itemView.tvDay.setTextColor(ResourceHelper.getColor(R.color.color_66))
                            itemView.tvPrize.setTextColor(ResourceHelper.getColor(R.color.black))
                            itemView.contentFrame.visibility = View.GONE
                        } else {
                            itemView.root.setBgDsl {
                                radius = DensityUtils.dpToPx(8)
                                solidColor = Color.parseColor("#D8EDFF")
                            }
                            itemView.tvDay.setTextColor(ResourceHelper.getColor(R.color.white))
                            // badgeFrame is made visible only in this branch; the other branches
                            // leave it in whatever state the layout gives it.
                            itemView.badgeFrame.visibility = View.VISIBLE
                            itemView.contentFrame.visibility = View.GONE
                            itemView.tvPrize.setTextColor(ResourceHelper.getColor(R.color.black))
                        }
                    } else {
                        val today = dayItem.isToday
                        if (today == null || today != 1) {
                            itemView.root.setBgDsl {
                                radius = DensityUtils.dpToPx(8)
                                solidColor = Color.parseColor("#F6F7F8")
                            }
                            itemView.tvDay.setTextColor(ResourceHelper.getColor(R.color.color_66))
                            itemView.contentFrame.visibility = View.GONE
                            itemView.tvPrize.setTextColor(ResourceHelper.getColor(R.color.black))
                        } else {
                            itemView.root.setBgDsl {
                                radius = DensityUtils.dpToPx(8)
                                startColor = Color.parseColor("#FFF629")
                                endColor = Color.parseColor("#FFF629")
                            }
                            // The prize text is set to black in every branch, so only the day text
                            // colour and the background tell the statuses apart.
                            itemView.tvDay.setTextColor(ResourceHelper.getColor(R.color.black))
                            itemView.tvPrize.setTextColor(ResourceHelper.getColor(R.color.black))
                            itemView.contentFrame.visibility = View.GONE
                        }
                    }
                } else {
                    itemView.root.setBgDsl {
                        radius = DensityUtils.dpToPx(8)
                        solidColor = Color.parseColor("#F6F7F8")
                    }
                    itemView.tvDay.setTextColor(ResourceHelper.getColor(R.color.color_66))
                    itemView.contentFrame.visibility = View.VISIBLE
                    itemView.contentFrame.setBgDsl {
                        radius = DensityUtils.dpToPx(8)
                        solidColor = ResourceHelper.getColor(R.color.color_00_50)
                    }
                    itemView.tvPrize.setTextColor(ResourceHelper.getColor(R.color.black))
                }
                parent.addView(itemView.root)
            }
            // i advances after every entry, including the seventh, so it stays equal to the
            // entry's 1-based position.
            i++
        }
    }
}
