package app.data;

import app.BaseApplication;
import app.config.RemoteConfig;
import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.MessageInfo;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {
    public String chatName;
    public String extraText;
    public String from;
    public String chatId;
    public String subtitle;
    public MessageInfo lastMessage;
    public DraftInfo draft;
    public int chatType = 1;
    public static List<V2TIMGroupAtInfo> atInfoList;
    public boolean officialUser;
    /** The chat is pinned on top of the list. */
    public boolean topChat;

    public final String getChatName() {
        TraceLog.beginTrace("getChatName", "com/talbetix/soulu/common/data/ChatInfo");
        String result;
        String id = this.chatId;
        if (RemoteConfig.isExclusiveCustomService(id)) {
            result = BaseApplication.Companion.getContext().getString(R.string.exclusive_service);
        } else {
            result = RemoteConfig.isCustomService(id) ? BaseApplication.Companion.getContext().getString(R.string.me_main_button11) : this.chatName;
        }
        TraceLog.endTrace("getChatName", "com/talbetix/soulu/common/data/ChatInfo");
        return result;
    }

    public final void setChatName(String chatName) {
        TraceLog.beginTrace("setChatName", "com/talbetix/soulu/common/data/ChatInfo");
        this.chatName = chatName;
        TraceLog.endTrace("setChatName", "com/talbetix/soulu/common/data/ChatInfo");
    }

    public final String getFrom() {
        TraceLog.beginTrace("getFrom", "com/talbetix/soulu/common/data/ChatInfo");
        String from = this.from;
        TraceLog.endTrace("getFrom", "com/talbetix/soulu/common/data/ChatInfo");
        return from;
    }

    public final int getType() {
        TraceLog.beginTrace("getType", "com/talbetix/soulu/common/data/ChatInfo");
        int type = this.chatType;
        TraceLog.endTrace("getType", "com/talbetix/soulu/common/data/ChatInfo");
        return type;
    }

    public void getGroupType() {
        TraceLog.beginTrace("getGroupType", "com/talbetix/soulu/common/data/ChatInfo");
        TraceLog.endTrace("getGroupType", "com/talbetix/soulu/common/data/ChatInfo");
    }

    public final boolean isGroupChat() {
        TraceLog.beginTrace("isGroupChat", "com/talbetix/soulu/common/data/ChatInfo");
        boolean result = 2 == this.chatType;
        TraceLog.endTrace("isGroupChat", "com/talbetix/soulu/common/data/ChatInfo");
        return result;
    }

    public final String getId() {
        TraceLog.beginTrace("getId", "com/talbetix/soulu/common/data/ChatInfo");
        String id = this.chatId;
        TraceLog.endTrace("getId", "com/talbetix/soulu/common/data/ChatInfo");
        return id;
    }

    public final boolean isOfficialUser() {
        TraceLog.beginTrace("isOfficialUser", "com/talbetix/soulu/common/data/ChatInfo");
        boolean result = this.officialUser;
        TraceLog.endTrace("isOfficialUser", "com/talbetix/soulu/common/data/ChatInfo");
        return result;
    }

    public final boolean isSystemChat() {
        TraceLog.beginTrace("isSystemChat", "com/talbetix/soulu/common/data/ChatInfo");
        String id = this.chatId;
        boolean result = false;
        if (id != null && id.startsWith("soulU_team")) {
            result = true;
        }
        TraceLog.endTrace("isSystemChat", "com/talbetix/soulu/common/data/ChatInfo");
        return result;
    }

    public final boolean isSystemServerChat() {
        TraceLog.beginTrace("isSystemServerChat", "com/talbetix/soulu/common/data/ChatInfo");
        boolean result = false;
        if (this.chatId != null) {
            result = RemoteConfig.isSystemServerId(this.chatId);
        }
        TraceLog.endTrace("isSystemServerChat", "com/talbetix/soulu/common/data/ChatInfo");
        return result;
    }
}
