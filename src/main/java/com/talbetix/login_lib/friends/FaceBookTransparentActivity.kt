package com.talbetix.login_lib.friends

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.service.factory.ServiceSupplier
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.talbetix.framework.base.FwBaseActivity

class FaceBookTransparentActivity : FwBaseActivity(), FacebookCallback<LoginResult> {
    private val requestCode: Int by lazy {
        // The Facebook SDK's request code for log-in results.
        ServiceSupplier(3).invoke() as Int
    }
    private var callbackManager: CallbackManager? = null
    companion object {
        const val DEFAULT_RESULT = Activity.RESULT_CANCELED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logInWithReadPermissions(this@FaceBookTransparentActivity, listOf("user_friends"))
        LoginManager.getInstance().registerCallback(callbackManager,this)
    }

    override fun onCancel() {
        setResult(DEFAULT_RESULT)
        finish()
    }

    override fun onError(error: FacebookException) {
        setResult(-2,Intent().apply {
            putExtra("error",error.localizedMessage)
        })
        finish()
    }

    override fun onSuccess(loginResult: LoginResult) {
        val loginToken = loginResult.accessToken
        if (loginToken.permissions.contains("user_friends")) {
            // 成功获取到用户）token
            setResult(Activity.RESULT_OK,Intent().apply {
                putExtra("token", loginResult.accessToken.token)
            })
        } else {
            // 用户没有允许访问 facebook 好友的权限
            setResult(Activity.RESULT_CANCELED,Intent().apply {
                putExtra("token", loginResult.accessToken.token)
            })
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode){
            callbackManager?.onActivityResult(requestCode,resultCode,data)
        }
    }
}
