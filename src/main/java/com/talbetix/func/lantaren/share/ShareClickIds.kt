package com.talbetix.func.lantaren.share

/** Report ids of the share targets on the "share room" page, one per app the room goes to. */
object ShareClickIds {
    const val click_share_copy = "click_share_copy"
    const val click_share_follow = "click_share_follow"
    const val click_share_dingding = "click_share_dingding"
    const val click_share_sd = "click_share_sd"
    const val click_share_whatsapp = "click_share_whatsapp"
    const val click_share_facebook = "click_share_facebook"
    const val click_share_x = "click_share_x"
    const val click_share_messenger = "click_share_messenger"
    const val click_share_instagram = "click_share_instagram"
    const val click_share_line = "click_share_line"
    const val click_share_qzone = "click_share_qzone"
    const val click_share_wechat = "click_share_wechat"
    const val click_share_pyq = "click_share_pyq"
    const val click_share_qq = "click_share_qq"
    const val click_share_clubhouse = "click_share_clubhouse"
    const val click_share_miaomiao = "click_share_miaomiao"
    const val click_share_snapchat = "click_share_snapchat"
    const val click_share_sms = "click_share_sms"
    const val click_share_telegram = "click_share_telegram"
    const val click_share_messenger_lite = "click_share_messenger_lite"
}
