/*
 * Copies room state into view models shared with other screens. Type 0 takes a room info and
 * writes five things: the user's role, the real role, the room id string, a new homeowner user
 * record and the game room flag. These go into the common and homeowner view models, with trace
 * begin and end calls around some getter lookups. Every other type reacts to an event by sending
 * the local mute state to the TRTC room again. It does this only when the mic state is 20 and the
 * mic button is visible.
 */
package app.lantaren.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.event4.EmptyEventEight;
import app.trace.TraceLog;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.soulu.common.data.HeadAvatarImgVO;
import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 callbacks of the voice room screen, selected by type:
 * 0 copies the received room info into the shared view models,
 * any other type re-applies the local mute state of the mic button.
 */
public final class RoomInfoUpdateHandler implements Function1 {

    public final int type;
    public final LantaRenActivity activity;

    public RoomInfoUpdateHandler(LantaRenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        switch (type) {
            case 0: {
                RoomInfo roomInfo = (RoomInfo) param;
                LantaRenCommonViewModel commonViewModel = activity.getCommonViewModel();
                TraceLog.beginTrace("getUserRole", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel");
                MutableLiveData<String> userRoleData = commonViewModel.getUserRole();
                TraceLog.endTrace("getUserRole", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel");
                // The role comes from the room view model, not from the received room info.
                userRoleData.setValue(activity.getLantaRenViewModel().getRole());
                MutableLiveData<String> realRoleData = activity.getCommonViewModel().getUserRoleReal();
                // The real role is read from the view model's live data, not from the parameter.
                // An empty live data gives an empty string.
                RoomInfo value = activity.getLantaRenViewModel().roomInfoLiveData.getValue();
                realRoleData.setValue(value != null ? value.getRoleReal() : "");
                // Falls back to an empty string when either the room info or its system id is
                // null.
                activity.getCommonViewModel().getRoomId().setValue(roomInfo != null && roomInfo.roomSystemId != null ? roomInfo.roomSystemId.toString() : "");
                MutableLiveData<UserInfo> homeownerData = activity.getHomeownerViewModel().getHomeowner();
                UserInfo userInfo = new UserInfo();
                userInfo.setUserId(roomInfo != null ? roomInfo.homeownerId : null);
                userInfo.setNickName(roomInfo != null ? roomInfo.homeownerName : null);
                String avatarUrl = roomInfo != null ? roomInfo.homeownerAvatar : null;
                TraceLog.beginTrace("fromImgUrl", "com/talbetix/soulu/common/data/HeadAvatarImgVO$Companion");
                HeadAvatarImgVO headAvatarImgVO = null;
                // An avatar object is built only for a non-empty URL, and the same URL goes into
                // all four arguments. Otherwise the avatar stays null. Both branches end the
                // trace, so every begin has a matching end.
                if (avatarUrl != null && avatarUrl.length() != 0) {
                    headAvatarImgVO = new HeadAvatarImgVO(avatarUrl, avatarUrl, avatarUrl, avatarUrl);
                    TraceLog.endTrace("fromImgUrl", "com/talbetix/soulu/common/data/HeadAvatarImgVO$Companion");
                } else {
                    TraceLog.endTrace("fromImgUrl", "com/talbetix/soulu/common/data/HeadAvatarImgVO$Companion");
                }
                userInfo.setHeadAvatarImgVO(headAvatarImgVO);
                Integer anonymStatus = roomInfo != null ? roomInfo.homeownerAnonymStatus : null;
                // A missing anonymity status defaults to 0.
                userInfo.setAnonymStatus(anonymStatus != null ? anonymStatus : 0);
                homeownerData.setValue(userInfo);
                LantaRenCommonViewModel gameViewModel = activity.getCommonViewModel();
                TraceLog.beginTrace("isGameRoom", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel");
                MutableLiveData<Boolean> gameRoomData = gameViewModel.isGameRoom();
                TraceLog.endTrace("isGameRoom", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel");
                // A null room info publishes null, not false, so observers of this flag can
                // receive null.
                gameRoomData.setValue(roomInfo != null ? Boolean.valueOf(roomInfo.isGameRoom()) : null);
                return Unit.INSTANCE;
            }
            default: {
                EmptyEventEight emptyEventEight = (EmptyEventEight) param;
                // Visibility 0 is View.VISIBLE, so the state is applied again only while the
                // button is shown.
                if (activity.getMicState() == 20 && activity.getBinding().btnMic.getVisibility() == 0) {
                    TRTCVoiceRoom lantaRen = activity.getTrtcRoom();
                    if (lantaRen != null) {
                        // The mute argument is the inverse of the button's selected state: a
                        // selected button unmutes and an unselected one mutes. No result callback
                        // is passed.
                        lantaRen.muteLocalAudio(!activity.getBinding().btnMic.isSelected(), activity.getLantaRenViewModel().getSelfUserId(), null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
