/*
 * A Selectable item that also exposes a setting id and a setting name, either of which may be
 * null.
 */
package app.model2;

import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public interface SettingItem extends Selectable {

    @Nullable
    String getSettingId();

    @Nullable
    String getSettingName();
}
