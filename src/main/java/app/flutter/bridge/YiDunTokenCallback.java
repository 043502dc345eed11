/*
 * Packs the outcome of a token lookup into a map with keys htToken and useCache and hands it,
 * wrapped in an ApiResult, to the dispatcher. When the first flag is false, the token is replaced
 * by an empty string.
 */
package app.flutter.bridge;

import app.dispatch.LambdaDispatcher2;

import app.trace.TraceLog;

import app.result.ApiResult;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import app.functions.FunctionN;

public final class YiDunTokenCallback implements FunctionN {
  public final LambdaDispatcher2 callback;

  public YiDunTokenCallback(LambdaDispatcher2 callback) {
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    // Unboxing throws if the first argument is null.
    boolean hasToken = (Boolean) o;
    String token = (String) o1;
    Boolean useCache = (Boolean) o2;
    // getClass throws on a null useCache, so a null flag fails here before the trace begins.
    useCache.getClass();

    TraceLog.beginTrace(
        "getYiDunToken$lambda$0",
        "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp"
    );
    if (hasToken) {
      Pair[] pairs = new Pair[2];
      // String.valueOf turns a null token into the text "null", not an empty string, even on the
      // success path.
      String tokenValue = String.valueOf(token);
      pairs[0] = new Pair<>("htToken", tokenValue);
      pairs[1] = new Pair<>("useCache", useCache);
      Map map = MapsKt.mapOf(pairs);
      callback.invoke(new ApiResult<>(map));
    } else {
      ApiResult.ApiResultCompanion companion = ApiResult.companion;
      // The failure path still reports useCache, with htToken set to an empty string.
      Map map = MapsKt.mapOf(
          new Pair<>("htToken", ""),
          new Pair<>("useCache", useCache)
      );
      callback.invoke(new ApiResult<>(map));
    }
    Unit unit = Unit.INSTANCE;
    TraceLog.endTrace(
        "getYiDunToken$lambda$0",
        "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp"
    );
    return unit;
  }
}
