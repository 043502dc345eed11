/*
 * Nothing runs until init has stored a context; after that, preload can be called directly or by
 * any MedalEvent from the bus, and cancel stops the current run. Each run asks the server for the
 * list, joins its two url lists and queues one Glide file preload per non-empty url. Only the
 * newest run's job is kept.
 */
package com.talbetix.soulu.gift.service

import android.content.Context
import app.config.CodecInfo
import app.event5.MedalEvent
import app.gift.network.GiftApi
import app.image.EventBus2
import app.network2.TtRetrofitUtils
import app.util.CachedImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Fetches the gift resource list (order/purchase/resources) and warms Glide's disk cache with every
 * file in it, so gift effects play without a download. A [MedalEvent] on the bus starts it again.
 */
@Route(path = "/gift_func/PreloadServiceImpl")
class PreloadServiceImpl : PreloadService {
    private var context: Context? = null
    private var job: Job? = null
    private var subscription: Disposable? = null

    override fun init(context: Context?) {
        // Only the application context is kept. A null context leaves it null, so every later
        // preload returns at once.
        this.context = context?.applicationContext
        // The second lambda takes stream errors, so a bus error is dropped instead of being
        // rethrown.
        subscription = EventBus2.Holder.instance.observe(MedalEvent::class.java)
            .subscribe({ onNetworkChanged(this, it) }, { })
    }

    override fun preload() {
        val appContext = context ?: return
        // Cancelling the previous job first means at most one fetch-and-queue loop runs at a time.
        job?.cancel()
        job = MainScope().launch {
            // A thrown request and a null body both end the run before any url is queued.
            val resources = try {
                TtRetrofitUtils.createService(GiftApi::class.java).getPurchaseResources().body
            } catch (e: Exception) {
                null
            } ?: return@launch
            val urls = ArrayList<String>()
            resources.gifts?.let { urls.addAll(it) }
            resources.others?.let { urls.addAll(it) }
            // Empty strings are skipped. A url that is in both gifts and others is handed to Glide
            // once for each list.
            urls.filter { it.isNotEmpty() }.forEach { url ->
                Glide.with(appContext).asFile().load(CachedImage(CodecInfo.getUrl(url))).preload()
            }
        }
    }

    override fun cancel() {
        job?.cancel()
        job = null
    }

    companion object {
        @JvmStatic
        fun onNetworkChanged(service: PreloadServiceImpl, event: MedalEvent?) {
            // Every event, null included, restarts preload, which cancels a run still in flight.
            service.preload()
        }

        @JvmStatic
        fun forwardToConsumer(callback: Function1<Any?, Any?>, event: Any?) {
            callback.invoke(event)
        }
    }
}
