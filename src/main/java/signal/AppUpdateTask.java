/*
 * Bundles a task's context, package info, call coroutine and executor, plus static helpers that
 * write entries into a Bundle and a check of entry count against a configured limit.
 */
package signal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.constraintlayout.core.motion.u5d1_2;

import com.google.android.gms.internal.ads.ug_2;

import java.util.concurrent.ScheduledExecutorService;

import client.AdConfigHolder;
import app.ads.ServiceLocator;
import app.util.HTProtectCallbacks;

public final class AppUpdateTask {

  public final Context context;
  public final long duration;
  @Nullable public final PackageInfo packageInfo;
  public final ImCallCoroutine imCallCoroutine;
  public final ScheduledExecutorService executor;

  public AppUpdateTask(
      Context context,
      long duration,
      @Nullable PackageInfo packageInfo,
      ImCallCoroutine imCallCoroutine,
      ScheduledExecutorService executor) {
    this.context = context;
    this.duration = duration;
    this.packageInfo = packageInfo;
    this.imCallCoroutine = imCallCoroutine;
    this.executor = executor;
  }

  public static final void putTime(int count, Bundle output) {
    // Writes nothing unless the P1 flag is on; the flag value must be a non-null Boolean or
    // unboxing fails.
    if (!(Boolean) AdConfigHolder.instance.flags.get(ug_2.P1)) {
      return;
    }
    String key = u5d1_2.ב(count);
    HTProtectCallbacks.putCurrentTime(ServiceLocator.instance.clock, output, key);
  }

  public static final void putDefaults(int count, Bundle output) {
    output.putBoolean("sod_h", false);
    // Stores count minus one: count 1 gives 0, count 0 gives -1.
    output.putInt("cmr", count - 1);
  }

  public final boolean hasReachedLimit() {
    int size = imCallCoroutine.getEntries().size();
    // True once entries reach the O1 limit, e.g. 5 entries against a limit of 5.
    return size >= ((Integer) AdConfigHolder.instance.flags.get(ug_2.O1)).intValue();
  }
}
