/*
 * Runs one of several jobs chosen by kind. The target and payload are cast to types that depend on
 * that kind, so a caller must pair them as run() expects or a ClassCastException follows. Kind 0
 * brings a ConnectionlessLifecycleHelper up to the level recorded in a LifecycleFragment. Kind 1
 * reuses or regenerates an app set ID held in SharedPreferences and reports it, or the failure, to
 * a ResultHandler. Kind 2 sends the package name to the referrer service, and any other kind
 * queues a runnable on a RequestSender.
 */
package app.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import appset.AppSetIdException;
import appset.AppSetIdStore;
import attribution.AttributionData;
import measurement.EventDispatcher;
import measurement.LogHelper;
import measurement.MeasurementCore;
import measurement.ReferrerClient;
import measurement.ReferrerServiceConnection;
import measurement.RequestSender;
import tasks.ResultHandler;

public final class LifecycleTask implements Runnable
{
    public final Object target;
    public final Object payload;
    // Selects the work done by run(): 0 replays the lifecycle state, 1 loads or creates the
    // app set ID, 2 queries the install referrer service, anything else queues a runnable.
    public final int kind;

    /**
     * General constructor, and the only one shown that can produce kind 1 or the queueing kinds,
     * since the other two fix kind at 0 and 2.
     */
    public LifecycleTask(int kind, Object target, Object payload)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * LifecycleFragment.addCallback builds this task and posts it to the main looper, so the
     * replay in run() sees whatever lifecycleState the fragment holds by then.
     */
    public LifecycleTask(LifecycleFragment fragment, ConnectionlessLifecycleHelper callback)
    {
        this.kind = 0;
        this.target = callback;
        this.payload = fragment;
    }

    // The third argument is not used.
    public LifecycleTask(ReferrerServiceConnection connection, com.google.android.gms.internal.measurement.u631_2 referrerService, ReferrerServiceConnection unusedConnection)
    {
        this.kind = 2;
        this.target = referrerService;
        this.payload = connection;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                ConnectionlessLifecycleHelper lifecycleCallback = (ConnectionlessLifecycleHelper) target;
                LifecycleFragment fragment = (LifecycleFragment) payload;
                // Levels are cumulative: a fragment at level 3 gets onCreate, onStart and onResume
                // in that order, and level 4 also gets onStop.
                if (fragment.lifecycleState > 0)
                {
                    // The saved state is looked up under the same tag that addCallback registers
                    // and saveCallbacks writes under; with no saved bundle, onCreate receives
                    // null.
                    Bundle bundle = fragment.savedBundle;
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle("ConnectionlessLifecycleHelper") : null);
                }
                if (fragment.lifecycleState >= 2)
                {
                    lifecycleCallback.onStart();
                }
                if (fragment.lifecycleState >= 3)
                {
                    lifecycleCallback.onResume();
                }
                if (fragment.lifecycleState >= 4)
                {
                    lifecycleCallback.onStop();
                }
                return;
            }
            case 1:
            {
                AppSetIdStore appSetIdInfoService = (AppSetIdStore) target;
                ResultHandler resultHandler = (ResultHandler) payload;
                Context mContext = appSetIdInfoService.context;
                String appSetId = AppSetIdStore.getPreferences(mContext).getString("app_set_id", null);
                // A missing last-used time yields -1, so expiryTime is -1 and any current time
                // exceeds it. Otherwise the ID lasts 390 days: an ID last used at T is reused
                // until T + 33,696,000,000 ms.
                long lastUsedTime = AppSetIdStore.getPreferences(mContext).getLong("app_set_id_last_used_time", -1);
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + TimeUnit.DAYS.toMillis(390) : -1;
                if (appSetId == null || System.currentTimeMillis() > expiryTime)
                {
                    // A missing or expired ID is replaced by a new random UUID. It is written with
                    // commit(), so a failed write shows up at once as a false return.
                    appSetId = UUID.randomUUID().toString();
                    try
                    {
                        if (mContext.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit())
                        {
                            AppSetIdStore.markUsed(mContext);
                            // The creation time is written last, so if that write fails, the new
                            // ID is already stored when the exception is reported.
                            SharedPreferences sharedPreferences = mContext.getSharedPreferences("app_set_id_storage", 0);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit())
                            {
                                String packageName = String.valueOf(mContext.getPackageName());
                                Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                                throw new AppSetIdException("Failed to store the app set ID creation time.");
                            }
                        }
                        else
                        {
                            String message = "Failed to store app set ID generated for App ";
                            String packageName = String.valueOf(mContext.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? message.concat(packageName) : new String(message));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                    }
                    catch (AppSetIdException e)
                    {
                        // Any AppSetIdException from this branch is handed to the handler and the
                        // method returns, so setResult is never called for the same task.
                        resultHandler.setException(e);
                        return;
                    }
                }
                else
                {
                    try
                    {
                        // A still-valid ID is kept and its creation time is left unchanged; only
                        // markUsed runs here.
                        AppSetIdStore.markUsed(mContext);
                    }
                    catch (AppSetIdException e)
                    {
                        resultHandler.setException(e);
                        return;
                    }
                }
                // Reached from either branch once no exception has occurred, and reports the
                // reused or newly stored ID.
                resultHandler.setResult(new AttributionData(appSetId, 1));
                return;
            }
            case 2:
            {
                ReferrerServiceConnection connection = (ReferrerServiceConnection) payload;
                ReferrerClient client = connection.client;
                String packageName = connection.packageName;
                com.google.android.gms.internal.measurement.u631_2 referrerService = (com.google.android.gms.internal.measurement.u631_2) target;
                MeasurementCore measurementCore = client.core;
                EventDispatcher eventDispatcher = measurementCore.eventDispatcher;
                LogHelper logger = measurementCore.logger;
                MeasurementCore.ensureInitialized(eventDispatcher);
                eventDispatcher.checkThread();
                Bundle request = new Bundle();
                request.putString("package_name", packageName);
                try
                {
                    // A null response is only logged, and a non-null response is not read here.
                    // Any exception is caught and logged with its message, so control always
                    // reaches the lines after.
                    Bundle response = referrerService.س(request);
                    if (response == null)
                    {
                        MeasurementCore.ensureInitialized(logger);
                        logger.warning.log("Install Referrer Service returned a null response");
                    }
                }
                catch (Exception e2)
                {
                    MeasurementCore.ensureInitialized(logger);
                    logger.warning.logWithValue(e2.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                MeasurementCore.ensureInitialized(eventDispatcher);
                eventDispatcher.checkThread();
                // Whatever the service returned, this kind ends by throwing IllegalStateException
                // after a second thread check, so run() never returns normally for kind 2.
                throw new IllegalStateException("Unexpected call on client side");
            }
            default:
            {
                RequestSender requestSender = (RequestSender) target;
                // The sender is checked before its list is touched, and the list is created lazily
                // when the first runnable is queued.
                requestSender.checkActive();
                Runnable runnable = (Runnable) payload;
                requestSender.dispatcher().checkThread();
                if (requestSender.pendingTasks == null)
                {
                    requestSender.pendingTasks = new ArrayList<>();
                }
                requestSender.pendingTasks.add(runnable);
                // The runnable is added before the flush so that the flush sees it along with any
                // runnables still pending.
                requestSender.flushPendingTasks();
                return;
            }
        }
    }
}
