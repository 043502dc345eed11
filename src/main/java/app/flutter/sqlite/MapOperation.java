/*
 * Adapts a plain parameter map into a SqlOperation whose outcome is recorded instead of sent, so
 * several operations can be run and their outcomes collected into one list. The inherited success
 * and error reach the ResultRecorder through getResultSink, and fillResult or fillError then copy
 * the recorded values into that list.
 */
package app.flutter.sqlite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MapOperation extends SqlOperation {
  public final Map<String, Object> params;
  public final boolean noResult;

  /**
   * Keeps only the last success or error reported, since each call overwrites its fields; nothing
   * is forwarded anywhere.
   */
  public final class ResultRecorder implements ResultSink {
    public Object result;
    public String errorCode, errorMessage;
    public Object errorDetails;

    @Override
    public final void success(Object result) {
      this.result = result;
    }

    @Override
    public final void error(Object errorDetails, String errorMessage) {
      // the error code is always the fixed sqlite one
      this.errorCode = "sqlite_error";
      this.errorMessage = errorMessage;
      this.errorDetails = errorDetails;
    }
  }

  public final ResultRecorder result = new ResultRecorder();

  public MapOperation(Map<String, Object> params, boolean noResult) {
    this.params = params;
    this.noResult = noResult;
  }

  @SuppressWarnings("TypeParameterUnusedInFormals")
  @Override
  final public <T> T argument(String key) {
    return (T) params.get(key);
  }

  @Override
  final public String getMethod() {
    return (String) params.get("method");
  }

  @Override
  public final boolean isNoResult() {
    return noResult;
  }

  @Override
  public final ResultSink getResultSink() {
    return result;
  }

  @Override
  public final boolean hasTransactionId() {
    return params.containsKey("transactionId");
  }

  /**
   * Call only after an error was reported, or code, message and data are still null; with noResult
   * set nothing is appended, so the list has no entry for this operation.
   */
  public final void fillError(ArrayList<Object> results) {
    if (!noResult) {
      HashMap<String, Object> map = new HashMap<>();
      HashMap<String, Object> error = new HashMap<>();
      error.put("code", result.errorCode);
      error.put("message", result.errorMessage);
      error.put("data", result.errorDetails);
      map.put("error", error);
      results.add(map);
    }
  }

  /**
   * Wraps the recorded value as {"result": value}; a null result still adds an entry unless
   * noResult is set.
   */
  public final void fillResult(ArrayList<Object> results) {
    if (!noResult) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("result", result.result);
      results.add(map);
    }
  }

}
