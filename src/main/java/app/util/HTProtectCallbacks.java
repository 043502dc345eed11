/*
 * Groups several small callback implementations and static helpers in one class. As the anti-cheat
 * SDK's callback, onReceive logs the init code and message. As a player listener-set event, invoke
 * calls onRenderedFirstFrame on the listener it is given. read parses a JSON object into a
 * build-id mapping record for a native library and requires arch, libraryName and buildId. The
 * static helpers build strings, fill maps and log errors without touching instance state.
 */
package app.util;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import app.trace.TraceLog;

import app.videosnapshot.VideoSnapshotManager;

import com.google.android.gms.common.util.Clock;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.netease.htprotect.callback.HTPCallback;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.mars.xlog.Log;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.io.IOException;
import java.util.HashMap;


import rx.ActionListener;

public final class HTProtectCallbacks implements
        HTPCallback ,
        ListenerSet.Event ,
        TRTCVoiceRoomCallback.ActionCallback ,
        ActionListener
{
  /**
   * Adds the boolean's hash to the running hash before multiplying; hash 3, multiplier 31 and true
   * give (1231 + 3) * 31 = 38254, with int overflow wrapping.
   */
  public static int combineHash(int hash, int multiplier, boolean flag) {
    return (Boolean.hashCode(flag) + hash) * multiplier;
  }

  /**
   * Appends the five strings in order to a new builder and returns it; a null argument appends the
   * text "null".
   */
  public static StringBuilder concatStrings(
          String first,
          String second,
          String third,
          String fourth,
          String fifth
  ) {
    return (
            (new StringBuilder())
                    .append(first)
                    .append(second)
    )
            .append(third)
            .append(fourth)
            .append(fifth);
  }

  /**
   * Writes each label before its value; (3, 4, "w=", ",h=") appends "w=3,h=4".
   */
  public static void appendIntPair(
          int first,
          int second,
          String firstKey,
          String secondKey,
          StringBuilder builder
  ) {
    builder
            .append(firstKey);
    builder
            .append(first);
    builder
            .append(secondKey);
    builder
            .append(second);
  }

  /**
   * Values are autoboxed to Integer; an existing entry under either key is overwritten, and if
   * both keys are equal the second value wins.
   */
  public static void putIntPair(
          int firstValue,
          HashMap map,
          String firstKey,
          int secondValue,
          String secondKey
  ) {
    map.put(firstKey, firstValue);
    map.put(secondKey, secondValue);
  }

  /**
   * Logs the prefix followed by the throwable's toString, or "null" when the throwable is null.
   */
  public static void logError(String prefix, String tag, Throwable e) {
    LiteavLog.e(tag, prefix.concat(String.valueOf(e)));
  }

  /**
   * Unlike appendIntPair, this writes each value before its label; (3, "px", 4, "dp") gives
   * "3px4dp", and a null Integer appends "null".
   */
  public static void appendIntegerPair(
          StringBuilder builder,
          Integer first,
          String firstKey,
          Integer second,
          String secondKey
  ) {
    builder
            .append(first);
    builder
            .append(firstKey);
    builder
            .append(second);
    builder
            .append(secondKey);
  }

  /**
   * The clock is only null-checked through getClass; the stored time comes from
   * System.currentTimeMillis.
   */
  public static void putCurrentTime(
          Clock holder,
          Bundle bundle,
          String key
  ) {
    holder.getClass();
    bundle.putLong(
            key,
            System.currentTimeMillis()
    );
  }

  @Override
  public void onCallback(int code, String str2) {
    VideoSnapshotManager manager = VideoSnapshotManager.INSTANCE;
  }

  @Override
  public void onReceive(int code, String str) {
    TraceLog.beginTrace(
            "asyncInit$lambda$3$lambda$0",
            "com/talbetix/soulu/common/utils/HTProtectHelper"
    );
    Log.i("HTProtectHelper", "init callback code is:" + code + " String is:" + str);
    TraceLog.endTrace(
            "asyncInit$lambda$3$lambda$0",
            "com/talbetix/soulu/common/utils/HTProtectHelper"
    );
  }

  @Override
  public void accept(Object o) {
    Throwable throwable = (Throwable) o;
  }

  @Override
  public void invoke(Object listener) {
    ((Player.Listener) listener).onRenderedFirstFrame();
  }

  /**
   * Reads one JSON object; keys other than the three known ones are skipped, and a repeated key
   * keeps its last value.
   */
  public Object read(JsonReader reader) throws IOException {
    reader.beginObject();
      String arch = null;
      String libraryName = null;
      String buildId = null;
    String missing;
    while (reader.hasNext()) {
      String name = reader.nextName();
      name.getClass();
      switch (name) {
          case "libraryName":
              libraryName = reader.nextString();
              if (null == libraryName) {
                  throw new NullPointerException("Null libraryName");
              }

              break;

          case "arch":
              arch = reader.nextString();
              if (null == arch) {
                  throw new NullPointerException("Null arch");
              }
              break;

          case "buildId":
              buildId = reader.nextString();
              if (null == buildId) {
                  throw new NullPointerException("Null buildId");
              }

              break;

          default:
            reader.skipValue();
              break;
      }
    }
    reader.endObject();
      // Collects the names of all absent fields so one exception lists them together; missing arch
      // and libraryName gives "Missing required properties: arch libraryName".
      if (null == arch) {
          missing = " arch";
      } else {
          missing = "";
      }

      if (null == libraryName) {
          missing = missing.concat(" libraryName");
      }

      if (null == buildId) {
          missing = androidx.concurrent.futures.u5d0_2.ד(missing, " buildId");
      }
      if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:".concat(missing));
      }
    // All three fields are non-null by this point, so the builder gets complete values.
    return CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder().setArch(arch).setLibraryName(libraryName).setBuildId(buildId).build();
  }
}
