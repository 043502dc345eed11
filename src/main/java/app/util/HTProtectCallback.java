/*
 * Handles the result of an asynchronous anti-cheat token request. A result counts as a success
 * only when its code is 200 and its token is non-null and not blank. On success it reports an
 * event with the elapsed time, calls the callback with (true, token, false) and saves the token as
 * JSON, with the IM server time, under "ht_token_" plus the key. Any other result reports a
 * failure event with the code, token length and code string, then calls the callback with (false,
 * null, false). The fields are held as Object and cast only when onResult runs.
 */
package app.util;


import app.image.JsonUtils;

import app.trace.TraceLog;

import com.talbetix.soulu.common.data.HTToken;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mars.xlog.Log;


import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function3;

/**
 * Receives an anti-cheat token: key is the business id, source the caller's tag, callback a
 * three-argument function (success, token, fromCache).
 */
public final class HTProtectCallback implements GetTokenCallback {

  /**
   * Cast to String in onResult; it is also the suffix of the stored preference key.
   */
  public final Object key;
  public final Object source;
  /**
   * Start time in milliseconds of the token request.
   */
  public final long startTime;
  /**
   * Must be a Function3; a wrong type fails only when the result arrives.
   */
  public final Object callback;

  public HTProtectCallback(Object key, Object source, long startTime, Object callback) {
    this.key = key;
    this.source = source;
    this.startTime = startTime;
    this.callback = callback;
  }

  @Override
  public void onResult(AntiCheatResult result) {
    String keyStr = (String) key;
    String sourceStr = (String) source;
    Function3 resultCallback = (Function3) callback;
    TraceLog.beginTrace(
        "getTokenAsync$lambda$4",
        "com/talbetix/soulu/common/utils/HTProtectHelper"
    );

    Log.i("HTProtectHelper", "getTokenAsync callback code: " + result.code);
    int code = result.code;
    long start = startTime;
    String zeroStr = "0";
    String token;
    // Short-circuit order reads the token only after the code matches; a 200 with a null or blank
    // token falls to the failure branch.
    if (code == 200 && (token = result.token) != null && !StringsKt.isBlank(token)) {
      Log.i("HTProtectHelper", "getTokenAsync success, token(" + keyStr + ")");
      // readTime is now minus startTime in milliseconds; a request started at 1000 and answered at
      // 1350 reports 350.
      new ReportBuilder()
          .eventName("userinfo_riskcontrol_gettoken_result")
          .extra(sourceStr)
          .extra1("0")
          .extra2(keyStr)
          .readTime(String.valueOf(System.currentTimeMillis() - start))
          .label("success")
          .send();

      // The callback runs before the token is saved; its return must be Unit or null, or the cast
      // throws.
      Unit unit = (Unit) resultCallback.invoke(Boolean.TRUE, result.token, Boolean.FALSE);
      String savedToken = result.token;
      TraceLog.beginTrace(
          "saveToken",
          "com/talbetix/soulu/common/utils/HTProtectHelper"
      );
      KVBaseUtils kvUtils = UserInfoKVUtils.INSTANCE;
      // For key "login" the entry is stored under "ht_token_login"; a null key makes concat throw.
      String prefKey = "ht_token_".concat(keyStr);
      kvUtils.putString2(
          prefKey,
          JsonUtils.toJson(new HTToken(keyStr, V2TIMManager.getInstance().getServerTime(), savedToken))
      );
        TraceLog.endTrace("saveToken", "com/talbetix/soulu/common/utils/HTProtectHelper");
    } else {
      String failToken = result.token;
      // extra4 is the token length when a non-blank token came back and "0" otherwise; code 401
      // with a 12-character token reports "401" and "12".
      new ReportBuilder()
          .eventName("userinfo_riskcontrol_gettoken_result")
          .extra(sourceStr)
          .extra1("0")
          .label("fail")
          .extra2(keyStr)
          .readTime(String.valueOf(System.currentTimeMillis() - start))
          .extra3(String.valueOf(result.code))
          .extra4(
              failToken != null && !StringsKt.isBlank(failToken)
                  ? String.valueOf(failToken.length())
                  : zeroStr
          )
          .actionParam(result.codeStr)
          .send();

        Boolean falseValue = Boolean.FALSE;
        Unit unit = (Unit) resultCallback.invoke(falseValue, null, falseValue);
    }
    TraceLog.endTrace(
        "getTokenAsync$lambda$4",
        "com/talbetix/soulu/common/utils/HTProtectHelper"
    );
  }
}
