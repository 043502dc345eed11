/*
 * Runs as a no-argument callback for a spin result. It shows the reward layout with the item title
 * and loads the model's head avatar as the background. It then schedules the fragment's
 * dismissTask, sends a chatroom_wheel_click analytics report with room and homeowner ids, and
 * posts a ValriLorEvent with the model and title.
 */
package app.valrilor.ui

import android.view.View
import app.valrilor.queue.ValriLorEvent
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorLightView
import com.talbetix.soulu.common.data.custommsg.ValriLorModel
import org.json.JSONObject
import analytics2.ReportDispatcher
import app.image.EventBus2
import app.image.ImageLoader

/**
 * Shows the spin result title and avatar, reports the click and posts the result event.
 */
class SpinResultCallback(
    private val fragment: ValriLorFragment,
    private val model: ValriLorModel,
    private val item: ValriLorModel.TurntableItemDTO
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.roomViewModel
        val light: ValriLorLightView = fragment.binding.lightView
        val headAvatar = model.getHeadAvatar()
        val itemTitle = item.getItemTitle()

        // show the result title
        fragment.binding.rewardLayout.visibility = View.VISIBLE
        fragment.binding.titleText.text = itemTitle

        // dismissTask runs 5000 ms later on the fragment's handler.
        fragment.handler.postDelayed(fragment.dismissTask, 5000L)
        ImageLoader.loadUrl(fragment.binding.backgroundImage, headAvatar)

        // Any exception while building or sending the report is swallowed, so it cannot stop the
        // event post below.
        try {
            val json = JSONObject()
            // Missing room info falls back to empty strings, so the report always carries every
            // key.
            json.put("room_id", viewModel.roomInfoLiveData.value?.roomId ?: "")
            json.put("relation_user_id", viewModel.roomInfoLiveData.value?.homeownerId ?: "")
            json.put("relation_showid", viewModel.roomInfoLiveData.value?.homeownerViewId ?: "")
            json.put("msg_content", itemTitle)
            ReportDispatcher.instance.report("chatroom_wheel_click", json)
        } catch (e: Exception) { }

        EventBus2.Holder.instance.post(ValriLorEvent(model, item.getItemTitle()))
    }
}
