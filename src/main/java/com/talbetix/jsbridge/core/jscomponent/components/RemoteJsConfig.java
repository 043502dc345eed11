package com.talbetix.jsbridge.core.jscomponent.components;

/**
 * A script the app loads from the server into a background web view: where it is, its text once
 * downloaded, and whether it registers itself for lifecycle calls.
 */
public class RemoteJsConfig {
    private String url;
    private String body;
    private boolean registerLc;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean isRegisterLc() {
        return registerLc;
    }

    public void setRegisterLc(boolean registerLc) {
        this.registerLc = registerLc;
    }
}
