/*
 * Runs a Facebook login as a short-lived screen and returns the outcome to the caller as the
 * activity result. onCreate creates a CallbackManager, starts the login through LoginServiceImpl,
 * then registers this activity as the LoginManager callback. onActivityResult passes only the
 * login request code on to the manager, which then calls onSuccess, onError or onCancel. Each of
 * these sets a result code, with extras where there are any, and finishes.
 */
package com.talbetix.login_lib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.talbetix.framework.base.FwBaseActivity
import com.talbetix.login_lib.api.LoginServiceImpl
import com.talbetix.login_lib.databinding.LoginActivityMainBinding
import app.logging.LogUtils

class LoginTransitActivity : FwBaseActivity(), FacebookCallback<LoginResult> {

    /**
     * Lazy, so the SDK's login request code is computed once and reused by onActivityResult to
     * skip other requests' results.
     */
    private val requestCode by lazy {
        CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
    }

    private val binding by lazy {
        LoginActivityMainBinding.inflate(layoutInflater)
    }

    private var callbackManager: CallbackManager? = null

    companion object {
        const val resultCanceled = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.info("LoginTransitActivity.onCreate")
        setContentView(binding.rootLayout)
        callbackManager = CallbackManager.Factory.create()
        LoginServiceImpl().loginByFacebook(this)
        LoginManager.getInstance().registerCallback(callbackManager, this)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.info("LoginTransitActivity.onActivityResult.requestCode=$requestCode resultCode=$resultCode")
        // this.requestCode is the lazy field, not the parameter that shadows it.
        if (requestCode == this.requestCode) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSuccess(loginResult: LoginResult) {
        LogUtils.info("LoginTransitActivity.onSuccess")
        val data = Intent()
        data.putExtra("token", loginResult.accessToken.token)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onError(error: FacebookException) {
        LogUtils.info("LoginTransitActivity.onError=$error")
        val data = Intent()
        data.putExtra("error", error.localizedMessage)
        // -2 differs from RESULT_OK (-1) and resultCanceled (0), so callers can tell an error
        // apart and read the "error" extra.
        setResult(-2, data)
        finish()
    }

    override fun onCancel() {
        LogUtils.info("LoginTransitActivity.onCancel")
        setResult(resultCanceled)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.info("LoginTransitActivity.onDestroy")
    }
}
