package utils;

/** Screen sizes and status bar set-up under the utils name: util.ScreenUtils. */
public final class ScreenUtils extends util.ScreenUtils {

    private ScreenUtils() {
    }
}
