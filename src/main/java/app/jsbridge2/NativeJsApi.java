/*
 * Handles native calls that web pages make through the JS bridge. handle picks an action by method
 * name, ignoring case for every name except "request", reads the action's parameters from the
 * bridge context and answers through the responder. The actions open urls or deep links, write
 * SharedPreferences, start activities or services, call a content provider, send a broadcast,
 * start a log upload and post events. A true result means the call was handled. False means it was
 * refused, failed or unknown, and on those paths the responder is not resolved. toBundle turns the
 * context's extras map into a Bundle for the component actions.
 */
package app.jsbridge2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import app.BaseApplication;
import app.event3.PlainEvent;
import app.jsbridge.JsResponder;
import app.trace.TraceLog;
import app.util.UploadLogSuspendLambda;

import app.jsbridge.api.BridgeContext;
import app.handler.ResourceHelper;

import app.image.EventBus2;
import app.image.SpKvStore;

import coroutine.AppScope;
import coroutines.CoroutineLauncher;
import scheduler.IoDispatcher;

public class NativeJsApi extends ResourceHelper {
    /**
     * Holds the responder of the latest call that reached a branch which sets it; each such call
     * overwrites the previous one, and the branches resolve through this field.
     */
    public JsResponder callback;

    @Override
    public boolean handle(String method, CopyOnWriteArrayList consume, BridgeContext jsParams, JsResponder responder) throws JSONException {
        // 打开url
        if ("openUrl".equalsIgnoreCase(method)) {
            callback = responder;
            Context context = BaseApplication.Companion.getContext();
            Context hostContext = BaseApplication.AppHolder.fetchContext();
            String url = (String) jsParams.get("url", null);
            // 使用uibus
            Boolean useUiBus = (Boolean) jsParams.get("useuibus", Boolean.TRUE);
            if (useUiBus && BaseApplication.Companion.getUIBusService() != null) {
                BaseApplication.Companion.getUIBusService().dispatch(null, url);
                callback.resolve("");
                return true;
            }
            // class name
            String className = (String) jsParams.get("classname", null);
            // With a class name the url is ignored and an activity in the host's own package is
            // opened, carrying at most one string extra.
            if (!TextUtils.isEmpty(className)) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(hostContext, className));
                String key = (String) jsParams.get("key", null);
                String value = (String) jsParams.get("value", null);
                if (!TextUtils.isEmpty(key)) {
                    intent.putExtra(key, value);
                }
                // The new-task flag lets startActivity work from a context that is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only an exported activity: the app's internal ones are not a page's to open.
                ActivityInfo info = intent.resolveActivityInfo(hostContext.getPackageManager(), 0);
                if (info != null && !info.exported) {
                    return false;
                }
                hostContext.startActivity(intent);
                callback.resolve("");
                return true;
            }
            // 否则把url当做Deeplink处理
            else {
                // Without a class name the url is opened as a view intent, so any app that handles
                // it can answer. A bad url or a missing handler ends in false with no reply.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    hostContext.startActivity(intent);
                } catch (Exception e) {
                    return false;
                }
                callback.resolve("");
                return true;
            }
        }
        // 更新SharedPreferences
        else if ("updateSp".equalsIgnoreCase(method)) {
            callback = responder;
            String spname = (String) jsParams.get("name", null);
            Context app = BaseApplication.Companion.getContext();
            Context activity = BaseApplication.AppHolder.fetchContext();
            // The preferences file is chosen by the "name" parameter through SpKvStore. Each typed
            // entry below is written only when its key is non-empty, so one call can set up to
            // four values.
            SharedPreferences preferences = SpKvStore.getInstance(spname).preferences;
            SharedPreferences.Editor editor = preferences.edit();
            String stringkey = (String) jsParams.get("stringkey", null);
            String stringvalue = (String) jsParams.get("stringvalue", null);
            String booleankey = (String) jsParams.get("booleankey", null);
            Boolean booleanvalue = (Boolean) jsParams.get("booleanvalue", null);
            String intkey = (String) jsParams.get("intkey", null);
            Integer intvalue = (Integer) jsParams.get("intvalue", null);
            String longkey = (String) jsParams.get("longkey", null);
            // The long value is read as an Integer and widened when stored, so 5 is saved as 5L.
            Integer longvalue = (Integer) jsParams.get("longvalue", null);
            if (!TextUtils.isEmpty(stringkey)) {
                editor.putString(stringkey, stringvalue);
            }
            // A non-empty key whose value comes back null fails with a NullPointerException when
            // the value is unboxed.
            if (!TextUtils.isEmpty(booleankey)) {
                editor.putBoolean(booleankey, booleanvalue);
            }
            if (!TextUtils.isEmpty(intkey)) {
                editor.putInt(intkey, intvalue);
            }
            if (!TextUtils.isEmpty(longkey)) {
                editor.putLong(longkey, longvalue);
            }
            // apply updates memory at once and writes to disk in the background, so the page is
            // answered before the write finishes.
            editor.apply();
            callback.resolve("");
            return true;
        }
        // nativeJava: 不处理
        else if ("nativeJava".equalsIgnoreCase(method)) {
            // nativeJava is declined: the responder is stored, but the call returns false.
            callback = responder;
            return false;
        }


        // 启动activity
        else if ("activity".equalsIgnoreCase(method)) {
            callback = responder;
            String activityname = (String) jsParams.get("activity_name", null);
            String pkgname = (String) jsParams.get("pkg_name", null);
            // Extras come from the whole context map, with the bridge's own control keys removed
            // by toBundle.
            Bundle bundle = toBundle((HashMap) jsParams.extras);
            // An empty activity_name skips the start and falls through to the final false.
            if (!TextUtils.isEmpty(activityname)) {
                Context app = BaseApplication.Companion.getContext();
                Context activity = BaseApplication.AppHolder.fetchContext();
                Intent intent = new Intent();
                // 默认启动本App的Activity
                if (TextUtils.isEmpty(pkgname)) {
                    intent.setComponent(new ComponentName(activity, activityname));
                }
                // 自定义App的Activity
                else {
                    intent.setComponent(new ComponentName(pkgname, activityname));
                }
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any start failure, such as no matching activity, is logged and returns false.
                try {
                    // Only an exported activity: this app's internal ones are not a page's to start.
                    ActivityInfo info = intent.resolveActivityInfo(activity.getPackageManager(), 0);
                    if (info != null && !info.exported) {
                        return false;
                    }
                    activity.startActivity(intent);
                    callback.resolve("");
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        // 启动service
        else if ("service".equalsIgnoreCase(method)) {
            callback = responder;
            String servicename = (String) jsParams.get("service_name", null);
            String pkgname = (String) jsParams.get("pkg_name", null);
            Bundle bundle = toBundle((HashMap) jsParams.extras);
            // As with activities, an empty service_name falls through to false, and pkg_name
            // chooses whose service is started.
            if (!TextUtils.isEmpty(servicename)) {
                Context app = BaseApplication.Companion.getContext();
                Context activity = BaseApplication.AppHolder.fetchContext();
                try {
                    Intent intent = new Intent();
                    // 默认启动本App的Service
                    if (TextUtils.isEmpty(pkgname)) {
                        intent.setComponent(new ComponentName(activity, servicename));
                    }
                    // 自定义App的Service
                    else {
                        intent.setComponent(new ComponentName(pkgname, servicename));
                    }
                    intent.putExtras(bundle);
                    // Only an exported service: this app's internal ones are not a page's to start.
                    ResolveInfo info = activity.getPackageManager().resolveService(intent, 0);
                    if (info != null && !info.serviceInfo.exported) {
                        return false;
                    }
                    activity.startService(intent);
                    callback.resolve("");
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        // contentprovider命令
        else if ("provider".equalsIgnoreCase(method)) {
            callback = responder;
            String providerurl = (String) jsParams.get("provider_url", null);
            String providermethod = (String) jsParams.get("provider_method", null);
            String providerarg = (String) jsParams.get("provider_arg", null);
            Bundle bundle = toBundle((HashMap) jsParams.extras);
            if (!TextUtils.isEmpty(providerurl)) {
                Context app = BaseApplication.Companion.getContext();
                Context activity = BaseApplication.AppHolder.fetchContext();
                try {
                    // The provider is found by the url's authority. The url, method name, argument
                    // and extras are passed to ContentResolver.call, the Bundle it returns is
                    // discarded, and the page gets an empty string.
                    Uri uri = Uri.parse(providerurl);
                    // Only an exported provider: this app's internal ones are not a page's to call.
                    ProviderInfo info = activity.getPackageManager().resolveContentProvider(uri.getAuthority(), 0);
                    if (info != null && !info.exported) {
                        return false;
                    }
                    activity.getContentResolver().call(uri, providermethod, providerarg, bundle);
                    callback.resolve("");
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        // 发送广播
        else if ("broadcast".equalsIgnoreCase(method)) {
            callback = responder;
            String action = (String) jsParams.get("broadcast_action", null);
            String pkgname = (String) jsParams.get("pkg_name", null);
            Bundle bundle = toBundle((HashMap) jsParams.extras);
            if (!TextUtils.isEmpty(action)) {
                Context app = BaseApplication.Companion.getContext();
                Context activity = BaseApplication.AppHolder.fetchContext();
                // An empty pkg_name defaults to the host's own package, which the next check
                // refuses, so a broadcast without pkg_name always ends in false.
                if (TextUtils.isEmpty(pkgname)) {
                    pkgname = activity.getPackageName();
                }
                // This app's receivers are internal (not exported): a page's broadcast goes to another app's only.
                if (pkgname.equals(activity.getPackageName())) {
                    return false;
                }
                Intent intent = new Intent(action);
                // setPackage limits delivery to receivers in the named app.
                intent.setPackage(pkgname);
                intent.putExtras(bundle);
                try {
                    activity.sendBroadcast(intent);
                    callback.resolve("");
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        } else if ("uploadImLog".equalsIgnoreCase(method)) {
            callback = responder;
            // The upload starts only when RemoteJsHolder has an instance. It runs as a coroutine
            // on the IO dispatcher in the app scope, so the page is answered at once, before the
            // upload ends, and is answered even when no upload starts. The TraceLog calls wrap
            // only the launch, not the upload.
            if (RemoteJsHolder.instance != null) {
                TraceLog.methodIn("doUploadLog", "com/talbetix/soulu/common/utils/TxSdkLogUploadImpl");
                CoroutineLauncher.launch(AppScope.INSTANCE, IoDispatcher.INSTANCE, null, new UploadLogSuspendLambda(2, null), 2);
                TraceLog.methodOut("doUploadLog", "com/talbetix/soulu/common/utils/TxSdkLogUploadImpl");
            }
            callback.resolve("");
            return true;
        } else if ("sendVerifyInfo".equalsIgnoreCase(method)) {
            // This branch and closeSlideCAPTCHA both post a new PlainEvent built with no
            // arguments. Neither stores or resolves a responder.
            EventBus2.Holder.instance.post(new PlainEvent());
            return true;
        } else if ("closeSlideCAPTCHA".equalsIgnoreCase(method)) {
            EventBus2.Holder.instance.post(new PlainEvent());
            return true;
        } else if ("request".equals(method)) {
            String value = (String) jsParams.get("url", null);
            responder.resolve("value is " + value);
            return true;
        }
        // Unknown method names end here with false.
        return false;
    }

    /**
     * Builds a Bundle from a parameter map, keeping each value's type; a null map gives an empty
     * bundle.
     */
    public static Bundle toBundle(Map<String, Object> value) {
        Bundle bundle = new Bundle();
        if (value == null) {
            return bundle;
        }
        for (String key : value.keySet()) {
            // Keys that name the target component, the provider call or the broadcast are used by
            // handle and never forwarded as extras. Other keys, such as "classname" or "url", are
            // kept.
            Object temp = value.get(key);
            // 排除native使用的key
            if ("activity_name".equals(key) ||
                    "service_name".equals(key) ||
                    "pkg_name".equals(key) ||
                    "broadcast_action".equals(key) ||
                    "provider_url".equals(key)
                    || "provider_method".equals(key) ||
                    "provider_arg".equals(key)
            ) {
                continue;
            }
            // Scalars keep their boxed type. Values of any other type, including null and JSON
            // objects, are dropped.
            if (temp instanceof Integer) {
                bundle.putInt(key, (Integer) temp);
            } else if (temp instanceof Long) {
                bundle.putLong(key, (Long) temp);
            } else if (temp instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) temp);
            } else if (temp instanceof Float) {
                bundle.putFloat(key, (Float) temp);
            } else if (temp instanceof Double) {
                bundle.putDouble(key, (Double) temp);
            } else if (temp instanceof String) {
                bundle.putString(key, (String) temp);
            } else if (temp instanceof JSONArray) {
                // The element type comes from the first element, and each element is converted
                // with the matching opt method, which substitutes a default on a mismatch: [1,
                // "x"] becomes int[]{1, 0}. Empty arrays, and arrays that start with any other
                // type, add no entry.
                JSONArray array = (JSONArray) temp;
                if (array.length() > 0) {
                    Object o = array.opt(0);
                    if (o instanceof Integer) {
                        int[] values = null;
                        if (array.length() > 0) {
                            values = new int[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                values[i] = array.optInt(i);
                            }
                        }
                        bundle.putIntArray(key, values);
                    } else if (o instanceof Long) {
                        long[] values = null;
                        if (array.length() > 0) {
                            values = new long[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                values[i] = array.optLong(i);
                            }
                        }
                        bundle.putLongArray(key, values);
                    } else if (o instanceof Boolean) {
                        boolean[] values = null;
                        if (array.length() > 0) {
                            values = new boolean[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                values[i] = array.optBoolean(i);
                            }
                        }
                        bundle.putBooleanArray(key, values);
                    } else if (o instanceof Double) {
                        double[] values = null;
                        if (array.length() > 0) {
                            values = new double[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                values[i] = array.optDouble(i);
                            }
                        }
                        bundle.putDoubleArray(key, values);
                    } else if (o instanceof String) {
                        String[] values = null;
                        if (array.length() > 0) {
                            values = new String[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                values[i] = array.optString(i);
                            }
                        }
                        bundle.putStringArray(key, values);
                    }
                }
            }
        }
        return bundle;
    }
}
