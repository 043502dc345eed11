/*
 * Narrower callback set covering only a gift event's animation, combo updates and dismissal.
 */
package app.gift.event;

import org.jetbrains.annotations.NotNull;

public interface HostUiListener {


    void onGiftAnimation(@NotNull CalvoFenEvent event);
    void onComboUpdate(int level, boolean animationOver);
    void onGiftDismiss(@NotNull CalvoFenEvent event);

}
