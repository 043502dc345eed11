package app.guide.ui

import android.view.LayoutInflater
import android.view.View

/** One part of a guide overlay: its view and where it sits against the target (the guide view's component). */
interface GuideTabSpec {
    val titleRes: Int
    val iconRes: Int
    val tabId: Int
    val sortOrder: Int

    fun createView(inflater: LayoutInflater): View
}
