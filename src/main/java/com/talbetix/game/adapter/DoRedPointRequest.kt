/*
 * Fetches the current sail event and shows the given view as a red-point marker until tapped; the
 * tap saves that event's id in user preferences, so later calls leave the marker unshown for the
 * same event.
 */
package com.talbetix.game.adapter

import android.view.View
import com.talbetix.soulu.common.utils.UserSpUtils
import app.data.SailRedPointModel
import app.util.netReq
import app.network2.TtRetrofitUtils
import app.network2.UserApi

class DoRedPointRequest(
    private val pointView: View
) {
    suspend fun doRedPoint() {
        netReq<SailRedPointModel> {
            request { TtRetrofitUtils.createService(UserApi::class.java).getSailEvent() }
            success { model ->
                // Show the red point while the stored id differs from the current event's.
                if (UserSpUtils.getInstance().getString("SAIL_RED_POINT") != model.eventId) {
                    pointView.visibility = View.VISIBLE
                    // When the ids already match, neither visibility nor this listener is touched.
                    pointView.setOnClickListener {
                        // Saving the id first makes the check above match on the next call.
                        UserSpUtils.getInstance().put("SAIL_RED_POINT", model.eventId)
                        pointView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
