package com.talbetix.soulu.common.config

import app.config.AppConfig
import app.config.FamilyTaskUrlBuilder
import app.config.ReportRoomUrlBuilder
import app.room.util.ActionDispatcher
import app.util.LanguageHelper
import app.util.LazyProvider
import com.talbetix.soulu.app.MeLazyInitializer

// The web pages the app opens, built from the current host, country and language.

/** The anchor income (withdraw) page. */
val INCOME: String
    get() = MeLazyInitializer(2).invoke() as String

/** The program list of the chat rooms. */
val PROGRAM_LIST: String
    get() = LazyProvider(2).invoke() as String

/** The gift ranking of a room, by room id. */
val RANK_LIST: (String) -> String = { roomId -> ActionDispatcher(2).invoke(roomId) as String }

/** The family task page: family id, family show id, the page it was opened from. */
val FAMILY_TASK: (String?, String?, String?) -> String =
    { familyId, familyShowId, refer -> FamilyTaskUrlBuilder().invoke(familyId, familyShowId, refer) as String }

/** The web page a room is shared as, by room id (the inviter is appended by the sharer). */
val SHARE_URL: (String?) -> String = { roomId ->
    "${AppConfig.scheme}://${AppConfig.getWapHost()}/share_room?country=${LanguageHelper.getCountry()}" +
        "&lang=${LanguageHelper.getLang()}&roomId=$roomId"
}

/** The report page of a room: room id, source. */
val REPORT_ROOM: (String?, String?) -> String = { roomId, source -> ReportRoomUrlBuilder().invoke(roomId, source) as String }

/** The app-wide ranking, opened from the ranking list entry. */
val SOULU_TOTAL_RANK: String
    get() = "${AppConfig.scheme}://${AppConfig.getHost()}/total_rank?country=${LanguageHelper.getCountry()}" +
        "&lang=${LanguageHelper.getLang()}&refer=ranking_list&h5_fullScreen=true"

/** The app-wide ranking. */
val TOTAL_RANK: String
    get() = "${AppConfig.scheme}://${AppConfig.getHost()}/total_rank?country=${LanguageHelper.getCountry()}" +
        "&lang=${LanguageHelper.getLang()}&h5_fullScreen=true"

/** The level page of a user (the current one for null). */
val USER_LEVEL: (String?) -> String = { userId ->
    "${AppConfig.scheme}://${AppConfig.getHost()}/user_level?country=${LanguageHelper.getCountry()}" +
        "&lang=${LanguageHelper.getLang()}" + (if (userId != null) "&userId=$userId" else "") + "&h5_fullScreen=true"
}
