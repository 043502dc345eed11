/*
 * Runs one of several deferred UI and reporting tasks chosen by kind, working on other classes'
 * static state rather than on fields of its own. Kind 0 redraws seat relation effects for the
 * current mode and releases the views of seat pairs that no group still uses. Kind 1 sends a
 * low-decibel report once the timer interval has passed and may re-arm the timer. Kind 2 hides the
 * Ludo game WebView, kind 3 does nothing, and any other kind shows the next bind-success
 * certificate between trace calls.
 */
package app.seat;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.relation.BindSuccessDedup;
import app.room.util.LowDecibelReportEventContinuation;
import app.room.util.LowDecibelReportHelper;
import app.trace.TraceLog;

import com.talbetix.game.LudoWebManager;
import com.talbetix.game.databinding.FragmentLudoBinding;
import com.talbetix.soulu.common.widget.SvgaView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import coroutines.CoroutineLauncher;
import coroutine.ScopeProvider;

public final class DeferredTaskRunnable implements Runnable {

    public final int kind;

    public DeferredTaskRunnable(int kind) {
        this.kind = kind;
    }

    private final void reset() {}

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HashMap animations = SeatRelationManager.activeEffects;
                // Outside relation mode, every effect is cleared and nothing else in this branch
                // runs.
                if (!SeatRelationManager.isRelationMode(SeatRelationManager.currentMode)) {
                    SeatRelationManager.clearAllEffects();
                } else {
                    Reference containerRef = SeatRelationManager.INSTANCE.getOverlayLayout();
                    // Effects are redrawn only while both the overlay FrameLayout and the seat
                    // RecyclerView can still be reached. If either reference or its target is
                    // null, control falls through to the lookups below and nothing is drawn.
                    if ((containerRef != null ? (FrameLayout) containerRef.get() : null) != null) {
                        Reference recyclerViewRef = SeatRelationManager.INSTANCE.getSeatRecyclerView();
                        if ((recyclerViewRef != null ? (RecyclerView) recyclerViewRef.get() : null) != null) {
                            animations.size();
                            // Shows every segment of every path and remembers the keys still in use
                            HashSet activeKeys = new HashSet<>();
                            for (Object entry : (Iterable) SeatRelationManager.getSeatGroups(SeatRelationManager.currentMode)) {
                                List path = (List) entry;
                                // A path of n seats gives n−1 segments; for example, [2, 5, 7]
                                // draws 2→5 and 5→7. An empty or single-seat path draws nothing,
                                // because last is at most 0.
                                int last = path.size() - 1;
                                for (int i = 0; i < last; i++) {
                                    int from = ((Number) path.get(i)).intValue();
                                    int to = ((Number) path.get(i + 1)).intValue();
                                    SeatRelationManager.INSTANCE.showRelationEffect(from, to);
                                    activeKeys.add(SeatRelationManager.seatPairKey(from, to));
                                }
                            }

                            // Stale keys are collected first and removed in a second loop, because
                            // removing from the HashMap while iterating its keySet would throw
                            // ConcurrentModificationException.
                            ArrayList staleKeys = new ArrayList<>();
                            for (Object key : animations.keySet()) {
                                if (!activeKeys.contains((String) key)) {
                                    staleKeys.add(key);
                                }
                            }

                            for (Object key : staleKeys) {
                                // Only an effect whose SvgaView is still referenced gets its view
                                // released; an entry whose view has already been collected is
                                // simply dropped from the map.
                                SeatRelationManager.ActiveRelationEffect removed = (SeatRelationManager.ActiveRelationEffect) animations.remove((String) key);
                                if (removed != null) {
                                    SvgaView view = removed.getSvgaView().get();
                                    if (view != null) {
                                        SeatRelationManager.releaseEffectView(view);
                                    }
                                }
                            }
                            return;
                        }
                    }

                    Reference staleContainerRef = SeatRelationManager.INSTANCE.getOverlayLayout();
                    if (staleContainerRef != null) {
                        FrameLayout container = (FrameLayout) staleContainerRef.get();
                    }

                    Reference staleRecyclerViewRef = SeatRelationManager.INSTANCE.getSeatRecyclerView();
                    if (staleRecyclerViewRef != null) {
                        RecyclerView recyclerView = (RecyclerView) staleRecyclerViewRef.get();
                    }
                }

                return;
            case 1:
                // The report logic runs only when reporting is enabled and a report user id is
                // present; otherwise the branch neither reports nor re-arms the timer.
                if (LowDecibelReportHelper.enabled && !TextUtils.isEmpty(LowDecibelReportHelper.reportUserId)) {
                    long elapsed = System.currentTimeMillis() - LowDecibelReportHelper.timerStartMillis;
                    long intervalMinutes = LowDecibelReportHelper.intervalMinutes;
                    // Converts minutes to milliseconds in long arithmetic; for example, 5 minutes
                    // gives 300000 ms.
                    long interval = intervalMinutes * 60 * 1000;
                    // A 3-second tolerance lets a run that fires slightly early still report; for
                    // example, with a 300000 ms interval, any elapsed time from 297000 ms on
                    // counts.
                    if (elapsed >= interval - 3000L) {
                        Log.e("LowDecibelReportHelper", "reportEvent roomId=" + LowDecibelReportHelper.reportUserId + " isMute=" + LowDecibelReportHelper.reportFlag + " maxVolume=" + LowDecibelReportHelper.maxDecibelCount);
                        // The report call is handed to CoroutineLauncher.launch on the scope from
                        // ScopeProvider instead of being made directly here.
                        CoroutineLauncher.launch(
                                ScopeProvider.getScope(),
                                null,
                                null,
                                (scope, continuation) -> LowDecibelReportEventContinuation.INSTANCE.reportEvent(continuation),
                                3
                        );
                    } else {
                        System.currentTimeMillis();
                    }

                    // The timer is re-armed whenever pendingFlag is set, whether or not a report
                    // was sent this round.
                    if (LowDecibelReportHelper.pendingFlag) {
                        String message = "自动触发下轮计时 " + intervalMinutes + " 分钟后执行";
                        Log.e("LowDecibelReportHelper", message);
                        // Resetting the start time before posting makes the next run measure a
                        // full interval from this moment.
                        LowDecibelReportHelper.timerStartMillis = System.currentTimeMillis();
                        // Schedules reportRunnable on mainHandler one full interval later, using
                        // the same interval that gated the report above.
                        LowDecibelReportHelper.mainHandler.postDelayed(LowDecibelReportHelper.reportRunnable, interval);
                    }
                }

                return;
            case 2:
                FragmentLudoBinding binding = LudoWebManager.binding;
                // A null binding or a null WebView makes this branch do nothing.
                if (binding != null) {
                    View view = binding.gameWebView;
                    if (view != null) {
                        // INVISIBLE keeps the view's layout space.
                        view.setVisibility(View.INVISIBLE);
                    }
                }

                return;
            case 3:
                break;
            default:
                // The exit trace call is not in a finally block, so it is skipped if
                // showNextCertificate throws.
                TraceLog.enter("showNextCertificate$lambda$4", "com/talbetix/soulu/common/relation/BindSuccessDedup");
                BindSuccessDedup.showNextCertificate();
                TraceLog.exit("showNextCertificate$lambda$4", "com/talbetix/soulu/common/relation/BindSuccessDedup");
                break;
        }
    }
}
