// Stand-in for the NetEase device-protection (anti-cheat) SDK (com.netease.htprotect): there is no
// protection service here, so it starts but every token request is answered as unavailable.
package com.netease.htprotect.result;

/** Answer to a token request: code 200 with a token on success. */
public class AntiCheatResult {
    public static final int OK = 200;
    public static final int SERVICE_UNAVAILABLE = 503;

    public int code;
    public String codeStr;
    public String token;

    public AntiCheatResult(int code, String codeStr, String token) {
        this.code = code;
        this.codeStr = codeStr;
        this.token = token;
    }

    @Override
    public String toString() {
        return "AntiCheatResult{code=" + code + ", codeStr=" + codeStr + "}";
    }
}
