/*
 * Callback that receives a value's old and new text and whether it is valid.
 */
package listener;

import org.jetbrains.annotations.NotNull;

public interface ValueChangeListener {
    void onValueChanged(@NotNull String oldValue, @NotNull String newValue, boolean isValid);
}
