/*
 * Returns each response unchanged after passing its X-Ip-Country header to CountryConfig.initIp; a
 * missing header is passed as null.
 */
package app.network2

import app.config.CountryConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class XIpCountryInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        CountryConfig.initIp(response.header("X-Ip-Country"))
        return response
    }
}
