/*
 * Dispatches each observed value to one of five fragment updates, picked by the type fixed at
 * construction. Type 0 toggles the followers red dot on the home page, type 1 forwards a
 * load-state class to the week/month pay channel dialog, type 2 sets a label on the password
 * screen, type 3 feeds a list to the phone code adapter, and any other type refreshes the account
 * security row. Each branch casts the fragment without checking it, so the caller must pair each
 * type with the matching fragment class. Every branch except type 1 sits between begin and end
 * trace calls.
 */
package app.cylalix

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.image.DensityUtils
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.login.fragment.EnterPasswordFragment
import com.talbetix.soulu.login.fragment.PhoneCodeFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.setting.AccountSecurityFragment
import com.talbetix.wallet.databinding.FragmentPayChannelWeekMonthBinding
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment

// 带 TraceLog 标签的 Observer 实现
class LoginStateObserver(val fragment: Fragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // HomePageMeV2Fragment.initView$lambda$45
                val homeFragment = fragment as HomePageMeV2Fragment
                val visible = value as Boolean
                TraceLog.beginTrace("initView\$lambda\$45", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                val viewById = homeFragment.titleBarBinding.root.findViewById<View>(R.id.red_point_followers)
                // A missing view is skipped.
                viewById?.setVisibility(if (visible) View.VISIBLE else View.GONE)
                TraceLog.endTrace("initView\$lambda\$45", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
            }
            1 -> {
                val payFragment = fragment as WeekMonthPayChannelDialogFragment
                val cls = value as Class<*>?
                val it = cls
                if (it == ErrorCallback::class.java) {
                } else if (it == EmptyCallback::class.java) {
                }
                val binding: FragmentPayChannelWeekMonthBinding? = payFragment.binding
                // The !! makes this branch throw a NullPointerException when the dialog's binding
                // is null.
                val view = binding!!.rootLayout
                // Posting to the root layout runs showCallBack on a later turn of the main message
                // queue rather than inside onChanged, and it receives the class as observed,
                // including null.
                view.post { payFragment.showCallBack(cls) }
            }
            2 -> {
                // EnterPasswordFragment.onViewCreated$lambda$7$lambda$5
                val passwordFragment = fragment as EnterPasswordFragment
                val message = value as String?
                TraceLog.beginTrace("onViewCreated\$lambda\$7\$lambda\$5", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
                val textView = passwordFragment.binding.label1
                DensityUtils.setText(textView, message)
                TraceLog.endTrace("onViewCreated\$lambda\$7\$lambda\$5", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
            }
            3 -> {
                // PhoneCodeFragment.onViewCreated$lambda$5
                val phoneCodeFragment = fragment as PhoneCodeFragment
                // The cast to a list of Nothing is unchecked because of type erasure, so a list of
                // any element type gets past it, and a null list is accepted too.
                val list = value as List<Nothing>?
                TraceLog.beginTrace("onViewCreated\$lambda\$5", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
                phoneCodeFragment.codeAdapter.submitList(list)
                TraceLog.endTrace("onViewCreated\$lambda\$5", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
            }
            else -> {
                // AccountSecurityFragment.observer$lambda$4
                val securityFragment = fragment as AccountSecurityFragment
                val userInfo = value as UserInfo?
                TraceLog.beginTrace("observer\$lambda\$4", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
                // A nested trace wraps the row update so that it appears as its own span inside
                // the observer trace, and the two end calls close in reverse order.
                TraceLog.beginTrace("updateViews", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
                securityFragment.bindAccountBinding.tvTitle.setText(R.string.Binding_Account_5)
                // Example: a UserInfo with isUnProtected true shows the Binding_Account_7 text,
                // while a null UserInfo or one with isUnProtected false clears the description to
                // null.
                if (userInfo != null && userInfo.isUnProtected) {
                    securityFragment.bindAccountBinding.arrowDesc.setText(R.string.Binding_Account_7)
                } else {
                    securityFragment.bindAccountBinding.arrowDesc.setText(null as CharSequence?)
                }
                TraceLog.endTrace("updateViews", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
                TraceLog.endTrace("observer\$lambda\$4", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
            }
        }
    }
}
