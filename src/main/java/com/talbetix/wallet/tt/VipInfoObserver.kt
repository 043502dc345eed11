package com.talbetix.wallet.tt

import android.view.View
import app.emptystate.ErrorCallback
import app.user.model.UserProfileModel
import app.util.loadLogo
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Shows the VIP page's data: the avatar with its effect, the name, the level icon and card, the
 * level values and the two tip lines. A null value (a failed load) shows the error state, whose
 * reload runs the load again.
 */
class VipInfoObserver(private val fragment: VipFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val info = value as UserProfileModel?
        if (info == null) {
            fragment.showCallBack(ErrorCallback::class.java)
            return
        }
        fragment.showCallBack(SuccessCallback::class.java)
        with(fragment.getBinding()) {
            ivHeader.setHeaderUrl(info.headAvatar)
            ivHeader.setEffectsUrl(info.effectsUrl)
            tvName.text = info.nickName
            ivVip.loadLogo(info.vipLevelIconUrl)
            ivCard.loadLogo(info.vipBackUrl)
            tvExp.text = info.vipLevelValue
            tvNextExp.text = info.nextVipLevelValue
            // A tip line without text is hidden with its divider.
            tvLine1Tips.text = info.line1
            clLine1.visibility = if (info.line1.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvLine2Tips.text = info.line2
            clLine2.visibility = if (info.line2.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
