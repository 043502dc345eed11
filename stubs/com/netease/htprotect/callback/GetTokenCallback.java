// Stand-in for the NetEase device-protection (anti-cheat) SDK (com.netease.htprotect): there is no
// protection service here, so it starts but every token request is answered as unavailable.
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
