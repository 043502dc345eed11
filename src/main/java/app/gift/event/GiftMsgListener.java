/*
 * Callback contract for gift and room events: a gift's path from sending through animation, combo
 * updates and dismissal, plus level, VIP, lucky-gift, match, room-notify and mute notifications.
 * Several message arguments are nullable, so implementations must accept null.
 */
package app.gift.event;

import app.custommsg.CommonNotifyMsg;

import com.talbetix.soulu.common.data.custommsg.LuckyGiftMsg;
import com.talbetix.soulu.common.data.custommsg.SuperMatchMsg;
import com.talbetix.soulu.common.data.custommsg.VipLevelInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GiftMsgListener {

    void sendGift(@NotNull CalvoFenEvent giftEvent);
    void onGiftAnimation(@NotNull CalvoFenEvent giftEvent);
    void onComboUpdate(int level, boolean animationOver);
    void onGiftDismiss(@NotNull CalvoFenEvent giftEvent);

    void onLevelChanged(@Nullable Integer level);
    void onVipLevel(@Nullable VipLevelInfo vipLevelInfo);
    void onLuckyGift(@Nullable LuckyGiftMsg luckyGiftMsg);
    void onSuperMatch(@NotNull SuperMatchMsg superMatchMsg);
    void onRoomUpdate(@Nullable CommonNotifyMsg commonNotifyMsg);

    void onMuteChanged(boolean mute);

}
