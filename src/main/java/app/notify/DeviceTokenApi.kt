package app.notify

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Binds this device (its push token and app instance id) to the signed-in account. */
interface DeviceTokenApi {
    @POST("user/userDevice/bindDevice")
    fun bindDevice(@Body params: HashMap<String, Any?>): Observable<Response<Any>>
}
