/*
 * Defers one of five unrelated calls until run() executes, picking the call by the action code
 * fixed at construction and casting the three stored objects to the types that call expects. Codes
 * 0 to 2 each forward to one static method. Code 3 runs a batch of database operations from a
 * Flutter method call through a TransactionTracker and answers once on the call's result. Every
 * other code flushes gauge data through GaugeManager.
 */
package androidx.media3.exoplayer.drm;

import android.os.Bundle;
import android.support.v4.media.MediaStringFormatter;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.firebase.perf.session.gauges.GaugeManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import database.TransactionTracker;

import common.AdSignalParams;

public final class DeferredActionRunnable implements Runnable {
    public final int action;
    public final Object firstArg;
    public final Object owner;
    public final Object secondArg;

    /**
     * The action code comes last and the three objects are stored in the order given. Nothing is
     * checked here, so an argument of the wrong type only fails with ClassCastException when run()
     * casts it.
     */
    public DeferredActionRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        Object obj3 = this.owner;
        // Any code outside 0 to 3, negatives included, falls through to the gauge flush in the
        // default branch.
        switch (i) {
            case 0:
                // The second slot is passed first as the session, followed by the owner and then
                // the first slot.
                OfflineLicenseHelper.onSessionAcquired((DrmSession) obj, (OfflineLicenseHelper) obj3, (AdSignalParams) obj2);
                return;
            case 1:
                QueryInterceptorDatabase.reportQuery((QueryInterceptorDatabase) obj3, (SupportSQLiteQuery) obj2, (QueryInterceptorProgram) obj);
                return;
            case 2:
                CustomTabLoginMethodHandler.completeLogin((CustomTabLoginMethodHandler) obj3, (LoginClient.Request) obj2, (Bundle) obj);
                return;
            case 3:
                TransactionTracker transactionTracker = (TransactionTracker) obj3;
                MethodCall methodCall = (MethodCall) obj2;
                MethodChannel.Result result = (MethodChannel.Result) obj;
                // Boolean.TRUE.equals treats a missing or non-Boolean "noResult" as false, so
                // results are collected unless the caller set it to true; "continueOnError" below
                // behaves the same way.
                boolean equals = Boolean.TRUE.equals(methodCall.argument("noResult"));
                boolean equals2 = Boolean.TRUE.equals(methodCall.argument("continueOnError"));
                // The call must supply an "operations" list of maps. If it is absent, the for loop
                // below throws NullPointerException.
                List list = (List) methodCall.argument("operations");
                ArrayList arrayList = new ArrayList();
                for (Map map : (List<Map>) list) {
                    // Each map becomes one BatchOperation, which also receives the noResult flag.
                    operation.BatchOperation batchOperation = new operation.BatchOperation(map, equals);
                    String method = batchOperation.getMethod();
                    // Throws NullPointerException if the operation has no method name, before the
                    // string switch runs.
                    method.getClass();
                    // -1 marks an unknown method and sends it to the default branch, which replies
                    // "bad_param". For example, a method named "delete" leaves c at -1.
                    int c = -1;
                    switch (method) {
                        case "execute":
                            c = 0;
                            break;
                        case "insert":
                            c = 1;
                            break;
                        case "update":
                            c = 2;
                            break;
                        case "query":
                            c = 3;
                            break;
                        default:
                            break;
                    }
                    operation.BatchOperation.ErrorInfo errorInfo = batchOperation.errorInfo;
                    // On success an entry is appended, and continue moves on to the next map. On
                    // failure with continueOnError, an error entry takes its place and the batch
                    // goes on. Otherwise the error is sent on result, and the break leads to the
                    // return below. That return abandons the remaining operations and skips the
                    // final success reply, so result is answered only once.
                    switch (c) {
                        case 0:
                            if (!transactionTracker.execute(batchOperation)) {
                                if (equals2) {
                                    batchOperation.addError(arrayList);
                                    continue;
                                }
                                result.error(errorInfo.code, errorInfo.message, errorInfo.details);
                                break;
                            }
                            // Only execute marks the operation successful with a null value before
                            // recording it. The other three methods record their result directly.
                            batchOperation.success(null);
                            batchOperation.addResult(arrayList);
                            continue;
                        case 1:
                            if (transactionTracker.insert(batchOperation)) {
                                batchOperation.addResult(arrayList);
                                continue;
                            }
                            if (equals2) {
                                batchOperation.addError(arrayList);
                                continue;
                            }
                            result.error(errorInfo.code, errorInfo.message, errorInfo.details);
                            break;
                        case 2:
                            if (transactionTracker.update(batchOperation)) {
                                batchOperation.addResult(arrayList);
                                continue;
                            }
                            if (equals2) {
                                batchOperation.addError(arrayList);
                                continue;
                            }
                            result.error(errorInfo.code, errorInfo.message, errorInfo.details);
                            break;
                        case 3:
                            if (transactionTracker.query(batchOperation)) {
                                batchOperation.addResult(arrayList);
                                continue;
                            }
                            if (equals2) {
                                batchOperation.addError(arrayList);
                                continue;
                            }
                            result.error(errorInfo.code, errorInfo.message, errorInfo.details);
                            break;
                        default:
                            result.error("bad_param", MediaStringFormatter.concat("Batch method '", method, "' not supported"), null);
                            break;
                    }
                    // Reached only after a break, when an error reply has already been sent.
                    return;
                }
                // With noResult set, the reply is null whatever was collected. Otherwise the
                // collected list is sent, built in input order.
                if (equals) {
                    result.success(null);
                    return;
                } else {
                    result.success(arrayList);
                    return;
                }
            default:
                // Here the owner is the GaugeManager, the first slot a String and the second a
                // ProcessState.
                GaugeManager.scheduledFlush((GaugeManager) obj3, (String) obj2, (metrics.ProcessState) obj);
                return;
        }
    }
}
