/*
 * Ties in-app update checks and update prompts to the main activity's lifecycle. attach stores the
 * activity, gets an activity-scoped UpdateAppViewModel and observes its events: resumeEvent runs
 * checkUpdate, while dialogEvent and remindData open the reminder dialog. At most once every seven
 * days attach runs a check straight away. Otherwise it localises the pending reminder and raises
 * dialogEvent when shouldRemind allows. On ON_DESTROY the lifecycle observer, the manager and the
 * disposables are released.
 */
package com.talbetix.func.updateapp

import android.widget.LinearLayout
import com.talbetix.soulu.common.utils.ResourceHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import appupdate.AppUpdateHandle
import com.talbetix.soulu.R
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.netease.caipiao.dcsdk.Sprite
import com.tencent.mars.xlog.Log
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.update.InAppUpdateManager
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import com.talbetix.soulu.common.utils.SpUtils
import app.util.UserInfoKVUtils

class AppUpdateHandleImpl : AppUpdateHandle {
    var activity: MainActivity? = null
    var viewModel: UpdateAppViewModel? = null
    /**
     * Lazy caches its first result, so if manager is first read while activity is null it stays
     * null for the life of this object; attach must run before any check.
     */
    val manager by lazy { activity?.let { InAppUpdateManager(it) } }
    /**
     * The reminder dialog currently shown; its dismiss listener resets this to null.
     */
    var dialog: CommonSoulDialog? = null
    private var installDialog: CommonSoulDialog? = null
    /**
     * While true, UpdateCheckCallback skips installUpdate; the reminder's update button sets it
     * and the install dialog clears it when shown.
     */
    var updateInstalling = false
    /**
     * Created on the first addDisposable call; destroyContent disposes it without clearing it, so
     * RxJava's CompositeDisposable disposes anything added afterwards at once.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Registered in attach and removed by destroyContent itself.
     */
    private val eventObserver = LifecycleEventObserver { _, event ->
        when (event) { Lifecycle.Event.ON_DESTROY -> destroyContent(); else -> {} }
    }

    override fun attach(activity: MainActivity): AppUpdateHandleImpl {
        this.activity = activity
        Log.i(TAG, "创建相关内容")
        activity.lifecycle.addObserver(eventObserver)
        viewModel = ViewModelProvider(activity, UpdateAppViewModel.Factory())
            .get(UpdateAppViewModel::class.java)
        // Bound to the activity's lifecycle, so update checks on foreground events stop once the
        // activity is destroyed.
        viewModel?.resumeEvent?.observe(activity) { if (it) checkUpdate() }
        viewModel?.dialogEvent?.observe(activity) {
            if (it) showRemindDialog(activity)
        }

        // Opens the dialog for new remind data only while needRemind is true; showRemindDialog and
        // installUpdate clear it first.
        viewModel?.remindData?.observe(activity) {
            if (viewModel?.needRemind == true) showRemindDialog(activity)
        }

        // This path returns early, so on these launches the stored reminder is neither localised
        // nor shown here; restamping the time makes the next such check wait another seven days.
        if (shouldCheckSilently()) {
            Log.d("InAppUpdate", "陈旧更新：准备检查")
            checkUpdate()
            UserInfoKVUtils.INSTANCE.putLong2(System.currentTimeMillis(), KEY_CHECK_UPDATE_APP_TIME)
            return this
        }

        // Runs only if remindData already holds a value: fills content, confirm and cancel for the
        // current language, then raises dialogEvent if shouldRemind allows this type.
        viewModel?.let { model ->
            model.viewModelScope.launch {
                model.remindData.value?.let { m ->
                    m.content = model.getLocalizedText(m.contentText)
                    m.confirm = model.getLocalizedText(m.confirmText)
                    m.cancel = model.getLocalizedText(m.cancelText)
                    if (model.shouldRemind(m.type)) model.dialogEvent.setValue(true)
                }
            }
        }

        Log.d("InAppUpdate", "强弱更新：准备检查")

        return this
    }

    // Resets the stored time on first launch; reports whether the last check is at least 7 days old
    private fun shouldCheckSilently(): Boolean {
        val lastCheckTime = UserInfoKVUtils.INSTANCE.getLong(KEY_CHECK_UPDATE_APP_TIME)
        return if (lastCheckTime == 0L) {
            UserInfoKVUtils.INSTANCE.putLong2(System.currentTimeMillis(), KEY_CHECK_UPDATE_APP_TIME)
            false
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // Date(x).time equals x, so this is the plain gap in milliseconds; abs keeps it
            // positive if the clock was set back.
            val diff = abs(Date(currentTimeMillis).time - Date(lastCheckTime).time)
            // DAYS.convert truncates: a gap of 6 days 23 hours gives 6 and no check, while exactly
            // 604,800,000 ms gives 7 and a check.
            val oldDay = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            Log.d("InAppUpdate", "已经过去:${oldDay}天")
            return oldDay>=7
        }
    }
    /**
     * Passed to manager.checkUpdate as its callback; re-applies the shouldRemind gate to the
     * current remind data and raises dialogEvent, which attach's observer turns into
     * showRemindDialog.
     */
    private fun callbackUpdateRemind() {
        Log.d("InAppUpdate", "弱更新：直接返回处理")
        viewModel?.let { model ->
            model.remindData.value?.let { m ->
                if (model.shouldRemind(m.type)) model.dialogEvent.setValue(true)
            }
        }
    }

    fun addDisposable(disposable: Disposable) {
        disposables?: run { disposables = CompositeDisposable() }
        disposables?.add(disposable)
    }

    private fun destroyContent() {
        activity?.lifecycle?.removeObserver(eventObserver)
        // manager is lazy, so if it was never read this creates it from the still-set activity
        // just to unregister it; nulling activity first would leave it null instead.
        manager?.unregister()
        activity = null
        disposables?.dispose()
        Log.i(TAG, "销毁相关内容")
    }

    override fun dismissDialog() {
        try {
            if (dialog != null && dialog?.isShowing == true) dialog?.dismiss()
        } catch (e: Exception) {}
    }

    fun checkUpdate() {
        // Does nothing while manager is null.
        manager?.checkUpdate { callbackUpdateRemind() }
    }

    fun showRemindDialog(activity: MainActivity) {
        // Cleared first so a later remindData update does not open a second reminder.
        viewModel?.needRemind = false
        // Missing data counts as type 0; type 1 makes the dialog non-cancelable and drops the
        // later button.
        val type = viewModel?.remindData?.value?.type ?:0

        val forceUpdate = type == 1
        val showDialog = {
            dialog = CommonSoulDialog.Builder(activity).run {
                setCancelable(!forceUpdate)
                setTitle(R.string.update_tip)
                setMessage(BaseApplication.application.resources.getString(
                    R.string.update_describe,
                    ResourceHelper.getStr(R.string.update_reload)
                ))
                setButtonOrientation(LinearLayout.VERTICAL)
                setPositiveButtonText(
                    BaseApplication.application.resources.getString(R.string.update_reload)
                ) { _, _ ->
                    updateInstalling = true
                    dialog?.dismiss()
                    manager?.update()
                }
                if (!forceUpdate)
                    setNegativeButton(
                        BaseApplication.application.resources.getString(R.string.update_next),
                        null
                    )
                // Stores the dismissal time under show_update_remind, which shouldRemind reads to
                // limit type 0 reminders to one a day.
                setOnDismissListener {
                    dialog = null
                    SpUtils.getInitSp().putLong("show_update_remind", System.currentTimeMillis(), false)
                }
                show()
            }
        }

        // Nothing is shown without remind data, although needRemind was already cleared above.
        if (viewModel?.remindData?.value == null) {
            return
        }
        showDialog()
    }

    /**
     * Opened by UpdateCheckCallback when a check finds an update; built on Sprite's current
     * activity rather than the attached one, and its dismissal records no reminder time.
     */
    fun installUpdate() {
        Log.d("InAppUpdate", "安装更新")
        viewModel?.let { it.needRemind = false }

        val type = viewModel?.remindData?.value?.type

        // A null type counts as optional, so the dialog stays cancelable.
        val forceUpdate = (type == 1)

        installDialog = CommonSoulDialog.Builder(Sprite.getInstance().currentActivity).run {
            setCancelable(!forceUpdate)
            setTitle(R.string.update_tip)
            setMessage(BaseApplication.application.resources.getString(
                R.string.update_describe,
                ResourceHelper.getStr(R.string.update_reload)
            ))
            setButtonOrientation(LinearLayout.HORIZONTAL)
            setPositiveButtonText(
                BaseApplication.application.resources.getString(R.string.update_reload)
            ) { _, _ ->
                manager?.update()
            }
            if (!forceUpdate)
                setNegativeButton(
                    BaseApplication.application.resources.getString(R.string.update_next),
                    null
                )
            setOnDismissListener { }
            // Clears the in-progress flag so a later check result with an update can open this
            // dialog again.
            setOnShowListener { updateInstalling = false }
            show()
        }
    }

    companion object {
        private const val TAG = "AppUpdateHandleImpl"
        /**
         * UserInfoKVUtils key for the last periodic check time in milliseconds; 0 means none is
         * stored.
         */
        private const val KEY_CHECK_UPDATE_APP_TIME = "check_update_app_time"
    }
}
