/*
 * Assembles the request strings for the liveness flow from several sources: build fields, stored
 * app settings, optional-module data and current Unix seconds. These are passed to Acdd methods,
 * and their string results are returned. buildLivenessPayload can also reflect over configured
 * classes to describe their methods, rewrite '#' colors, choose an environment code and empty the
 * stored action record; it and buildToken then stamp a stored confirm time through addConfirmTime.
 * buildEncryptedToken adds a hash of the signing certificate, runs the request bytes through
 * Spring.C1 and returns Base64 text. Most methods read the context from
 * FaceLivenessManager.Holder.instance, which must be populated first, and collectDeviceInfo and
 * buildEncryptedToken share one persisted random id.
 */
package com.megvii.deviceinfo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.evvemex.csg.lv5.lib.jni.Spring;
import com.evvemex.csg.lv5.sdk.safe.SafeConfigBean;
import com.evvemex.csg.lv5.sdk.utils.A11;
import com.evvemex.csg.lv5.sdk.utils.Acdd;
import com.evvemex.csg.lv5.sdk.utils.Bi;
import com.evvemex.csg.lv5.sdk.utils.WhiteBalanceDeltaParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResourceHelper;

public class LivenessRequestBuilder {
    // Retries with the last '.' replaced by '$' so that nested class names resolve.
    public static Class<?> loadClassWithInnerFallback(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            int dot = name.lastIndexOf(".");
            if (dot == -1) {
                throw ex;
            }
            String innerName = name.substring(0, dot) + "$" + name.substring(dot + 1);
            // Each retry turns one more dot into '$', from the right: a.b.Outer.Inner becomes
            // a.b.Outer$Inner, then a.b$Outer$Inner, then a$b$Outer$Inner. Once no dot is left,
            // the original exception is rethrown.
            return loadClassWithInnerFallback(innerName);
        }
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Sends the stored app id, package name, app type, access key, liveness_level (default 0),
     * Unix seconds and environment code. Unlike buildLivenessPayload, this method always calls
     * resolveEnvironmentType, even outside debug mode.
     */
    public static String buildToken() {
        A11 profile = collectDeviceInfo();
        Context context = FaceLivenessManager.Holder.instance.context;
        SafeConfigBean safeConfig = SafeConfigHolder.config;
        LivenessConfig config = AgreementPrefs.getConfig(context);
        Bi audit = new Bi(OptionalModule.getInstance().getVersionCode(context),
                OptionalModule.getInstance().checkEnabled(context),
                OptionalModule.getInstance().getLevel(context));
        WhiteBalanceDeltaParams params = new WhiteBalanceDeltaParams(
                AgreementPrefs.getAppId(context),
                context.getPackageName(),
                config.appType,
                AgreementPrefs.getAccessKey(context),
                (Integer) ArgValidator.getValue(context, "liveness_level", 0),
                System.currentTimeMillis() / 1000L,
                "EvmeTecStill 5.8.19A",
                resolveEnvironmentType(),
                DetectConstants.isDebug);
        String json = Acdd.c3(DetectConstants.isDebug, params, profile, audit, safeConfig);
        return addConfirmTime(context, json);
    }

    public static String encodeRequest(int action, int width, int[] vts, List<Integer> bestQualities, int bestCount, float modelQuality, String[] vts_hidden, int vtsCount) {
        // Only action, width, bestCount, modelQuality and vtsCount are passed on; every other
        // payload argument is null, zero or false. Because useDefaultPlan is false, the method
        // description is always the empty string.
        return buildLivenessPayload(action, width, null, null, bestCount, modelQuality, null, vtsCount, null, false, 0, null, 0.0F, 0, 0, 0.0F, 0.0F, false);
    }

    /**
     * Wraps a payload that has already been built with the package name, Unix seconds, device
     * details, Bi and safe config. The result is not passed through addConfirmTime.
     */
    public static String buildRequestToken(Context context, String payload) {
        String packageName = context.getPackageName();
        long currentTime = System.currentTimeMillis() / 1000L;
        A11 deviceProfile = collectDeviceInfo();
        SafeConfigBean safeConfig = SafeConfigHolder.config;
        Bi serverInfo = new Bi(OptionalModule.getInstance().getVersionCode(context),
                OptionalModule.getInstance().checkEnabled(context),
                OptionalModule.getInstance().getLevel(context));
        return Acdd.b2(DetectConstants.isDebug, payload, packageName, currentTime, "EvmeTecStill 5.8.19A", deviceProfile, serverInfo, safeConfig);
    }

    public static String buildLivenessPayload(int action, int width, int[] vts, List<Integer> bestQualities, int bestCount, float modelQuality, String[] vts_hidden, int vtsCount, List<String> jasmToken, boolean hasJasm, int preProcess, List<Point> points, float cameraFoc, int quality, int mirrorCamera, float qualityWeight, float responseTimeWeight, boolean useDefaultPlan) {
        String[] normalizedHidden = vts_hidden;
        Executor executor = FaceLivenessManager.threadExecutor;
        Context context = FaceLivenessManager.Holder.instance.context;
        LivenessConfig config = AgreementPrefs.getConfig(context);
        String appId = AgreementPrefs.getAppId(context);
        int appType = config.appType;
        String accessKey = AgreementPrefs.getAccessKey(context);
        // Action 0 gives call source 2000; any other action gives 2001.
        int callSource = action == 0 ? 2000 : 2001;
        int livenessLevel = (Integer) ArgValidator.getValue(context, "liveness_level", 0);
        long currentTime = System.currentTimeMillis() / 1000L;
        A11 deviceProfile = collectDeviceInfo();
        SafeConfigBean safeConfig = SafeConfigHolder.config;
        int meteorDepth = AgreementPrefs.getConfig(context).meteorEnabled ? 1 : 0;
        Bi serverInfo = new Bi(OptionalModule.getInstance().getVersionCode(context), OptionalModule.getInstance().checkEnabled(context), OptionalModule.getInstance().getLevel(context));
        String jappilotId = AgreementPrefs.getConfig(context).jappilotId;
        String whiteBalanceParams;
        // "[]" is sent whenever there is no jappilotId, no module class, or the reflective call to
        // the module's static q(String) fails.
        if (jappilotId != null && !jappilotId.isEmpty()) {
            Class<?> implClass = OptionalModule.getInstance().implClass;
            if (implClass != null) {
                try {
                    whiteBalanceParams = (String) implClass.getMethod("q", String.class).invoke(null, jappilotId);
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                    whiteBalanceParams = "[]";
                }
            } else {
                whiteBalanceParams = "[]";
            }
        } else {
            whiteBalanceParams = "[]";
        }
        boolean jasmPrimary = config.jasmPrimary;
        boolean jasmSecondary = config.jasmSecondary;
        // Example: jasmEnabled true, jasmPrimary false and jasmSecondary true gives 1. If
        // jasmEnabled is false, the flag is 0 whatever the other two are.
        int jasmFlag = config.jasmEnabled && (jasmPrimary || jasmSecondary) ? 1 : 0;
        // Colors given as "#RRGGBB" are passed on as "0xRRGGBB".
        if (vts_hidden != null && vts_hidden.length > 0) {
            normalizedHidden = new String[vts_hidden.length];
            for (int i = 0; i < vts_hidden.length; i++) {
                String color = vts_hidden[i];
                // Null entries and entries without '#' are copied unchanged. Writing into a new
                // array leaves the caller's array untouched.
                normalizedHidden[i] = color != null && color.startsWith("#") ? "0x" + color.substring(1) : color;
            }
        }
        boolean isDebug = DetectConstants.isDebug;
        String packageName = context.getPackageName();
        int modeFlag = config.modeFlag;
        int environmentType;
        if (!DetectConstants.isDebug) {
            Executor currentExecutor = FaceLivenessManager.threadExecutor;
            // In release mode the real emulator and root check runs only when the video settings
            // level is 3; any other level reports 1. Debug mode always runs the check.
            if (FaceLivenessManager.Holder.instance.videoSettings.level != 3) {
                environmentType = 1;
            } else {
                environmentType = resolveEnvironmentType();
            }
        } else {
            environmentType = resolveEnvironmentType();
        }
        String jasmDesc;
        // The jasm description is built only when both useDefaultPlan and jasmEnabled are set;
        // otherwise it is "". The keys j, n, m and s are added only when their arrays are
        // non-empty.
        if (useDefaultPlan && config.jasmEnabled) {
            JSONObject suits = new JSONObject();
            MethodSpec[] specs = config.methodSpecs;
            if (specs != null && specs.length > 0) {
                JSONArray methodSigns = new JSONArray();
                for (MethodSpec spec : specs) {
                    String klassName = spec.className;
                    String methodName = spec.methodName;
                    int label = spec.label;
                    // A spec missing either its class name or its method name is skipped without
                    // adding an entry.
                    if (!TextUtils.isEmpty(klassName) && !TextUtils.isEmpty(methodName)) {
                        try {
                            JSONObject klassMethods = new JSONObject();
                            Class<?> klass = loadClassWithInnerFallback(klassName);
                            Method[] methodList = klass.getMethods();
                            klassMethods.put("i", label);
                            JSONArray methods = new JSONArray();
                            JSONArray methodMems = new JSONArray();
                            // getMethods also returns inherited public methods. Each overload with
                            // the matching name adds one description to "m" and one signature to
                            // "s", in the same order, so index k in both arrays refers to the same
                            // method.
                            for (Method method : methodList) {
                                if (method.getName().equals(methodName)) {
                                    methods.put(OptionalModule.getInstance().describeMethod(method));
                                    methodMems.put(methodSignature(method));
                                    method.getName();
                                }
                            }
                            klassMethods.put("m", methods);
                            klassMethods.put("s", methodMems);
                            methodSigns.put(klassMethods);
                        } catch (ClassNotFoundException ignored) {
                            // Classes that are not present are skipped.
                        } catch (SecurityException | JSONException err) {
                            // On these errors the trace is printed and this spec's entry is
                            // dropped. The other specs still run.
                            err.printStackTrace();
                        }
                    }
                }
                try {
                    if (methodSigns.length() > 0) {
                        suits.put("j", methodSigns);
                    }
                } catch (JSONException err2) {
                    err2.printStackTrace();
                }
            }
            MethodSpec[] dexSpecs = config.dexMethodSpecs;
            if (dexSpecs != null && dexSpecs.length > 0) {
                JSONArray dexMethodLists = new JSONArray();
                for (MethodSpec dexSpec : dexSpecs) {
                    JSONObject dexFile = new JSONObject();
                    String fileName = dexSpec.className;
                    String methodName2 = dexSpec.methodName;
                    int label2 = dexSpec.label;
                    try {
                        dexFile.put("i", label2);
                        // "i" is put first, but the entry is appended only when queryRecords
                        // returns exactly two records. The first record goes to "m" and the second
                        // to "d".
                        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(methodName2)) {
                            List<String> dexMethodList = OptionalModule.getInstance().queryRecords(fileName, methodName2);
                            if (dexMethodList != null && dexMethodList.size() == 2) {
                                String firstRecord = dexMethodList.get(0);
                                String secondRecord = dexMethodList.get(1);
                                dexFile.put("m", dexMethodList.get(0));
                                dexFile.put("d", dexMethodList.get(1));
                                dexMethodLists.put(dexFile);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    if (dexMethodLists.length() > 0) {
                        suits.put("n", dexMethodLists);
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
            ArraySpec array = config.arraySpec;
            if (array != null) {
                String[] klassNames = array.classNames;
                String[] infos = array.infos;
                int size = array.size;
                // The module's static s(String[], String[], int) is called only when there are
                // some class names or infos and size is positive. A missing module or a reflection
                // failure leaves the "m" key out.
                if (((klassNames != null && klassNames.length != 0) || (infos != null && infos.length != 0)) && size > 0) {
                    JSONArray arrayArray = new JSONArray();
                    Class<?> implClass = OptionalModule.getInstance().implClass;
                    List<String> jasmArray;
                    if (implClass != null) {
                        try {
                            jasmArray = (List) implClass.getMethod("s", String[].class, String[].class, int.class).invoke(null, klassNames, infos, size);
                        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException err3) {
                            err3.printStackTrace();
                            jasmArray = null;
                        }
                    } else {
                        jasmArray = null;
                    }
                    if (jasmArray != null && jasmArray.size() > 0) {
                        for (String jsarray : jasmArray) {
                            arrayArray.put(jsarray);
                        }
                    }
                    try {
                        if (arrayArray.length() > 0) {
                            // This top-level "m" is separate from the "m" arrays nested inside
                            // each "j" entry.
                            suits.put("m", arrayArray);
                        }
                    } catch (Throwable err4) {
                        err4.printStackTrace();
                    }
                }
            }
            JSONArray class_m = new JSONArray();
            Class<?> moduleClass = OptionalModule.getInstance().implClass;
            List<String> m_list;
            if (moduleClass != null) {
                try {
                    // Calls the module's static no-argument t(). The returned class names go under
                    // the top-level "s" key.
                    m_list = (List) moduleClass.getMethod("t", null).invoke(null, null);
                    int size2 = m_list.size();
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e3) {
                    e3.printStackTrace();
                    String mess = e3.getMessage();
                    m_list = null;
                }
            } else {
                m_list = null;
            }
            if (m_list != null && m_list.size() > 0) {
                int sizes = m_list.size();
                for (String class_name : m_list) {
                    class_m.put(class_name);
                }
            }
            try {
                if (class_m.length() > 0) {
                    suits.put("s", class_m);
                }
            } catch (Throwable err5) {
                err5.printStackTrace();
            }
            String bizTo = Thread.currentThread().getName();
            String bootS = suits.toString();
            // When nothing was collected this is "{}" rather than "". With only method specs it is
            // {"j":[{"i":label,"m":[...],"s":[...]}]}.
            jasmDesc = suits.toString();
        } else {
            jasmDesc = "";
        }
        String rawResult = Acdd.a1(isDebug, width, vts, bestQualities, bestCount, modelQuality, normalizedHidden, vtsCount, jasmToken, appId, packageName, appType, accessKey, callSource, livenessLevel, currentTime, "EvmeTecStill 5.8.19A", modeFlag, meteorDepth, deviceProfile, serverInfo, safeConfig, environmentType, hasJasm, preProcess, points, cameraFoc, quality, mirrorCamera, qualityWeight, responseTimeWeight, whiteBalanceParams, jasmDesc, jasmFlag);
        // When the policy asks for it, liveness_client_config.liveness_action_record is set to an
        // empty array, creating the config object if it is absent. If the result is not valid
        // JSON, it is left as it was.
        if (ArgValidator.shouldClearActionRecord(DetectConstants.isDebug, appType, config.actionRecordPolicy) && !isEmptyString(rawResult)) {
            try {
                JSONObject authreqObj = new JSONObject(rawResult);
                JSONObject ins = authreqObj.optJSONObject("liveness_client_config");
                if (ins == null) {
                    ins = new JSONObject();
                    authreqObj.put("liveness_client_config", ins);
                }
                ins.put("liveness_action_record", new JSONArray());
                rawResult = authreqObj.toString();
            } catch (JSONException e4) {
                // The unmodified result is kept.
            }
        }
        return addConfirmTime(context, rawResult);
    }

    /**
     * Gathers the OS release, model, brand, SDK level, primary ABI and hardware name from Build,
     * plus the stored exposure bounds (defaults 12 and -12), the device id and the module level.
     * The persistent id is created once as a random UUID and stored, so later calls here and in
     * buildEncryptedToken reuse the same value.
     */
    public static A11 collectDeviceInfo() {
        String system = Build.VERSION.RELEASE;
        String hardInfo = Build.MODEL;
        String brand = Build.BRAND;
        String sdkVersion = ResourceHelper.concat(new StringBuilder(), "", Build.VERSION.SDK_INT);
        String cpuAbi = Build.CPU_ABI;
        Executor executor = FaceLivenessManager.threadExecutor;
        Context context = FaceLivenessManager.Holder.instance.context;
        boolean agreed = AgreementPrefs.isAgreed;
        String exposureHigh = "" + ((Integer) ArgValidator.getValue(context, "exposure_high", 12)).intValue();
        String exposureLow = "" + ((Integer) ArgValidator.getValue(context, "exposure_low", -12)).intValue();
        String imei = DeviceIdUtil.getDeviceId(context);
        int bAccuracy = OptionalModule.getInstance().getLevel(context);
        String did = ArgValidator.getStoredId(context);
        if (TextUtils.isEmpty(did)) {
            did = UUID.randomUUID().toString();
            ArgValidator.storeId(context, did);
        }
        return new A11("Android", system, hardInfo, brand, sdkVersion, cpuAbi, exposureHigh, exposureLow, imei, bAccuracy, did, Build.HARDWARE);
    }

    // Short type codes of the parameters, joined with '_'.
    public static String methodSignature(Method method) {
        // Each code is written after a '_', and substring(1) removes the first one. For parameters
        // (int, String, byte[]) the result is "i_s_ba", and a Context parameter appears as
        // "Context". A method with no parameters returns "" early, before substring is ever called
        // on an empty builder.
        StringBuilder sb = new StringBuilder();
        Class<?>[] types = method.getParameterTypes();
        if (types == null || types.length == 0) {
            return "";
        }
        for (Class<?> type : types) {
            sb.append("_");
            String code;
            if (type == int.class || type == Integer.class) {
                code = "i";
            } else if (type == String.class) {
                code = "s";
            } else if (type == boolean.class || type == Boolean.class) {
                code = "b";
            } else if (type == long.class || type == Long.class) {
                code = "l";
            } else if (type == byte[].class) {
                code = "ba";
            } else {
                code = type.getSimpleName();
            }
            sb.append(code);
        }
        return sb.toString().substring(1);
    }

    public static String buildEncryptedToken(Context context, DetectParams detectParams, DetectOptions detectOptions, String imgToken, int rotation, String publicKey) {
        // A null or empty token is sent as "default-token".
        String token = TextUtils.isEmpty(detectParams.token) ? "default-token" : detectParams.token;
        String packageName = context.getPackageName();
        String model = Build.MODEL;
        String deviceVersion = Build.VERSION.RELEASE;
        boolean isDebug = DetectConstants.isDebug;
        // The mode-specific values keep these -1, null or false defaults unless the debug branch
        // fills them. On the release path they are never set.
        String market = "";
        int actionCode = -1;
        int level = -1;
        int actionCount = -1;
        int[] actionList = null;
        boolean actionEnabled = false;
        boolean recordEnabled = false;
        boolean uploadEnabled = false;
        int[] extraParams = null;
        int flashCount = -1;
        int timeout = -1;
        int stepCount = -1;
        int stepInterval = -1;
        int minDistance = -1;
        int maxDistance = -1;
        int meteorEdgeLeft = -1;
        int meteorEdgeRight = -1;
        int meteorPupilDistance = -1;
        String extraInfo = "";
        String deviceId = "";
        boolean serverEnabled;
        boolean arrayEnabled;
        boolean audioEnabled;
        boolean focusEnabled;
        boolean hvEnabled;
        int detectRotation;
        int azimuth;
        boolean readyForStarting;
        boolean authRequired;
        boolean factoryMode;
        boolean logEnabled;
        // Debug mode reads everything from detectOptions and leaves extraInfo and deviceId as "".
        // Release mode reads detectParams and also fills extraInfo and the device id.
        if (isDebug) {
            actionCode = detectOptions.detectMode.code;
            actionEnabled = detectOptions.getActionConfig().enabled;
            recordEnabled = detectOptions.recordEnabled;
            uploadEnabled = detectOptions.uploadEnabled;
            extraParams = detectOptions.getActionConfig().extraParams;
            logEnabled = detectOptions.logEnabled;
            level = detectOptions.getActionConfig().level;
            int detectMode = detectOptions.detectMode.ordinal();
            // Ordinal 0 fills the action count and list, 1 the flash count and timeout, 2 the step
            // and distance settings plus timeout, and 3 the meteor edge and pupil values. Any
            // other ordinal keeps the defaults.
            if (detectMode == 0) {
                actionCount = detectOptions.getActionConfig().actionCount;
                actionList = detectOptions.getActionConfig().actionList;
            } else if (detectMode == 1) {
                flashCount = detectOptions.getActionConfig().flashCount;
                timeout = detectOptions.getActionConfig().timeout;
            } else if (detectMode == 2) {
                stepCount = detectOptions.getActionConfig().stepCount;
                stepInterval = detectOptions.getActionConfig().stepInterval;
                minDistance = detectOptions.getActionConfig().minDistance;
                maxDistance = detectOptions.getActionConfig().maxDistance;
                timeout = detectOptions.getActionConfig().timeout;
            } else if (detectMode == 3) {
                meteorEdgeLeft = detectOptions.getActionConfig().meteorEdgeLeft;
                meteorEdgeRight = detectOptions.getActionConfig().meteorEdgeRight;
                meteorPupilDistance = detectOptions.getActionConfig().meteorPupilDistance;
            }
            FeatureSwitches switches = detectOptions.switches;
            serverEnabled = switches.serverEnabled;
            arrayEnabled = switches.arrayEnabled;
            audioEnabled = switches.audioEnabled;
            focusEnabled = switches.focusEnabled;
            hvEnabled = switches.hvEnabled;
            detectRotation = detectOptions.detectRotation;
            azimuth = detectOptions.azimuth;
            readyForStarting = detectOptions.readyForStarting;
            authRequired = detectOptions.authRequired;
            factoryMode = detectOptions.factoryMode;
        } else {
            FeatureSwitches switches = detectParams.switches;
            serverEnabled = switches.serverEnabled;
            arrayEnabled = switches.arrayEnabled;
            audioEnabled = switches.audioEnabled;
            focusEnabled = switches.focusEnabled;
            hvEnabled = switches.hvEnabled;
            extraInfo = detectParams.extraInfo;
            deviceId = DeviceIdUtil.getDeviceId(context);
            detectRotation = detectParams.detectRotation;
            readyForStarting = detectParams.readyForStarting;
            azimuth = detectParams.azimuth;
            authRequired = detectParams.authRequired;
            factoryMode = detectParams.factoryMode;
            logEnabled = detectParams.logEnabled;
        }
        // This uses the same stored id as collectDeviceInfo and creates it here if it is still
        // missing.
        String mUuid = ArgValidator.getStoredId(context);
        if (TextUtils.isEmpty(mUuid)) {
            mUuid = UUID.randomUUID().toString();
            ArgValidator.storeId(context, mUuid);
        }
        // SHA-256 of the app's first signing certificate as lowercase hex.
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 64 is PackageManager.GET_SIGNATURES; only the first signature is hashed. If the
            // lookup or the digest fails, the trace is printed and market stays "".
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 64);
            byte[] sign = pinfo.signatures[0].toByteArray();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
                byte[] sign2 = messageDigest.digest(sign);
                StringBuffer hexString = new StringBuffer();
                for (int i18 = 0; i18 < sign2.length; i18++) {
                    // Masking with 255 maps the signed byte into 0..255, and single digits get a
                    // leading zero. For example, byte -1 gives "ff" and byte 10 gives "0a", so
                    // every byte becomes two characters.
                    String hex = Integer.toHexString(sign2[i18] & 255);
                    if (hex.length() < 2) {
                        hexString.append("0");
                    }
                    hexString.append(hex);
                }
                market = hexString.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        String request = Acdd.d4(
                token,
                publicKey,
                "EvmeTecStill 5.8.19A",
                packageName,
                imgToken,
                rotation,
                "android",
                model,
                deviceVersion,
                isDebug,
                logEnabled,
                extraInfo,
                false,
                deviceId,
                actionCode,
                level,
                actionCount,
                actionEnabled,
                recordEnabled,
                uploadEnabled,
                actionList,
                extraParams,
                flashCount,
                timeout,
                stepCount,
                stepInterval,
                minDistance,
                maxDistance,
                meteorEdgeLeft,
                meteorEdgeRight,
                meteorPupilDistance,
                serverEnabled,
                arrayEnabled,
                audioEnabled,
                focusEnabled,
                hvEnabled,
                detectRotation,
                azimuth,
                readyForStarting,
                authRequired,
                factoryMode,
                market,
                mUuid);
        // Flag 2 is Base64.NO_WRAP, so the result is one line with no line breaks.
        return Base64.encodeToString(Spring.C1(isDebug, request.getBytes()), 2);
    }

    /**
     * Returns hameInfo unchanged when context is null, the text is empty, the stored
     * face_liveness_confirm_time is 0 or less, or the text is not a JSON object. Example: {"a":1}
     * with a stored value of 42 gains "confirm_time":42.
     */
    public static String addConfirmTime(Context context, String hameInfo) {
        if (context != null && !isEmptyString(hameInfo)) {
            boolean agreed = AgreementPrefs.isAgreed;
            long for_str = (Long) ArgValidator.getValue(context, "face_liveness_confirm_time", 0L);
            if (!isEmptyString(hameInfo) && for_str > 0L) {
                try {
                    JSONObject jsyInfo = new JSONObject(hameInfo);
                    jsyInfo.put("confirm_time", for_str);
                    return jsyInfo.toString();
                } catch (JSONException e) {
                    return hameInfo;
                }
            }
        }
        return hameInfo;
    }

    // 2 on an emulator, 3 on a rooted device, 1 otherwise.
    public static int resolveEnvironmentType() {
        Executor executor = FaceLivenessManager.threadExecutor;
        Context context = FaceLivenessManager.Holder.instance.context;
        // Both checks always run, but the emulator result is tested first, so a rooted emulator
        // reports 2.
        boolean emulator = AgreementPrefs.isEmulator(context);
        boolean rooted = AgreementPrefs.isRooted(context);
        if (emulator) {
            return 2;
        }
        if (rooted) {
            return 3;
        }
        return 1;
    }

    /**
     * On API 33 and above, this creates a dynamic proxy of OnBackInvokedCallback whose calls go to
     * PredictiveBackInvocationHandler. It registers the proxy with the activity's dispatcher and
     * returns it for unregisterBackCallback. Below 33, or if any reflective step throws, it
     * returns null. Reflection keeps this class free of direct references to those newer platform
     * types.
     */
    public static Object registerBackCallback(Activity activity, BackCallback callback) {
        if (Build.VERSION.SDK_INT < 33) {
            return null;
        }
        try {
            Class<?> callbackInterface = Class.forName("android.window.OnBackInvokedCallback");
            Class<?> dispatcherInterface = Class.forName("android.window.OnBackInvokedDispatcher");
            Object proxy = Proxy.newProxyInstance(
                    callbackInterface.getClassLoader(),
                    new Class[]{callbackInterface},
                    new PredictiveBackInvocationHandler(activity, callback, null));
            Method getDispatcher = activity.getClass().getMethod("getOnBackInvokedDispatcher");
            Object dispatcher = getDispatcher.invoke(activity);
            Method register = dispatcherInterface.getMethod(
                    "registerOnBackInvokedCallback",
                    new Class[]{int.class, callbackInterface});
            int priority = 0;
            try {
                // If the PRIORITY_DEFAULT field is not found, priority stays 0.
                priority = dispatcherInterface.getField("PRIORITY_DEFAULT").getInt(null);
            } catch (NoSuchFieldException e) {
            }
            register.invoke(dispatcher, priority, proxy);
            return proxy;
        } catch (Throwable e2) {
            return null;
        }
    }

    /**
     * Removes a proxy returned by registerBackCallback. Null, API levels below 33 and any
     * reflection failure are all silently ignored.
     */
    public static void unregisterBackCallback(Activity activity, Object callback) {
        if (Build.VERSION.SDK_INT < 33 || callback == null) {
            return;
        }
        try {
            Class<?> callbackInterface = Class.forName("android.window.OnBackInvokedCallback");
            Class<?> dispatcherInterface = Class.forName("android.window.OnBackInvokedDispatcher");
            Method getDispatcher = activity.getClass().getMethod("getOnBackInvokedDispatcher");
            Object dispatcher = getDispatcher.invoke(activity);
            dispatcherInterface.getMethod("unregisterOnBackInvokedCallback", new Class[]{callbackInterface})
                    .invoke(dispatcher, callback);
        } catch (Throwable th) {
        }
    }
}
