/*
 * Works out the current network kind whenever a connectivity broadcast arrives and turns it into a
 * text label. onReceive first sets the shared static connected flag from the broadcast extra. Then
 * updateNetworkType queries the ConnectivityManager through the Sprite application context. A
 * Wi-Fi network that is connected or connecting wins; otherwise a cellular subtype code is read
 * from TelephonyManager or the active NetworkInfo, stored in ApolloConfig.networkSubtype, and
 * grouped into a generation code. A second switch maps that code to the label kept in networkType.
 */
package com.netease.caipiao.dcsdk.utils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.netease.caipiao.dcsdk.Sprite;

import config.ApolloConfig;

/**
 * Receives connectivity broadcasts and caches a connection flag (static, for the reporter) and a
 * network type label. Both fields are volatile so other threads see the latest values.
 */
public class ConnectivityMonitor extends BroadcastReceiver {

    /** Read by the reporter, which only caches while there is no connectivity. */
    public static volatile boolean connected = true;
    /**
     * Last label from updateNetworkType: null before the first broadcast, and empty when no
     * application context is available.
     */
    private volatile String networkType;

    private void updateNetworkType() {
        String netType = "";
        // Intermediate code: 1 means Wi-Fi, 2 to 5 are cellular generations and 10 is cellular
        // with no known generation. It stays 0 when there is no usable active network, and the
        // later switch turns 0 into the default unknown label.
        int cellularNetType = 0;
        if (Sprite.getInstance().getApplicationContext() != null) {
            Context context = Sprite.getInstance().getApplicationContext();
            ConnectivityManager cMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cMgr != null) {
                NetworkInfo activeNetInfo = cMgr.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                    boolean isWifiNetType = false;
                    NetworkInfo wifiNetInfo = cMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (wifiNetInfo != null) {
                        NetworkInfo.State wifiNetState = wifiNetInfo.getState();
                        if (wifiNetState != null && (wifiNetState == NetworkInfo.State.CONNECTED || wifiNetState == NetworkInfo.State.CONNECTING)) {
                            isWifiNetType = true;
                        }
                    }
                    // Wi-Fi takes priority. When Wi-Fi is connected or connecting, no cellular
                    // subtype is looked up and networkSubtype keeps its previous value.
                    if (isWifiNetType) {
                        cellularNetType = 1;
                    } else {
                        // Reset before the lookup so that, if TelephonyManager is missing, the
                        // subtype reads -1 and the label falls back to plain MOBILE.
                        ApolloConfig.networkSubtype = -1;
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (tm != null) {
                            // Raw subtype code; this local hides the label field of the same name.
                            int networkType = 0;
                            // TelephonyManager is only asked on SDK levels up to Q and only with
                            // READ_PHONE_STATE granted. Otherwise the code stays 0 and the active
                            // NetworkInfo subtype is used instead.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(Sprite.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                                networkType = tm.getNetworkType();
                            }
                            if (networkType == 0) {
                                networkType = activeNetInfo.getSubtype();
                            }
                            ApolloConfig.networkSubtype = networkType;

                            // Groups subtype codes by generation. For example, subtype 13 gives 4
                            // and later the label 4G, while an unlisted code such as 17 gives 10.
                            switch (networkType) {
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                case 16:
                                    cellularNetType = 2;
                                    break;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                    cellularNetType = 3;
                                    break;
                                case 13:
                                case 18:
                                    cellularNetType = 4;
                                    break;
                                case 20:
                                    cellularNetType = 5;
                                    break;
                                default:
                                    cellularNetType = 10;
                                    break;
                            }
                        } else {
                            cellularNetType = 10;
                        }
                    }
                }
            }
            // Code 10 keeps the raw subtype in the label: with subtype 17 the label is MOBILE_17,
            // and with -1 it is just MOBILE.
            if (cellularNetType != 10) {
                switch (cellularNetType) {
                    case 1:
                        netType = "WIFI";
                        break;
                    case 2:
                        netType = "2G";
                        break;
                    case 3:
                        netType = "3G";
                        break;
                    case 4:
                        netType = "4G";
                        break;
                    case 5:
                        netType = "5G";
                        break;
                    default:
                        netType = "UNKOWN";
                        break;
                }
            } else if (ApolloConfig.networkSubtype == -1) {
                netType = "MOBILE";
            } else {
                netType = "MOBILE" + "_" + ApolloConfig.networkSubtype;
            }
        }

        this.networkType = netType;
    }

    /**
     * The context argument is unused. The connected flag is true unless the noConnectivity extra
     * is set, so a broadcast without that extra counts as connected. The label is refreshed on
     * every broadcast, including ones that report loss of connectivity.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        connected = !intent.getBooleanExtra("noConnectivity", false);
        this.updateNetworkType();
    }
}
