/*
 * Registers a Flutter plugin that, when attached to an engine, creates an EncryptImpl and binds it
 * to EncryptApi over that engine's binary messenger; detaching only logs.
 */
package app.flutter.encrypt

import com.tencent.mars.xlog.Log
import encrypt.EncryptApi
import io.flutter.embedding.engine.plugins.FlutterPlugin

class EncryptPlugin :  FlutterPlugin{
  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    Log.i("EncryptPlugin","onAttachedToEngine")
    val api = EncryptImpl()
    EncryptApi.setUp(flutterPluginBinding.binaryMessenger, api)
  }



  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    Log.i("EncryptPlugin","onDetachedFromEngine")
  }

}
