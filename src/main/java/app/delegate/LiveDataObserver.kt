/*
 * Feeds LiveData values into one of three screens, chosen by kind. Kind 0 puts user info into the
 * badges header, kind 1 turns a Boolean into the loading state of BioEditActivity's two buttons,
 * and any other kind turns country codes into labelled rows for the pay-country picker. Both
 * target and value are cast to the types of their branch, so a mismatched pair throws a
 * ClassCastException.
 */
package app.delegate

import androidx.lifecycle.Observer
import app.image.ImageLoader
import app.trace.TraceLog
import app.util.CountryInfo
import app.util.CountryNameResolver
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.login.act.BioEditActivity
import com.talbetix.soulu.user.badges.UserBadgesFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.kingja.loadsir.callback.SuccessCallback

class LiveDataObserver(
    val target: Any?,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as UserBadgesFragment
                val userInfo = value as UserInfo?
                TraceLog.beginTrace("initData\$lambda\$11", "com/talbetix/soulu/user/badges/UserBadgesFragment")
                // A null UserInfo leaves the header as it was instead of clearing it.
                if (userInfo != null) {
                    ImageLoader.loadUrl(fragment.binding.seventhIcon, userInfo.coverUrl)
                    fragment.binding.headerView.setHeaderUrl(userInfo.lowQualityImg)
                    fragment.binding.headerView.setEffectsUrl(userInfo.effectsUrl)
                    fragment.binding.titleText.text = userInfo.nickName
                }
                TraceLog.endTrace("initData\$lambda\$11", "com/talbetix/soulu/user/badges/UserBadgesFragment")
            }
            1 -> {
                val activity = target as BioEditActivity
                val isSuccessful = value as Boolean?
                TraceLog.beginTrace("onCreate\$lambda\$13\$lambda\$11", "com/talbetix/soulu/login/act/BioEditActivity")
                // A null value counts as not loading for both buttons.
                activity.binding.btSave.setLoading(isSuccessful == true)
                activity.binding.btCancel.setLoading(isSuccessful == true)
                TraceLog.endTrace("onCreate\$lambda\$13\$lambda\$11", "com/talbetix/soulu/login/act/BioEditActivity")
            }
            else -> {
                val fragment = target as SelectPayCountryDialogFragment
                // A null list gives null to submitList; null entries in a list are dropped before
                // mapping.
                val list = value as List<String?>?
                val adapter = fragment.adapterLazy.value
                // Each entry pairs the country code with its display name, prefixed by the flag when known
                adapter.submitList(list?.filterNotNull()?.map { code ->
                    val flag = CountryInfo.flagEmojis[code?.uppercase()]
                    val name = if (flag != null) "$flag ${CountryNameResolver.getCountryName(fragment.resources, code)}"
                    else CountryNameResolver.getCountryName(fragment.resources, code)
                    code to name
                }) { fragment.view?.post { fragment.showCallback(SuccessCallback::class.java) } }
            }
        }
    }
}
