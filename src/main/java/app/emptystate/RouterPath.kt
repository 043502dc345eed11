package app.emptystate

import android.content.Context
import app.router.ServiceRouter
import com.talbetix.soulu.common.config.SOULU_TOTAL_RANK

/** Fragment routes the empty-state pages open. */
object RouterPath {
    /** The search filter settings. */
    const val FILTER_ME = "/home/SearchFilterFragment"

    /** The user search. */
    const val USER_SEARCH = "/user/SearchFragment"

    /** Pages the me page opens. */
    object User {
        const val TOP_WEB_PAGE = "/web/WebActivity"
        /** The ranking's web page, as the ranking list entry opens it. */
        val PATH_USER_RANK_LIST: String get() = SOULU_TOTAL_RANK
        const val PATH_USER_DECORATION_PAGE = "/mall_func/MallActivity"
        /** The settings fragment, in the holder activity that the UI bus opens it in. */
        const val APP_SETTING = "/user/EmptyHolderActivity?routerStr=/user/SettingFragment"
        const val VIP_CENTER = "/user/PrivilegeCenterActivity"
        const val FAMILY_TOP = "/family_func/FamilyJoinActivity"
        const val PATH_EDIT_USER_INFO_V2 = "/user/ProfileEditActivity"
        const val PATH_EXIT_ROOM = "/LantaRen/ExitRoomActivity"
        const val NAME_EDIT = "/user/NameEditActivity"
        const val BASIC_INFO = "/login/InformationActivity"
        const val PERSONAL_DETAILS = "/login/RegisterInformationActivity"
        const val PHOTO_EDIT = "/user/PhotoEditActivity"
        const val QUESTION = "/login/PersonalSignatureActivity"
    }

    object Family {
        const val PATH_FAMILY_HOME = "/family_func/FamilyMainActivity"
    }

    /** The moments (circle posts) of the signed-in user and of a guest. */
    object Circle {
        const val ME_CIRCLE_ACTIVITY_NEW = "/user/UserMomentsActivity"
        const val GUEST_CIRCLE_ACTIVITY_NEW = "/user/UserMomentsActivity"
    }

    /** The mate (paid call) pages, opened in the holder activity. */
    object Mate {
        const val VOICE = "/user/MateVoiceFragment"
        const val STATISTICS = "/user/MateDataFragment"
        const val HISTORY = "/user/MateHisFragment"
        const val EXTRA_ISFROM_MATE_SETTING = "isFromMateSetting"
    }

    object Card {
        const val PATH_CARD_LIST = "/LantaRen/RoomCardActivity"
    }
}

/** Opens the fragment registered at [path] in the holder activity. */
fun Context.openRouter(path: String) {
    ServiceRouter.jumpFragment(path)
}
