package com.talbetix.soulu.common.report

/** Names of reported events. */
object LogConstants {
    const val EVENT_NAME_MOMENT_POST_LIST = "moment_post_list"
}
