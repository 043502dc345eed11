package app.config

import app.session.UserInfoService

/** Whether the translate button is offered: the user's area is in the remote list of areas for it. */
val isTranslateBtnShow: Boolean
    get() = RemoteConfig.translateBtnShowList?.contains(UserInfoService.getUserInfo()?.area.orEmpty()) == true
