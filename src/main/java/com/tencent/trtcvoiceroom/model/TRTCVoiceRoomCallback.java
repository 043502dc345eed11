package com.tencent.trtcvoiceroom.model;

import java.util.List;

/** Result callbacks of the voice room calls: code 0 is success, any other code is a failure. */
public class TRTCVoiceRoomCallback {

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }
}
