package app.adapter

import android.os.Handler
import android.os.Looper

import com.opensource.svgaplayer.SVGAParser

import io.flutter.plugin.common.MethodChannel

import java.io.File

import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Deferred task of two kinds: kind 0 hands the file at [path] to [MediaScannerUtil] and reports the
 * outcome to a Flutter result on the main thread; kind 1 passes a parsed video item on to the parser's callback.
 */
class SvgaParseTask private constructor(
    val kind: Int,
    val path: String,
    val owner: Any,
    val callback: Any,
) : Function0<Unit> {
    constructor(data: String, owner: CompressPlugin, result: MethodChannel.Result) : this(0, data, owner, result)

    constructor(
        svgaParser: SVGAParser,
        videoItem: SVGAVideoEntity,
        callback: SVGAParser.u5d1_3,
        fwd: String,
    ) : this(1, fwd, videoItem, callback)

    override fun invoke() {
        when (kind) {
            0 -> {
                val file = File(path)
                val self = owner as CompressPlugin
                val result = callback as MethodChannel.Result
                try {
                    // applicationContext is lateinit; an uninitialized access is reported as an error too
                    val ctx = self.applicationContext
                    MediaScannerUtil.scan(ctx, file)
                    Handler(Looper.getMainLooper()).post(DispatchTask(result, 0))
                } catch (e: Exception) {
                    Handler(Looper.getMainLooper()).post(
                        DispatchRunnable(0, result, e),
                    )
                }
            }
            else -> {
                SVGAParser.ח(owner as SVGAVideoEntity, callback as SVGAParser.u5d1_3, path)
            }
        }
    }
}
