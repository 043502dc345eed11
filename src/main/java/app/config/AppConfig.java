package app.config;

import android.text.TextUtils;

import remoteconfig.RemoteConfig;
import app.trace.TraceLog;
import app.util.LanguageHelper;

import org.jetbrains.annotations.NotNull;

import app.image.SpKvStore;

public final class AppConfig {
    public static final boolean isTest;

    // Also fills isTest from the "IS_TEST" store before choosing the scheme.
    public static final String scheme = (isTest = SpKvStore.getInstance("IS_TEST").preferences.getBoolean("IS_TEST", false)) ? "http" : "https";

    public static final String dataReportScheme = RemoteConfig.getInstance().getRcString("DATA_REPORT_SCHEME");

    @NotNull
    public static final String getBaseUrl() {
        TraceLog.beginTrace("getBaseURl", "com/talbetix/soulu/common/config/CommonConfig");
        String baseUrl = scheme + "://" + getHost() + "/api/";
        TraceLog.endTrace("getBaseURl", "com/talbetix/soulu/common/config/CommonConfig");
        return baseUrl;
    }

    @NotNull
    public static final String getDataReportUrl() {
        TraceLog.beginTrace("getDataReportUrl", "com/talbetix/soulu/common/config/CommonConfig");
        StringBuilder sb2 = new StringBuilder().append(dataReportScheme).append("://");
        TraceLog.beginTrace("getHostReport", "com/talbetix/soulu/common/config/FirebaseConfig");
        String hostReport = RemoteConfig.getInstance().getRcString("url_host_report");
        String host = TextUtils.isEmpty(hostReport) ? "adc.mainapp.example" : hostReport;
        TraceLog.endTrace("getHostReport", "com/talbetix/soulu/common/config/FirebaseConfig");
        String url = sb2.append(host).append("/report/").toString();
        TraceLog.endTrace("getDataReportUrl", "com/talbetix/soulu/common/config/CommonConfig");
        return url;
    }

    @NotNull
    public static final String getHost() {
        TraceLog.beginTrace("getHost", "com/talbetix/soulu/common/config/CommonConfig");
        String host;
        if (isTest) {
            host = "test-api.mainapp.example";
        } else {
            TraceLog.beginTrace("getHostAPI", "com/talbetix/soulu/common/config/FirebaseConfig");
            String remoteHost = RemoteConfig.getInstance().getRcString("url_host_api");
            host = TextUtils.isEmpty(remoteHost) ? "api.mainapp.example" : remoteHost;
            TraceLog.endTrace("getHostAPI", "com/talbetix/soulu/common/config/FirebaseConfig");
        }
        TraceLog.endTrace("getHost", "com/talbetix/soulu/common/config/CommonConfig");
        return host;
    }

    @NotNull
    public static final String getPokaHostNew() {
        TraceLog.beginTrace("getPokaHostNew", "com/talbetix/soulu/common/config/CommonConfig");
        String host;
        if (isTest) {
            host = "test-www.gameapp.example";
        } else {
            TraceLog.beginTrace("getHostPokaNew", "com/talbetix/soulu/common/config/FirebaseConfig");
            String remoteHost = RemoteConfig.getInstance().getRcString("url_host_poka_new");
            host = TextUtils.isEmpty(remoteHost) ? "www.gameapp.example" : remoteHost;
            TraceLog.endTrace("getHostPokaNew", "com/talbetix/soulu/common/config/FirebaseConfig");
        }
        TraceLog.endTrace("getPokaHostNew", "com/talbetix/soulu/common/config/CommonConfig");
        return host;
    }

    @NotNull
    public static final String getPrivacyPolicy() {
        TraceLog.beginTrace("getPrivacyPolicy", "com/talbetix/soulu/common/config/CommonConfig");
        TraceLog.beginTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper");
        String lang = LanguageHelper.getLang();
        TraceLog.endTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper");
        if ("ar".equals(lang)) {
            String url = "https://" + getWapHostNew() + "/privacyPolicy";
            TraceLog.endTrace("getPrivacyPolicy", "com/talbetix/soulu/common/config/CommonConfig");
            return url;
        }
        String url = "https://" + getWapHostNew() + "/privacyPolicy";
        TraceLog.endTrace("getPrivacyPolicy", "com/talbetix/soulu/common/config/CommonConfig");
        return url;
    }

    @NotNull
    public static final String getTermsOfService() {
        TraceLog.beginTrace("getTermsOfService", "com/talbetix/soulu/common/config/CommonConfig");
        TraceLog.beginTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper");
        String lang = LanguageHelper.getLang();
        TraceLog.endTrace("getAppLanguage", "com/talbetix/soulu/common/helper/LanguageHelper");
        if ("ar".equals(lang)) {
            String url = "https://" + getWapHostNew() + "/termService?lang=ar";
            TraceLog.endTrace("getTermsOfService", "com/talbetix/soulu/common/config/CommonConfig");
            return url;
        }
        String url = "https://" + getWapHostNew() + "/termService?lang=en";
        TraceLog.endTrace("getTermsOfService", "com/talbetix/soulu/common/config/CommonConfig");
        return url;
    }

    @NotNull
    public static final String getWapHost() {
        TraceLog.beginTrace("getWapHost", "com/talbetix/soulu/common/config/CommonConfig");
        String host;
        if (isTest) {
            host = "test-www.mainapp.example";
        } else {
            TraceLog.beginTrace("getHostWap", "com/talbetix/soulu/common/config/FirebaseConfig");
            String remoteHost = RemoteConfig.getInstance().getRcString("url_host_wap");
            host = TextUtils.isEmpty(remoteHost) ? "www.mainapp.example" : remoteHost;
            TraceLog.endTrace("getHostWap", "com/talbetix/soulu/common/config/FirebaseConfig");
        }
        TraceLog.endTrace("getWapHost", "com/talbetix/soulu/common/config/CommonConfig");
        return host;
    }

    @NotNull
    public static final String getWapHostNew() {
        TraceLog.beginTrace("getWapHostNew", "com/talbetix/soulu/common/config/CommonConfig");
        String host;
        if (isTest) {
            host = "test-www.webapp.example";
        } else {
            TraceLog.beginTrace("getHostWapNew", "com/talbetix/soulu/common/config/FirebaseConfig");
            String remoteHost = RemoteConfig.getInstance().getRcString("url_host_wap_new");
            host = TextUtils.isEmpty(remoteHost) ? "www.webapp.example" : remoteHost;
            TraceLog.endTrace("getHostWapNew", "com/talbetix/soulu/common/config/FirebaseConfig");
        }
        TraceLog.endTrace("getWapHostNew", "com/talbetix/soulu/common/config/CommonConfig");
        return host;
    }

    /** An IP address the API host must resolve to, "" when the remote config sets none. */
    @NotNull
    public static String getServerApiIp() {
        String ip = RemoteConfig.getInstance().getRcString("url_api_ip");
        return ip == null ? "" : ip;
    }

}
