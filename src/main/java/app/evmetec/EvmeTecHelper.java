/*
 * Bridges a liveness-detection SDK to app code. startDetect stores the caller's callback in a
 * static field, builds a config with the biz token and starts detection, with the single shared
 * instance as the SDK's listener. The SDK then reports through the listener methods. Only
 * onDetectFinish forwards a result, through the stored callback, and only onPreDetectFinish sends
 * an analytics event, when its code is 1000; the other two just log. Because the callback is
 * static, a second startDetect before the first finishes replaces the callback that gets the
 * result.
 */
package app.evmetec;

import app.cylalix.StartDetectCallback;

import app.trace.TraceLog;

import com.talbetix.soulu.common.report.ReportBuilder;
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.deviceinfo.LiveDetectManager;
import app.BaseApplication;
import com.tencent.mars.xlog.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EvmeTecHelper implements MegLiveDetectListener {
  /**
   * Shared by every detection and read when onDetectFinish fires, so it holds whichever callback
   * the latest startDetect passed, possibly null.
   */
  @Nullable public static StartDetectCallback listener;

  /**
   * The one listener object handed to the SDK on every start.
   */
  @NotNull public static final EvmeTecHelper instance = new EvmeTecHelper();

  /** Starts a liveness detection for bizToken; its result goes to callback. */
  public static void startDetect(@Nullable String bizToken, @Nullable StartDetectCallback callback) {
    listener = callback;
    MegLiveDetectConfig config = new MegLiveDetectConfig();
    config.setBizToken(bizToken);
    // listener is assigned before this call, so a result that arrives through onDetectFinish finds
    // the new callback.
    LiveDetectManager.SingletonHolder.INSTANCE.startDetect(BaseApplication.Companion.getContext(), config, instance);
  }

  @Override
  public final void onDetectFinish(int code, @Nullable String result, @Nullable String extra) {
    TraceLog.beginTrace(
        "onDetectFinish",
        "com/talbetix/soulu/common/evmetec/EvmeTecHelper"
    );
    Log.d(
        "[evmetec]EvmeTecHelper",
        "onDetectFinish: " + code + ", " + result + ", " + extra
    );
    StartDetectCallback callback = listener;
    // With no callback set the result is only logged; the callback gets extra as its second
    // argument and result as its third, the reverse of the order they arrive in.
    if (callback != null) {
      callback.invoke(code, extra, result);
    }
    TraceLog.endTrace(
        "onDetectFinish",
        "com/talbetix/soulu/common/evmetec/EvmeTecHelper"
    );
  }

  @Override
  public final void onLivenessFileCallback(@Nullable String path) {
    TraceLog.beginTrace(
        "onLivenessFileCallback",
        "com/talbetix/soulu/common/evmetec/EvmeTecHelper"
    );
    Log.d("[evmetec]EvmeTecHelper", "onLivenessFileCallback: " + path);
    TraceLog.endTrace(
        "onLivenessFileCallback",
        "com/talbetix/soulu/common/evmetec/EvmeTecHelper"
    );
  }

  @Override
  public final void onLivenessLocalFileCallBack(@Nullable MegliveLocalFileInfo info) {
    TraceLog.beginTrace(
        "onLivenessLocalFileCallBack",
        "com/talbetix/soulu/common/evmetec/EvmeTecHelper"
    );
    Log.d("[evmetec]EvmeTecHelper", "onLivenessLocalFileCallBack: " + info);
    TraceLog.endTrace(
        "onLivenessLocalFileCallBack",
        "com/talbetix/soulu/common/evmetec/EvmeTecHelper"
    );
  }

  @Override
  public final void onPreDetectFinish(int code, @Nullable String message) {
    TraceLog.beginTrace(
        "onPreDetectFinish",
        "com/talbetix/soulu/common/evmetec/EvmeTecHelper"
    );
    Log.d(
        "[evmetec]EvmeTecHelper",
        "onPreDetectFinish: " + code + ", " + message
    );
    // Only code 1000 sends the show event; other pre-detect codes are logged and nothing more.
    if (code == 1000) {
      new ReportBuilder().eventName("anchor_ver_person_show").send();
    }
    TraceLog.endTrace(
        "onPreDetectFinish",
        "com/talbetix/soulu/common/evmetec/EvmeTecHelper"
    );
  }
}
