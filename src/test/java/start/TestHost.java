package start;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import app.image.JsonUtils;
import app.session.UserInfoService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talbetix.soulu.common.data.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the app under test, and no more: installs the manifest's providers (Firebase's among them,
 * which Robolectric leaves to the test), starts the API server stand-in (stubs/apiserver) over TLS on a free port,
 * trusts its certificate as a device trusts an installed one, and hands the app the server's address as the
 * remote config's values for its hosts.
 */
public final class TestHost {

    public final apiserver.ApiServer server = new apiserver.ApiServer();
    public String host;
    public String token;

    public Application start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        host = "127.0.0.1:" + server.start(0, true);
        File trust = File.createTempFile("apiserver", ".p12");
        trust.deleteOnExit();
        KeyStore store = server.trustStore();
        try (FileOutputStream out = new FileOutputStream(trust)) {
            store.store(out, new char[0]);
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "");
        System.setProperty("javax.net.ssl.trustStoreType", store.getType());
        remoteconfig.RemoteConfig.getInstance().activate(Map.of("url_host_api", host, "url_host_wap", host, "url_host_wap_new", host));
        return app;
    }

    /**
     * Signs a device in with the server's fast log-in and keeps the session as the app's fast log-in does on
     * success (FastLoginViewModel.login): the tokens, then the user's info.
     */
    public UserInfo signIn(String deviceId) throws Exception {
        JsonObject params = new JsonObject();
        params.addProperty("deviceId", deviceId);
        JsonObject body = call("user/snackUser/fast/login", params).getAsJsonObject();
        UserInfo user = JsonUtils.getGson().fromJson(body, UserInfo.class);
        token = body.get("token").getAsString();
        UserInfoService.saveToken(token, "", "");
        UserInfoService.updateUserInfo(user, 0);
        return user;
    }

    /** Posts params as JSON to the server with the signed-in user's token; gives the answer's body or fails. */
    public JsonElement call(String path, JsonObject params) throws Exception {
        HttpsURLConnection http = (HttpsURLConnection) new URL("https://" + host + "/api/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) http.setRequestProperty("Authorization", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(params.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer;
        try (InputStream in = http.getInputStream()) {
            answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (answer.get("code").getAsInt() != apiserver.ApiServer.OK) throw new AssertionError(path + ": " + answer);
        return answer.get("body");
    }

    public void stop() {
        server.stop();
    }
}
