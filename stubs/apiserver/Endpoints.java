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
        rooms(server);
        wallet(server);
        follows(server);
        gifts(server);
        circle(server);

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

    /** The coin packages on sale: id, coins, extra coins, price in US dollars. */
    static final Object[][] COIN_PRODUCTS = {{"coins_600", 600, 0, 0.99}, {"coins_3000", 3000, 300, 4.99}, {"coins_6000", 6000, 900, 9.99}};

    /** Balance and recharge (app.event.state.WalletService, app.pay.OrderApi, UserApi.getAccountInfo). */
    static void wallet(ApiServer server) {
        Store store = server.store;
        server.on("user/userAccount/getAccountInfo", call -> {
            JsonObject user = call.user();
            JsonObject account = new JsonObject();
            account.add("userId", user.get("userId"));
            account.addProperty("coinsBalance", user.has("coins") ? user.get("coins").getAsLong() : 0);
            account.addProperty("diamondsBalance", 0);
            account.addProperty("gameCoinsBalance", 0);
            account.addProperty("redDiamondsBalance", 0);
            return account;
        });
        server.on("order/product/coin/inApp/list", call -> {
            JsonArray list = new JsonArray();
            for (Object[] p : COIN_PRODUCTS) {
                JsonObject product = new JsonObject();
                product.addProperty("productId", (String) p[0]);
                product.addProperty("thirdProductId", (String) p[0]);
                product.addProperty("amount", (Integer) p[1]);
                product.addProperty("extraAmount", (Integer) p[2]);
                product.addProperty("price", (Double) p[3]);
                product.addProperty("currency", "USD");
                list.add(product);
            }
            return list;
        });
        server.on("order/init", call -> {
            JsonObject user = call.user();
            String productId = call.param("productId");
            Object[] product = null;
            for (Object[] p : COIN_PRODUCTS) {
                if (p[0].equals(productId) || p[0].equals(call.param("thirdProductId"))) product = p;
            }
            if (product == null) throw new Failure(ApiServer.FAILED, "no such product");
            String orderId = "O" + store.randomDigits(12);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", orderId);
            order.add("userId", user.get("userId"));
            order.addProperty("coins", (Integer) product[1] + (Integer) product[2]);
            order.addProperty("paid", false);
            store.orders.put(orderId, order);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", orderId);
            return answer;
        });
        server.on("order/check", call -> {
            JsonObject user = call.user();
            JsonObject order = store.orders.get(call.param("orderId"));
            if (order == null || !order.get("userId").equals(user.get("userId"))) throw new Failure(ApiServer.FAILED, "no such order");
            if (!order.get("paid").getAsBoolean()) throw new Failure(ApiServer.FAILED, "the order is not paid");
            if (!order.has("credited")) {
                order.addProperty("credited", true);
                long coins = user.has("coins") ? user.get("coins").getAsLong() : 0;
                user.addProperty("coins", coins + order.get("coins").getAsLong());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("orderStatus", "success");
            return answer;
        });
        server.on("order/orderFail", call -> {
            call.user();
            store.orders.remove(call.param("orderId"));
            return null;
        });
    }

    /** Following users (app.session.FriendApi, app.photo.api.UserApi, RoomApi.getFollowList). */
    static void follows(ApiServer server) {
        Store store = server.store;
        server.on("user/relation/follow", call -> {
            String me = call.userId();
            String other = call.param("userId");
            if (other == null || !store.users.containsKey(other) || other.equals(me)) throw new Failure(ApiServer.FAILED, "no such user");
            store.following(me).add(other);
            return 1;
        });
        server.on("user/relation/unfollow", call -> {
            store.following(call.userId()).remove(call.param("userId"));
            return null;
        });
        server.on("user/snackUser/follow", call -> {
            String me = call.userId();
            int added = 0;
            for (JsonElement ids : call.params.entrySet().stream().map(Map.Entry::getValue).toList()) {
                if (!ids.isJsonArray()) continue;
                for (JsonElement id : ids.getAsJsonArray()) {
                    if (store.users.containsKey(id.getAsString()) && !id.getAsString().equals(me) && store.following(me).add(id.getAsString())) added++;
                }
            }
            return added;
        });
        server.on("user/snackUser/follow/list", call -> {
            String me = call.userId();
            JsonObject lists = new JsonObject();
            JsonArray following = new JsonArray();
            store.following(me).forEach(following::add);
            JsonArray followers = new JsonArray();
            store.following.forEach((user, set) -> {
                if (set.contains(me)) followers.add(user);
            });
            lists.add("followingList", following);
            lists.add("followerList", followers);
            return lists;
        });
    }

    /** The gifts on sale: id, name, price in coins. */
    static final Object[][] GIFTS = {{"1", "Rose", 1L}, {"2", "Heart", 10L}, {"3", "Crown", 100L}};

    /** Gifts (app.gift.network.GiftApi): the gift list and sending, paid from the sender's coins. */
    static void gifts(ApiServer server) {
        Store store = server.store;
        server.on("order/purchase/gift/list", call -> {
            call.user();
            JsonArray gifts = new JsonArray();
            for (Object[] g : GIFTS) {
                JsonObject gift = new JsonObject();
                gift.addProperty("giftId", (String) g[0]);
                gift.addProperty("name", (String) g[1]);
                gift.addProperty("price", (Long) g[2]);
                gift.addProperty("currency", 1);
                gifts.add(gift);
            }
            JsonObject tab = new JsonObject();
            tab.addProperty("tab", "Gifts");
            tab.addProperty("tabId", 1);
            tab.add("list", gifts);
            JsonArray tabs = new JsonArray();
            tabs.add(tab);
            return tabs;
        });
        server.on("user/sendGift/send/v2", call -> {
            JsonObject sender = call.user();
            Object[] gift = null;
            for (Object[] g : GIFTS) {
                if (g[0].equals(call.param("giftId"))) gift = g;
            }
            if (gift == null) throw new Failure(ApiServer.FAILED, "no such gift");
            int num = call.param("giftNum") == null ? 1 : Integer.parseInt(call.param("giftNum"));
            JsonElement receivers = call.params.get("receiveUser");
            if (num <= 0 || receivers == null || !receivers.isJsonArray() || receivers.getAsJsonArray().isEmpty()) {
                throw new Failure(ApiServer.FAILED, "no receiver");
            }
            long cost = (Long) gift[2] * num * receivers.getAsJsonArray().size();
            long coins = sender.has("coins") ? sender.get("coins").getAsLong() : 0;
            if (coins < cost) throw new Failure(ApiServer.FAILED, "not enough coins");
            sender.addProperty("coins", coins - cost);
            for (JsonElement r : receivers.getAsJsonArray()) {
                JsonObject sent = new JsonObject();
                sent.add("from", sender.get("userId"));
                sent.add("to", r.getAsJsonObject().get("userId"));
                sent.addProperty("giftId", (String) gift[0]);
                sent.addProperty("giftNum", num);
                sent.addProperty("roomId", call.param("roomId"));
                sent.addProperty("time", System.currentTimeMillis());
                store.giftsSent.add(sent);
            }
            JsonObject result = new JsonObject();
            result.addProperty("comboId", call.param("comboId") != null ? call.param("comboId") : store.randomToken());
            result.addProperty("comboNumber", num);
            return result;
        });
    }

    /** Circle posts (circle.api.CircleApi), in the circle's envelope where result 100 is success. */
    static void circle(ApiServer server) {
        Store store = server.store;
        server.on("content/trending/post/publish", call -> {
            JsonObject user = call.user();
            String text = call.param("text");
            String image = call.param("imageUrl");
            if ((text == null || text.isBlank()) && (image == null || image.isBlank())) return circleFailure("empty post");
            int id = store.nextPostId++;
            JsonObject post = new JsonObject();
            post.addProperty("id", id);
            post.add("userId", user.get("userId"));
            post.addProperty("text", text);
            JsonArray images = new JsonArray();
            if (image != null && !image.isBlank()) {
                for (String url : image.split(",")) {
                    JsonObject img = new JsonObject();
                    img.addProperty("url", url);
                    images.add(img);
                }
            }
            post.add("imageList", images);
            post.addProperty("createTimeStamp", System.currentTimeMillis());
            post.add("comments", new JsonArray());
            store.posts.put(id, post);
            JsonObject answer = circleOk();
            answer.addProperty("postId", id);
            return new ApiServer.Raw(answer);
        });
        ApiServer.Handler list = call -> {
            String viewer = call.userId();
            String person = call.param("vuserId") != null ? call.param("vuserId") : call.param("personId");
            boolean mine = call.path.endsWith("userContents");
            int maxId = call.param("lastId") != null ? Integer.parseInt(call.param("lastId"))
                    : call.param("maxId") != null ? Integer.parseInt(call.param("maxId")) : Integer.MAX_VALUE;
            JsonArray posts = new JsonArray();
            int last = 0;
            java.util.List<JsonObject> newest = new java.util.ArrayList<>(store.posts.values());
            java.util.Collections.reverse(newest);
            for (JsonObject post : newest) {
                int id = post.get("id").getAsInt();
                if (id >= maxId || mine && !post.get("userId").getAsString().equals(person == null ? viewer : person)) continue;
                posts.add(viewedPost(store, post, viewer));
                last = id;
                if (posts.size() == 20) break;
            }
            JsonObject answer = circleOk();
            answer.add("posts", posts);
            answer.addProperty("lastPostId", last);
            return new ApiServer.Raw(answer);
        };
        server.on("content/trending/post/recommend", list);
        server.on("content/trending/post/userContents", list);
        server.on("content/trending/post/detail", call -> {
            JsonObject post = store.posts.get(intParam(call, "postId"));
            if (post == null) return circleFailure("no such post");
            JsonObject answer = circleOk();
            answer.add("post", viewedPost(store, post, call.userId()));
            return new ApiServer.Raw(answer);
        });
        server.on("content/trending/post/like", call -> {
            String user = call.userId();
            int id = intParam(call, "postId");
            if (!store.posts.containsKey(id)) return circleFailure("no such post");
            java.util.Set<String> liked = store.likes.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>());
            if ("0".equals(call.param("like"))) liked.remove(user);
            else liked.add(user);
            return new ApiServer.Raw(circleOk());
        });
        server.on("content/trending/post/del", call -> {
            String user = call.userId();
            int id = intParam(call, "postId");
            JsonObject post = store.posts.get(id);
            if (post == null || !post.get("userId").getAsString().equals(user)) return circleFailure("no such post of the user");
            store.posts.remove(id);
            JsonObject answer = circleOk();
            answer.addProperty("postId", id);
            return new ApiServer.Raw(answer);
        });
        server.on("content/trending/comment/add", call -> {
            JsonObject user = call.user();
            JsonObject post = store.posts.get(intParam(call, "postId"));
            if (post == null || call.param("text") == null || call.param("text").isBlank()) return circleFailure("no post or text");
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", store.nextCommentId++);
            comment.add("userId", user.get("userId"));
            comment.add("nickName", user.get("nickName"));
            comment.addProperty("text", call.param("text"));
            if (call.param("commentId") != null) comment.addProperty("replyCommentId", call.param("commentId"));
            comment.addProperty("createTimeStamp", System.currentTimeMillis());
            post.getAsJsonArray("comments").add(comment);
            return new ApiServer.Raw(circleOk());
        });
        server.on("content/trending/comment/del", call -> {
            String user = call.userId();
            for (JsonObject post : store.posts.values()) {
                JsonArray comments = post.getAsJsonArray("comments");
                for (int i = 0; i < comments.size(); i++) {
                    JsonObject c = comments.get(i).getAsJsonObject();
                    if (c.get("commentId").getAsString().equals(call.param("commentId")) && c.get("userId").getAsString().equals(user)) {
                        comments.remove(i);
                        return new ApiServer.Raw(circleOk());
                    }
                }
            }
            return circleFailure("no such comment of the user");
        });
    }

    static JsonObject circleOk() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 100);
        answer.addProperty("resultDesc", "success");
        return answer;
    }

    static ApiServer.Raw circleFailure(String why) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 201);
        answer.addProperty("resultDesc", why);
        return new ApiServer.Raw(answer);
    }

    static int intParam(Call call, String name) {
        try {
            return Integer.parseInt(String.valueOf(call.param(name)));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A post as a user sees it: its author's name and avatar, its likes and comments counted. */
    static JsonObject viewedPost(Store store, JsonObject post, String viewer) {
        JsonObject copy = post.deepCopy();
        JsonObject author = store.users.get(post.get("userId").getAsString());
        if (author != null) {
            copy.add("nickName", author.get("nickName"));
            copy.add("avatarUrl", author.get("headAvatar"));
        }
        java.util.Set<String> liked = store.likes.getOrDefault(post.get("id").getAsInt(), java.util.Set.of());
        copy.addProperty("likeCount", liked.size());
        copy.addProperty("like", liked.contains(viewer) ? 1 : 0);
        copy.addProperty("commentCount", post.getAsJsonArray("comments").size());
        copy.addProperty("followState", store.following(viewer).contains(post.get("userId").getAsString()) ? 1 : 0);
        return copy;
    }

    /** Voice rooms (app.lantaren.RoomApi): created, edited, listed, joined and followed. */
    static void rooms(ApiServer server) {
        Store store = server.store;
        server.on("content/room/create", call -> {
            JsonObject user = call.user();
            String owner = user.get("userId").getAsString();
            for (JsonObject room : store.rooms.values()) {
                if (owner.equals(room.get("homeownerId").getAsString())) throw new Failure(ApiServer.FAILED, "the user has a room");
            }
            long id = store.nextRoomId++;
            JsonObject room = new JsonObject();
            for (Map.Entry<String, JsonElement> e : call.params.entrySet()) room.add(e.getKey(), e.getValue());
            room.addProperty("roomSystemId", id);
            room.addProperty("roomId", String.valueOf(id));
            room.addProperty("homeownerId", owner);
            room.addProperty("homeownerViewId", user.get("userViewId").getAsString());
            room.add("homeownerName", user.get("nickName"));
            room.add("homeownerAvatar", user.get("headAvatar"));
            room.addProperty("time", System.currentTimeMillis());
            store.rooms.put(id, room);
            store.roomMembers.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>()).add(owner);
            return viewed(store, room, owner);
        });
        server.on("content/room/info/modify", call -> {
            JsonObject room = room(store, roomIdParam(call));
            if (!room.get("homeownerId").getAsString().equals(call.userId())) {
                throw new Failure(ApiServer.FAILED, "only the owner edits the room");
            }
            for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
                if (!e.getKey().equals("roomSystemId") && !e.getKey().equals("roomId") && !e.getKey().startsWith("homeowner")) {
                    room.add(e.getKey(), e.getValue());
                }
            }
            return "";
        });
        server.on("content/room/info", call -> viewed(store, room(store, call.param("roomSystemId")), call.userId()));
        server.on("content/room/info/byUserId", call -> {
            String viewer = call.userId();
            String owner = call.param("userId") == null || call.param("userId").isEmpty() ? viewer : call.param("userId");
            for (JsonObject room : store.rooms.values()) {
                if (owner.equals(room.get("homeownerId").getAsString())) return viewed(store, room, viewer);
            }
            return null;
        });
        ApiServer.Handler all = call -> {
            String viewer = call.userId();
            JsonArray list = new JsonArray();
            java.util.List<JsonObject> newest = new java.util.ArrayList<>(store.rooms.values());
            java.util.Collections.reverse(newest);
            for (JsonObject room : after(newest, call.param("lastId"))) list.add(viewed(store, room, viewer));
            return list;
        };
        server.on("content/index/all", all);
        server.on("content/index/explore", all);
        server.on("content/index/related", all);
        server.on("content/room/userJoined", call -> roomsOf(store, store.roomMembers, call));
        server.on("content/room/userFollowed", call -> roomsOf(store, store.roomFollowers, call));
        server.on("content/room/join", call -> member(store, store.roomMembers, call, true));
        server.on("content/room/unJoin", call -> member(store, store.roomMembers, call, false));
        server.on("content/room/follow", call -> member(store, store.roomFollowers, call, true));
        server.on("content/room/unFollow", call -> member(store, store.roomFollowers, call, false));
        // The seats' tags of a room, kept on the room as index -> tag name.
        server.on("content/room/micTagList", call -> {
            call.user();
            JsonObject tags = micTags(room(store, roomIdParam(call)));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> e : tags.entrySet()) {
                JsonObject tag = new JsonObject();
                tag.addProperty("index", Integer.parseInt(e.getKey()));
                tag.add("tagName", e.getValue());
                list.add(tag);
            }
            return list;
        });
        server.on("content/room/micTagMod", call -> {
            call.user();
            String index = call.param("index");
            if (index == null || index.isEmpty()) throw new Failure(ApiServer.FAILED, "no seat index");
            micTags(room(store, roomIdParam(call))).addProperty(index, call.param("tagName"));
            return true;
        });
        server.on("content/room/micTagDel", call -> {
            call.user();
            micTags(room(store, roomIdParam(call))).remove(call.param("index"));
            return true;
        });
        server.on("content/room/enter/check", call -> {
            call.user();
            JsonObject room = room(store, roomIdParam(call));
            JsonElement password = room.get("enterPassword");
            if (password != null && !password.isJsonNull() && !password.getAsString().isEmpty()
                    && !password.getAsString().equals(call.param("password"))) {
                throw new Failure(ApiServer.FAILED, "the room is locked");
            }
            return null;
        });
    }

    static JsonObject micTags(JsonObject room) {
        if (!room.has("micTags") || !room.get("micTags").isJsonObject()) room.add("micTags", new JsonObject());
        return room.getAsJsonObject("micTags");
    }

    /** The room a call names, by roomSystemId or else roomId. */
    static String roomIdParam(Call call) {
        return call.param("roomSystemId") != null ? call.param("roomSystemId") : call.param("roomId");
    }

    static JsonObject room(Store store, String id) throws Failure {
        JsonObject room = null;
        try {
            room = id == null ? null : store.rooms.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // not a room id
        }
        if (room == null) throw new Failure(ApiServer.FAILED, "no such room");
        return room;
    }

    /** The room as a user sees it: member count and whether the user joined or follows it. */
    static JsonObject viewed(Store store, JsonObject room, String viewer) {
        long id = room.get("roomSystemId").getAsLong();
        JsonObject copy = room.deepCopy();
        copy.remove("enterPassword");
        java.util.Set<String> members = store.roomMembers.getOrDefault(id, java.util.Set.of());
        copy.addProperty("memberNum", members.size());
        copy.addProperty("isJoin", members.contains(viewer));
        copy.addProperty("isFollow", store.roomFollowers.getOrDefault(id, java.util.Set.of()).contains(viewer));
        return copy;
    }

    static java.util.List<JsonObject> after(java.util.List<JsonObject> rooms, String lastId) {
        if (lastId == null || lastId.isEmpty()) return rooms;
        for (int i = 0; i < rooms.size(); i++) {
            if (lastId.equals(rooms.get(i).get("roomId").getAsString())) return rooms.subList(i + 1, rooms.size());
        }
        return java.util.List.of();
    }

    static Object member(Store store, Map<Long, java.util.Set<String>> sets, Call call, boolean add) throws Failure {
        String user = call.userId();
        long id = room(store, call.param("roomId")).get("roomSystemId").getAsLong();
        java.util.Set<String> set = sets.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>());
        if (add) set.add(user);
        else set.remove(user);
        return null;
    }

    static JsonArray roomsOf(Store store, Map<Long, java.util.Set<String>> sets, Call call) throws Failure {
        String viewer = call.userId();
        String person = call.param("personId") == null || call.param("personId").isEmpty() ? viewer : call.param("personId");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject room : store.rooms.values()) {
            if (sets.getOrDefault(room.get("roomSystemId").getAsLong(), java.util.Set.of()).contains(person)) found.add(room);
        }
        JsonArray list = new JsonArray();
        for (JsonObject room : after(found, call.param("lastId"))) list.add(viewed(store, room, viewer));
        return list;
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
