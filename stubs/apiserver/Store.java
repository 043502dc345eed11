// Part of the stand-in for the app's API server (see ApiServer): what the app sends, kept in memory.
package apiserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Store {
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 100001;

    /** Users by id, with the fields the app reads (UserInfo) and those it sent. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Account ("email:x" or "phone:+cc x", "device:x") to user id, and the password digest that the client sent. */
    final Map<String, String> accounts = new HashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Verification codes sent to an account, and the code tokens given for a checked code. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> codeTokens = new HashMap<>();

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String randomToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject newUser(String account) {
        String id = String.valueOf(nextUserId++);
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("userViewId", id);
        user.addProperty("nickName", "User" + id);
        user.addProperty("gender", 0);
        user.addProperty("followersNum", 0);
        user.addProperty("followingNum", 0);
        user.addProperty("visitorsNum", 0);
        user.addProperty("friendsNum", 0);
        users.put(id, user);
        accounts.put(account, id);
        return user;
    }

    /** Gives the user a new session token and answers the user with it. */
    JsonObject signIn(JsonObject user) {
        String token = randomToken();
        tokens.put(token, user.get("userId").getAsString());
        user.addProperty("token", token);
        return user;
    }
}
