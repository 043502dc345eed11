package app.privazo;

/**
 * Visibility listener of the second room guide: dismisses it when it is closed.
 */
public final class PrivaZoCleanupListener implements com.binioter.guideview.u5d2.u5d0_2 {

    public final ContextHolder target;

    public PrivaZoCleanupListener(ContextHolder target) {
        this.target = target;
    }

    @Override
    public void onDismiss() {
        // A missing second guide is skipped, and any exception from closing it is swallowed.
        try {
            com.binioter.guideview.u5d1_2 g = target.getNextGuideView();
            if (g != null) g.א();
        } catch (Exception ignored) {
        }
    }

    /**
     * Nothing to do on show; this listener only handles closing.
     */
    @Override
    public void onShown() {
    }
}
