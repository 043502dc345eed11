package app.miniprofile

import app.session.UserInfoService
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardViewModel

/** Follows the card's user; on success the card shows the user as followed. */
fun MiniUserCardViewModel.keepFollow(userId: String) {
    UserInfoService.followUser(userId, "mini_card", {
        userBeanLiveData.value?.let {
            it.isIsFollow = true
            userBeanLiveData.postValue(it)
        }
    }, {})
}
