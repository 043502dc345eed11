/*
 * Holds a fixed list of six Android package names, filled once by the static initializer. The list
 * is a public, mutable ArrayList.
 */
package app.jsbridge.webview;

import java.util.ArrayList;

public final class PackageWhitelist {
    public static final ArrayList browserPackages;

    static {
        ArrayList arrayList = new ArrayList();
        browserPackages = arrayList;
        arrayList.add("com.android.chrome");
        arrayList.add("org.mozilla.firefox");
        arrayList.add("com.UCMobile.intl");
        arrayList.add("com.sec.android.app.sbrowser");
        arrayList.add("com.opera.mini.native");
        arrayList.add("com.microsoft.emmx");
    }
}
