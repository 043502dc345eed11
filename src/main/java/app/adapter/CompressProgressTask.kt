/*
 * Sends one compression progress value to Flutter as an onVideoCompressProgress call on the
 * plugin's channel.
 */
package app.adapter

class CompressProgressTask(
    val progress: Float,
    val plugin: CompressPlugin
) : Runnable {

    override fun run() {
        val p = this.progress
        p.toString()
        val channel = this.plugin.channel
        // Progress above 100 is reported as the integer 100
        val value: Any = if (p > 100.0f) 100 else p
        channel.invokeMethod("onVideoCompressProgress", value)
    }
}
