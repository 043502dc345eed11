package ui;

/** Screen sizes and status bar set-up under the ui name: util.ScreenUtils. */
public final class ScreenUtils extends util.ScreenUtils {

    private ScreenUtils() {
    }
}
