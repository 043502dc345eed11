/*
 * Plain data holders for the voice room: creation parameters, a room's description, per-seat state
 * and a user's profile with its display links and tags, plus the three seat status codes. Each
 * class has only public fields and no logic, so callers fill and read them directly.
 */
package com.tencent.trtcvoiceroom.model;

/** Data types of the voice room: a room to create, its info, a seat and a user. */
public class TRTCVoiceRoomDef {

    /** Seat states. */
    public static final int SEAT_STATUS_UNUSED = 0;
    public static final int SEAT_STATUS_USED = 1;
    public static final int SEAT_STATUS_CLOSE = 2;

    public static class RoomParam {
        public String roomName;
        public String coverUrl;
        public boolean needRequest;
        public int seatCount;
    }

    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public String ownerName;
        public int memberCount;
        public boolean needRequest;
    }

    /**
     * status takes one of the three SEAT_STATUS codes declared above; mute and forceMute are two
     * separate flags.
     */
    public static class SeatInfo {
        public int status;
        public boolean mute;
        public boolean forceMute;
        public boolean hideInfo;
        public String userId;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        public String effectURL;
        public String bubbleUrl;
        public String levelUrl;
        public String aristocratUrl;
        public String vipUrl;
        public String sVipUrl;
        public String userNewUrl;
        public String deeplink;
        public String roleTag;
        public String familyTag;
        /**
         * age alone starts as an empty string; every other String field here starts null until it
         * is set.
         */
        public String age = "";
        public String gender;
        public String colorName;
        public String waveUrl;
    }
}
