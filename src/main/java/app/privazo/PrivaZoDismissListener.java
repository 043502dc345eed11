package app.privazo;

import app.util.SpProvider;

import app.image.SpKvStore;

import app.trace.TraceLog;

/**
 * Visibility listener of the room guide: tracks whether the guide is shown and,
 * once it is dismissed, stores that the room guide has been shown.
 */
public final class PrivaZoDismissListener implements com.binioter.guideview.u5d2.u5d0_2 {

    public final ContextHolder target;

    public PrivaZoDismissListener(ContextHolder target) {
        this.target = target;
    }

    @Override
    public void onDismiss() {
        // State 0 marks the guide as no longer showing; onShown sets it back to 1.
        target.state = 0;
        try {
            com.binioter.guideview.u5d1_2 g = target.getGuideView();
            // Failures while closing the guide are swallowed so the shown flag below is still
            // stored.
            if (g != null) g.א();
        } catch (Exception ignored) {
        }
        SpKvStore initSp = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init", "getInstance(...)");
        TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
        // Stored after every dismissal, so the guide is recorded as shown however it was closed.
        initSp.putBoolean("room_guide_showed", true, false);
    }

    @Override
    public void onShown() {
        target.state = 1;
    }
}
