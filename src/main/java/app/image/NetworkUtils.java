/*
 * Classifies the current connection into a label such as WIFI, 4G or MOBILE_<subtype>, using
 * Android's connectivity and telephony services. It also checks for any connected network or a
 * running VPN interface. getNetworkType records the cellular subtype it used in the shared static
 * networkSubtype, which networkSubtype() reads back. The connection and VPN checks keep no state.
 */
package app.image;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import app.BaseApplication;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public final class NetworkUtils {

    /**
     * Written only in getNetworkType's cellular branch, where it is first reset to -1. A Wi-Fi or
     * offline check leaves the value from the last cellular check.
     */
    public static int networkSubtype = -1;

    /** The mobile network subtype last seen, -1 when not on a mobile network. */
    public static int networkSubtype() {
        return networkSubtype;
    }
    /**
     * Internal codes for the classification, mapped to strings at the end of getNetworkType.
     */
    private static final int NETWORKTYPE_WIFI = 1;
    private static final int NETWORKTYPE_2G = 2;
    private static final int NETWORKTYPE_3G = 3;
    private static final int NETWORKTYPE_4G = 4;
    private static final int NETWORKTYPE_5G = 5;
    private static final int NETWORKTYPE_MOBILE = 10;
    private static final int NETWORKTYPE_UNKNOWN = 0;

    public static String getNetworkType() {
        Context appContext = BaseApplication.Companion.getContext();
        BaseApplication.AppHolder.fetchContext();
        Context context = BaseApplication.AppHolder.fetchContext();
        int networkType = NETWORKTYPE_UNKNOWN;
        // If there is no ConnectivityManager, or no available active network, the type stays
        // NETWORKTYPE_UNKNOWN and the method returns UNKOWN.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                // 无网络连接
            } else {
                NetworkInfo wi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo.State state = null;
                if (wi != null) {
                    state = wi.getState();
                }
                // CONNECTING counts as Wi-Fi too, so a Wi-Fi link still being set up wins over an
                // active cellular network.
                if ((state != null) && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    // Wi-Fi连接
                    networkType = NETWORKTYPE_WIFI;
                } else {
                    // 移动蜂窝数据，要区分当前网络类型
                    networkSubtype = -1;
                    TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                    if (tm != null) {
                        int subtype = TelephonyManager.NETWORK_TYPE_UNKNOWN;
                        boolean b;
                        // The telephony type is read only on API 29 and below, and only with
                        // READ_PHONE_STATE granted. Above that, or whenever it reports
                        // NETWORK_TYPE_UNKNOWN, the active network's subtype is used instead.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            b = false;
                        } else {
                            b = ContextCompat.checkSelfPermission(BaseApplication.AppHolder.fetchContext(), android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
                        }
                        if (b) {
                            subtype = tm.getNetworkType();
                        }
                        if (subtype == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                            subtype = activeNetworkInfo.getSubtype();
                        }
                        // A subtype not listed below lands in default; for example, subtype 0
                        // gives networkType MOBILE and the label MOBILE_0.
                        networkSubtype = subtype;
                        //在非wifi网络下，再具体分其网络类型，判断规则如下：
                        switch (networkSubtype) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_GSM:
                                // 电信2G CDMA，联通2G GERAN，移动2G GERAN
                                networkType = NETWORKTYPE_2G;
                                break;

                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                                // 联通3G UMTS，电信3G EVDO，联通3G WCDMA
                                networkType = NETWORKTYPE_3G;
                                break;

                            case TelephonyManager.NETWORK_TYPE_LTE:
                            // IWLAN is grouped with LTE as 4G.
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                // 移动4G，联通4G，电信4G
                                networkType = NETWORKTYPE_4G;
                                break;

                            case TelephonyManager.NETWORK_TYPE_NR:
                                networkType = NETWORKTYPE_5G;
                                break;

                            default:
                                // 移动蜂窝数据类型
                                networkType = NETWORKTYPE_MOBILE;
                                break;
                        }
                    } else {
                        // With no TelephonyManager, networkSubtype stays at -1, so the label is
                        // plain MOBILE.
                        networkType = NETWORKTYPE_MOBILE;
                    }
                }
            }
        }

        // 根据 networkType 返回网络类型
        switch (networkType) {
            case NETWORKTYPE_WIFI:
                return "WIFI";
            case NETWORKTYPE_2G:
                return "2G";
            case NETWORKTYPE_3G:
                return "3G";
            case NETWORKTYPE_4G:
                return "4G";
            case NETWORKTYPE_5G:
                return "5G";
            case NETWORKTYPE_MOBILE:
                if (networkSubtype == -1) {
                    return "MOBILE";
                } else {
                    return "MOBILE_" + networkSubtype;
                }
            default:
            case NETWORKTYPE_UNKNOWN:
                // 设备无网络连接
                return "UNKOWN";
        }
    }



    /**
     * A missing mobile network info object leaves the mobile state null; a connected
     * Wi-Fi counts even when mobile lookup failed first.
     */
    public static boolean isNetworkConnected(Context context) {
        // Any exception, including a null context or manager, leaves both states null and yields
        // false. CONNECTING does not count here, unlike in getNetworkType.
        NetworkInfo.State mobile = null, wifi = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            mobile = mobileInfo != null ? mobileInfo.getState() : null;
            wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        } catch (Exception e) {

        }
        return mobile == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTED;
    }

    public static boolean isVpnConnected() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {
                    // Interfaces that are down or carry no address are skipped before the name
                    // check.
                    if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    intf.getName();
                    // Only the names tun0 and ppp0 count, so a VPN on any other interface name
                    // gives false.
                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                        return true; // The VPN is up
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure while listing interfaces is printed and treated as no VPN.
            t.printStackTrace();
        }
        return false;
    }
}
