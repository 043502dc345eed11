/*
 * Presents one d7_2 over two possible backends and forwards each call to whichever is active: a
 * locally built h7_2 or a remote a7_2 signal client. The constructor reads config flags and then
 * runs initialization, either inline or on a background executor. run fills one of the two
 * AtomicReferences and always releases initLatch in its finally block. Signal-returning methods
 * wait on that latch before asking getActiveDelegate; touch and three-int events that arrive
 * before any delegate exists are queued and replayed ahead of the next forwarded call. A
 * NullPointerException from a delegate becomes an empty string or a silent return.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.c32;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.da_2;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.e4;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.f8_2;
import com.google.android.gms.internal.ads.g7_2;
import com.google.android.gms.internal.ads.gk1;
import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.ik1;
import com.google.android.gms.internal.ads.jk1;
import com.google.android.gms.internal.ads.jl1;
import com.google.android.gms.internal.ads.k42;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m6_2;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.s6_2;
import com.google.android.gms.internal.ads.ug_2;
import com.google.android.gms.internal.ads.wn2;
import com.google.android.gms.internal.ads.y9_2;
import com.google.android.gms.internal.ads.zg_2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.holder.AdConfigHolder;
import app.ads.holder.RuntimeHolder;
import app.ads.module.ModuleInfo;
import app.ads.touch.TouchTracker;
import app.task.DelayedTask;

public final class AdSignalProvider implements Runnable, d7_2 {
  /**
   * Set once at class load; the timeout path in ג measures whole seconds since this instant.
   */
  public static final long startTime = System.currentTimeMillis();
  /**
   * Written by the initialization thread and read by caller threads, which is why both delegates
   * sit in AtomicReferences.
   */
  public final AtomicReference localDelegate = new AtomicReference();
  public final boolean lowLatencyMode;
  public final boolean remoteEnabled;
  /**
   * Released exactly once, in run's finally block, whether initialization succeeded or threw.
   */
  public final CountDownLatch initLatch = new CountDownLatch(1);
  public final VersionInfoParcel initialVersionInfo;
  /**
   * Each entry is an Object[]: length 1 holds a MotionEvent, length 3 holds the three Integers for
   * ב.
   */
  public final Vector pendingEvents = new Vector();
  public final ExecutorService executor;
  public final boolean retryOnFailure;
  public final gk1 signalManager;
  /**
   * Holds checkModuleFiles' result; when true, remoteEnabled no longer forces the local delegate,
   * and mode decides instead.
   */
  @VisibleForTesting public boolean fallbackActive;
  public final AtomicReference remoteDelegate = new AtomicReference();
  /**
   * context and versionInfo are nulled when run finishes, so they are valid only during
   * initialization.
   */
  public Context context;
  public final Context baseContext;
  /**
   * 1 selects the local delegate and 2 the remote client; run can drop it from 2 to 1 when the
   * remote client is not usable.
   */
  public int mode;
  public VersionInfoParcel versionInfo;

  public AdSignalProvider(Context context, VersionInfoParcel versionInfoParcel) {
    this.context = context;
    this.baseContext = context;
    this.versionInfo = versionInfoParcel;
    this.initialVersionInfo = versionInfoParcel;
    executor = Executors.newCachedThreadPool();
    lowLatencyMode = ((Boolean) AdConfigHolder.instance.settings.א(ug_2.ܣ)).booleanValue();
    this.signalManager = gk1.א(context, executor, lowLatencyMode);
    remoteEnabled = ((Boolean) AdConfigHolder.instance.settings.א(ug_2.ܠ)).booleanValue();
    retryOnFailure = ((Boolean) AdConfigHolder.instance.settings.א(ug_2.ܤ)).booleanValue();
    // Mode starts at 2 only when the ܢ flag is set.
    if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.ܢ)).booleanValue()) {
      mode = 2;
    } else {
      mode = 1;
    }
    // With ݾ off, the module check runs here on the constructing thread; with it on, run performs
    // the check instead.
    if (!((Boolean) AdConfigHolder.instance.settings.א(ug_2.ݾ)).booleanValue()) {
      fallbackActive = checkModuleFiles();
    }
    // In this branch initialization always goes to the dz.א executor, so the latch may still be
    // closed when the constructor returns.
    if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.ݷ)).booleanValue()) {
      dz.א.execute(this);
      return;
    }
    ModuleInfo moduleInfo = RuntimeHolder.instance.moduleInfo;
    // Called from the main looper, initialization is moved off that thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      dz.א.execute(this);
      return;
    }
    // Otherwise initialization runs inline, so the latch is already released when the constructor
    // returns.
    run();
  }

  /**
   * Builds an e4 from versionFlag and the version string, then creates the client on a fresh
   * cached thread pool while holding the a7_2 class lock.
   */
  public static final a7_2 createSignalClient(Context context, VersionInfoParcel versionInfoParcel, boolean versionFlag, boolean lowLatency) {
    wn2 builder = e4.ء();
    builder.י();
    ((e4) builder.נ).أ(versionFlag);
    String str = versionInfoParcel.ן;
    builder.י();
    ((e4) builder.נ).آ(str);
    e4 clientInfo = (e4) builder.כ();
    // The application context is preferred, and the given one is used only when that is null.
    Context applicationContext = context.getApplicationContext();
    if (applicationContext != null) {
      context = applicationContext;
    }
    a7_2 signalClient;
    synchronized (a7_2.class) {
      ik1 configBuilder = new ik1(7);
      configBuilder.ס = false;
      byte flags = (byte) (configBuilder.ץ | 1);
      configBuilder.ע = true;
      configBuilder.ף = 100L;
      configBuilder.פ = 300L;
      configBuilder.ץ = (byte) (flags | 2 | 4 | 8 | 0x10 | 0x20);
      String clientVersion = clientInfo.ױ();
      if (clientVersion == null) {
        // run catches this NullPointerException and falls back to the local delegate.
        throw new NullPointerException("Null clientVersion");
      }
      configBuilder.נ = clientVersion;
      configBuilder.ס = clientInfo.ײ();
      configBuilder.ץ |= 1;
      jk1 config = configBuilder.ׯ();
      signalClient = a7_2.ל(context, Executors.newCachedThreadPool(), config, lowLatency);
    }
    return signalClient;
  }

  @Override
  public final void run() {
    try {
      if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.ݾ)).booleanValue()) {
        fallbackActive = checkModuleFiles();
      }
      boolean clientJar = this.versionInfo.ע;
      boolean flagDisabled = !((Boolean) AdConfigHolder.instance.settings.א(ug_2.ڠ)).booleanValue();
      boolean versionFlag = false;
      // versionFlag is true only when the ڠ flag is off and versionInfo.ע is set.
      if (flagDisabled && clientJar) {
        versionFlag = true;
      }
      // Mode 1 uses the local delegate, mode 2 the remote signal client.
      if ((remoteEnabled && !fallbackActive ? 1 : mode) == 1) {
        initDelegate(versionFlag);
        // When the local delegate was forced although mode is 2, a SignalUpdateTask is also queued
        // on the executor.
        if (mode == 2) {
          executor.execute(new SignalUpdateTask(this, versionFlag));
        }
      } else {
        long startMillis = System.currentTimeMillis();
        try {
          a7_2 signalClient = createSignalClient(context, versionInfo, versionFlag, lowLatencyMode);
          // The reference is set before the readiness check, but once mode falls to 1
          // getActiveDelegate stops returning it.
          remoteDelegate.set(signalClient);
          if (retryOnFailure) {
            boolean ready;
            // The client's ready field is read under the client's own monitor.
            synchronized (signalClient) {
              ready = signalClient.؋;
            }
            if (!ready) {
              mode = 1;
              initDelegate(versionFlag);
            }
          }
        } catch (NullPointerException e) {
          mode = 1;
          initDelegate(versionFlag);
          // Reports event 2031 with the milliseconds spent before the failure, along with the
          // exception.
          signalManager.ג(2031, System.currentTimeMillis() - startMillis, e);
        }
      }
    } finally {
      // Releasing the latch here unblocks every waiting caller even after a failure. initDelegate
      // needs non-null context and versionInfo, so it works only before this point.
      initLatch.countDown();
      context = null;
      versionInfo = null;
    }
  }

  /**
   * Blocks until initialization ends and returns "" on interruption, when no delegate exists, or
   * when the delegate throws a NullPointerException.
   */
  public final String awaitSignal(Context context) {
    try {
      initLatch.await();
    } catch (InterruptedException e) {
      return "";
    }
    d7_2 activeDelegate = getActiveDelegate();
    if (activeDelegate != null) {
      // Queued events are replayed before the signal request, so the delegate sees them in arrival
      // order.
      flushPendingEvents();
      try {
        Context applicationContext = context.getApplicationContext();
        // The delegate receives the application context when there is one, otherwise the given
        // context.
        return activeDelegate.ד(applicationContext != null ? applicationContext : context);
      } catch (NullPointerException e) {
        return "";
      }
    }
    return "";
  }

  @Override
  public final void ב(int i10, int i11, int i12) {
    d7_2 activeDelegate = getActiveDelegate();
    if (activeDelegate != null) {
      // The queue is flushed first, so earlier queued events reach the delegate before this one.
      flushPendingEvents();
      try {
        activeDelegate.ב(i10, i11, i12);
        return;
      } catch (NullPointerException e) {
        return;
      }
    }
    // Before initialization finishes, the triple is queued for flushPendingEvents.
    pendingEvents.add(new Object[]{Integer.valueOf(i10), Integer.valueOf(i11), Integer.valueOf(i12)});
  }

  @Override
  public final String ג(final Context context) {
    // awaitSignal runs on the executor, so the wait below is bounded by the ݑ setting in
    // milliseconds.
    c32 future = k42.ך(() -> awaitSignal(context), executor);
    try {
      return (String) future.get(((Integer) AdConfigHolder.instance.settings.א(ug_2.ݑ)).intValue(), TimeUnit.MILLISECONDS);
    } catch (InterruptedException | ExecutionException e) {
      // Interruption or a failure inside awaitSignal yields the fixed string "17".
      return Integer.toString(17);
    } catch (TimeoutException e) {
      // initialVersionInfo is used because versionInfo is nulled once run has finished.
      String str = this.initialVersionInfo.ן;
      long startMillis = startTime;
      try {
        wn2 builder = f6_2.ױ();
        builder.י();
        ((f6_2) builder.נ).؋(str);
        builder.י();
        ((f6_2) builder.נ).ײ("0.825731049");
        String packageName = context.getPackageName();
        builder.י();
        ((f6_2) builder.נ).ء(packageName);
        // Integer division truncates: started at 1,000,000 ms and now 1,065,500 ms gives 65
        // seconds.
        long uptimeSeconds = (System.currentTimeMillis() - startMillis) / 1000;
        builder.י();
        ((f6_2) builder.נ).أ(uptimeSeconds);
        long nowSeconds = System.currentTimeMillis() / 1000;
        builder.י();
        ((f6_2) builder.נ).ؠ(nowSeconds);
        try {
          long versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
          builder.י();
          ((f6_2) builder.נ).آ(versionCode);
        } catch (PackageManager.NameNotFoundException notFound) {
          builder.י();
          ((f6_2) builder.נ).آ(-1L);
        }
        wn2 wrapperBuilder = s6_2.ב(null, ((f6_2) builder.כ()).ח());
        wrapperBuilder.י();
        ((m6_2) wrapperBuilder.נ).ؠ(5);
        wrapperBuilder.י();
        ((m6_2) wrapperBuilder.נ).ء(2);
        // The wrapped record's bytes are returned Base64-encoded with flags 11.
        return Base64.encodeToString(((m6_2) wrapperBuilder.כ()).ח(), 11);
      } catch (GeneralSecurityException | UnsupportedEncodingException encodingError) {
        // Either exception yields the fixed string "7".
        return Integer.toString(7);
      }
    }
  }

  @Override
  public final String ד(Context context) {
    return awaitSignal(context);
  }

  @Override
  public final String ה(Context context, String str, View view) {
    // Passes a null Activity, so this also waits on the latch.
    return ז(context, str, view, null);
  }

  @Override
  public final void ו(MotionEvent motionEvent) {
    d7_2 activeDelegate = getActiveDelegate();
    if (activeDelegate != null) {
      flushPendingEvents();
      try {
        activeDelegate.ו(motionEvent);
        return;
      } catch (NullPointerException e) {
        return;
      }
    }
    // As in ב, the event is queued until a delegate exists.
    pendingEvents.add(new Object[]{motionEvent});
  }

  @Override
  public final String ז(Context context, String str, View view, Activity activity) {
    try {
      initLatch.await();
    } catch (InterruptedException e) {
      return "";
    }
    d7_2 activeDelegate = getActiveDelegate();
    // With m5 on, the view is tracked with 4 even when no delegate exists and "" is returned.
    if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.m5)).booleanValue()) {
      TouchTracker touchTracker = ServiceLocator.instance.touchTracker;
      TouchTracker.trackView(4, view);
    }
    if (activeDelegate != null) {
      flushPendingEvents();
      try {
        Context applicationContext = context.getApplicationContext();
        return activeDelegate.ז(applicationContext != null ? applicationContext : context, str, view, activity);
      } catch (NullPointerException e) {
        return "";
      }
    }
    return "";
  }

  @Override
  public final void ח(StackTraceElement[] stackTraceElementArr) {
    // With ݘ on, this never blocks: before initialization ends the stack trace is dropped. With it
    // off, the call waits on the latch.
    if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.ݘ)).booleanValue()) {
      if (initLatch.getCount() != 0) {
        return;
      }
    } else {
      try {
        initLatch.await();
      } catch (InterruptedException e) {
        return;
      }
    }
    d7_2 activeDelegate = getActiveDelegate();
    if (activeDelegate != null) {
      try {
        activeDelegate.ח(stackTraceElementArr);
      } catch (NullPointerException e) {
      }
    }
  }

  @Override
  public final void ט(View view) {
    d7_2 activeDelegate = getActiveDelegate();
    if (activeDelegate != null) {
      try {
        activeDelegate.ט(view);
      } catch (NullPointerException e) {
      }
    }
  }

  @Override
  public final String י(Context context, View view, Activity activity) {
    // Only with l5 on does this wait on the latch; otherwise the delegate is read at once and may
    // be null, giving "". Unlike ז, the context is passed through unchanged.
    if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.l5)).booleanValue()) {
      try {
        initLatch.await();
      } catch (InterruptedException e) {
        return "";
      }
      d7_2 activeDelegate2 = getActiveDelegate();
      if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.m5)).booleanValue()) {
        TouchTracker touchTracker = ServiceLocator.instance.touchTracker;
        TouchTracker.trackView(2, view);
      }
      if (activeDelegate2 != null) {
        try {
          return activeDelegate2.י(context, view, activity);
        } catch (NullPointerException e) {
          return "";
        }
      }
      return "";
    }
    d7_2 activeDelegate3 = getActiveDelegate();
    if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.m5)).booleanValue()) {
      TouchTracker touchTracker = ServiceLocator.instance.touchTracker;
      TouchTracker.trackView(2, view);
    }
    if (activeDelegate3 != null) {
      try {
        return activeDelegate3.י(context, view, activity);
      } catch (NullPointerException e) {
        return "";
      }
    }
    return "";
  }

  /**
   * Reads this.context, so it is called only during initialization, from the constructor or from
   * run.
   */
  public final boolean checkModuleFiles() {
    Context context = this.context;
    DelayedTask delayedTask = new DelayedTask(this, 4);
    y9_2 moduleStore = zg_2.ם(context, signalManager);
    boolean loaderFlag = ((Boolean) AdConfigHolder.instance.settings.א(ug_2.ܡ)).booleanValue();
    jl1 moduleLoader = new jl1(context, moduleStore, delayedTask, loaderFlag);
    long startMillis = System.currentTimeMillis();
    boolean found = false;
    // Holds the lock on jl1.ו so the lookup and file checks do not interleave with other users of
    // that lock.
    synchronized (jl1.ו) {
      da_2 moduleEntry = moduleLoader.ו(1);
      if (moduleEntry != null) {
        File moduleDir = moduleLoader.ג(moduleEntry.ױ());
        // true requires entry 1 to exist and its directory to hold both pcam.jar and pcbc. Each
        // outcome reports its own code with the start time: 4025 no entry, 4026 no jar, 4027 no
        // pcbc, 5019 both found.
        if (new File(moduleDir, "pcam.jar").exists()) {
          if (new File(moduleDir, "pcbc").exists()) {
            moduleLoader.ה(5019, startMillis);
            found = true;
          } else {
            moduleLoader.ה(4027, startMillis);
          }
        } else {
          moduleLoader.ה(4026, startMillis);
        }
      } else {
        moduleLoader.ה(4025, startMillis);
      }
    }
    return found;
  }

  /**
   * Replays queued events in insertion order, choosing the call by array length, then empties the
   * queue; nothing happens while no delegate exists.
   */
  public final void flushPendingEvents() {
    d7_2 activeDelegate = getActiveDelegate();
    if (!pendingEvents.isEmpty() && activeDelegate != null) {
      Iterator iterator = pendingEvents.iterator();
      while (iterator.hasNext()) {
        Object[] event = (Object[]) iterator.next();
        try {
          if (event.length == 1) {
            activeDelegate.ו((MotionEvent) event[0]);
          } else if (event.length == 3) {
            activeDelegate.ב(((Integer) event[0]).intValue(), ((Integer) event[1]).intValue(), ((Integer) event[2]).intValue());
          }
        } catch (NullPointerException e) {
        }
      }
      pendingEvents.clear();
    }
  }

  /**
   * Builds the e4 config the same way as createSignalClient, performs one-time setup of g7_2's
   * static parts, and then always stores a new h7_2.
   */
  public final void initDelegate(boolean versionFlag) {
    String str = this.versionInfo.ן;
    Context context = this.context;
    Context applicationContext = context.getApplicationContext();
    if (applicationContext != null) {
      context = applicationContext;
    }
    wn2 builder = e4.ء();
    builder.י();
    ((e4) builder.נ).أ(versionFlag);
    builder.י();
    ((e4) builder.נ).آ(str);
    f7_2 delegateConfig = new f7_2((e4) builder.כ());
    synchronized (g7_2.class) {
      // The ب guard inside the class lock makes setup happen once per process; later calls, such
      // as a fallback from the remote client, only build a fresh h7_2.
      if (!g7_2.ب) {
        g7_2.ة = System.currentTimeMillis() / 1000;
        e7_2.أ = g7_2.נ(context, delegateConfig.א);
        if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.ݹ)).booleanValue()) {
          g7_2.ت = o7_2.א(context);
        }
        ExecutorService executorService = e7_2.أ.ב;
        // m8_2 is created only when ݺ is on and e7_2.أ supplies a non-null executor.
        if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.ݺ)).booleanValue() && executorService != null) {
          g7_2.ث = m8_2.א(context, executorService);
        }
        if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.ݎ)).booleanValue()) {
          g7_2.ج = new f8_2();
        }
        // The config's own ג settings can enable l7_2 and q6_2 even when their flags are off.
        if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.ݔ)).booleanValue() || delegateConfig.ג.ء()) {
          g7_2.خ = new l7_2(context, executorService);
        }
        if (((Boolean) AdConfigHolder.instance.settings.א(ug_2.ݏ)).booleanValue() || delegateConfig.ג.؋()) {
          g7_2.ح = new q6_2(context, executorService, delegateConfig.ג, g7_2.خ);
        }
        g7_2.ب = true;
      }
    }
    localDelegate.set(new h7_2(context, delegateConfig));
  }

  @Nullable
  public final d7_2 getActiveDelegate() {
    if (remoteEnabled && !fallbackActive) {
      return (d7_2) localDelegate.get();
    }
    if (mode == 2) {
      return (d7_2) remoteDelegate.get();
    }
    return (d7_2) localDelegate.get();
  }
}
