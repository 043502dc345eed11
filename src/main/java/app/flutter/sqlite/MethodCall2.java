/*
 * Adapts a Flutter platform-channel MethodCall into a SqlOperation, reading arguments from the
 * call and passing each success or error straight to the channel's Result, so the reply goes out
 * as soon as it is reported. isNoResult is inherited and so comes from the call's "noResult"
 * argument.
 */
package app.flutter.sqlite;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MethodCall2 extends SqlOperation {
  public final MethodCall call;

  public final MethodChannelResult result;

  public final class MethodChannelResult implements ResultSink {

    public final MethodChannel.Result result;

    public MethodChannelResult(MethodChannel.Result result) {
      this.result = result;
    }

    @Override
    public final void success(Object result) {
      this.result.success(result);
    }

    @Override
    public final void error(Object errorDetails, String errorMessage) {
      // Every error reaches Dart with the fixed code "sqlite_error", and errorDetails become its
      // details payload.
      this.result.error("sqlite_error", errorMessage, errorDetails);
    }
  }

  public MethodCall2(MethodCall call, MethodChannel.Result result) {
    this.call = call;
    this.result = new MethodChannelResult(result);
  }

  @SuppressWarnings("TypeParameterUnusedInFormals")
  @Override
  public final <T> T argument(String key) {
    return call.argument(key);
  }

  @Override
  public final String getMethod() {
    return call.method;
  }

  @Override
  public final ResultSink getResultSink() {
    return result;
  }

  @Override
  public final boolean hasTransactionId() {
    return call.hasArgument("transactionId");
  }

}
