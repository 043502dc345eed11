package com.talbetix.soulu.common.widget.ait

/** A user to mention in a message: the id and the name shown after "@". */
class UserTag {
    var id: String? = null
    var nickname: String? = null
}
