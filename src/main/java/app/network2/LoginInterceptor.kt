/*
 * OkHttp interceptor that reads each response body as text and tries to parse it into
 * ResponseEntity. A 101000 code on a request that carried the current session's token logs the
 * user out. A getAccountInfo response posts a ThemeEvent when its code differs from the previous
 * one. Reading the body consumes it, so every path that has a body returns a rebuilt response
 * holding the same text and media type. The companion's lastAccountCode is shared by all
 * instances.
 */
package app.network2

import android.text.TextUtils
import app.event5.ThemeEvent
import app.image.EventBus2
import app.session.UserInfoService
import app.util.ExperimentEventHandler
import app.util.ThreadUtils
import com.google.gson.Gson
import com.talbetix.soulu.common.data.ResponseEntity
import com.tencent.mars.xlog.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class LoginInterceptor : Interceptor {

    companion object {
        // Code of the last parsed getAccountInfo response
        @JvmField
        var lastAccountCode: Int? = null
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = response.body ?: return response
        val mediaType = body.contentType()
        // This consumes the body stream, which is why every later return builds a new body from
        // json.
        val json = body.string()
        if (json.isNullOrEmpty()) {
            return response.newBuilder().body(ResponseBody.create(mediaType, json)).build()
        }
        var result: ResponseEntity<*>? = null
        try {
            val gson = Gson()
            // If parsing fails, result stays null, so neither the logout check nor the code update
            // below fires.
            result = gson.fromJson(json, ResponseEntity::class.java)
        } catch (_: Exception) {
        }

        // 101000: the session that sent this request was kicked offline by the server. An answer to a
        // request sent without it (before a sign-in, or by an earlier session) leaves the current one.
        val sentToken = request.header("Authorization")
        if (result?.code == 101000 && !TextUtils.isEmpty(sentToken) && sentToken == UserInfoService.getToken()) {
            ExperimentEventHandler.newReport("onKickedOfflineByApi")
                .extra("${result.code}")
                .send()
            Log.i(
                "LoginInterceptor",
                "onKickedOfflineByApi code=${result.code}"
            )
            // Runs on another thread so the interceptor returns without waiting for logout.
            ThreadUtils.execute { UserInfoService.logoutNoToast() }
        }

        val url = request.url
        if (url.encodedPath.contains("user/userAccount/getAccountInfo")) {
            // For example, previous 0 and now 0 posts nothing. Previous null and now 0 posts. A
            // 101000 never posts but is still stored, so a following success code posts.
            if (lastAccountCode != result?.code &&
                result?.code != 101000
            ) {
                EventBus2.Holder.instance.post(ThemeEvent())
            }
            // Unparsed responses leave the previous code in place.
            if (result != null) {
                lastAccountCode = result.code
            }
        }

        val bodyStr= ResponseBody.create(mediaType, json)

        return response.newBuilder().body(bodyStr).build()
    }
}
