package com.tencent.qcloud.tuikit.tuichat.config;

/** Settings of the chat pages. */
public final class TUIChatConfigs {

    private static final TUIChatConfigs INSTANCE = new TUIChatConfigs();

    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return INSTANCE;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static final class GeneralConfig {
        /** Whether one's own messages show when the other side has read them. */
        private boolean showRead;

        public boolean isShowRead() {
            return showRead;
        }

        public void setShowRead(boolean showRead) {
            this.showRead = showRead;
        }
    }
}
