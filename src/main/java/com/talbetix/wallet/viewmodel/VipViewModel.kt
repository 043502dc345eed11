package com.talbetix.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.user.model.UserProfileModel

class VipViewModel : ViewModel() {
    /**
     * The VIP page's data (level, progress and card texts), set by [loadVipInfo]. A failed load
     * posts null, which the page shows as its error state.
     */
    val vipInfo = MutableLiveData<UserProfileModel?>()
}
