package app.model2;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public interface SettingItem  {

    @Nullable
    String getSettingId();

    @Nullable
    String getSettingName();

    /**
     * Implementations that don't track selection always report false. setSelected still has to be
     * implemented.
     */
    default boolean isSelected() {
        return false;
    }

    void setSelected(boolean selected);
}
