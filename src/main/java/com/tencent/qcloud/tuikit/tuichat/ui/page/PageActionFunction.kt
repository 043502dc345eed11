/*
 * A single function object that performs one of two page actions, chosen by the constructor that
 * built it. It either forwards a kick-out result to FamilyUserSettingFragment or shows a room-info
 * toast. Each constructor fills only the fields its type uses and sets the rest to null.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.tencent.qcloud.tuikit.tuichat.R
import app.data.MemberModel
import app.util.ToastHelper

/**
 * Shared Function1 for the kick-out result (type 0) and the room info toast (type 1).
 */
class PageActionFunction : Function1<Any?, Any?> {
    private val fragment: FamilyUserSettingFragment?
    private val memberModel: MemberModel?
    // Kick-out result text for type 0, toast prefix for type 1
    private val onKickOutResultStr: String?
    private val context: LantaRenActivity?
    private val userId: String?

    private val type: Int

    /**
     * Type 0 needs memberModel and fragment, which invoke asserts with !!.
     */
    constructor(memberModel: MemberModel, onKickOutResultStr: String?, fragment: FamilyUserSettingFragment) {
        this.type = 0
        this.memberModel = memberModel
        this.onKickOutResultStr = onKickOutResultStr
        this.fragment = fragment
        this.context = null
        this.userId = null
    }

    constructor(onKickOutResultStr: String, context: LantaRenActivity, userId: String) {
        this.type = 1
        this.memberModel = null
        this.onKickOutResultStr = onKickOutResultStr
        this.fragment = null
        this.context = context
        this.userId = userId
    }

    override fun invoke(param: Any?): Any? {
        when (type) {
            0 -> {
                // For type 0, param must be a Boolean, otherwise the cast throws
                // ClassCastException.
                val hasKicked = param as Boolean
                return FamilyUserSettingFragment.onKickOutResult(memberModel!!, onKickOutResultStr, fragment!!, hasKicked)
            }
            else -> {
                // The cast only checks the type; RoomInfo's contents are unused. The toast joins
                // the prefix, a space and the string formatted with userId.
                param as RoomInfo
                ToastHelper.show(onKickOutResultStr + " " + context!!.getString(R.string.message_set_15, userId))
                return Unit
            }
        }
    }
}
