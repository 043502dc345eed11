/*
 * Holds three integer SDK codes picked by AppConfig.isTest; IMManager passes primaryCode to
 * initSDK.
 */
package app.im;

import app.config.AppConfig;

public final class ImConfig {
    public static final int primaryCode = AppConfig.isTest ? 0 : 0;
    public static final int secondaryCode = AppConfig.isTest ? 0 : 0;
    public static final int tertiaryCode = AppConfig.isTest ? 0 : 0;
}
