/*
 * Holds fixed Android resource IDs and the zip entry paths of the manifest and resource table, the
 * same paths ApkFile reads.
 */
package com.netease.htprotect.apk.resource;

public final class ApkConstants {

    public static final int ANIMATION_STYLE_ID = android.R.style.Animation;
    public static final int THEME_ATTR_ID = android.R.attr.theme;
    public static final String MANIFEST_PATH = "AndroidManifest.xml";
    public static final String RESOURCES_ARSC_PATH = "resources.arsc";
    public static final int THEME_ID = 16977920;

}
