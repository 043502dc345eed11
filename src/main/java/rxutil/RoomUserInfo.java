/*
 * Gives the voice-room library's user info type a local name and adds no members.
 */
package rxutil;

import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef;

public final class RoomUserInfo extends TRTCVoiceRoomDef.UserInfo {}
