package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.user.model.UserProfileModel
import app.util.ImageLoader

class VipViewModel : ViewModel() {
    val vipData: MutableLiveData<UserProfileModel> = MutableLiveData()

    init {
        // Polls every 5000 ms, tied to this model, replacing vipData on each tick.
        ImageLoader.startPeriodic(this, 5 * 1000L) { data: UserProfileModel? ->
            vipData.value = data
        }
    }
}
