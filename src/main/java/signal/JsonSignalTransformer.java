/*
 * Turns an fu0 stream result into a ResultCallback: the stream is wrapped in a JsonReader, the
 * request's two Bundles are attached as JSON strings, and the callback is returned through k42.ט.
 */
package signal;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.k42;
import com.google.android.gms.internal.ads.x32;
import com.google.android.gms.internal.ads.zzbzu;

import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;

import client.RuntimeHolder;
import future.ResultFuture;

public final class JsonSignalTransformer implements x32 {

  public final zzbzu request;

  public JsonSignalTransformer(zzbzu request) {
    this.request = request;
  }

  @Override
  public final ResultFuture ה(Object input) throws IOException {
    fu0 streamInfo = (fu0) input;
    // No charset is passed, so the platform default decodes the stream.
    InputStreamReader streamTransformer = new InputStreamReader(streamInfo.א);
    JsonReader reader = new JsonReader(streamTransformer);

    ResultCallback target = new ResultCallback(reader, streamInfo.ב);

    zzbzu request = this.request;
    // A conversion failure still leaves paramsJson as valid JSON by falling back to an empty
    // object.
    try {
      Bundle configData = request.ן;
      Object configJson = RuntimeHolder.instance.jsonHelper.bundleToJson(configData);
      target.paramsJson = configJson.toString();
    } catch (JSONException error) {
      target.paramsJson = "{}";
    }

    Bundle config = request.װ;
    boolean empty = config.isEmpty();
    // An empty or unconvertible extras Bundle leaves extrasJson unset, unlike paramsJson, which
    // falls back to "{}".
    if (!empty) {
      try {
        Object configJson = RuntimeHolder.instance.jsonHelper.bundleToJson(config);
        target.extrasJson = configJson.toString();
      } catch (JSONException failure) {
        // Do nothing.
      }
    }
    return k42.ט(target);
  }
}
