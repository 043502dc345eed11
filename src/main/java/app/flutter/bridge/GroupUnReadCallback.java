/*
 * Turns an unread count into a string ApiResult and passes it to the dispatcher it wraps. The
 * first argument must be a Boolean, but its value is not used.
 */
package app.flutter.bridge;

import app.dispatch.UiCallbackDispatcher;

import app.trace.TraceLog;

import app.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupUnReadCallback implements Function2 {
  public final UiCallbackDispatcher callback;

  public GroupUnReadCallback(UiCallbackDispatcher callback) {
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    ((Boolean) o).getClass();
    Integer count = (Integer) o1;

    TraceLog.beginTrace(
        "getGroupUnRead$lambda$2",
        "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp"
    );
    ApiResult.ApiResultCompanion companion = ApiResult.companion;
    // String.valueOf of a null Integer gives the text "null", so a missing count is passed on as
    // that string rather than failing.
    String text = String.valueOf(count);
    ApiResult apiResult = new ApiResult<>(text);
    callback.invoke(apiResult);
    Unit unit = Unit.INSTANCE;
    TraceLog.endTrace(
        "getGroupUnRead$lambda$2",
        "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp"
    );
    return unit;
  }
}
