package com.talbetix.soulu.login.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.login.viewModel.PhoneCodeViewModel

/**
 * The country picker of the phone number screen: shows [PhoneCodeFragment] and hands the picked
 * country to the country of the screen that opened it, then closes.
 */
class CountryListActivity : AppCompatActivity() {

    companion object {
        /** A picker is being opened or is open, so a second tap opens none. */
        @JvmStatic
        var isStarting = false

        /** The country of the screen waiting for the pick. */
        private var pending: MutableLiveData<Country>? = null

        @JvmStatic
        fun startResult(fragment: EnterNumFragment) {
            isStarting = true
            pending = fragment.viewModel.country
            fragment.startActivity(Intent(fragment.requireContext(), CountryListActivity::class.java))
        }
    }

    private val phoneCodeViewModel by viewModels<PhoneCodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.setFragmentResultListener("requestCode", this) { _, result ->
            val index = result.getInt("key_code_index", -1)
            val code = result.getString("key_code")
            val picked = phoneCodeViewModel.getOriginList().firstOrNull { it.index == index && it.phoneCode == code }
            if (picked != null) {
                pending?.value = picked
            }
            finish()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PhoneCodeFragment())
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            isStarting = false
            pending = null
        }
    }
}
