package app.dispatch2

import android.util.Log
import app.image.EventBus2
import app.image.SpKvStore
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.talbetix.soulu.R
import disposables.CompositeDisposable
import app.event5.MedalEvent
import functions.ErrorHandler
import observers.AutoDisposeObserver
import stream.BufferConfig
import remoteconfig.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RemoteConfigLoader
import java.io.IOException
import java.util.HashMap
import java.util.Objects
import org.xmlpull.v1.XmlPullParserException

object RemoteConfigManager2 {
    @JvmField
    val logTag: String = u69f_2.א("", "")
    @JvmField
    val timestampKey: String = u69f_2.א("", "")
    @JvmField
    var cache: CompositeDisposable? = null

    init {
        val rcInstance = RemoteConfig.getInstance()
        val ctx = rcInstance.context

        val defaultsMap = HashMap<String, String>()

        // Reads the <entry><key/><value/></entry> pairs of the bundled defaults XML
        try {
            val resources = ctx.getResources()
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.")
            } else {
                val xmlParser = resources.getXml(R.xml.remote_rconfig_defaults)
                var eventType = xmlParser.eventType
                var currentTag: String? = null
                var currentKey: String? = null
                var currentValue: String? = null

                while (eventType != 1) {
                    if (eventType == 2) {
                        currentTag = xmlParser.getName()
                    } else if (eventType == 3) {
                        if (xmlParser.getName().equals("entry")) {
                            if (currentKey != null && currentValue != null) {
                                defaultsMap.put(currentKey, currentValue)
                            }
                            currentKey = null
                            currentValue = null
                        }
                        currentTag = null
                    } else if (eventType == 4 && currentTag != null) {
                        when (currentTag.hashCode()) {
                            106079 -> {
                                if (currentTag.equals("key")) {
                                    currentKey = xmlParser.getText()
                                }
                            }
                            111972721 -> {
                                if (currentTag.equals("value")) {
                                    currentValue = xmlParser.getText()
                                }
                            }
                        }
                    }
                    eventType = xmlParser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        rcInstance.setDefaults(defaultsMap)

        val rc = RemoteConfig.getInstance()
        val listener = object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                u69f_2.א("", "")
                Objects.toString(configUpdate.updatedKeys)
                // Fetches and activates the new values, then acts on the updated keys.
                val current = RemoteConfig.getInstance()
                current.fetchConfig()
                    .addOnCompleteListener(CallbackDispatcher(configUpdate, 0))
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }

            override fun onError(configUpdateException: FirebaseRemoteConfigException) {
                val prefix = u69f_2.א("", "")
                val kind = configUpdateException.code
                val errMsg = configUpdateException.message
                Log.e(prefix, "Config update error: $kind, $errMsg")
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
        }
        rc.addOnConfigUpdateListener(listener)

        val events = EventBus2.Holder.instance.observe(MedalEvent::class.java)
        val scheduler = AndroidSchedulers.mainThread()
        val bufferSize = BufferConfig.defaultSize
        val observed = events.observeOn(scheduler, false, bufferSize)
        val eventHandler = DispatchFunction(0)
        val consumer = DispatchConsumer(eventHandler, 0)
        val errorHandler = ErrorHandler.defaultHandler
        val bus = AutoDisposeObserver(consumer, errorHandler)
        observed.subscribe(bus)

        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        if (cache == null) {
            cache = CompositeDisposable()
        }
        val cd = cache
        cd!!.add(bus)
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }

    @JvmStatic
    fun refreshConfig() {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        val msg = u69f_2.א("", "")
        com.tencent.mars.xlog.Log.d(logTag, msg)
        RemoteConfig.getInstance().fetchConfig().addOnCompleteListener(RemoteConfigLoader())
        TraceLog.beginTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
        val store: SpKvStore = SpKvStore.getInstance("S_KV_SP")
        TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
        val key = timestampKey
        // Remembers when the last refresh was requested
        store.putLong(System.currentTimeMillis(), key, false)
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }
}
