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

    /** Rooms by roomSystemId, their members (joined) and followers by user id. */
    long nextRoomId = 200001;
    final Map<Long, JsonObject> rooms = new LinkedHashMap<>();
    final Map<Long, java.util.Set<String>> roomMembers = new HashMap<>();
    final Map<Long, java.util.Set<String>> roomFollowers = new HashMap<>();

    /** Recharge orders by id: the user, the product and whether it was paid (only a test's own call pays one). */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();

    /** Who follows whom: user id to the ids the user follows. Gifts sent: {from, to, giftId, num, roomId, time}. */
    final Map<String, java.util.Set<String>> following = new HashMap<>();
    final java.util.List<JsonObject> giftsSent = new java.util.ArrayList<>();
    /** How many users one user may follow (ApiServer.limitFollows). */
    int followLimit = Integer.MAX_VALUE;

    java.util.Set<String> following(String userId) {
        return following.computeIfAbsent(userId, k -> new java.util.LinkedHashSet<>());
    }

    /** Circle posts by id (newest last), who liked each, and their comments. */
    int nextPostId = 1, nextCommentId = 1;
    final Map<Integer, JsonObject> posts = new LinkedHashMap<>();
    final Map<Integer, java.util.Set<String>> likes = new HashMap<>();

    /** Named sets of user ids ("block:<user>", "admin:<room>", "micApply:<room>" ...) and named lists of records
     *  ("visits", "calls", "relations" ...), and each user's settings (prices, chat status ...). */
    final Map<String, java.util.Set<String>> sets = new HashMap<>();
    final Map<String, java.util.List<JsonObject>> lists = new HashMap<>();
    final Map<String, JsonObject> settings = new HashMap<>();
    /** Files the app uploaded, by name: the server gives them back under /files/<name>. */
    final Map<String, byte[]> files = new HashMap<>();
    long nextId = 1;

    java.util.Set<String> set(String name) {
        return sets.computeIfAbsent(name, k -> new java.util.LinkedHashSet<>());
    }

    java.util.List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new java.util.ArrayList<>());
    }

    JsonObject settings(String userId) {
        return settings.computeIfAbsent(userId, k -> new JsonObject());
    }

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
        // No location authorized yet (the settings' agency row reads it as given).
        user.addProperty("currentLocation", "");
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
