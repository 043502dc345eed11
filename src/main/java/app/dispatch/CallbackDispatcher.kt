package app.dispatch

import com.talbetix.func.match.call.CallFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.user.ui.identity.IdentityListFragment

/**
 * Merged one-argument callbacks (own code), chosen by [kind]:
 * 9: a row's cancel button in the room's admin or guest list (IdentityListFragment's adapter);
 * 17: the answer of the Flutter host call BaseControllerApi.sendMessage; [target] is the channel
 * reply, answered as LambdaDispatcher's kind 24 answers a host call.
 * 19: a country picked in the pay-country list (the same callback as the circle dispatcher's 19);
 * 26: the call page's "minimize to floating window" answer; once the floating call is up
 * (true) the call page's activity closes; the call goes on in the floating window.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            9 -> (target as IdentityListFragment).confirmRemove(value as BlockedUserInfo)
            17 -> LambdaDispatcher(target, 24).invoke(value)
            19 -> com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher(target, 19).invoke(value)
            26 -> {
                val fragment = target as CallFragment
                if (value == true) fragment.activity?.finish()
            }
        }
    }
}
