package app.adapter;

import app.util.TimeUtils2;
import app.helper.CustomerServiceMsgHelper;
import app.trace.TraceLog;

import android.content.Context;
import android.database.Cursor;
import android.hardware.SensorManager;
import android.media.metrics.NetworkEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.OnIsEnabledListener;
import com.appsflyer.internal.AFi1aSDK;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.talbetix.game.fragment.GameCenterFragment;
import com.talbetix.soulu.common.base.BaseFragment;
import com.talbetix.soulu.mall.fragment.MallSubFragment;
import com.talbetix.soulu.calvofen.dialog.GiftListFragment;
import com.talbetix.wallet.fragment.ChannelsCoinsFragment;
import com.megvii.deviceinfo.f9;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import database.CursorHolder;
import database.TransactionTracker;
import app.flutter.sqlite.MethodCall2;

/**
 * Single Runnable shared by several call sites; $r8$classId picks the action, and f$0/f$1 must
 * hold the types cast in that case.
 */
public final class CallbackRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ CallbackRunnable(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            // Reports a compression failure back to Flutter under the "VideoCompress" error code.
            case 0:
                ((MethodChannel.Result) this.f$0).error("VideoCompress", ((Exception) this.f$1).getMessage(), null);
                break;
            case 1:
                MediaMetricsListener.postNetworkEvent((MediaMetricsListener) this.f$0, (NetworkEvent) this.f$1);
                break;
            case 2:
                f9.a((SensorManager) this.f$0, "SensorData_", (Map) this.f$1);
                break;
            case 3: {
                BaseFragment fragment = (MallSubFragment) this.f$0;
                Class cls = (Class) this.f$1;
                TraceLog.beginTrace("onViewCreated$lambda$12$lambda$9$lambda$8", "com/talbetix/soulu/mall/fragment/MallSubFragment");
                fragment.showCallBack(cls);
                TraceLog.endTrace("onViewCreated$lambda$12$lambda$9$lambda$8", "com/talbetix/soulu/mall/fragment/MallSubFragment");
                break;
            }
            case 4:
                ActivityHandler.notifyIsEnabled((ActivityHandler) this.f$0, (OnIsEnabledListener) this.f$1);
                break;
            case 5:
                AFi1aSDK.initWithContext((AFi1aSDK) this.f$0, (Context) this.f$1);
                break;
            case 6:
                FetchedAppSettingsManager.notifySuccess((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.f$0, (FetchedAppSettings) this.f$1);
                break;
            case 7:
                ((GameCenterFragment) this.f$0).showCallBack((Class) this.f$1);
                break;
            // Handles a paged cursor request from a method call. With "cancel" set it closes the
            // cursor and answers null. Otherwise it returns one page and keeps the cursor open
            // only if more rows follow.
            case 8: {
                TransactionTracker tracker = (TransactionTracker) this.f$0;
                MethodCall2 operation = (MethodCall2) this.f$1;
                HashMap cursors = tracker.cursors;
                MethodCall call = operation.methodCall;
                Integer cursorIdValue = (Integer) call.argument("cursorId");
                // Unboxing throws if "cursorId" is missing. This happens outside the try, so the
                // error is not routed to handleException.
                int cursorId = cursorIdValue;
                // Any value other than Boolean.TRUE, including a missing value, counts as no
                // cancel.
                boolean cancel = Boolean.TRUE.equals(call.argument("cancel"));
                if (TimeUtils2.shouldLog(tracker.logLevel)) {
                    tracker.logPrefix();
                }
                if (cancel) {
                    // Cancelling an unknown cursor id still answers success.
                    CursorHolder holder = (CursorHolder) cursors.get(cursorIdValue);
                    if (holder != null) {
                        tracker.closeCursor(holder);
                    }
                    operation.success(null);
                } else {
                    CursorHolder holder = (CursorHolder) cursors.get(cursorIdValue);
                    boolean hasMore = false;
                    try {
                        if (holder == null) {
                            throw new IllegalStateException("Cursor " + cursorId + " not found");
                        }
                        Cursor cursor = holder.cursor;
                        Map results = TransactionTracker.readPage(cursor, holder.pageSize);
                        // More rows remain only when the cursor is neither on nor past the last
                        // row. When that holds, the id is returned so the caller can request the
                        // next page.
                        hasMore = !cursor.isLast() && !cursor.isAfterLast();
                        if (hasMore) {
                            results.put("cursorId", cursorIdValue);
                        }
                        operation.success(results);
                    } catch (Exception e) {
                        tracker.handleException(e, operation);
                        if (holder != null) {
                            tracker.closeCursor(holder);
                            // Nulling the holder stops the finally block from closing the same
                            // cursor a second time.
                            holder = null;
                        }
                    } finally {
                        // Keep the cursor open only while more rows remain
                        if (!hasMore && holder != null) {
                            tracker.closeCursor(holder);
                        }
                    }
                }
                break;
            }
            case 9: {
                Integer position = (Integer) this.f$0;
                GiftListFragment fragment = (GiftListFragment) this.f$1;
                TraceLog.beginTrace("updateList$lambda$5", "com/talbetix/soulu/calvofen/dialog/GiftListFragment");
                // Null position means there is nothing to scroll to.
                if (position != null) {
                    fragment.getBinding().recyclerView.scrollToPosition(position);
                }
                TraceLog.endTrace("updateList$lambda$5", "com/talbetix/soulu/calvofen/dialog/GiftListFragment");
                break;
            }
            // Applies the helper's top margin when the content view has margin params, then adds
            // the view to the container. A null view still reaches addView.
            case 10: {
                ViewGroup container = (FrameLayout) this.f$0;
                CustomerServiceMsgHelper helper = (CustomerServiceMsgHelper) this.f$1;
                TraceLog.beginTrace("init$lambda$1", "com/talbetix/soulu/common/helper/BaseMsgHelper");
                View view = helper.getContentView();
                ViewGroup.MarginLayoutParams params = null;
                if (view != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    if (params != null) {
                        params.topMargin = helper.topMargin;
                    }
                }
                container.addView(view);
                TraceLog.endTrace("init$lambda$1", "com/talbetix/soulu/common/helper/BaseMsgHelper");
                break;
            }
            default:
                ((ChannelsCoinsFragment) this.f$0).showCallBack((Class) this.f$1);
                break;
        }
    }
}
