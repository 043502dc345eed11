// Part of the stand-in for the app's API server (see ApiServer): the endpoints that the app's jobs call, answered
// from what the app sent before (Store). Verification codes go to the server's log, as no mail or SMS is sent.
package apiserver;

import apiserver.ApiServer.Call;
import apiserver.ApiServer.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Endpoints {
    private Endpoints() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        // Log-in and sign-up (app.login.api.LoginApi).
        server.on("user/userDevice/loginTypeInfo", call -> {
            JsonObject normal = new JsonObject();
            JsonArray bar = new JsonArray();
            bar.add("phone");
            bar.add("email");
            normal.add("barList", bar);
            normal.add("roundList", new JsonArray());
            JsonObject info = new JsonObject();
            info.add("normalInfo", normal);
            return info;
        });
        ApiServer.Handler sendCode = call -> {
            String account = account(call);
            String code = store.randomDigits(4);
            store.codes.put(account, code);
            System.out.println("API server: verification code for " + account + " is " + code);
            JsonObject sent = new JsonObject();
            sent.addProperty("isExists", store.accounts.containsKey(account));
            sent.addProperty("isSend", true);
            return sent;
        };
        server.on("user/snackUser/checkUserAndSendVerifyCode", sendCode);
        server.on("user/snackUser/sendVerifyCode", sendCode);
        server.on("user/snackUser/checkVerifyCode", call -> {
            String account = account(call);
            String code = call.param("code") != null ? call.param("code") : call.param("ucode");
            if (code == null || !code.equals(store.codes.get(account))) throw new Failure(ApiServer.FAILED, "wrong code");
            store.codes.remove(account);
            String codeToken = store.randomToken();
            store.codeTokens.put(codeToken, account);
            JsonObject checked = new JsonObject();
            checked.addProperty("codeToken", codeToken);
            return checked;
        });
        server.on("user/snackUser/register", call -> {
            String account = account(call);
            if (!account.equals(store.codeTokens.remove(String.valueOf(call.param("codeToken"))))) {
                throw new Failure(ApiServer.FAILED, "the code was not checked");
            }
            if (store.accounts.containsKey(account)) throw new Failure(ApiServer.FAILED, "account exists");
            JsonObject user = store.newUser(account);
            copy(call, user, "email", "phone", "countryPhoneCode");
            if (call.param("password") != null) store.passwords.put(account, call.param("password"));
            return store.signIn(user);
        });
        server.on("user/snackUser/login", call -> {
            String account = account(call);
            String password = store.passwords.get(account);
            if (password == null || !password.equals(call.param("password"))) {
                throw new Failure(ApiServer.FAILED, "wrong account or password");
            }
            return store.signIn(store.users.get(store.accounts.get(account)));
        });
        server.on("user/snackUser/fast/login", call -> {
            String device = call.param("deviceId");
            if (device == null || device.isEmpty()) throw new Failure(ApiServer.FAILED, "no device id");
            String id = store.accounts.get("device:" + device);
            return store.signIn(id != null ? store.users.get(id) : store.newUser("device:" + device));
        });
        server.on("user/snackUser/changePassword", call -> {
            JsonObject user = call.user();
            String account = store.accounts.entrySet().stream()
                    .filter(e -> e.getValue().equals(user.get("userId").getAsString()) && !e.getKey().startsWith("device:"))
                    .map(Map.Entry::getKey).findFirst().orElseThrow(() -> new Failure(ApiServer.FAILED, "no account"));
            store.passwords.put(account, call.param("password"));
            return null;
        });

        // The user's profile (app.network2.UserApi, LoginApi).
        server.on("user/snackUser/getUserInfoById", call -> {
            String id = call.param("visitUserId");
            if (id == null || id.isEmpty()) return call.user();
            JsonObject user = store.users.get(id);
            if (user == null) throw new Failure(ApiServer.FAILED, "no such user");
            JsonObject visible = user.deepCopy();
            visible.remove("token");
            return visible;
        });
        server.on("user/snackUser/modifyUserInfo", call -> {
            JsonObject user = call.user();
            for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
                if (!e.getKey().equals("userId") && !e.getKey().equals("token")) user.add(e.getKey(), e.getValue());
            }
            return "";
        });
    }

    /** The account a log-in or sign-up call names: its e-mail address, or its phone with the country code. */
    static String account(Call call) throws Failure {
        String email = call.param("email");
        if (email != null && !email.isEmpty()) return "email:" + email.trim().toLowerCase();
        String phone = call.param("phone");
        if (phone != null && !phone.isEmpty()) return "phone:+" + String.valueOf(call.param("countryPhoneCode")).replace("+", "") + " " + phone;
        throw new Failure(ApiServer.FAILED, "no account given");
    }

    static void copy(Call call, JsonObject into, String... names) {
        for (String name : names) {
            if (call.param(name) != null) into.addProperty(name, call.param(name));
        }
    }
}
