package app.util;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

/**
 * Runs a row's click action for the view binding the click came from.
 */
public final class FormatSetSupplier {
    private FormatSetSupplier() {
    }

    public static void setClickAction(ViewBinding binding, Function0<?> action) {
        action.invoke();
    }
}
