package router

import android.content.Context
import io.flutter.embedding.engine.FlutterEngine

/** Makes the Flutter engines the app's Flutter screens run in. */
object FlutterEngineGroupController {

    /**
     * A new engine for the Flutter page [engineId] of [module]. The page itself is chosen on the
     * Dart side from the same two values, which the screen hands over through its channels.
     */
    @JvmStatic
    fun createAndRunDefaultEngine(context: Context, engineId: String, module: String): FlutterEngine =
        FlutterEngine(context.applicationContext)
}
