package com.talbetix.soulu.app.service

import android.content.Context
import android.support.v4.media.u5d1_2
import android.text.TextUtils
import android.util.Log
import app.banner.ContentApi
import app.BaseApplication
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.common.service.ZipEmojiPreLoadService
import com.tencent.qcloud.tuicore.util.MD5Utils
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.trace.TraceLog
import unnamed.CommonHelper
import app.util.ThreadUtils
import java.io.File

@Route(path = "/app/ZipEmojiPreLoadServiceImpl")
class ZipEmojiPreLoadServiceImpl : ZipEmojiPreLoadService {

    private var emojiRetryCount = 0

    override fun init(context: Context?) {
        TraceLog.endTrace(
            CommonHelper.joinDecoded(
                "",
                "", u69f_2.א("", ""), "", ""
            ),
            u69f_2.א(
                "",
                ""
            )
        )
    }

    override fun preLoadZipEmoji() {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        MainScope().launch(Dispatchers.IO) {
            TraceLog.beginTrace(
                u69f_2.א("", ""),
                u69f_2.א(
                    "",
                    ""
                )
            )
            try {
                val qiniuKey = u69f_2.א("", "")
                val response = ApiProvider.createService(ContentApi::class.java).downloadEmojiZip(qiniuKey)
                if (response != null && response.isSuccess()) {
                    response.body?.let { url ->
                        val md5FileName =
                            u69f_2.א("", "") + MD5Utils.getMD5String(url) +
                                u69f_2.א("", "")
                        Log.e(u69f_2.א("", ""), "md5FileName=$md5FileName url=$url")
                        if (TextUtils.equals(
                                md5FileName,
                                u69f_2.א(
                                    "",
                                    ""
                                )
                            )
                        ) {
                            FaceManager.loadZipAssetsImageFile(
                                u69f_2.א(
                                    "",
                                    ""
                                )
                            )
                            TraceLog.endTrace(
                                u69f_2.א("", ""),
                                u69f_2.א(
                                    "",
                                    ""
                                )
                            )
                            return@launch
                        }

                        val context = BaseApplication.AppHolder.fetchContext()
                        val file = File(context.filesDir.absolutePath, md5FileName)
                        if (file.exists()) {
                            FaceManager.loadZipImageFile(file)
                            TraceLog.endTrace(
                                u69f_2.א("", ""),
                                u69f_2.א(
                                    "",
                                    ""
                                )
                            )
                            return@launch
                        }

                        Glide.with(BaseApplication.AppHolder.fetchContext())
                            .asFile()
                            .load(url)
                            .listener(object : RequestListener<File> {

                                override fun onResourceReady(
                                    resource: File,
                                    model: Any,
                                    target: Target<File>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    TraceLog.beginTrace(
                                        u69f_2.א("", ""),
                                        u69f_2.א(
                                            "",
                                            ""
                                        )
                                    )
                                    Log.e(
                                        u69f_2.א("", ""),
                                        "zip emoji thread=" + Thread.currentThread().name
                                    )
                                    ThreadUtils.post {
                                        FaceManager.unzipResFile(resource, md5FileName)
                                    }
                                    TraceLog.endTrace(
                                        u5d1_2.ה(
                                            "",
                                            "",
                                            u69f_2.א("", ""),
                                            "",
                                            ""
                                        ),
                                        u69f_2.א(
                                            "",
                                            ""
                                        )
                                    )
                                    return false
                                }

                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<File>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    ThreadUtils.post {
                                        MainScope().launch(Dispatchers.IO) { retryPreLoadZipEmoji() }
                                    }
                                    TraceLog.endTrace(
                                        u69f_2.א("", ""),
                                        u69f_2.א(
                                            "",
                                            ""
                                        )
                                    )
                                    return false
                                }
                            }).submit()
                    }
                } else {
                    retryPreLoadZipEmoji()
                }
            } catch (e: Exception) {
                retryPreLoadZipEmoji()
            }

            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א(
                    "",
                    ""
                )
            )
        }

        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
    }

    private suspend fun retryPreLoadZipEmoji() {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
        // After too many failed attempts, fall back to the zip bundled in assets.
        if (emojiRetryCount > 3) {
            FaceManager.loadZipAssetsImageFile(
                u69f_2.א("", "")
            )
            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א(
                    "",
                    ""
                )
            )
            return
        }
        delay(1000)
        emojiRetryCount++
        preLoadZipEmoji()
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א(
                "",
                ""
            )
        )
    }
}
