/*
 * Runs one of four jobs, chosen by an integer tag. Both payload objects are cast to the types that
 * the chosen branch expects. Tag 0 hands a value from a dispatcher object to a snapshot writer.
 * Tag 1 runs the full measurement startup on the dispatcher thread. It builds and initializes the
 * core components in a fixed order, reads package identity and consent defaults, reconciles stored
 * app ids with the current ones, and schedules the first service work. Tag 2 fills an
 * AtomicReference with a flag value under its monitor and wakes waiters. Any other tag passes a
 * boolean from the core to a receiver.
 */
package app.measurement.init;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.ip;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.u63c_2;
import com.google.android.gms.internal.measurement.u7cb_2;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.common.Checks;
import app.measurement.core.AdjustEnabledCallback;
import app.measurement.core.AppIdResolver;
import app.measurement.core.BundleTask;
import app.measurement.core.ConsentHelper;
import app.measurement.core.ConsentSettings;
import app.measurement.core.ConsentState;
import app.measurement.core.EventDispatcher;
import app.measurement.core.EventLogger;
import app.measurement.core.FirstOpenTracker;
import app.measurement.core.Flags;
import app.measurement.core.IdentityManager;
import app.measurement.core.LogChannel;
import app.measurement.core.LogHelper;
import app.measurement.core.MeasurementCore;
import app.measurement.core.MetadataStore;
import app.measurement.core.PrefChangeHolder;
import app.measurement.core.PrefChangeListener;
import app.measurement.core.RemoteConfigState;
import app.measurement.core.ServiceScheduler;
import app.measurement.core.SessionManager;
import app.measurement.core.SessionTimer;
import app.measurement.core.StartupParams;
import app.measurement.core.TaskExecutor;
import app.measurement.core.TriggerReceiver;
import app.measurement.core.UploadController;
import app.measurement.core.UploadThread;
import app.measurement.core.Utils;
import app.measurement.platform.PlatformInfo;
import app.measurement.platform.ServiceBinder;
import app.measurement.snapshot.SnapshotWriter;

public final class InitRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 is set by the writer constructor, 1 and 2 select those cases,
     * and every other value falls through to the default branch.
     */
    public final int tag;
    /**
     * Its runtime type depends on the tag: a SnapshotWriter for 0, StartupParams for 1, an
     * AtomicReference used as a lock and result slot for 2, and the receiver for the default
     * branch.
     */
    public final Object target;
    /**
     * Its runtime type depends on the tag: the dispatcher object for 0, the MeasurementCore for 1,
     * an EventLogger for 2, and an AppMeasurementDynamiteService otherwise. A mismatch surfaces
     * only as a ClassCastException inside run.
     */
    public final Object argument;

    /**
     * The parameter order is argument before target, unlike the field order and unlike the second
     * constructor, so callers must pass the core-like object second and the payload third.
     */
    public InitRunnable(int tag, Object argument, Object target) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (tag) {
            // Tag 0 evaluates get() on the dispatcher object first, then writes that result
            // through the writer on the calling thread.
            case 0:
                ((SnapshotWriter) this.target).write(((CoroutineDispatchers2) this.argument).get());
                return;
            case 1: {
                // The core owns every component built below, and later steps read fields that
                // earlier steps assign, so the block must run once, in order, on the dispatcher
                // thread.
                MeasurementCore core = (MeasurementCore) argument;
                AdjustEnabledCallback adjust = core.adjustCallback;
                StartupParams params = (StartupParams) target;
                EventDispatcher dispatcher = core.dispatcher;
                // Each sub-initializer below bumps this shared counter when it finishes, and the
                // total is compared with the core's expected count after identity setup.
                AtomicInteger components = core.pendingCount;
                LogHelper logger = core.logHelper;

                // Startup refuses to continue off the dispatcher thread, because the components
                // below assume single-threaded construction.
                MeasurementCore.ensureInitialized(dispatcher);
                dispatcher.checkMainThread();

                // Inited UploadController
                UploadController uploadController = new UploadController(core);
                uploadController.initialize();
                core.uploadController = uploadController;

                // Inited IdentityManager
                long tsFirstOpen = params.timestamp;
                IdentityManager identityManager = new IdentityManager(core);
                // Status and permission are reset before init(), so init() sees a clean state even
                // if the constructor left other values.
                identityManager.status = 0L;
                identityManager.permission = null;
                identityManager.firstOpen = tsFirstOpen;
                identityManager.init();
                core.identityManager = identityManager;

                // Inited ServiceScheduler
                ServiceScheduler scheduler = new ServiceScheduler(core);
                scheduler.init();
                core.scheduler = scheduler;

                // Inited TaskExecutor
                TaskExecutor taskExecutor = new TaskExecutor(core);
                taskExecutor.init();
                core.taskExecutor = taskExecutor;

                // Inited Utils
                Utils utils = core.utils;
                MeasurementCore utilsCore = (MeasurementCore) utils.core;
                // Re-running startup on the same core trips this guard, because the flag is set
                // only at the end of this block.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }

                utils.checkMainThread();
                SecureRandom rand = new SecureRandom();
                // A zero draw triggers exactly one redraw; if that is also zero, only a notice is
                // logged and the second draw is stored as is.
                long randomId = rand.nextLong();
                if (randomId == 0L) {
                    randomId = rand.nextLong();
                    if (randomId == 0L) {
                        utils.logger().notice.log("Utils falling back to Random for random id");
                    }
                }
                utils.randomId.set(randomId);
                utilsCore.pendingCount.incrementAndGet();
                utils.initialized = true;

                // Inited Adjust
                if (adjust.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }

                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this
                // app.
                adjust.prefs = ((MeasurementCore) adjust.core).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                // The previous value is captured before it is overwritten, so on a first launch
                // hasBeenOpened stays false for this run while the file already records true for
                // the next one.
                adjust.hasBeenOpened = adjust.prefs.getBoolean("has_been_opened", false);
                if (!adjust.hasBeenOpened) {
                    SharedPreferences.Editor prefsEditor = adjust.prefs.edit();
                    prefsEditor.putBoolean("has_been_opened", true);
                    prefsEditor.apply();
                }

                long sessionCooldownMs = Flags.sessionTimeout.get(null).longValue();
                // Clamps a negative flag value to zero; for example, a configured -5 gives a
                // cooldown of 0 ms.
                sessionCooldownMs = Math.max(0L, sessionCooldownMs);
                adjust.timer = new SessionTimer(adjust, sessionCooldownMs);
                ((MeasurementCore) adjust.core).pendingCount.incrementAndGet();
                adjust.initialized = true;

                // Inited IdentityManager
                IdentityManager identity = core.identityManager;
                boolean identityInitialized = identity.initialized;
                MeasurementCore identityCore = (MeasurementCore) identity.core;
                if (identityInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }

                // The identity fields below start from defaults, "unknown" for the installer,
                // "Unknown" for the names and Integer.MIN_VALUE for the version code, which
                // survive whenever the package lookups fail.
                Context context = identityCore.context;
                String appId = identityCore.appId;
                String appName = identityCore.argumentId;
                String appVersion = "unknown";
                String packageName = context.getPackageName();

                int versionCode = Integer.MIN_VALUE;
                String versionName = "Unknown";
                String appName2 = "Unknown";

                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    identity.logger().error.logValue(LogHelper.sanitize(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
                } else {
                    try {
                        // Despite its name, appVersion holds the installer package name here, and
                        // it is reused later as a scratch variable for resource strings.
                        appVersion = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException ignored) {
                        identity.logger().error.logValue(LogHelper.sanitize(packageName), "Error retrieving app installer package name. appId");
                        appVersion = "unknown";
                    }

                    // The installer is normalized: a null installer becomes "manual_install", the
                    // one package compared below becomes an empty string, and a lookup exception
                    // leaves "unknown".
                    if (appVersion == null) {
                        appVersion = "manual_install";
                    } else if ("com.android.vending".equals(appVersion)) {
                        appVersion = "";
                    }

                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        if (packageInfo != null) {
                            // The label replaces the default only when it is non-empty;
                            // versionName and versionCode are copied even if the label is blank.
                            CharSequence sequence = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            if (!TextUtils.isEmpty(sequence)) {
                                appName2 = sequence.toString();
                            }
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // On NameNotFoundException the defaults set above remain, and appName2 is
                        // logged with whatever value it held when the exception occurred.
                        identity.logger().error.logValues(LogHelper.sanitize(packageName), "Error retrieving package info. appId, appName", appName2);
                    }
                }

                identity.packageName = packageName;
                identity.installer = appVersion;
                identity.versionName = versionName;
                identity.versionCode = versionCode;
                identity.startTime = 0L;

                // The init-argument id is treated as an AdMob id only when it is non-empty and the
                // core's source is "am"; otherwise it is ignored below.
                boolean isRaw = !TextUtils.isEmpty(appName) && "am".equals(identityCore.source);
                // The collection state code only selects a log level and message here. Only code 0
                // counts as enabled, and unknown codes log a wtf in addition to the generic
                // disabled line.
                int state = identityCore.collectionState();
                switch (state) {
                    case 0:
                        identity.logger().info.log("App measurement collection enabled");
                        break;
                    case 1:
                        identity.logger().debug.log("App measurement deactivated via the manifest");
                        break;
                    case 2:
                        identity.logger().info.log("App measurement deactivated via the init parameters");
                        break;
                    case 3:
                        identity.logger().debug.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        identity.logger().debug.log("App measurement disabled via the manifest");
                        break;
                    case 5:
                        identity.logger().info.log("App measurement disabled via the init parameters");
                        break;
                    case 6:
                        identity.logger().warning.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;
                    case 7:
                        identity.logger().debug.log("App measurement disabled via the global data collection setting");
                        break;
                    case 8:
                        identity.logger().debug.log("App measurement disabled due to denied storage consent");
                        break;
                    default:
                        identity.logger().debug.log("App measurement disabled");
                        identity.logger().wtf.log("Invalid scion state in identity");
                        break;
                }
                boolean analyticsEnabled = state == 0;

                // Both ids reset to empty first, so a failed resource lookup leaves empty strings
                // rather than values from a previous initialization.
                identity.gmpAppId = "";
                identity.admobAppId = "";
                if (isRaw) {
                    identity.admobAppId = appName;
                }
                try {
                    Resources resources = context.getResources();
                    // The resource lookup runs in the package named by appId when that is
                    // non-empty, and otherwise in the package that AppIdResolver returns.
                    int id = resources.getIdentifier("google_app_id", "string", !TextUtils.isEmpty(appId) ? appId : AppIdResolver.resolve(context));
                    appVersion = null;
                    if (id != 0) {
                        try {
                            appVersion = resources.getString(id);
                        } catch (Resources.NotFoundException ignored) {
                        }
                    }
                    // An empty or missing resource yields "" rather than null for gmpAppId.
                    identity.gmpAppId = TextUtils.isEmpty(appVersion) ? "" : appVersion;
                    // The admob id is looked up only when a google app id was found, and in that
                    // case it replaces any id taken from the init arguments, with null if the
                    // resource is absent.
                    if (!TextUtils.isEmpty(appVersion)) {
                        Resources res = context.getResources();
                        id = res.getIdentifier("admob_app_id", "string", !TextUtils.isEmpty(appId) ? appId : AppIdResolver.resolve(context));
                        appVersion = null;
                        if (id != 0) {
                            try {
                                appVersion = res.getString(id);
                            } catch (Resources.NotFoundException ignored) {
                            }
                        }
                        identity.admobAppId = appVersion;
                    }

                    if (analyticsEnabled) {
                        // The enabled message reports gmpAppId, or falls back to admobAppId when
                        // gmpAppId is empty.
                        String logAppId = TextUtils.isEmpty(identity.gmpAppId) ? identity.admobAppId : identity.gmpAppId;
                        identity.logger().info.logValues(identity.packageName, "App measurement enabled for app package, google app id", logAppId);
                    }
                } catch (IllegalStateException e) {
                    identity.logger().error.logValues(LogHelper.sanitize(packageName), "Fetching Google App Id failed with exception. appId", e);
                }

                identity.analyticsSafelist = null;
                MetadataStore metadata = identityCore.metadata;

                Checks.checkNotEmpty("analytics.safelisted_events");
                List<String> safelist = null;

                // The manifest value under this key is read as an int resource id. A missing
                // bundle or a missing key leaves id null, so no safelist is loaded.
                BaseBundle metaData = metadata.bundle();
                Integer id = null;
                if (metaData == null) {
                    metadata.logger().error.log("Failed to load metadata: Metadata bundle is null");
                } else if (metaData.containsKey("analytics.safelisted_events")) {
                    id = metaData.getInt("analytics.safelisted_events");
                }

                if (id != null) {
                    try {
                        // The string array is loaded from the core's own resources, whichever
                        // package was used for the app id lookups above.
                        String[] array = ((MeasurementCore) metadata.core).context.getResources().getStringArray(id);
                        if (array != null) {
                            safelist = Arrays.asList(array);
                        }
                    } catch (Resources.NotFoundException e) {
                        metadata.logger().error.logValue(e, "Failed to load string array from metadata: resource not found");
                    }
                }

                // The safelist is only kept when every event name in it is valid
                List<String> safelistEvents = safelist;
                // A null or empty list leaves analyticsSafelist at the null assigned earlier; an
                // empty list also logs a warning.
                if (safelistEvents == null) {
                    identity.analyticsSafelist = null;
                } else if (safelistEvents.isEmpty()) {
                    identity.logger().warning.log("Safelisted event list is empty. Ignoring");
                } else {
                    boolean isValid = true;
                    // A single invalid name drops the whole list. For example, ["purchase", "bad
                    // name!"] fails validation on the second entry, so analyticsSafelist stays
                    // null.
                    for (String safelistEvt : safelistEvents) {
                        if (!identity.validator().isValidName("safelisted event", safelistEvt)) {
                            isValid = false;
                            break;
                        }
                    }

                    if (isValid) {
                        identity.analyticsSafelist = safelistEvents;
                    }
                }

                // Without a PackageManager the debug mode is forced to 0; otherwise it is 1
                // exactly when PlatformInfo reports the app as debuggable.
                if (packageManager == null) {
                    identity.debugMode = 0;
                } else {
                    identity.debugMode = PlatformInfo.isDebuggable(context) ? 1 : 0;
                }

                // Identity is the last component counted before the completeness check, so the
                // check below sees every increment made in this block.
                identityCore.pendingCount.incrementAndGet();
                identity.initialized = true;

                MeasurementCore.ensureInitialized(logger);
                LogChannel debug = logger.debug;

                debug.logValue(84002L, "App measurement initialized, version");

                MeasurementCore.ensureInitialized(logger);
                debug.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");

                String appInstanceId = identityManager.appInstanceId();
                // The debug hints are printed only when the core has no argument id. An empty app
                // instance id always takes the second branch, so the hint then ends with an empty
                // id.
                if (TextUtils.isEmpty(core.argumentId)) {
                    if (TextUtils.isEmpty(appInstanceId) ? false : utilsCore.metadata.string("debug.firebase.analytics.app").equals(appInstanceId)) {
                        MeasurementCore.ensureInitialized(logger);
                        debug.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementCore.ensureInitialized(logger);
                        debug.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appInstanceId);
                    }
                }

                MeasurementCore.ensureInitialized(logger);
                logger.verbose.log("Debug-level message logging enabled");

                // A mismatch is logged with both counts but does not stop startup, and the core is
                // still marked ready below.
                if (core.expectedComponents != components.get()) {
                    MeasurementCore.ensureInitialized(logger);
                    logger.error.logValues(core.expectedComponents, "Not all components initialized", components.get());
                }

                // From here on the core reports ready, and the remaining steps apply consent,
                // identity and scheduling on top of the initialized components.
                core.ready = true;
                zzdd extras = params.extras;
                Context context2 = core.context;
                long time = core.startTime;
                MetadataStore metadata2 = core.metadata;
                EventLogger state2 = core.eventLogger;

                MeasurementCore.ensureInitialized(dispatcher);
                dispatcher.checkMainThread();
                f_2.א();
                // Trigger receiver registration needs both this feature flag and a Utils flag
                // value of exactly 1.
                if (metadata2.flag(null, Flags.featureA)) {
                    MeasurementCore.ensureSetUp(utils);
                    utils.checkMainThread();
                    boolean flag = utils.getFlag() == 1L;
                    if (flag) {
                        MeasurementCore core2 = (MeasurementCore) utils.core;
                        utils.checkMainThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        TriggerReceiver receiver = new TriggerReceiver(core2);
                        // Flag 2 is ContextCompat.RECEIVER_EXPORTED, so the receiver is registered
                        // as exported for the trigger action.
                        ContextCompat.registerReceiver(core2.context, receiver, filter, 2);
                        utils.logger().verbose.log("Registered app receiver");
                    }
                }

                MeasurementCore.ensureSetUp(adjust);
                RemoteConfigState state3 = adjust.remoteConfig;
                RemoteConfigState rcState = adjust.state;
                FirstOpenTracker firstOpen2 = adjust.tracker;
                ConsentState consent = adjust.consentState();
                // Consent precedence: manifest ad/analytics storage defaults when either is set
                // and level -10 is allowed, else an empty -10 consent when an app id exists and
                // the stored level is 0, 10, 30 or 40, else values from the init bundle at level
                // 30 when there is no app id.
                int denied = consent.level;
                Boolean b1 = metadata2.bool("google_analytics_default_allow_ad_storage");
                Boolean b2 = metadata2.bool("google_analytics_default_allow_analytics_storage");
                ConsentState override = null;
                // For example, with the ad storage default true, the analytics storage default
                // absent and allowed(-10) true, override becomes ConsentState(true, null, -10),
                // which is applied and then replaces consent.
                if ((b1 != null || b2 != null) && adjust.allowed(-10)) {
                    override = new ConsentState(b1, b2, -10);
                } else if (!TextUtils.isEmpty(core.identityManager().appId()) && (denied == 0 || denied == 30 || denied == 10 || denied == 30 || denied == 30 || denied == 40)) {
                    MeasurementCore.ensureActive(state2);
                    // This branch applies an all-null consent directly and leaves override null,
                    // so consent keeps the stored state for the update below.
                    state2.setConsent(new ConsentState(null, null, -10), time);
                } else if (TextUtils.isEmpty(core.identityManager().appId()) && extras != null) {
                    Bundle params2 = extras.ץ;

                    if (params2 != null && adjust.allowed(30)) {
                        ConsentState fromExtras = ConsentState.fromBundle(30, params2);
                        // Only applied when the bundle sets at least one value
                        Iterator<Boolean> iterator = fromExtras.map.values().iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next() != null) {
                                override = fromExtras;
                                break;
                            }
                        }
                    }
                }
                if (override != null) {
                    MeasurementCore.ensureActive(state2);
                    state2.setConsent(override, time);
                    consent = override;
                }

                MeasurementCore.ensureActive(state2);
                // The final consent is pushed whether or not an override was applied, so the event
                // logger always receives the effective state.
                state2.updateConsent(consent);

                u7cb_2.א();
                if (metadata2.flag(null, Flags.featureB)) {
                    adjust.checkMainThread();
                    // A second, parallel set of consent settings is parsed from the stored
                    // preference string, and its level decides which source may replace it.
                    ConsentSettings settings = ConsentSettings.parse(adjust.getPrefs().getString("dma_consent_settings", null));
                    int denied2 = settings.level;

                    Boolean b3 = metadata2.bool("google_analytics_default_allow_ad_user_data");
                    // Manifest ad user data wins when set and the stored level is at least -10;
                    // the settings are applied asynchronously on the event logger's executor.
                    if (b3 != null && -10 <= denied2) {
                        MeasurementCore.ensureActive(state2);
                        ConsentSettings settings2 = new ConsentSettings(-10, b3, null, null);
                        state2.executor().execute(new ip(state2, settings2, 4));
                    } else if (!TextUtils.isEmpty(core.identityManager().appId()) && (denied2 == 0 || denied2 == 30)) {
                        MeasurementCore.ensureActive(state2);
                        ConsentSettings settings2 = new ConsentSettings(-10, null, null, null);
                        state2.executor().execute(new ip(state2, settings2, 4));
                    } else {
                        if (TextUtils.isEmpty(core.identityManager().appId()) && extras != null) {
                            Bundle params2 = extras.ץ;
                            // Bundle settings are queued at level 30 only when the stored level is
                            // at least 30 and at least one parsed value is non-null.
                            if (params2 != null && 30 <= denied2) {
                                ConsentSettings settings2 = ConsentSettings.fromBundle(30, params2);
                                Iterator<Boolean> iterator = settings2.values.values().iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next() != null) {
                                        MeasurementCore.ensureActive(state2);
                                        state2.executor().execute(new ip(state2, settings2, 4));
                                        break;
                                    }
                                }
                            }
                        }

                        if (TextUtils.isEmpty(core.identityManager().appId()) && extras != null) {
                            Bundle params2 = extras.ץ;
                            // ad_personalization from the init bundle becomes a user property only
                            // when no consent setting has been recorded yet and the string parses
                            // to a boolean.
                            if (params2 != null && adjust.consentSetting.get() == null) {
                                Boolean b4 = ConsentState.parseBoolean(params2.getString("ad_personalization"));
                                if (b4 != null) {
                                    MeasurementCore.ensureActive(state2);
                                    state2.setUserProperty(extras.ף, "allow_personalized_ads", b4.toString(), false);
                                }
                            }
                        }
                    }
                }

                e0_2.נ.get();
                if (metadata2.flag(null, Flags.featureC)) {
                    MeasurementCore.ensureInitialized(logger);
                    logger.verbose.log("TCF client enabled.");

                    MeasurementCore.ensureActive(state2);
                    state2.checkMainThread();
                    state2.logger().verbose.log("Register tcfPrefChangeListener.");

                    // The listener and its holder are created once per event logger and reused, so
                    // repeated startups register the same holder object.
                    if (state2.listener == null) {
                        state2.tcfListener = new PrefChangeListener(state2, (MeasurementCore) state2.core);
                        PrefChangeHolder holder = new PrefChangeHolder();
                        holder.owner = state2;
                        state2.listener = holder;
                    }

                    // The holder, not the PrefChangeListener, is what gets registered with shared
                    // preferences.
                    state2.context().sharedPreferences().registerOnSharedPreferenceChangeListener(state2.listener);

                    MeasurementCore.ensureActive(state2);
                    state2.start();
                }

                long savedFirstOpen = firstOpen2.get();
                // A stored value of 0 means first open was never recorded, so the startup time is
                // persisted only on that path and later launches keep the original value.
                if (savedFirstOpen == 0L) {
                    MeasurementCore.ensureInitialized(logger);
                    logger.info.logValue(time, "Persisting first open");
                    firstOpen2.record(time);
                }

                MeasurementCore.ensureActive(state2);
                ConsentHelper consentHelper = state2.trigger;
                // The trigger state is cleared only when both the helper's check and its enabled
                // test pass.
                if (consentHelper.check() && consentHelper.enabled()) {
                    AdjustEnabledCallback adjust2 = consentHelper.owner.adjustCallback;
                    MeasurementCore.ensureSetUp(adjust2);
                    adjust2.triggerState.record(null);
                }

                // When uploads are not allowed, the rest of startup only writes diagnostics, and
                // only if collection is enabled; no ids are reconciled and no service work is
                // scheduled.
                if (!core.uploadAllowed()) {
                    if (core.isCollectionEnabled()) {
                        MeasurementCore.ensureSetUp(utils);
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementCore.ensureInitialized(logger);
                            logger.error.log("App is missing INTERNET permission");
                        }

                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementCore.ensureInitialized(logger);
                            logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }

                        // Receiver and job service checks run only when ServiceBinder's check
                        // fails and the metadata flag is off.
                        if (!ServiceBinder.get(context2).check() && !metadata2.isEnabled()) {
                            if (!Utils.isReceiverRegistered(context2)) {
                                MeasurementCore.ensureInitialized(logger);
                                logger.error.log("AppMeasurementReceiver not registered/enabled");
                            }

                            boolean flag3 = false;
                            try {
                                PackageManager pm = context2.getPackageManager();
                                if (pm != null) {
                                    // A missing or disabled job service component, or
                                    // NameNotFoundException, leaves flag3 false and logs an error.
                                    ServiceInfo serviceInfo = pm.getServiceInfo(new ComponentName(context2, "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                                    if (serviceInfo != null && serviceInfo.enabled) {
                                        flag3 = true;
                                    }
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                flag3 = false;
                            }
                            if (!flag3) {
                                MeasurementCore.ensureInitialized(logger);
                                logger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementCore.ensureInitialized(logger);
                        logger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // Id reconciliation is skipped only when both the google app id and the admob
                    // id are empty.
                    boolean missingAppIds = false;
                    if (TextUtils.isEmpty(core.identityManager().appId())) {
                        IdentityManager identity2 = core.identityManager();
                        identity2.load();
                        if (TextUtils.isEmpty(identity2.admobAppId)) {
                            missingAppIds = true;
                        }
                    }

                    if (!missingAppIds) {
                        core.resetState();
                        String app0 = core.identityManager().appId();
                        adjust.checkMainThread();
                        String app1 = adjust.getPrefs().getString("gmp_app_id", null);

                        IdentityManager identity2 = core.identityManager();
                        identity2.load();
                        String goog0 = identity2.admobAppId;
                        adjust.checkMainThread();
                        String goog1 = adjust.getPrefs().getString("admob_app_id", null);

                        // When either id differs from the one stored last time, every preference
                        // is wiped except measurement_enabled, which is saved first and then
                        // written back.
                        if (Utils.changed(app0, app1, goog0, goog1)) {
                            MeasurementCore.ensureInitialized(logger);
                            logger.debug.log("Rechecking which service to use due to a GMP App Id change");

                            adjust.checkMainThread();
                            adjust.checkMainThread();

                            Boolean measurementEnabled = null;
                            if (adjust.getPrefs().contains("measurement_enabled")) {
                                measurementEnabled = adjust.getPrefs().getBoolean("measurement_enabled", true);
                            }

                            SharedPreferences.Editor editor = adjust.getPrefs().edit();
                            editor.clear();
                            editor.apply();

                            if (measurementEnabled != null) {
                                adjust.checkMainThread();
                                editor = adjust.getPrefs().edit();
                                editor.putBoolean("measurement_enabled", measurementEnabled);
                                editor.apply();
                            }

                            // After the wipe, the store is stopped and pending tasks are cancelled
                            // and flushed. The first-open time is then reset to this startup's
                            // time and the remote state is cleared, so data tied to the old id
                            // does not carry over.
                            core.store().stop();
                            core.taskExecutor.cancel();
                            core.taskExecutor.flush();

                            firstOpen2.record(time);
                            rcState.record(null);
                        }

                        // The current ids are always stored afterwards, so the next startup
                        // compares against them.
                        String gmp_app_id = core.identityManager().appId();
                        adjust.checkMainThread();
                        SharedPreferences.Editor editor = adjust.getPrefs().edit();
                        editor.putString("gmp_app_id", gmp_app_id);
                        editor.apply();

                        IdentityManager identity3 = core.identityManager();
                        identity3.load();

                        gmp_app_id = identity3.admobAppId;
                        adjust.checkMainThread();
                        editor = adjust.getPrefs().edit();
                        editor.putString("admob_app_id", gmp_app_id);
                        editor.apply();
                    }

                    // Without analytics storage consent the remote state is cleared before it is
                    // passed on to the event logger.
                    if (!adjust.consentState().isGranted(ConsentState.Type.ANALYTICS_STORAGE)) {
                        rcState.record(null);
                    }

                    MeasurementCore.ensureActive(state2);
                    state2.setRemoteState(rcState.get());

                    MeasurementCore.ensureSetUp(utils);
                    // Looking up the FirebaseRemoteConfig class by name tells whether that library
                    // is present; when it is absent, any stored rollout value is cleared with a
                    // notice.
                    try {
                        ((MeasurementCore) utils.core).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException ex) {
                        if (!TextUtils.isEmpty(state3.get())) {
                            MeasurementCore.ensureInitialized(logger);
                            logger.notice.log("Remote config removed with active feature rollouts");
                            state3.record(null);
                        }
                    }

                    boolean hasAppId = true;
                    // Session start and service scheduling need at least one of the two app ids;
                    // with neither, startup ends after the consent and remote config steps.
                    if (TextUtils.isEmpty(core.identityManager().appId())) {
                        IdentityManager identity2 = core.identityManager();
                        identity2.load();
                        if (TextUtils.isEmpty(identity2.admobAppId)) {
                            hasAppId = false;
                        }
                    }

                    if (hasAppId) {
                        boolean collectionEnabled = core.isCollectionEnabled();
                        SharedPreferences preferences = adjust.prefs;
                        // A deferred-collection entry in the preferences means an explicit setting
                        // exists, so the manifest deactivation flag is not consulted.
                        boolean hasDeferred = preferences == null ? false : preferences.contains("deferred_analytics_collection");
                        if (!hasDeferred) {
                            Boolean b3 = metadata2.bool("firebase_analytics_collection_deactivated");
                            boolean deactivated = b3 == null ? false : b3;

                            if (!deactivated) {
                                adjust.setEnabled(!collectionEnabled);
                            }
                        }

                        // The event logger resumes only when collection is enabled, but the
                        // session dispatcher and the service task below start regardless.
                        if (collectionEnabled) {
                            MeasurementCore.ensureActive(state2);
                            state2.resume();
                        }

                        SessionManager sessionManager = core.sessionManager;
                        MeasurementCore.ensureActive(sessionManager);
                        sessionManager.dispatcher.start();

                        core.taskExecutor().execute(new AtomicReference<>());

                        TaskExecutor tasker = core.taskExecutor();
                        Bundle bundle = adjust.bundle.get();

                        // The scheduled task carries the bundle stored in preferences to the
                        // service handle returned by service(false), and is posted on the task
                        // executor.
                        tasker.checkMainThread();
                        tasker.checkNotMain();

                        zzo bin = tasker.service(false);
                        BundleTask exec = new BundleTask(tasker, bin, bundle);
                        tasker.post(exec);
                    }
                }

                f_2.א();
                // Same gate as the receiver registration earlier; when it passes, an UploadThread
                // owned by the event logger runs on a new plain thread.
                if (metadata2.flag(null, Flags.featureA)) {
                    MeasurementCore.ensureSetUp(utils);
                    utils.checkMainThread();
                    boolean flag = utils.getFlag() == 1L;
                    if (flag) {
                        MeasurementCore.ensureActive(state2);
                        UploadThread uploadThread = new UploadThread();
                        uploadThread.owner = state2;
                        Thread thread = new Thread(uploadThread);
                        thread.start();
                    }
                }

                // The startup flag is set as the very last step, so anything reading it sees every
                // earlier step finished.
                adjust.startupFlag.set(true);
                return;
            }
            case 2: {
                // The reference itself is the monitor, so a caller can wait on it; notify in
                // finally wakes that waiter even when the lookup throws, although the value then
                // stays unset.
                synchronized ((AtomicReference) target) {
                    try {
                        AtomicReference response = (AtomicReference) target;
                        EventLogger logger = (EventLogger) argument;
                        MeasurementCore core = (MeasurementCore) logger.core;
                        IdentityManager identityManager = core.identityManager();

                        String appInstanceId = identityManager.appInstanceId();
                        // The flag value is read for the current app instance id, and is computed
                        // again each time this task runs.
                        response.set(core.metadata.get(appInstanceId, Flags.featureD));
                    } finally {
                        ((AtomicReference) target).notify();
                    }
                }
                return;
            }
            default: {
                // Any tag other than 0, 1 or 2 lands here; utils must be set up before it delivers
                // the result.
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) argument;
                Utils utils = service.ן.utils;
                MeasurementCore.ensureSetUp(utils);
                u63c_2 receiver = (u63c_2) target;
                MeasurementCore core = service.ן;
                // The result is true only when the core flag is non-null and true; a null flag is
                // reported as false.
                utils.deliverResult(receiver, core.flag != null && core.flag);
                return;
            }
        }
    }

    /**
     * Fixes the tag at 0; the writer becomes the target and the dispatcher object becomes the
     * argument.
     */
    public InitRunnable(SnapshotWriter writer, CoroutineDispatchers2 dispatchers) {
        this.tag = 0;
        this.target = writer;
        this.argument = dispatchers;
    }
}
