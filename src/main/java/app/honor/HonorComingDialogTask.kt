/*
 * Runs as a queued dialog task. checkScene lets it run only for scene MAIN_TAB_1 while one of two
 * named activities is on top. show then fetches the honor-coming list and shows a non-empty list
 * in a dialog fragment on the main activity. Every early exit returns false with nothing shown. On
 * success the dialog is registered with TaskChain and true is returned.
 */
package app.honor

import androidx.appcompat.app.AppCompatActivity
import app.network2.ApiProvider
import app.network2.UserApi
import app.dialog.queue.DialogQueue
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.chain.TaskChain
import com.talbetix.soulu.app.HomeLazyInitializer
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.home.honor.HonorComingDialogFragment

/**
 * [获取荣耀来临] 访问接口，有数据时显示荣耀来临弹窗。
 *
 */
class HonorComingDialogTask: DialogTask {
    override suspend fun show(): Boolean {
        val res = try {
            // A network or parsing exception is treated like an empty response: the task reports
            // that nothing was shown.
            ApiProvider.createService(UserApi::class.java).getHonorComing()
        } catch (e: Exception) {
            return false
        }
        if (!res.isSuccess) return false
        if (res.body.isNullOrEmpty()) return false
        val honorList = res.body!!
        if (honorList.isEmpty()) return false
        // A non-null main activity that is not an AppCompatActivity makes this cast throw; a
        // missing activity ends the task with false.
        val activity = DialogQueue.getMainActivity()?.get() as AppCompatActivity?
        val fragmentManager = activity?.supportFragmentManager ?: return false

        val (shown, dialog) = HonorComingDialogFragment.showSafe(fragmentManager, honorList)
        // showSafe can decline to show the dialog, in which case nothing gets a dismiss listener
        // or is registered.
        if (!shown) return false
        dialog?.setDismissListener(HomeLazyInitializer(this, 1) as () -> Unit)
        // 向 TaskChain 中注册显示
        TaskChain.getTask().register(dialog)
        return true
    }

    override fun getPriority(): Float = 2f

    override fun checkScene(scene: Scene?): Boolean {
        if (scene == null) return false
        // The top activity's class name and the scene must both match; the top activity is looked
        // up again for each name comparison.
        return (ActivityLifecycleManager.getTopActivity()
            ?.javaClass
            ?.name == "com.talbetix.soulu.app.MainActivity" || ActivityLifecycleManager.getTopActivity()?.javaClass?.name == "com.google.android.gms.ads.AdActivity") && Scene.MAIN_TAB_1.equals(scene)
    }
}
