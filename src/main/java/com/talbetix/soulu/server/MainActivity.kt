/*
 * Controls a local HTTP server from one screen: onCreate builds a ServerManager with this context
 * and a CoreService intent, registers it, then clicks the start button itself so the server starts
 * with the screen. A WiFi and connectivity receiver refreshes the signal icon, the status text and
 * the address to open from a PC browser. Start and stop each raise a modal loading dialog first,
 * and onDestroy stops the server and undoes both registrations.
 */
package com.talbetix.soulu.server

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.server.databinding.ActivityServerBinding

import app.consent.IpAddressUtils
import dialog.ThemedDialog
import app.image.NetworkUtils
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path =  "/server_group/MainActivity")
class MainActivity : BaseActivity(),View.OnClickListener  {
    private val binding by lazy { ActivityServerBinding.inflate(layoutInflater) }
    /**
     * Null until onCreate runs, and the !! uses in onClick and onDestroy rely on that order.
     */
    private var serverManager: ServerManager? = null
    /**
     * Set only by the WiFi receiver, and browse does nothing while it is null or empty.
     */
    private var rootUrl: String? = null
    override fun onClick(v: View) {
        val id = v.id
        // Start and stop both show the loading dialog first, and only the public closeDialog
        // dismisses it.
        if (id == R.id.btn_start) {
            showDialog()
            serverManager!!.startServer()
        } else if (id == R.id.btn_stop) {
            showDialog()
            serverManager!!.stopServer()
        } else if (id == R.id.btn_browse) {
            if (!TextUtils.isEmpty(rootUrl)) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val contentUrl = Uri.parse(rootUrl)
                intent.data = contentUrl
                startActivity(intent)
            }
        }
    }

    private var loadingDialog: ThemedDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0);
        UiHelper.showActivityTitleBar(this, "", 0, Color.WHITE, false);
        binding.btnStart.setOnClickListener(this)
        binding.btnStop.setOnClickListener(this)
        binding.btnBrowse.setOnClickListener(this)
        // The apply block sets the context and service intent before register and the first
        // startServer call.
        serverManager = ServerManager().apply {
            this.context = this@MainActivity
            this.serviceIntent= Intent(this@MainActivity, CoreService::class.java)
        }
        serverManager!!.register()

        // 点击触发服务开启。
        binding.btnStart.performClick()

        // 注册WiFi状态监听。
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION)
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered after the start click and removed again in onDestroy.
        ContextCompat.registerReceiver(this, wifiReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the server before unregistering the manager, and unregisterReceiver throws if the
        // receiver was never registered.
        serverManager!!.stopServer()
        serverManager!!.unRegister()
        unregisterReceiver(wifiReceiver)
    }

    override fun getPageName(): String {
        return "SongUploadPage"
    }

    private val wifiReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val level = obtainWifiInfo()
            binding.signalImage.setImageLevel(level)
            // Any of the four actions triggers the same refresh from current state, and off WiFi,
            // rootUrl and the shown address keep their last values.
            val isWiFi = "WIFI".equals(NetworkUtils.getNetworkType())
            binding.statusText.text =
                if (isWiFi) getString(R.string.open_a_pc_browser_and_enter_the_above_address)
                else getString(R.string.please_connect_network)
            // 显示服务地址。
            if (isWiFi) {
                val localAddress = IpAddressUtils.getLocalInetAddress()
                val hostAddress = localAddress?.hostAddress
                if (!TextUtils.isEmpty(hostAddress)) {
                    rootUrl = "http://$hostAddress:8080/"
                    binding.rootUrlText.text = rootUrl
                }
            }
        }
    }

    /**
     * Returns 0 to 4: RSSI is split into five levels, and a null BSSID, meaning no access point is
     * associated, gives 0.
     */
    private fun obtainWifiInfo(): Int {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo: WifiInfo = wifiManager.connectionInfo
        var level = 0
        if (connectionInfo.bssid != null) {
            level = WifiManager.calculateSignalLevel(connectionInfo.rssi, 5)
        }
        return level
    }


    /**
     * Does nothing unless a dialog exists and is showing.
     */
    fun closeDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * The dialog is created once and reused, and it cannot be cancelled by back or by an outside
     * touch; the isShowing check prevents a second show.
     */
    private fun showDialog() {
        if (loadingDialog == null) {
            loadingDialog = ThemedDialog(this, R.style.LoadingWaitDialog)
            loadingDialog!!.setCancelable(false)
            loadingDialog!!.setCanceledOnTouchOutside(false)
            loadingDialog!!.setContentView(R.layout.loading_wait_dialog)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }
}
