package com.talbetix.func.lantaren.share

import com.talbetix.soulu.common.report.ReportBuilder

/** The "share room to more" page once its view is set up: its app grid, and the page's show report. */
object ShareReportUtil {

    fun report(fragment: ShareRoomToMoreFragment) {
        if (!fragment.isAdded) return
        val roomId = fragment.roomInfoDelegate.value?.roomSystemId?.toString()
        val adapter = ShareRoomToMoreAdapter(
            fragment.requireActivity(),
            fragment.viewModelDelegate.value,
            fragment.listDelegate.value ?: arrayListOf()
        ) { clickId -> ReportBuilder().eventName(clickId).itemId(roomId).send() }
        adapter.roomInfo = fragment.roomInfoDelegate.value
        fragment.getBinding().roomList.adapter = adapter
        ReportBuilder().eventName("room_share_pop_show").itemId(roomId)
            .extra(fragment.shareTypeDelegate.value?.toString()).send()
        fragment.helper?.invoke(true)
    }
}
