/*
 * Holds a blacklisted user's profile fields and formats the time of blocking for display.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ForbiddenUserInfo (
    var userId: String?,//黑名单用户id
    var headAvatar: String?,
    var nickName: String?,
    var levelUrl: String?,
    var aristocratUrl: String?,
    var gender:String?,//性别
    var blackTime:Long?,//拉黑时间
    var sortId:String?,//靓号
):IKeep{
    /**
     * Returns an empty string when blackTime is null or not positive. Otherwise it treats
     * blackTime as epoch milliseconds in the default time zone.
     */
    fun getShowTime():String{
        blackTime?.let {
            if (it > 0) {
                val day = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                return day.format(Date(it))
            }
        }
        return ""
    }
}
