/*
 * Sends circle requests and hands the results to callers through callbacks. submitTranslation is
 * static: it picks a target language from the system locale and posts the text through UserApi on
 * an Rx stream. On success it updates the shared translation limit, and it always reports through
 * TranslateCallback. The instance methods enqueue CircleApi calls with callback classes that
 * receive this helper, the extra headers map and the listener. Only loadOnce reads the requested
 * flag, so only its first call sends.
 */
package app.circle.translate

import android.content.res.Resources

import app.data.Translate
import app.data.TranslateLimit
import app.network2.ApiProvider
import app.network2.UserApi
import circle.api.CircleApi
import com.talbetix.caipiao.circle.model.HttpParams
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.livedata.TranslateLimitViewModel

import io.reactivex.Observer
import app.image.EventBus2
import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.concurrent.ThreadPoolExecutor

/**
 * 帖子操作辅助类
 *
 * 负责帖子的点赞、删除等操作，
 * 以及帖子详情和翻译功能的网络请求。
 */
class CircleActionHelper {
    /** 帖子详情是否已请求过 */
    var requested = false

    /** 翻译结果回调接口 */
    interface TranslateCallback {
        /**
         * logId receives the msgId given to submitTranslation.
         */
        fun onSuccess(logId: Int, text: String?)
        /**
         * code is the server's result code, or -1 when the stream reported an error.
         */
        fun onFailure(logId: Int, code: Int)
    }

    companion object {
        /**
         * 提交翻译请求
         *
         * 功能说明：
         * - 将指定文本翻译为当前系统语言
         * - 使用 HashMap 构建请求参数，包含消息ID、翻译类型、内容和目标语言
         * - 使用 RetrofitUtils 创建服务并调用翻译API
         * - 成功时更新翻译次数限制并返回翻译后的文本
         * - 失败时返回错误码，请求异常时返回 -1
         *
         * @param callback 翻译结果回调接口，成功时返回(msgId, translatedText)，失败时返回(msgId, code)
         * @param msgId 消息ID
         * @param content 需要翻译的原文内容
         */
        @JvmStatic
        fun submitTranslation(callback: TranslateCallback, msgId: Int, content: String) {
            val params = HashMap<String, String>()
            // If reading the locale throws, the target stays an empty string and the request is
            // still sent.
            var currentLang = ""
            try {
                currentLang = Resources.getSystem().configuration.locale.language
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
            // 中文繁简需要区分
            try {
                // Chinese is split by region: locale zh with country TW, HK or MO gives zh-TW, and
                // any other country gives zh-CN. Other languages are sent as their bare code, for
                // example en.
                if ("zh" == currentLang) {
                    val country = Resources.getSystem().configuration.locale.country
                    if ("TW" == country || "HK" == country || "MO" == country) {
                        currentLang = "zh-TW"
                    } else {
                        currentLang = "zh-CN"
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
            // 消息唯一标识
            params["msgId"] = msgId.toString()
            // 翻译标识
            params["type"] = "1"
            // 需要翻译的内容
            params["content"] = content
            // 目标语言，默认为当前系统语言
            params["target"] = currentLang
            val request = ApiProvider.createService(UserApi::class.java)
                .doTranslateAsync(params)
            // 访问 EventBus2 的调度线程池
            val executor: ThreadPoolExecutor = EventBus2.executor
            request
                .compose(EventBus2.ioToMain())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Each emission is cast to a ResponseEntity of Translate. On success,
                    // remainTimes and unlimit are posted to the shared LiveData, and then the
                    // translated text is passed on, or an empty string if it is null.
                    override fun onNext(o: Any) {
                        val result = o as ResponseEntity<Translate>
                        if (result.isSuccess) {
                            val translate = result.body
                            TranslateLimitViewModel.translateLimit.postValue(TranslateLimit(translate.remainTimes, translate.unlimit))
                            callback.onSuccess(msgId, translate.targetText.orEmpty())
                        } else {
                            // 失败
                            callback.onFailure(msgId, result.code)
                        }
                    }

                    // Any error raised by the stream reaches the callback as code -1.
                    override fun onError(e: Throwable) {
                        e.localizedMessage
                        callback.onFailure(msgId, -1)
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * 提交帖子删除操作
     *
     * 功能说明：
     * - 使用 RetrofitUtils 创建服务并调用 CircleApi.deletePost() 异步执行
     * - 使用 DeletePostCallback 处理响应
     *
     * @param listener 操作结果回调接口
     * @param params 请求参数
     * @param headers 交给回调的附加参数
     */
    fun submitAction(
        listener: ResponseListener,
        params: HashMap<String, String>,
        headers: HashMap<String, String>
    ) {
        // params is sent and is also handed to DeletePostCallback, together with the same listener
        // and headers map.
        ApiProvider.createService(CircleApi::class.java)
            .deletePost(params)
            .enqueue(
                DeletePostCallback(
                    this,
                    headers,
                    listener,
                    params
                )
            )
    }

    /**
     * 提交点赞操作
     *
     * 功能说明：
     * - 判断是点赞还是取消点赞：通过 HttpParams.LIKE 参数判断，值为 "1" 表示点赞
     * - 获取被操作的帖子ID：从 HttpParams.POST_ID 参数中获取
     * - 使用 RetrofitUtils 创建服务并调用 CircleApi.likePost() 异步执行
     * - 使用 PostLikeCallback 处理响应，传递帖子ID、点赞状态等信息
     *
     * @param listener 操作结果回调接口
     * @param params 请求参数，包含帖子ID、点赞状态等
     * @param headers 交给回调的附加参数
     */
    fun submitLike(
        listener: ResponseListener,
        params: Map<String, Any?>,
        headers: Map<String, Any?>
    ) {
        // true-点赞 false-取消点赞
        val like = "1" == params[HttpParams.LIKE.param]
        // like is true only when the LIKE value equals the string "1", so a missing or different
        // value counts as unlike. The postId cast expects a String or null, and the unchecked cast
        // of params assumes every value is a String.
        val postId = params[HttpParams.POST_ID.param] as String?
        ApiProvider.createService(CircleApi::class.java)
            .likePost(params as Map<String, String>)
            .enqueue(
                PostLikeCallback(
                    this,
                    postId,
                    like,
                    HashMap(headers),
                    listener
                )
            )
    }

    /**
     * 提交评论：调用 CircleApi.addComment()，结果和附加参数由 ReportCallback 交给 listener
     */
    fun submitComment(
        listener: ResponseListener,
        params: Map<String, String>,
        headers: HashMap<String, Any?>
    ) {
        ApiProvider.createService(CircleApi::class.java)
            .addComment(params)
            .enqueue(ReportCallback(this, headers, listener))
    }

    /** 请求帖子详细信息（每次都发送），结果由 PostDetailCallback 交给 listener */
    fun requestPost(listener: ResponseListener, params: Map<String, String>, headers: Map<String, Any?>) {
        // headers is copied into a new HashMap, so later changes by the caller do not reach
        // PostDetailCallback. Unlike loadOnce, every call sends a request and leaves requested
        // untouched.
        ApiProvider.createService(CircleApi::class.java)
            .getPostDetail(params)
            .enqueue(PostDetailCallback(this, HashMap(headers), listener))
    }

    /** 加载帖子详细信息（仅首次有效） */
    fun loadOnce(listener: ResponseListener, params: HashMap<String, String>, headers: HashMap<String, Any?>) {
        // requested is set when the request is enqueued, before any response, so later calls send
        // nothing whatever the first result is.
        if (!requested) {
            ApiProvider.createService(CircleApi::class.java)
                .getPostDetail(params)
                .enqueue(
                    PostDetailCallback(
                        this,
                        headers,
                        listener
                    )
                )
            requested = true
        }
    }
}
