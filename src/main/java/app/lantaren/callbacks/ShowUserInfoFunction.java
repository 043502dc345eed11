/*
 * Opens the mini user card for the sender of a room message, taking the user id, avatar and
 * nickname from the message's simple user info.
 */
package app.lantaren.callbacks;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage;
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import view.UserCardDialog;

public final class ShowUserInfoFunction implements Function0 {

    private final LantaRenActivity activity;
    private final TTCustomRoomMessage message;

    public ShowUserInfoFunction(TTCustomRoomMessage message, LantaRenActivity activity) {
        this.message = message;
        this.activity = activity;
    }

    @Override
    public Object invoke() {

        // 获取用户信息
        UserSimpleInfoVO userInfo = message.getUserSimpleInfo();
        // Each field reads the user info again and falls back to null, so a message without user
        // info still opens the card with all three values null.
        String userId = userInfo != null ? userInfo.getUserId() : null;
        UserSimpleInfoVO userInfo1 = message.getUserSimpleInfo();
        String headAvatar = userInfo1 != null ? userInfo1.getHeadAvatar() : null;
        UserSimpleInfoVO userInfo2 = message.getUserSimpleInfo();
        String nickName = userInfo2 != null ? userInfo2.getNickName() : null;

        // 显示用户信息对话框
        UserCardDialog.INSTANCE.showMiniUserCard(
                userId,
                headAvatar,
                nickName,
                activity.getSupportFragmentManager(),
                false,
                false,
                true,
                null,
                false
        );

        // Returns Unit for the Kotlin callback contract; the card is shown on the activity's
        // fragment manager.
        return Unit.INSTANCE;
    }


}
