// Stand-in for the NetEase device-protection (anti-cheat) SDK (com.netease.htprotect): there is no
// protection service here, so it starts but every token request is answered as unavailable.
package com.netease.htprotect;

public class HTProtectConfig {
    private int serverType;
    private String channel;

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public int getServerType() {
        return serverType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
