/*
 * Builds the signal future for a zzbzu request: a source is picked from package restriction and
 * flags, bounded by a timeout, any failure is replaced through a gt0 fallback, and the stream is
 * converted by JsonSignalTransformer on the stored executor.
 */
package signal;

import android.os.Binder;

import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.eu0;
import com.google.android.gms.internal.ads.g42;
import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.jg_2;
import com.google.android.gms.internal.ads.k42;
import com.google.android.gms.internal.ads.kg_2;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.si;
import com.google.android.gms.internal.ads.ug_2;
import com.google.android.gms.internal.ads.x32;
import com.google.android.gms.internal.ads.zzbzu;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import client.AdConfigHolder;
import future.ResultFuture;
import app.ads.ServiceLocator;
import tracking.TouchTracker;

public final class SignalFetcher implements x32 {

  /**
   * Runs the JSON transformation step; the constructor takes a cz and stores it as this Executor.
   */
  public final Executor executor;
  /**
   * Read in ה: its א field is the ScheduledExecutorService handed to the timeout call, and its ג
   * and ד fields produce the initial future.
   */
  public final ht0 deps;

  public SignalFetcher(cz executor, ht0 dependencies) {
    this.executor = executor;
    this.deps = dependencies;
  }

  @Override
  public final ResultFuture ה(Object input) throws Exception {
    zzbzu request = (zzbzu) input;
    String packageName = request.ע;
    TouchTracker windowTracker = ServiceLocator.instance.touchTracker;
    boolean restricted = TouchTracker.isRestricted(packageName);

    eu0 localSignal;
    ht0 helper = this.deps;
    ResultFuture result;
    if (restricted) {
      // A restricted package fails right away.
      int intValue = 1;
      localSignal = new eu0(intValue);
      result = k42.י(localSignal);
    } else {
      jg_2 flag = ug_2.G1;
      Boolean boolValue = (Boolean) AdConfigHolder.instance.flags.get(flag);
      boolean enabled = boolValue.booleanValue();
      // When G1 is off, si.א decides: false sends the request to helper.ד, true to the same mv
      // path used when G1 is on.
      if (!enabled) {
        Boolean boolValue2 = (Boolean) si.א.ג();
        boolean isAvailable = boolValue2.booleanValue();
        if (!isAvailable) {
          result = helper.ד.ג(request);
        } else {
          result = helper.ג.ئ_2(new mv(helper, request));
        }
      } else {
        result = helper.ג.ئ_2(new mv(helper, request));
      }
    }

    // The caller's uid is read here on the calling thread, before any async work, so the fallback
    // gets the uid of the process that made this call.
    int callingUid = Binder.getCallingUid();
    g42 deferredResult = g42.ס(result);

    kg_2 delayDuration = ug_2.N;
    Object value = AdConfigHolder.instance.flags.get(delayDuration);
    Integer asInteger = (Integer) value;
    long delayValue = asInteger.intValue();
    TimeUnit delayUnit = TimeUnit.SECONDS;
    ScheduledExecutorService delayTarget = helper.א;

    // Times out after the configured seconds; any failure is handled by the gt0 fallback.
    ResultFuture mapped =
        k42.ן(
            k42.ם((g42) k42.מ(deferredResult, delayValue, delayUnit, delayTarget),
                Throwable.class,
                new gt0(helper, request, callingUid),
                helper.ב),
            new JsonSignalTransformer(request),
            executor);

    return mapped;
  }
}
