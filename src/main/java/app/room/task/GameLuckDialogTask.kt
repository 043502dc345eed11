/*
 * Queue task that asks the content API whether to show the game luck screen. When heartwarming is
 * 1 and the app is in the foreground, it opens that activity and passes the response body as the
 * game_luck_info parcelable.
 */
package app.room.task

import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.GameLuckBean
import app.content.api.ContentApi
import app.dialog.queue.DialogTask
import app.dialog.queue.Scene
import app.network2.ApiProvider

class GameLuckDialogTask : DialogTask {
    override fun checkScene(scene: Scene?): Boolean {

        // Accepts every scene; the foreground check happens in show instead.
        return true
    }

    override fun getPriority(): Float {

        return 0f
    }

    override suspend fun show(): Boolean {
        // 请求失败时按无数据处理
        val response = try {
            ApiProvider.createService(ContentApi::class.java).checkGameHeart()
        } catch (e: Exception) {
            null
        }

        // A failed request, a body that is not a GameLuckBean, or any heartwarming value other
        // than 1 returns false.
        if (response?.isSuccess() == true
            && (response.body as? GameLuckBean)?.heartwarming == 1
            && ActivityLifecycleManager.isForeground
        ) {
            ARouter.getInstance().build("/common/GameLicyMomentActivity")
                .withParcelable(
                    "game_luck_info",
                    response.body as Parcelable
                    )
                .navigation()

            return true
        }
        return false
    }
}
