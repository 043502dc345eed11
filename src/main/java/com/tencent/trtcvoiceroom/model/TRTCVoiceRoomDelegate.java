/*
 * Callback contract through which the voice room reports errors, room and seat changes, anchor and
 * audience movement, microphone and volume updates, messages, invitations and role switches. Every
 * method is abstract except the three video ones at the end, which have empty default bodies, so
 * an implementer must supply all the others.
 */
package com.tencent.trtcvoiceroom.model;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtcvoiceroom.model.impl.base.TXSeatInfo;

import java.util.List;

/** Events of the voice room, handed to every delegate that {@link TRTCVoiceRoom#setDelegate} holds. */
public interface TRTCVoiceRoomDelegate {
    void onError(int code, String message);

    void onWarning(int code, String message);

    void onDebugLog(String message);

    void onRoomDestroy(String roomId);

    void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo);

    void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user, boolean success);

    void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user, boolean success);

    void onSeatMute(int index, boolean isMute);

    void onSeatClose(int index, boolean isClose);

    /**
     * Unlike the other seat events, this one passes the internal TXSeatInfo rather than
     * TRTCVoiceRoomDef.SeatInfo, so implementers depend on the impl.base package.
     */
    void onSeatForceMute(int index, TXSeatInfo seatInfo, boolean isMute);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onTRTCAnchorEnter(String userId);

    void onTRTCAnchorExit(String userId);

    void onUserMicrophoneMute(String userId, boolean mute);

    /**
     * Carries the per-user volume list together with one total value.
     */
    void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onInvitationCancelled(String id, String invitee);

    void onSwitchToAnchor();

    void onSwitchToAudience();

    /**
     * These three default bodies do nothing, so an audio-only listener can leave video events
     * alone.
     */
    default void onUserVideoAvailable(String userId, boolean available) {
    }

    default void onFirstVideoFrame(String userId, int width, int height, int rotation) {
    }

    default void onFirstAudioFrame(String userId) {
    }
}
