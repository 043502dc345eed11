/*
 * Drives Facebook, Google and TikTok sign-in through activity result launchers and hands each
 * outcome to the listener given for that provider. init(activity) must run first, during the
 * activity's setup, to register the three launchers. login then stores the listener and launches
 * the matching screen or sign-in intent. Each launcher callback passes this instance to a
 * companion handler, which reads the result and invokes the stored listener with a token string, a
 * code and error text. logout signs out of Google using the application context.
 */
package com.talbetix.login_lib.api

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.BaseApplication
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.talbetix.login_lib.LoginTransitActivity
import com.talbetix.login_lib.TikTokEntryActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.common.service.ApiLoginType
import com.talbetix.soulu.common.service.LoginService
import com.tencent.mars.xlog.Log

@Route(path = "/login_lib/LoginServiceImpl")
class LoginServiceImpl : LoginService {

    /**
     * Each launcher stays null until init(activity) registers it; while it is null, login for that
     * provider starts nothing and its listener is never called.
     */
    private var googleLauncher: ActivityResultLauncher<Intent>? = null
    private var facebookLauncher: ActivityResultLauncher<Intent>? = null
    private var tiktokLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Arguments are token text, a code (result code or TikTok code) and error text; each listener
     * is replaced by the latest login call for its provider.
     */
    private var facebookLoginListener: ((String?, Int, String?) -> Unit)? = null
    private var googleLoginListener: ((String?, Int, String?) -> Unit)? = null
    private var tiktokLoginListener: ((String?, Int, String?) -> Unit)? = null

    override fun init(context: Context?) {}

    /**
     * A type matching none of the ApiLoginType constants does nothing.
     */
    override fun login(activity: ComponentActivity, type: Int, loginListener: (String?, Int, String?) -> Unit) {
        if (type == ApiLoginType.facebook) {
            // Only this branch catches launch exceptions and logs them; the listener has already
            // been stored by then.
            try {
                facebookLoginListener = loginListener
                // LoginTransitActivity returns "token" and "error" extras, which onFacebookResult
                // reads.
                val intent = Intent(activity, LoginTransitActivity::class.java)
                facebookLauncher?.launch(intent)
            } catch (e: Exception) {
                "facebook launch exception,${e.message}".logWithTag("FaceBookInit")
            }
        } else if (type == ApiLoginType.google) {
            googleLoginListener = loginListener
            // A new client is built on each call, reading the client id from resources each time.
            val signInIntent = getGoogleSignInClient(activity).signInIntent
            googleLauncher?.launch(signInIntent)
        } else if (type == ApiLoginType.tiktok) {
            tiktokLoginListener = loginListener
            val intent = Intent(activity, TikTokEntryActivity::class.java)
            tiktokLauncher?.launch(intent)
        }
    }


    private fun getGoogleSignInClient(activity: ComponentActivity): GoogleSignInClient {
        // Passing the server client id to requestIdToken asks Google to include an ID token for
        // that server in the signed-in account.
        val clientId = activity.getString(R.string.server_client_id)

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .build()

        return GoogleSignIn.getClient(activity, gso)
    }

    fun tiktok(activity: ComponentActivity) {
        // Registering again replaces the earlier launcher; the lambda captures this service so the
        // static handler can reach its listener.
        tiktokLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTiktokLoginResult(this, it)
        }
    }

    fun initGoogle(activity: ComponentActivity) {
        googleLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onGoogleResult(this, it)
            }
    }

    /**
     * Must be called before the activity is started, since the Activity Result API rejects
     * registration after that point.
     */
    override fun init(activity: ComponentActivity) {
        initGoogle(activity)
        facebookGoogle(activity)
        tiktok(activity)
    }

    /**
     * Despite its name, this registers only the Facebook launcher.
     */
    fun facebookGoogle(activity: ComponentActivity) {

        facebookLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onFacebookResult(this, it)
            }
    }

    fun loginByFacebook(activity: ComponentActivity) {
        try {
            // Logging out first clears any cached Facebook session, so the permission request
            // starts fresh; errors are logged, not rethrown.
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
        } catch (e: Exception) {
            "loginByFacebook, init exception,${e.message}".logWithTag("FaceBookInit")
        }
    }

    override fun logout() {
        // Uses the same options as getGoogleSignInClient but the application context, so no
        // activity is needed.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(BaseApplication.application.getString(R.string.server_client_id))
            .requestEmail()
            .build()
        val signInClient = GoogleSignIn.getClient(
            BaseApplication.application,
            options
        )
        signInClient.signOut()
    }

    companion object {
        /** The TikTok sign-in result: the token and code verifier, or the error, go to the listener. */
        @JvmStatic
        fun onTiktokLoginResult(service: LoginServiceImpl, it: ActivityResult) {
            // Missing extras become empty strings; a missing code, or a null data Intent, gives
            // 10001.
            val description = it.data?.getStringExtra("description") ?: ""
            val accessToken = it.data?.getStringExtra("accessToken") ?: ""
            val codeVerifier = it.data?.getStringExtra("codeVerifier") ?: ""
            val code = it.data?.getIntExtra("code",10001) ?: 10001
            Log.e("TikTokEntryActivity","--tiktok- code:${code}   --- accessToken--$accessToken" + "------codeVerifier:${codeVerifier}-----description:${description}")
            // Example: token abc and verifier xyz arrive as "abc||xyz"; with both absent the
            // listener gets "||".
            service.tiktokLoginListener?.invoke("${accessToken}||${codeVerifier}",code,description)
        }

        /** The Facebook sign-in result: the token, or the error, goes to the listener. */
        @JvmStatic
        fun onFacebookResult(service: LoginServiceImpl, result: ActivityResult) {
            // The resultCode passes through unchanged; if data is null, token and error are both
            // null.
            service.facebookLoginListener?.invoke(result.data?.getStringExtra("token"), result.resultCode, result.data?.getStringExtra("error"))
        }

        /** The Google sign-in result: the account id, or the error status, goes to the listener. */
        @JvmStatic
        fun onGoogleResult(service: LoginServiceImpl, result: ActivityResult) {
            val signInTask = GoogleSignIn.getSignedInAccountFromIntent(result.data)

            try {
                // getResult throws ApiException when sign-in failed, which sends control to the
                // catch below.
                val account = signInTask.getResult(ApiException::class.java)
                // On success the first argument is the account id, not the ID token.
                service.googleLoginListener?.invoke(account.id, result.resultCode, null)
                val token = account?.idToken
                val accountName = account?.displayName.toString()
            } catch (e: ApiException) {
                // The error text is the numeric status code as a decimal string.
                service.googleLoginListener?.invoke(null, result.resultCode, e.status.statusCode.toString())
            }
        }
    }
}
