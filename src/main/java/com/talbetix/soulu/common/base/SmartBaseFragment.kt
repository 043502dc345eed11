/*
 * Tracks whether a fragment is really visible and sends page_start and page_end reports when that
 * changes. Lifecycle callbacks (resume, pause, hidden state and user visible hint) update flags
 * and call checkVisibleToUser. It recomputes visibility on the handler and calls
 * onVisibleToUserChanged only when the result differs from the stored value. The companion holds
 * current and previous page names shared by all instances, and the previous one goes into extra1
 * of each report.
 */
package com.talbetix.soulu.common.base

import android.os.Bundle
import android.view.View
import com.talbetix.soulu.common.report.ReportBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2
import app.event5.RoomLeaveEvent

open class SmartBaseFragment : BaseFragment() {
    var isVisibleToUser: Boolean = false
    var isPause = true
    private var isFragmentHidden = false
    private var isUserVisibleHint = true

    /**
     * Time in milliseconds when the page last became visible; while it is 0, page_end is sent with
     * no read time.
     */
    private var showTime: Long = 0

    var pageReportBuilder: ReportBuilder? = ReportBuilder()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentHidden = hidden
        checkVisibleToUser(!hidden)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        checkVisibleToUser(false)
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        checkVisibleToUser(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaving the room clears the tracked page names
        addDisposable(
            EventBus2.Holder.instance
                .observe(RoomLeaveEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { app.dispatch3.DispatchFunction1(0).invoke(it) }
        )
    }

    open fun getPageName(): String {
        return javaClass.simpleName
    }

    open fun onVisibleToUserChanged(visibleToUser: Boolean) {
        onVisibleToUserChanged(visibleToUser, false)
    }

    /**
     * Reports only when logPageEvent() allows it or force is true, and it rebuilds the builder if
     * it was set to null.
     */
    fun onVisibleToUserChanged(visibleToUser: Boolean, force: Boolean = false) {
        if (logPageEvent() || force) {
            if (pageReportBuilder == null) {
                pageReportBuilder = ReportBuilder()
            }
            if (visibleToUser) {
                setCurrentPage(getPageName())
                showTime = System.currentTimeMillis()
                // setCurrentPage runs first, so prePageName here is the page shown before this
                // one.
                pageReportBuilder?.eventName("page_start")?.refer(getPageName())?.readTime(null)?.extra1(prePageName)?.send()
            } else {
                val timeDiff = System.currentTimeMillis() - showTime
                // Read time is sent only when showTime and the difference are both positive: shown
                // at 1000 and hidden at 4000 gives "3000".
                pageReportBuilder?.eventName("page_end")?.refer(getPageName())?.readTime(if (showTime > 0 && timeDiff > 0) timeDiff.toString() else null)?.extra1(prePageName)?.send()
            }
        }
    }

    open fun logPageEvent(): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisibleHint = isVisibleToUser
        checkVisibleToUser(isVisibleToUser)
    }

    fun checkVisibleToUser(isResumed: Boolean) {
        // A true argument delays the check by 500 ms and a false one runs it at once. All flags
        // are read when the check runs, so callbacks arriving during the delay decide the result.
        handler.postDelayed({
            val isVisibleToUser =
                userVisibleHint && isVisible && !isHidden && !isPause && !isFragmentHidden && isUserVisibleHint
            // Comparing with the stored state keeps repeated callbacks with the same outcome from
            // sending duplicate reports.
            if (isVisibleToUser != this.isVisibleToUser) {
                this.isVisibleToUser = isVisibleToUser
                onVisibleToUserChanged(isVisibleToUser)
            }
        }, if (isResumed) 500L else 0L)
    }

    companion object {
        private const val TAG = "SmartBaseFragment"
        var curPageName: String? = null
        var prePageName: String? = null

        /** A room was left (DispatchFunction1, kind 0): the tracked page names are cleared. */
        @JvmStatic
        fun handleRoomLeave(event: RoomLeaveEvent?) {
            prePageName = null
            curPageName = null
        }

        /**
         * Shifts the current name into prePageName before storing the new one.
         */
        fun setCurrentPage(pageName: String?) {
            prePageName = curPageName
            curPageName = pageName
        }
    }
}
