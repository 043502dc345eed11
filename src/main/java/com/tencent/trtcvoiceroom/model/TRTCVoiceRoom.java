/*
 * Keeps the state of one voice or call room for the app: login credentials, the current room id, a
 * list of seats indexed from 0, and local and remote mute flags. Seat and mute operations change
 * this local state, switch the TRTC role through VoiceRoomTRTCService when the local user gains or
 * loses a seat, and then report through dispatch. Every action answers its optional callback with
 * 0 on success or CODE_ERROR with a reason. One-to-one call signaling and the room group's custom
 * messages arrive through two listeners registered when the instance is created. The signaling is
 * re-posted on the app's event bus, and the group messages go to the delegates.
 */
package com.tencent.trtcvoiceroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtcvoiceroom.model.impl.base.TXSeatInfo;
import com.tencent.trtcvoiceroom.model.impl.base.TXUserInfo;
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent;
import com.tencent.trtcvoiceroom.model.impl.event.InviteCancelEvent;
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent;
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent;
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService;

import app.image.EventBus2;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.LongConsumer;

/**
 * The voice room: who is logged in, the room joined, its seats and the local and remote audio
 * state. Audio goes through {@link VoiceRoomTRTCService}; room messages through the IM group
 * named by the room id. Every event is handed to the delegates on the main thread.
 */
public class TRTCVoiceRoom {
    /**
     * Code given to callbacks when a call is refused locally. Success is always reported as 0.
     */
    public static final int CODE_ERROR = -1;

    /**
     * Created once under the class lock in sharedInstance and never replaced.
     */
    private static TRTCVoiceRoom sInstance;

    public int mSdkAppId;
    public String mUserId;
    public String mUserSig;
    public String mUserSigTRTC;
    public String mUserName;
    public String mUserAvatar;
    public String mEffectsUrl;

    /** All remote audio is muted. */
    public boolean muteAll;
    /** The local microphone is muted by the user. */
    public boolean muteLocal;
    /** The local user's seat is muted by the room's owner or an admin. */
    public boolean isForceMute;
    /** Users whose audio this client has muted, by user id. */
    public final Map<String, Boolean> userMuteMap = new HashMap<>();

    /**
     * Used by dispatch and callback to move work onto the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * A copy-on-write list, so dispatch can iterate while delegates are added or removed without
     * errors.
     */
    private final List<TRTCVoiceRoomDelegate> mDelegates = new CopyOnWriteArrayList<>();
    /**
     * Seat number equals list index. Each entry holds its status, occupant and mute flags.
     */
    private final List<TXSeatInfo> mSeatInfoList = new ArrayList<>();
    /**
     * Filled by setSelfProfile and resumeToSeat. userInfoOf reads from it but never adds to it.
     */
    private final Map<String, TRTCVoiceRoomDef.UserInfo> mUserInfoMap = new HashMap<>();
    /**
     * 0 means no room. sendRoomCustomMsg and the group message listener check for it, and the IM
     * group id is this value as a string.
     */
    private long mCurrentRoomId;
    /**
     * -1 means no type. Only resetSeat sets it, and resetData restores -1.
     */
    private int mRoomType = -1;
    private boolean mIsLogin;
    private TRTCVoiceRoomDef.RoomInfo mRoomInfo;

    /**
     * The IM message and signaling listeners are registered only when the instance is first
     * created. The service's init runs on every call with the given context.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoom();
            V2TIMManager.getInstance().addSimpleMsgListener(sInstance.mRoomMsgListener);
            V2TIMManager.getSignalingManager().addSignalingListener(sInstance.mSignalingListener);
        }
        VoiceRoomTRTCService.getInstance().init(context);
        return sInstance;
    }

    /** Keeps the TRTC credentials of a signature still valid, before login has run again. */
    public void init(int sdkAppId, String userId, String userSigTRTC) {
        // Unlike login, this does not mark the user as logged in. The enterRoom checks still pass
        // as long as userSigTRTC is non-empty.
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSigTRTC = userSigTRTC;
    }

    public void login(int sdkAppId, int secondaryAppId, String userId, String userSig, String userSigTRTC,
            TRTCVoiceRoomCallback.ActionCallback callback) {
        // Only the user id and the TRTC signature are checked, and nothing is contacted. Otherwise
        // login always reports success.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSigTRTC)) {
            callback(callback, CODE_ERROR, "userId or userSig is empty");
            return;
        }
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        mUserSigTRTC = userSigTRTC;
        mIsLogin = true;
        callback(callback, 0, "login success");
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        // Null and already-registered delegates are ignored, so each delegate receives each event
        // once.
        if (delegate != null && !mDelegates.contains(delegate)) {
            mDelegates.add(delegate);
        }
    }

    public void removeDelegate(TRTCVoiceRoomDelegate delegate) {
        mDelegates.remove(delegate);
    }

    public void setScene(int scene) {
        VoiceRoomTRTCService.getInstance().setScene(scene);
    }

    public void setSpeaker(boolean useSpeaker) {
        VoiceRoomTRTCService.getInstance().setSpeaker(useSpeaker);
    }

    public void setAudioQuality(int quality) {
        VoiceRoomTRTCService.getInstance().setAudioQuality(quality);
    }

    public void setSelfProfile(String userName, String avatarUrl, String effectsUrl,
            TRTCVoiceRoomCallback.ActionCallback callback) {
        mUserName = userName;
        mUserAvatar = avatarUrl;
        mEffectsUrl = effectsUrl;
        // Before a user id is known, the profile stays only in the fields. selfInfo reads those
        // fields later.
        if (mUserId != null) {
            mUserInfoMap.put(mUserId, selfInfo());
        }
        callback(callback, 0, "set profile success");
    }

    public long getCurrentRoomId() {
        return mCurrentRoomId;
    }

    public void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam param,
            TRTCVoiceRoomCallback.ActionCallback callback) {
        // The owner is the local user. Without param the room has no name or cover, and the
        // existing seat list is kept.
        TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
        info.roomId = roomId;
        info.ownerId = mUserId;
        info.ownerName = mUserName;
        if (param != null) {
            info.roomName = param.roomName;
            info.coverUrl = param.coverUrl;
            info.needRequest = param.needRequest;
            resetSeatList(param.seatCount);
        }
        mRoomInfo = info;
        // Creating a room enters it as anchor. The callback, the room info and the seat list are
        // then reported in that order.
        enterTRTC(roomId, VoiceRoomTRTCService.ROLE_ANCHOR);
        callback(callback, 0, "create room success");
        dispatch(d -> d.onRoomInfoChange(info));
        notifySeatListChange();
    }

    /** Joins a room as audience; {@code onEnter} gets the room id once it is entered. */
    public void enterRoom(int roomId, LongConsumer onEnter, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Passes after either login or init with a non-empty TRTC signature.
        if (!mIsLogin && TextUtils.isEmpty(mUserSigTRTC)) {
            callback(callback, CODE_ERROR, "not login");
            return;
        }
        enterTRTC(roomId, VoiceRoomTRTCService.ROLE_AUDIENCE);
        // onEnter runs on the caller's thread before the result callback, with the int room id
        // widened to long, for example 1234 to 1234L.
        if (onEnter != null) {
            onEnter.accept(roomId);
        }
        callback(callback, 0, "enter room success");
    }

    /**
     * Joins a call room with the microphone and camera already chosen; {@code stateCallback} is
     * told when the room is left.
     */
    public void enterRoom(long roomId, int role, boolean micEnabled, boolean cameraEnabled,
            TRTCVoiceRoomCallback.ActionCallback callback, TRTCVoiceRoomCallback.ActionCallback stateCallback) {
        // Same check as the audience enterRoom.
        if (!mIsLogin && TextUtils.isEmpty(mUserSigTRTC)) {
            callback(callback, CODE_ERROR, "not login");
            return;
        }
        // A later enterRoom replaces any stored state callback. exitRoom calls it once and clears
        // it.
        mStateCallback = stateCallback;
        enterTRTC(roomId, role);
        VoiceRoomTRTCService service = VoiceRoomTRTCService.getInstance();
        if (micEnabled) {
            service.startMicrophone();
        }
        // With the microphone off the room starts locally muted, so muteLocal is true.
        muteLocal = !micEnabled;
        callback(callback, 0, "enter room success");
    }

    private TRTCVoiceRoomCallback.ActionCallback mStateCallback;

    public void exitRoom(String roomId, TRTCVoiceRoomCallback.ActionCallback callback,
            TRTCVoiceRoomCallback.ActionCallback imCallback, boolean destroy) {
        // A null roomId skips the check. Otherwise it must match the current id, so in room 1234
        // the string "1234" exits and "99" is refused.
        if (roomId != null && !roomId.equals(String.valueOf(mCurrentRoomId))) {
            callback(callback, CODE_ERROR, "not in room " + roomId);
            return;
        }
        // Captured before resetData sets the current id to 0.
        String exitedRoom = String.valueOf(mCurrentRoomId);
        VoiceRoomTRTCService.getInstance().exitRoom();
        resetData();
        callback(callback, 0, "exit room success");
        callback(imCallback, 0, "quit group success");
        // Taken and cleared before the call, so the state callback fires at most once per enter.
        // Its message carries the id of the room that was left.
        TRTCVoiceRoomCallback.ActionCallback state = mStateCallback;
        mStateCallback = null;
        callback(state, 0, exitedRoom);
        if (destroy) {
            // Delegates hear onRoomDestroy only when the caller says the room is destroyed.
            dispatch(d -> d.onRoomDestroy(exitedRoom));
        }
    }

    /** Forgets the room, its seats and every mute state. */
    public void resetData() {
        // Delegates, login state and known user profiles are kept. Only the room and its seat and
        // mute state are cleared.
        mCurrentRoomId = 0;
        mRoomInfo = null;
        mRoomType = -1;
        mSeatInfoList.clear();
        userMuteMap.clear();
        muteAll = false;
        muteLocal = false;
        isForceMute = false;
    }

    private void enterTRTC(long roomId, int role) {
        // Set before the service call, so the room counts as current from this point on.
        mCurrentRoomId = roomId;
        VoiceRoomTRTCService.getInstance().enterRoom(mSdkAppId, roomId, mUserId, mUserSigTRTC, role);
    }

    // region seats

    private void resetSeatList(int count) {
        // Every seat starts as a new TXSeatInfo, and no leave events are sent for the seats
        // dropped.
        mSeatInfoList.clear();
        for (int i = 0; i < count; i++) {
            mSeatInfoList.add(new TXSeatInfo());
        }
    }

    /** Lays out {@code seatCount} seats for a room of {@code roomType}, keeping who sits where. */
    public void resetSeat(int seatCount, int roomType, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Shrinking removes seats from the end. Going from 8 seats to 4 drops indices 4 to 7, and
        // if the local user sat there it becomes audience. No leave events are sent. Growing
        // appends empty seats.
        mRoomType = roomType;
        while (mSeatInfoList.size() > seatCount) {
            TXSeatInfo removed = mSeatInfoList.remove(mSeatInfoList.size() - 1);
            if (removed.status == TRTCVoiceRoomDef.SEAT_STATUS_USED && TextUtils.equals(removed.user, mUserId)) {
                switchToAudience();
            }
        }
        while (mSeatInfoList.size() < seatCount) {
            mSeatInfoList.add(new TXSeatInfo());
        }
        callback(callback, 0, "reset seat success");
        notifySeatListChange();
    }

    /** Puts the two PK teams on the seats: blue first, red after them. */
    public void resetPkSeat(List<TXSeatInfo> blueSeats, List<TXSeatInfo> redSeats,
            TRTCVoiceRoomCallback.ActionCallback callback) {
        // Blue and red lists of 4 each become indices 0 to 3 and 4 to 7. The given TXSeatInfo
        // objects are stored themselves, not copied.
        List<TXSeatInfo> seats = new ArrayList<>();
        if (blueSeats != null) {
            seats.addAll(blueSeats);
        }
        if (redSeats != null) {
            seats.addAll(redSeats);
        }
        // The local seat is checked before and after, so the role switches only when the local
        // user gains or loses a seat.
        boolean wasOnSeat = getSelfSeatIndex() != -1;
        mSeatInfoList.clear();
        mSeatInfoList.addAll(seats);
        boolean onSeat = getSelfSeatIndex() != -1;
        if (onSeat && !wasOnSeat) {
            switchToAnchor();
        } else if (!onSeat && wasOnSeat) {
            switchToAudience();
        }
        callback(callback, 0, "reset pk seat success");
        notifySeatListChange();
    }

    public void enterSeat(int index, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        TXSeatInfo seat = seatAt(index);
        if (seat == null) {
            callback(callback, CODE_ERROR, "seat " + index + " does not exist");
            return;
        }
        // Closed seats refuse everyone. A seat taken by the same user is accepted again.
        if (seat.status == TRTCVoiceRoomDef.SEAT_STATUS_CLOSE) {
            callback(callback, CODE_ERROR, "seat " + index + " is closed");
            return;
        }
        if (seat.status == TRTCVoiceRoomDef.SEAT_STATUS_USED && !TextUtils.equals(seat.user, userId)) {
            callback(callback, CODE_ERROR, "seat " + index + " is taken");
            return;
        }
        int oldIndex = indexOfUser(userId);
        // A user on another seat is moved. The old seat is freed without a leave event.
        if (oldIndex != -1 && oldIndex != index) {
            TXSeatInfo old = mSeatInfoList.get(oldIndex);
            old.status = TRTCVoiceRoomDef.SEAT_STATUS_UNUSED;
            old.user = null;
        }
        seat.status = TRTCVoiceRoomDef.SEAT_STATUS_USED;
        seat.user = userId;
        // Only the local user's own seat changes the TRTC role.
        if (TextUtils.equals(userId, mUserId)) {
            switchToAnchor();
        }
        callback(callback, 0, "enter seat success");
        TRTCVoiceRoomDef.UserInfo user = userInfoOf(userId);
        dispatch(d -> d.onAnchorEnterSeat(index, user, true));
        notifySeatListChange();
    }

    /** Takes the local user back to a seat it still holds, e.g. after re-entering the room. */
    public void resumeToSeat(int index, TXUserInfo userInfo) {
        // The given profile is stored before sitting, so the enter event carries the name and
        // avatar. Failures are silent because no callback is passed.
        if (userInfo != null && userInfo.userId != null) {
            TRTCVoiceRoomDef.UserInfo info = userInfoOf(userInfo.userId);
            info.userName = userInfo.userName;
            info.userAvatar = userInfo.avatarURL;
            mUserInfoMap.put(userInfo.userId, info);
            enterSeat(index, userInfo.userId, null);
        }
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        // Only the first seat the local user holds is cleared.
        int index = getSelfSeatIndex();
        if (index == -1) {
            callback(callback, CODE_ERROR, "not on a seat");
            return;
        }
        clearSeat(index);
        switchToAudience();
        callback(callback, 0, "leave seat success");
        notifySeatListChange();
    }

    /** Leaves every seat the local user holds. */
    public void leaveMultiSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        // Success is reported even when the local user held no seat. The role and seat list change
        // only if a seat was left.
        boolean left = false;
        for (int i = 0; i < mSeatInfoList.size(); i++) {
            TXSeatInfo seat = mSeatInfoList.get(i);
            if (seat.status == TRTCVoiceRoomDef.SEAT_STATUS_USED && TextUtils.equals(seat.user, mUserId)) {
                clearSeat(i);
                left = true;
            }
        }
        if (left) {
            switchToAudience();
            notifySeatListChange();
        }
        callback(callback, 0, "leave seat success");
    }

    public void switchSeat(int fromIndex, int toIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        TXSeatInfo from = seatAt(fromIndex);
        TXSeatInfo to = seatAt(toIndex);
        // Only the local user can move, and only from a seat it holds.
        if (from == null || to == null || !TextUtils.equals(from.user, mUserId)) {
            callback(callback, CODE_ERROR, "not on seat " + fromIndex);
            return;
        }
        // The target must be empty. Closed and taken seats are both refused.
        if (to.status != TRTCVoiceRoomDef.SEAT_STATUS_UNUSED) {
            callback(callback, CODE_ERROR, "seat " + toIndex + " is not free");
            return;
        }
        to.status = TRTCVoiceRoomDef.SEAT_STATUS_USED;
        to.user = from.user;
        to.mute = from.mute;
        to.forceMute = from.forceMute;
        to.hideInfo = from.hideInfo;
        // Read before the source seat is emptied. The role stays the same because the user is
        // still seated. Delegates hear the leave event before the enter event.
        TRTCVoiceRoomDef.UserInfo user = userInfoOf(from.user);
        from.status = TRTCVoiceRoomDef.SEAT_STATUS_UNUSED;
        from.user = null;
        from.mute = false;
        from.forceMute = false;
        from.hideInfo = false;
        callback(callback, 0, "switch seat success");
        dispatch(d -> d.onAnchorLeaveSeat(fromIndex, user, true));
        dispatch(d -> d.onAnchorEnterSeat(toIndex, user, true));
        notifySeatListChange();
    }

    /** Hands the current seat list to the delegates again, e.g. when the room comes back to front. */
    public void refreshAttributes(String roomId) {
        // The id is compared as a string, so a roomId of "0" matches when no room is current.
        if (TextUtils.equals(roomId, String.valueOf(mCurrentRoomId))) {
            notifySeatListChange();
        }
    }

    /** The profiles of the users of userIdList, for the seats: as the room knows them, else as the IM does. */
    public void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback) {
        // Results follow the order of userIdList. A name the room already knows wins, and the IM
        // profile fills in the name and avatar only when the name is empty. On error the callback
        // gets an empty list.
        V2TIMManager.getInstance().getUsersInfo(userIdList, new V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<com.tencent.imsdk.v2.V2TIMUserFullInfo> profiles) {
                List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
                for (String userId : userIdList) {
                    TRTCVoiceRoomDef.UserInfo info = userInfoOf(userId);
                    for (com.tencent.imsdk.v2.V2TIMUserFullInfo profile : profiles) {
                        // Entries taken from mUserInfoMap are changed in place, so a fetched name
                        // is kept for later calls.
                        if (TextUtils.isEmpty(info.userName) && TextUtils.equals(profile.getUserID(), userId)) {
                            info.userName = profile.getNickName();
                            info.userAvatar = profile.getFaceUrl();
                        }
                    }
                    list.add(info);
                }
                callback.onCallback(0, "get user info success", list);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, desc, new ArrayList<>());
            }
        });
    }

    /** Mutes or unmutes the seat of {@code userId} on the owner's side. */
    public void forceMuteUser(String userId, boolean mute, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Only a seated user can be force-muted.
        int index = indexOfUser(userId);
        if (index == -1) {
            callback(callback, CODE_ERROR, "user is not on a seat");
            return;
        }
        TXSeatInfo seat = mSeatInfoList.get(index);
        seat.forceMute = mute;
        if (TextUtils.equals(userId, mUserId)) {
            isForceMute = mute;
            // The microphone stays muted while either flag is set. Lifting a force mute while
            // muteLocal is true leaves it muted.
            VoiceRoomTRTCService.getInstance().muteLocalAudio(mute || muteLocal);
        }
        callback(callback, 0, "force mute success");
        dispatch(d -> d.onSeatForceMute(index, seat, mute));
        notifySeatListChange();
    }

    /** Closes (locks) or opens seat {@code index}; closing a taken seat takes its user off first. */
    public void closeSeat(int index, boolean isClose, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Closing a taken seat clears it first, which sends a leave event. The occupant's role is
        // not switched here.
        TXSeatInfo seat = seatAt(index);
        if (seat == null) {
            callback(callback, CODE_ERROR, "seat " + index + " does not exist");
            return;
        }
        if (isClose && seat.status == TRTCVoiceRoomDef.SEAT_STATUS_USED) {
            clearSeat(index);
        }
        seat.status = isClose ? TRTCVoiceRoomDef.SEAT_STATUS_CLOSE : TRTCVoiceRoomDef.SEAT_STATUS_UNUSED;
        callback(callback, 0, isClose ? "close seat success" : "open seat success");
        dispatch(d -> d.onSeatClose(index, isClose));
        notifySeatListChange();
    }

    private void clearSeat(int index) {
        // The occupant's info is read before the seat is cleared, so the leave event names them.
        // Callers switch the role and report the seat list.
        TXSeatInfo seat = mSeatInfoList.get(index);
        TRTCVoiceRoomDef.UserInfo user = userInfoOf(seat.user);
        seat.status = TRTCVoiceRoomDef.SEAT_STATUS_UNUSED;
        seat.user = null;
        seat.mute = false;
        seat.forceMute = false;
        seat.hideInfo = false;
        dispatch(d -> d.onAnchorLeaveSeat(index, user, true));
    }

    private TXSeatInfo seatAt(int index) {
        // Out-of-range indices give null, which callers turn into an error.
        return index >= 0 && index < mSeatInfoList.size() ? mSeatInfoList.get(index) : null;
    }

    private int indexOfUser(String userId) {
        // Only the first seat with status USED held by the user counts. A null id is never on a
        // seat.
        if (userId == null) {
            return -1;
        }
        for (int i = 0; i < mSeatInfoList.size(); i++) {
            TXSeatInfo seat = mSeatInfoList.get(i);
            if (seat.status == TRTCVoiceRoomDef.SEAT_STATUS_USED && userId.equals(seat.user)) {
                return i;
            }
        }
        return -1;
    }

    private int getSelfSeatIndex() {
        return indexOfUser(mUserId);
    }

    private void switchToAnchor() {
        VoiceRoomTRTCService service = VoiceRoomTRTCService.getInstance();
        // Acts only when the role actually changes. The microphone starts with the current local
        // and forced mute state already applied.
        if (!service.isAnchor()) {
            service.switchToAnchor();
            service.startMicrophone();
            service.muteLocalAudio(muteLocal || isForceMute);
            dispatch(TRTCVoiceRoomDelegate::onSwitchToAnchor);
        }
    }

    private void switchToAudience() {
        VoiceRoomTRTCService service = VoiceRoomTRTCService.getInstance();
        // A force mute ends when the seat is left, so it does not carry over to the next seat.
        if (service.isAnchor()) {
            service.switchToAudience();
            isForceMute = false;
            dispatch(TRTCVoiceRoomDelegate::onSwitchToAudience);
        }
    }

    private void notifySeatListChange() {
        // A fresh snapshot, so delegates are not affected by later changes to the seats.
        List<TRTCVoiceRoomDef.SeatInfo> list = new ArrayList<>();
        for (TXSeatInfo seat : mSeatInfoList) {
            TRTCVoiceRoomDef.SeatInfo info = new TRTCVoiceRoomDef.SeatInfo();
            info.status = seat.status;
            info.mute = seat.mute;
            info.forceMute = seat.forceMute;
            info.hideInfo = seat.hideInfo;
            info.userId = seat.user;
            list.add(info);
        }
        dispatch(d -> d.onSeatListChange(list));
    }

    // endregion

    // region audio

    /** Mutes the local microphone; {@code musicPlaying} keeps capture open for the music mix. */
    public void muteLocalAudio(boolean mute, boolean musicPlaying, TRTCVoiceRoomCallback.ActionCallback callback) {
        muteLocal = mute;
        // The microphone is muted if the user mutes with no music playing, or if a force mute is
        // active. mute true with music playing sends false, keeping capture on while delegates
        // still hear mute true.
        VoiceRoomTRTCService.getInstance().muteLocalAudio((mute && !musicPlaying) || isForceMute);
        callback(callback, 0, "mute local audio success");
        // Copied into a local variable so the lambda sees the id as it was at call time.
        String userId = mUserId;
        dispatch(d -> d.onUserMicrophoneMute(userId, mute));
    }

    /** Mutes the local microphone of {@code userId}, the local user's seat. */
    public void muteLocalAudio(boolean mute, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        // A null id means the local user. Any other user is refused.
        if (userId != null && !userId.equals(mUserId)) {
            callback(callback, CODE_ERROR, "not the local user");
            return;
        }
        muteLocalAudio(mute, false, callback);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        // userMuteMap records the choice per user. Null ids are ignored.
        if (userId == null) {
            return;
        }
        userMuteMap.put(userId, mute);
        VoiceRoomTRTCService.getInstance().muteRemoteAudio(userId, mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        // Only the all-users flag changes. Per-user entries in userMuteMap are left as they are.
        muteAll = mute;
        VoiceRoomTRTCService.getInstance().muteAllRemoteAudio(mute);
    }

    public TXAudioEffectManager getAudioEffectManager() {
        // Audio effects and the video methods below pass straight through to the service. This
        // class keeps no video state.
        return VoiceRoomTRTCService.getInstance().getAudioEffectManager();
    }

    // endregion

    // region video

    public void startLocalPreView(boolean frontCamera, TXCloudVideoView view) {
        VoiceRoomTRTCService.getInstance().startLocalPreview(frontCamera, view);
    }

    public void stopLocalPreview() {
        VoiceRoomTRTCService.getInstance().stopLocalPreview();
    }

    public void switchCamera() {
        VoiceRoomTRTCService.getInstance().switchCamera();
    }

    public void updateLocalView(TXCloudVideoView view) {
        VoiceRoomTRTCService.getInstance().updateLocalView(view);
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        VoiceRoomTRTCService.getInstance().startRemoteView(userId, streamType, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        VoiceRoomTRTCService.getInstance().stopRemoteView(userId, streamType);
    }

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
        VoiceRoomTRTCService.getInstance().updateRemoteView(userId, streamType, view);
    }

    public void snapshotVideo(String userId, int streamType, int sourceType,
            TRTCCloudListener.TRTCSnapshotListener listener) {
        VoiceRoomTRTCService.getInstance().snapshotVideo(userId, streamType, sourceType, listener);
    }

    // endregion

    // region messages

    /** Sends a custom message (JSON) to the room's IM group. */
    public void sendRoomCustomMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        // A room id of 0 means no group to send to.
        if (mCurrentRoomId == 0) {
            callback(callback, CODE_ERROR, "not in a room");
            return;
        }
        // A null message is sent as empty bytes. Otherwise the text is encoded as UTF-8, as the
        // receiving listener decodes it.
        byte[] data = message == null ? new byte[0] : message.getBytes(StandardCharsets.UTF_8);
        V2TIMManager.getInstance().sendGroupCustomMessage(data, String.valueOf(mCurrentRoomId),
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        callback(callback, 0, "send room custom msg success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback(callback, code, desc);
                    }
                });
    }

    /**
     * Turns the IM signaling of one-to-one calls into the app's bus events: an invitation whose
     * TXInviteData command is a call ("1v1_call", "1v1_video_call", CallManager.sendCallInvite) becomes a
     * C2cCallEvent of the invite id and the call's data; a cancel, a time-out and an answer become
     * InviteCancelEvent, InviteTimeoutEvent and InviteResponseEvent.
     */
    private final V2TIMSignalingListener mSignalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
            JSONObject invite;
            try {
                // Null data becomes "", which the JSON parser rejects like any malformed payload,
                // so the invitation is ignored.
                invite = new JSONObject(data == null ? "" : data);
            } catch (JSONException e) {
                return;
            }
            String command = invite.optString("command");
            // Only these two commands become call events. Other invitations are ignored.
            if ("1v1_call".equals(command) || "1v1_video_call".equals(command)) {
                EventBus2.Holder.instance.post(new C2cCallEvent(inviteID, invite.optString("message")));
            }
        }

        @Override
        public void onInvitationCancelled(String inviteID, String inviter, String data) {
            // Cancels, time-outs and answers are forwarded for every invite id, not only call
            // invitations.
            EventBus2.Holder.instance.post(new InviteCancelEvent(inviteID, inviter));
        }

        @Override
        public void onInvitationTimeout(String inviteID, List<String> inviteeList) {
            EventBus2.Holder.instance.post(new InviteTimeoutEvent(inviteID, inviteeList));
        }

        @Override
        public void onInviteeAccepted(String inviteID, String invitee, String data) {
            EventBus2.Holder.instance.post(new InviteResponseEvent(inviteID, invitee, true));
        }

        @Override
        public void onInviteeRejected(String inviteID, String invitee, String data) {
            EventBus2.Holder.instance.post(new InviteResponseEvent(inviteID, invitee, false));
        }
    };

    /**
     * Hands a custom message of the current room's IM group to the delegates: its "type" is the command, the
     * message itself its content.
     */
    private final V2TIMSimpleMsgListener mRoomMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Messages from other groups, with no payload, or arriving while not in a room are
            // dropped.
            if (mCurrentRoomId == 0 || !String.valueOf(mCurrentRoomId).equals(groupID) || customData == null) {
                return;
            }
            String message = new String(customData, StandardCharsets.UTF_8);
            String cmd;
            try {
                // Payloads that are not a JSON object are dropped. A missing "type" gives an empty
                // command.
                cmd = new JSONObject(message).optString("type");
            } catch (JSONException e) {
                return;
            }
            // The sender's nickname and face URL overwrite the profile. If that profile came from
            // mUserInfoMap, the stored entry changes too.
            TRTCVoiceRoomDef.UserInfo user = userInfoOf(sender.getUserID());
            user.userName = sender.getNickName();
            user.userAvatar = sender.getFaceUrl();
            dispatch(d -> d.onRecvRoomCustomMsg(cmd, message, user));
        }
    };

    // endregion

    private TRTCVoiceRoomDef.UserInfo selfInfo() {
        // A new object on every call, built from the current profile fields.
        TRTCVoiceRoomDef.UserInfo info = new TRTCVoiceRoomDef.UserInfo();
        info.userId = mUserId;
        info.userName = mUserName;
        info.userAvatar = mUserAvatar;
        info.effectURL = mEffectsUrl;
        return info;
    }

    private TRTCVoiceRoomDef.UserInfo userInfoOf(String userId) {
        // A missing or null id gives a new UserInfo, filled from the local profile when the id is
        // the local user's. The new object is not stored.
        TRTCVoiceRoomDef.UserInfo info = userId == null ? null : mUserInfoMap.get(userId);
        if (info == null) {
            info = TextUtils.equals(userId, mUserId) ? selfInfo() : new TRTCVoiceRoomDef.UserInfo();
            info.userId = userId;
        }
        return info;
    }

    private interface Event {
        void send(TRTCVoiceRoomDelegate delegate);
    }

    private void dispatch(Event event) {
        // Each delegate receives the event in registration order.
        Runnable task = () -> {
            for (TRTCVoiceRoomDelegate delegate : mDelegates) {
                event.send(delegate);
            }
        };
        // On the main thread delegates are called before dispatch returns. From other threads the
        // event is posted, so it arrives later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mMainHandler.post(task);
        }
    }

    private void callback(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        // A null callback is ignored. As with dispatch, a call on the main thread runs at once and
        // other threads post to the main thread.
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onCallback(code, msg);
        } else {
            mMainHandler.post(() -> callback.onCallback(code, msg));
        }
    }
}
