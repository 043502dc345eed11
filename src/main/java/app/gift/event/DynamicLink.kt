package app.gift.event

import app.network2.TtRetrofitUtils
import app.network2.UserApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The dynamic link a "/dynamicLink" uri names, with the room, refer and game it was opened from. */
class DynamicLinkReq(val id: String, val roomId: String?, val refer: String?, val gameIdInList: String?)

/** A popup button: its text, and the web page and in-app link its tap opens. */
class PopupButton(val text: String?, val httpLink: String?, val deepLink: String?)

/** The popup a dynamic link asks the user with before it opens. */
class DynamicLinkPopup(val title: String?, val pic: String?, val fromRes: String?, val leftButton: PopupButton?, val rightButton: PopupButton?)

/** Where a dynamic link goes: linkStatus 1 asks the user first with [popup], any other opens [targetUrl] at once. */
class DynamicLinkParams(val linkStatus: Int?, val popup: DynamicLinkPopup?, val targetUrl: String?)

/** The fields of a common popup. */
class CommonPopupParams(val title: String?, val pic: String?, val fromRes: String?, val leftButton: PopupButton?, val rightButton: PopupButton?)

/** Why a request failed: the server's code and message (-1 when no answer came). */
class Response(val code: Int, val message: String?)

/** Takes a request's answer: [onSuccess] with its data, else [onFailure]. */
abstract class IObserver<T> {
    abstract fun onFailure(reason: Response, errCode: Int, errMsg: String)
    abstract fun onSuccess(data: T)
}

/** A request that is sent when it is subscribed to; the observer is answered on the main thread. */
class LinkCall<T>(private val send: suspend () -> Pair<T?, Response>) {
    fun subscribe(observer: IObserver<T>) {
        MainScope().launch {
            val (data, reason) = send()
            if (data != null) observer.onSuccess(data) else observer.onFailure(reason, reason.code, reason.message.orEmpty())
        }
    }
}

/** The server calls the app makes for links that lead into rooms. */
object RealRoomWrapper {
    /** Asks where [req]'s link goes; the server answers with the link itself, which opens at once. */
    fun getDynamicLink(req: DynamicLinkReq): LinkCall<DynamicLinkParams> = LinkCall {
        val response = try {
            TtRetrofitUtils.createService(UserApi::class.java).getLinkList(req.id, req.roomId, req.refer, req.gameIdInList)
        } catch (e: Exception) {
            null
        }
        val data = if (response != null && response.isSuccess) DynamicLinkParams(0, null, response.body) else null
        data to Response(response?.code ?: -1, response?.message)
    }
}
