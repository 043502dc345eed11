/*
 * Bridges a JavaScript login request to the native login screen and answers that request once
 * login finishes. execute keeps the responder, opens the login route and registers a
 * LoginResultReceiver for the login-finish local broadcast. When that broadcast arrives, the
 * receiver calls onLoginResult, which resolves the kept responder with a JSON reply. Each new
 * login request replaces the receiver and responder of the one before it.
 */
package app.jsplugin;

import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.BaseApplication;
import app.bus.UIBusServiceImpl;
import app.jsbridge.JsResponder;
import app.jsbridge.api.BridgeContext;
import app.handler.ResourceHelper;
import app.session.UserInfoService;
import app.trace.TraceLog;

public final class JsPluginAccount extends ResourceHelper {
    /**
     * Responder for the pending login; onLoginResult clears it after resolving, so a request is
     * answered at most once.
     */
    public JsResponder callback;
    public LoginResultReceiver loginReceiver;
    /**
     * Weak reference to the same responder; LoginResultReceiver only calls onLoginResult while
     * this still holds it.
     */
    public WeakReference<Object> callbackRef;

    @Override
    public final boolean execute(String action, CopyOnWriteArrayList args, BridgeContext params, JsResponder jsCallback) throws JSONException {
        TraceLog.beginTrace("execute", "com/talbetix/soulu/common/jsplugin/JsPluginAccount");
        if ("login".equals(action)) {
            callback = jsCallback;

            TraceLog.beginTrace("unregister", "com/talbetix/soulu/common/jsplugin/JsPluginAccount");
            // Drops the receiver left by an earlier login request so only the newest request can
            // be answered; unregister errors are ignored and the field is cleared either way.
            if (loginReceiver != null) {
                try {
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(BaseApplication.Companion.getApplication().getApplicationContext());
                    localBroadcastManager.unregisterReceiver(loginReceiver);
                } catch (Exception e) {
                }
                loginReceiver = null;
            }
            TraceLog.endTrace("unregister", "com/talbetix/soulu/common/jsplugin/JsPluginAccount");

            // The login screen is opened only when the UI bus service is available; without it,
            // the receiver registered below still waits for the broadcast.
            UIBusServiceImpl uiBusService = BaseApplication.Companion.getUIBusService();
            if (uiBusService != null) {
                uiBusService.dispatch(null, "soulu://soulu/login_func/LoginActivity");
            }

            callbackRef = null;
            callbackRef = new WeakReference<Object>(jsCallback);

            TraceLog.beginTrace("register", "com/talbetix/soulu/common/jsplugin/JsPluginAccount");
            // A fresh receiver is made for each request because each one handles only its first
            // broadcast and then unregisters itself.
            loginReceiver = new LoginResultReceiver(this);
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(BaseApplication.Companion.getApplication().getApplicationContext());
            localBroadcastManager.registerReceiver(loginReceiver, new IntentFilter("com.talbetix.soulu.ACTION_LOGIN_FINISH"));
            TraceLog.endTrace("register", "com/talbetix/soulu/common/jsplugin/JsPluginAccount");
            TraceLog.endTrace("execute", "com/talbetix/soulu/common/jsplugin/JsPluginAccount");
            return true;
        }
        // Any action other than login does nothing and still reports true.
        TraceLog.endTrace("execute", "com/talbetix/soulu/common/jsplugin/JsPluginAccount");
        return true;
    }

    /**
     * Called by LoginResultReceiver; it sends {"result":"ok"} and adds the H5 token when that is
     * non-empty, e.g. {"result":"ok","token":"abc"}. With no pending responder it does nothing.
     */
    void onLoginResult() {
        TraceLog.beginTrace("onLoginResult", "com/talbetix/soulu/common/jsplugin/JsPluginAccount");
        if (callback != null) {
            String result = "ok";
            String token = UserInfoService.INSTANCE.getH5Token();
            JSONObject returnObj = new JSONObject();
            try {
                if (!TextUtils.isEmpty(result)) {
                    returnObj.put("result", result);
                }
                if (!TextUtils.isEmpty(token)) {
                    returnObj.put("token", token);
                }
                // The responder is cleared only after resolve returns; if building or sending the
                // reply throws, the exception is printed and the responder stays set.
                callback.resolve(returnObj.toString());
                callback = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TraceLog.endTrace("onLoginResult", "com/talbetix/soulu/common/jsplugin/JsPluginAccount");
    }
}
