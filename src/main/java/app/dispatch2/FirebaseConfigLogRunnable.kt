package app.dispatch2

import app.config.FirebaseConfigValue
import app.config.RemoteConfig
import app.startup.StartupInitializer
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.u69f_2
import com.tencent.mars.xlog.Log

/** Case 0 logs every remote config entry; any other case starts [StartupInitializer]. */
class FirebaseConfigLogRunnable(@JvmField val caseId: Int) : Runnable {
	override fun run() {
		when (caseId) {
			0 -> {
				TraceLog.beginTrace(
					u69f_2.א(
						"",
						""
					), u69f_2.א(
						"", ""
					)
				)

				try {
					val configs = RemoteConfig.getInstance().getAllConfigs()
					Log.i(
						RemoteConfigManager2.logTag, "start log firebase config,count=" + configs.size
					)
					val builder = StringBuilder()
					val allConfigs = RemoteConfig.getInstance().getAllConfigs()
					val iterator = allConfigs.entries.iterator()

					while (iterator.hasNext()) {
						val entry = iterator.next()
						val key = entry.key
						val value: String = (entry.value as FirebaseConfigValue).asString()
						builder.append("$key=$value\n")
					}

					Log.i(RemoteConfigManager2.logTag, builder.toString())
				} catch (e: Exception) {
				}

				TraceLog.endTrace(
					u69f_2.א(
						"",
						""
					), u69f_2.א(
						"",
						""
					)
				)
			}

			else -> StartupInitializer.start()
		}
	}
}
