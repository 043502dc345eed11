/*
 * Handles a sort choice on the owning fragment: "time" or "count" sets the title text from a
 * string resource and posts the same key to the sort view model's sortLiveData, and any other
 * value changes nothing. The method runs inside one TraceLog span, with a second, shorter span
 * around each read of sortViewModel.
 */
package com.talbetix.soulu.user.ui.setting

import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.VisitorSortViewModel
import app.trace.TraceLog

class UserLinkFragment2(val fragment: UserLinkFragment) {

    fun onSortClick(mode: String) {
        TraceLog.beginTrace("onSortClick", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$onViewCreated\$7\$1")
        val equals = mode == "time"
        val fragment = this.fragment
        if (equals) {
            fragment.binding.tvTitle.setText(fragment.getString(R.string.visitor_privileges4))
            TraceLog.beginTrace("access\$getSortViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            val model: VisitorSortViewModel = fragment.sortViewModel
            TraceLog.end("access\$getSortViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            // postValue hands the value to the main thread later, so observers get the new key
            // after the title has already changed.
            model.sortLiveData.postValue("time")
        } else if (mode == "count") {
            fragment.binding.tvTitle.setText(fragment.getString(R.string.visitor_privileges5))
            TraceLog.beginTrace("access\$getSortViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            val model: VisitorSortViewModel = fragment.sortViewModel
            TraceLog.end("access\$getSortViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            model.sortLiveData.postValue("count")
        }
        TraceLog.end("onSortClick", "com/talbetix/soulu/user/ui/setting/UserLinkFragment\$onViewCreated\$7\$1")
    }
}
