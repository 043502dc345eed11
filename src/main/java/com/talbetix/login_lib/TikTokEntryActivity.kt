/*
 * Runs a TikTok authorization with a random code verifier and state, and returns the auth code or
 * an error to the caller as the activity result. onCreate builds both values and calls
 * AuthApi.authorize. The redirect arrives in onNewIntent, which builds an AuthResponse from either
 * the SDK bundle extras or the redirect URL query. It then hands that response to
 * importGoogleAuthResult, which sets the result and finishes. resumed and authPending let onResume
 * close the screen when it becomes visible again with no redirect being handled.
 */
package com.talbetix.login_lib

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import auth.AuthResponse
import com.talbetix.framework.base.FwBaseActivity
import com.talbetix.soulu.R
import com.tencent.mars.xlog.Log
import com.tiktok.open.sdk.auth.AuthApi
import com.tiktok.open.sdk.auth.AuthRequest
import java.security.SecureRandom
import java.util.Random

class TikTokEntryActivity : FwBaseActivity() {

    private lateinit var authApi: AuthApi
    private var resumed : Boolean = false
    private var authPending: Boolean = false

    /**
     * Empty until onCreate fills them; the response checks treat an empty authState as a mismatch.
     */
    private var codeVerifier: String = ""

    private var authState: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tik_tok_entry)


        authApi = AuthApi(this)

        // Generate a random code verifier
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        // Each of the 32 characters is drawn from the 62-character alphabet, about 190 bits per
        // value.
        val random: Random = SecureRandom()
        codeVerifier = (1..32)
            .map { allowedChars[random.nextInt(allowedChars.size)] }
            .joinToString("")

        // Generate a random state to bind the redirect to this request
        authState = (1..32)
            .map { allowedChars[random.nextInt(allowedChars.size)] }
            .joinToString("")


        val request = AuthRequest(
            clientKey = "YOUR_TIKTOK_CLIENT_KEY",
            scope = "user.info.basic",
            redirectUri = "https://www.login.example/tiktok_login",
            codeVerifier = codeVerifier,
            language = null,
            state = authState,
        )


        Log.e("TikTokEntryActivity", "开始授权授权信息如下：--clientKey--YOUR_TIKTOK_CLIENT_KEY---scope--user.info.basic---redirectUri--https://www.login.example/tiktok_login")


        // The outcome is handled in onNewIntent; a later onResume without one finishes the screen.
        authApi.authorize(request)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Set before parsing; it stays true if neither branch below builds a response.
        authPending = true

        Log.e("TikTokEntryActivity", "-----onNewIntent---授权结束，去获取授权结果")

        // Map the app scheme redirect onto the web redirect URL
        val uriString = intent.data.toString()
        if (uriString.contains("applogin://tiktok")) {
            intent.data = Uri.parse("https://www.login.example/tiktok_login" + uriString.replace("applogin://tiktok", ""))
        }

        val data = intent.data
        // 获取 extras 数据
        val b = intent.extras

        var response: AuthResponse? = null
        // The auth code is kept only when the returned state equals the one made in onCreate;
        // otherwise it is blanked, so the handler never reports it as a success.
        if ((b?.getInt("_bytedance_params_type") ?: null) == 2) {
            with(b!!) {
                val returnedState = getString("_bytedance_params_state")
                val stateMatches = authState.isNotEmpty() && returnedState == authState
                response = AuthResponse(
                    if (stateMatches) getString("_bytedance_params_authcode", "") else "",
                    returnedState,
                    getString("_bytedance_params_granted_permission", ""),
                    getInt("_bytedance_params_error_code"),
                    getString("_bytedance_params_error_msg"),
                    getBundle("_bytedance_params_extra"),
                    getString("_bytedance_params_auth_error"),
                    getString("_bytedance_params_auth_error_description")
                )
            }
        } else if (data?.toString()?.contains("https://www.login.example/tiktok_login") == true) {
            val code = data.getQueryParameter("code")
            val state = data.getQueryParameter("state")
            // A code with a wrong or missing state also goes to the error branch.
            if (code != null && authState.isNotEmpty() && state == authState) {
                val grantedScopes = data.getQueryParameter("scopes") ?: ""
                response = AuthResponse(
                    code,
                    state,
                    grantedScopes,
                    0,
                    null,
                    null,
                    null,
                    null
                )
            } else {

                val errCode = data.getQueryParameter("errCode")
                val error = data.getQueryParameter("error")
                val errorDesc = data.getQueryParameter("error_description")
                // A missing errCode gives -2 and a non-numeric one gives -1; for example,
                // errCode=10 gives 10 and errCode=abc gives -1.
                val code = (errCode?.let {
                    try {
                        it.toInt()
                    } catch (_: Exception) {
                        -1
                    }
                }) ?: -2

                response = AuthResponse(
                    "",
                    null,
                    "",
                    code,
                    error,
                    null,
                    error,
                    errorDesc
                )
            }
        }


        // A null response sets no result and leaves authPending true.
        importGoogleAuthResult(response)
    }


    private fun importGoogleAuthResult(response: AuthResponse?) {
        if (response != null) {
            val error = response.authError
            val errorMessage = response.errorMsg
            val errorCode = response.errorCode
            authPending = false

            // handle TikTok auth response.
            val authCode = response.authCode
            // A non-empty code wins and is returned as accessToken with codeVerifier and code
            // 1000. Otherwise a non-zero error code returns a description and that code. Otherwise
            // only an empty description is returned. All three use RESULT_OK, so callers tell them
            // apart by the extras.
            if (authCode.isNotEmpty()) {
                Log.e("TikTokEntryActivity", "--handleAuthResponse ---success----")
                val data = Intent()
                data.putExtra("accessToken", authCode)
                data.putExtra("codeVerifier", codeVerifier)
                data.putExtra("code", 1000)
                setResult(Activity.RESULT_OK, data)
                finish()

            } else if (errorCode != 0) {
                // Prefers errorMsg with the code, then authError with its description, then the
                // code with authError.
                val tip = if (errorMessage != null) {
                    getString(
                        R.string.error_code_with_message, errorCode, errorMessage
                    )
                } else {
                    if (response.authErrorDescription != null) {
                        getString(
                            R.string.error_code_with_error_description,
                            error,
                            response.authErrorDescription
                        )
                    } else {
                        getString(
                            R.string.error_code_with_error, errorCode, error
                        )
                    }
                }

                // 登陆失败

                Log.e("TikTokEntryActivity", "--handleAuthResponse ---error----  authCode--$authCode-----$tip")

                val data = Intent()
                data.putExtra("description", tip)
                data.putExtra("code", errorCode)
                setResult(Activity.RESULT_OK, data)
                finish()

            } else {
                val data = Intent()
                data.putExtra("description", "")
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("TikTokEntryActivity", "-----onResume 页面可见  是否已经出现 授权结果---${resumed && !authPending}")
        // The first onResume only sets resumed; a later one with authPending false closes the
        // screen.
        if (resumed && !authPending) {
            Log.e("TikTokEntryActivity", "-----onResume---finish")
            finish()
        }

        resumed = true
    }
}
