/*
 * Shows either the bound-phone or the unbound-phone fragment in one container, chosen from the
 * bind item passed in the intent. updateUi makes that choice at creation and again on every
 * BindPhoneEvent. bindItem is read only once in onCreate, so each event repeats the same choice
 * against the same item.
 */
package com.talbetix.soulu.login.act

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.api.BindListItem
import com.talbetix.soulu.login.databinding.ActivityBindPhoneBinding
import com.talbetix.soulu.login.fragment.PhoneBoundFragment
import com.talbetix.soulu.login.fragment.PhoneUnbindFragment
import app.event.BindPhoneEvent
import app.trace.TraceLog
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2
import app.image.StatusBarUtils

@Route(path = "/login_func/BindPhoneActivity")
class BindPhoneActivity : BaseActivity() {

    private val binding by lazy {
        ActivityBindPhoneBinding.inflate(layoutInflater)
    }

    var bindItem: BindListItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.bt("onCreate","com/talbetix/soulu/login/act/BindPhoneActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (intent != null) bindItem = intent.getParcelableExtra(BIND_ITEM)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        updateUi()
        // Each BindPhoneEvent rebuilds the fragment on the main thread. Errors are ignored so the
        // subscription does not crash the screen. It is released through addDisposable.
        val disposable = EventBus2.Holder.instance.observe(BindPhoneEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateUi()
            }, {})
        addDisposable(disposable)
        TraceLog.et("onCreate","com/talbetix/soulu/login/act/BindPhoneActivity")
    }

    fun updateUi() {
        TraceLog.bt("updateUi","com/talbetix/soulu/login/act/BindPhoneActivity")
        // isBind() == true is false for a null item too, so a missing extra shows
        // PhoneUnbindFragment.
        if (bindItem?.isBind() == true) {
            replaceFragment(PhoneBoundFragment.newInstance(bindItem, ""))
        } else {
            replaceFragment(PhoneUnbindFragment.newInstance("", ""))
        }
        TraceLog.et("updateUi","com/talbetix/soulu/login/act/BindPhoneActivity")
    }

    /**
     * replace removes whatever the container holds, so repeated updates don't stack fragments, and
     * each fragment is tagged with its class name. commitAllowingStateLoss lets the commit run
     * even after the activity's state is saved, when an event can still arrive. The cost is that
     * such a change is not kept in that saved state.
     */
    private fun replaceFragment(fragment: Fragment) {
        TraceLog.bt("replaceFragment","com/talbetix/soulu/login/act/BindPhoneActivity")
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                fragment,
                fragment.javaClass.simpleName
            )
            .commitAllowingStateLoss()
        TraceLog.et("replaceFragment","com/talbetix/soulu/login/act/BindPhoneActivity")
    }

    companion object {
        /**
         * Public extra key under which launchers pass the bind item.
         */
        const val BIND_ITEM = "param1"
    }
}
