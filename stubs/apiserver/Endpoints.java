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
        home(server);
        tasks(server);
        profile(server);
        calls(server);
        relations(server);
        seats(server);
        exchange(server);
        chat(server);
        guilds(server);
        uploads(server);
        programs(server);
        mates(server);
        recommend(server);
        binds(server);
        wheel(server);
        scoreboard(server);
        misc(server);
        pk(server);
        wishes(server);
        circlePeople(server);
        packets(server);
        games(server);
        parties(server);
        shop(server);
        rewards(server);
        freeGifts(server);
        chatChests(server);
        mall(server);
        littleNotes(server);
        userSettings(server);
        specialOffer(server);
        honors(server);
        callPages(server);

        // Log-in and sign-up (app.login.api.LoginApi).
        server.on("user/userDevice/loginTypeInfo", call -> {
            JsonObject normal = new JsonObject();
            JsonArray bar = new JsonArray();
            // The ways by the app's channel numbers (LoginChannel): phone 7, e-mail 8; the fast log-in 9 as an icon.
            bar.add("7");
            bar.add("8");
            normal.add("barList", bar);
            JsonArray round = new JsonArray();
            round.add("9");
            normal.add("roundList", round);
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
            if (call.param("countryPhoneCode") == null && call.param("phone") != null) account = codeSentTo(store, call.param("phone"));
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
            // A sendType other than 1 sets a new password on the account (a forgotten one) and signs it in.
            if (call.param("sendType") != null && !"1".equals(call.param("sendType"))) {
                if (!store.accounts.containsKey(account)) throw new Failure(ApiServer.FAILED, "no such account");
                store.passwords.put(account, call.param("password"));
                return store.signIn(store.users.get(store.accounts.get(account)));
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
        // No third-party sign-in service stands here to verify a token: such a sign-in fails.
        server.on("user/snackUser/thirdParty/login", call -> {
            throw new Failure(ApiServer.FAILED, "third-party sign-in is not available");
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
            // The password is changed with the old one (both as the client's digest).
            if (store.passwords.containsKey(account) && !store.passwords.get(account).equals(call.param("originPassword"))) throw new Failure(ApiServer.FAILED, "wrong password");
            if (call.param("newPassword") == null || call.param("newPassword").isEmpty()) throw new Failure(ApiServer.FAILED, "no new password");
            store.passwords.put(account, call.param("newPassword"));
            return null;
        });

        // The user's profile (app.network2.UserApi, LoginApi).
        server.on("user/snackUser/getUserInfoById", call -> {
            String id = call.param("visitUserId");
            if (id == null || id.isEmpty()) return counted(store, call.user());
            JsonObject user = counted(store, store.users.get(id));
            if (user == null) throw new Failure(ApiServer.FAILED, "no such user");
            JsonObject viewer = call.token == null ? null : store.userByToken(call.token);
            if (viewer != null && !id.equals(viewer.get("userId").getAsString())) record(store, "visits", "from", viewer.get("userId"), "to", id);
            JsonObject visible = user.deepCopy();
            visible.remove("token");
            if (viewer != null) visible.addProperty("followStatus", store.following(viewer.get("userId").getAsString()).contains(id) ? 1 : 0);
            return visible;
        });
        server.on("user/snackUser/modifyUserInfo", call -> {
            JsonObject user = call.user();
            for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
                // The app sends the nickname as userName; the user's info gives it as nickName.
                if (!e.getKey().equals("userId") && !e.getKey().equals("token")) user.add(e.getKey().equals("userName") ? "nickName" : e.getKey(), e.getValue());
            }
            return "";
        });
    }

    /** The coin packages on sale: id, coins, extra coins, price in US dollars. */
    static final Object[][] COIN_PRODUCTS = {{"coins_600", 600, 0, 0.99}, {"coins_3000", 3000, 300, 4.99}, {"coins_6000", 6000, 900, 9.99}};

    /** The limited-time first recharge (activity 6, the new user's pack), listed first until a recharge is paid: id, coins,
     *  extra coins (discount), price in US dollars, and the gifts that come with it (name, days). */
    static final Object[] FIRST_RECHARGE = {"first_pack", 1000, 1000, 1.99, new Object[][]{{"Welcome Frame", 7}, {"Star Badge", 3}}};

    /** Balance and recharge (app.event.state.WalletService, app.pay.OrderApi, UserApi.getAccountInfo). */
    static void wallet(ApiServer server) {
        Store store = server.store;
        server.on("user/userAccount/getAccountInfo", call -> {
            JsonObject user = call.user();
            JsonObject account = new JsonObject();
            account.add("userId", user.get("userId"));
            account.addProperty("coinsBalance", user.has("coins") ? user.get("coins").getAsLong() : 0);
            account.addProperty("diamondsBalance", num(user, "diamonds"));
            account.addProperty("gameCoinsBalance", 0);
            account.addProperty("redDiamondsBalance", 0);
            return account;
        });
        ApiServer.Handler products = call -> {
            JsonArray list = new JsonArray();
            JsonObject me = call.token == null ? null : store.userByToken(call.token);
            if (me != null && store.orders.values().stream().noneMatch(o -> o.get("userId").equals(me.get("userId")) && o.has("credited"))) {
                JsonObject pack = new JsonObject();
                pack.addProperty("productId", (String) FIRST_RECHARGE[0]);
                pack.addProperty("thirdProductId", (String) FIRST_RECHARGE[0]);
                pack.addProperty("activity", 6);
                pack.addProperty("amount", (Integer) FIRST_RECHARGE[1]);
                pack.addProperty("discount", (Integer) FIRST_RECHARGE[2]);
                pack.addProperty("price", (Double) FIRST_RECHARGE[3]);
                pack.addProperty("currency", "USD");
                pack.addProperty("showPrice", "$" + FIRST_RECHARGE[3]);
                pack.addProperty("supportPurchase", true);
                JsonArray gifts = new JsonArray();
                for (Object[] g : (Object[][]) FIRST_RECHARGE[4]) {
                    JsonObject gift = new JsonObject();
                    gift.addProperty("productName", (String) g[0]);
                    gift.addProperty("produceValue", String.valueOf(g[1]));
                    gifts.add(gift);
                }
                pack.add("newPackage", gifts);
                list.add(pack);
            }
            for (Object[] p : COIN_PRODUCTS) {
                JsonObject product = new JsonObject();
                product.addProperty("productId", (String) p[0]);
                product.addProperty("thirdProductId", (String) p[0]);
                product.addProperty("amount", (Integer) p[1]);
                product.addProperty("extraAmount", (Integer) p[2]);
                product.addProperty("price", (Double) p[3]);
                product.addProperty("currency", "USD");
                product.addProperty("supportPurchase", true);
                list.add(product);
            }
            return list;
        };
        server.on("order/product/coin/inApp/list", products);
        server.on("order/product/coin/sort/list", products);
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
            if (!store.following(me).contains(other) && store.following(me).size() >= store.followLimit) throw new Failure(121006, "You follow as many users as you may");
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
                    if (store.users.containsKey(id.getAsString()) && !id.getAsString().equals(me) && store.following(me).size() < store.followLimit && store.following(me).add(id.getAsString())) added++;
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
            if (call.param("roomId") != null && !call.param("roomId").isEmpty()) addFreeGifts(store, call.userId(), gifts);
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
            for (Object[] g : FREE_GIFTS) {
                if (g[0].equals(call.param("giftId"))) gift = g;
            }
            // A bag item (the panel's bag numbers the backpack's items from 1001 by their place in the mall): the sender's
            // own, given for no coins, one to one receiver, who holds it in the backpack after.
            Object[] item = null;
            JsonObject held = null;
            for (int i = 0; gift == null && i < MALL_ITEMS.length; i++) {
                if (!String.valueOf(1001 + i).equals(call.param("giftId"))) continue;
                item = MALL_ITEMS[i];
                for (JsonObject e : store.list("backpack:" + sender.get("userId").getAsString())) {
                    if (e.get("equipmentId").getAsString().equals(item[0]) && e.get("equipmentEndTime").getAsLong() > System.currentTimeMillis()) held = e;
                }
                gift = new Object[]{call.param("giftId"), item[2], 0L};
            }
            if (gift == null) throw new Failure(ApiServer.FAILED, "no such gift");
            int num = call.param("giftNum") == null ? 1 : Integer.parseInt(call.param("giftNum"));
            JsonArray receivers = call.params.get("receiveUser") instanceof JsonArray named ? named : new JsonArray();
            String roomId = call.param("roomId");
            String sendType = call.param("sendType");
            // No one named, sendType 0: everyone in the room, the sender aside.
            if (receivers.isEmpty() && roomId != null && "0".equals(sendType)) {
                for (String id : store.set("online:" + roomId)) {
                    if (id.equals(sender.get("userId").getAsString())) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("userId", id);
                    receivers.add(r);
                }
            }
            if (num <= 0 || receivers.isEmpty()) {
                throw new Failure(ApiServer.FAILED, "no receiver");
            }
            if (item != null && (held == null || num * receivers.size() > 1)) throw new Failure(ApiServer.FAILED, "not in the bag");
            long cost = (Long) gift[2] * num * receivers.size();
            spendFreeGifts(store, sender.get("userId").getAsString(), (String) gift[0], num * receivers.size());
            pay(sender, cost, 120022);
            if (held != null) store.list("backpack:" + sender.get("userId").getAsString()).remove(held);
            JsonArray toUsers = new JsonArray();
            for (JsonElement r : receivers) {
                JsonObject sent = new JsonObject();
                sent.add("from", sender.get("userId"));
                sent.add("to", r.getAsJsonObject().get("userId"));
                sent.addProperty("giftId", (String) gift[0]);
                sent.addProperty("giftNum", num);
                sent.addProperty("roomId", roomId);
                sent.addProperty("time", System.currentTimeMillis());
                store.giftsSent.add(sent);
                JsonObject receiver = store.users.get(sent.get("to").getAsString());
                if (receiver != null) receiver.addProperty("diamonds", num(receiver, "diamonds") + (Long) gift[2] * num);
                if (item != null) toBackpack(store, sent.get("to").getAsString(), item);
                toUsers.add(simpleUser(receiver != null ? receiver : r.getAsJsonObject()));
            }
            JsonObject result = new JsonObject();
            result.addProperty("comboId", call.param("comboId") != null ? call.param("comboId") : store.randomToken());
            result.addProperty("comboNumber", num);
            // A gift sent in a room is told to the room's IM group (ROOM_USER_SEND_GIFT): its message and effect.
            if (roomId != null && !roomId.isEmpty()) {
                JsonObject message = new JsonObject();
                message.addProperty("type", "ROOM_USER_SEND_GIFT");
                message.addProperty("roomId", Long.parseLong(roomId));
                message.add("sendUserId", sender.get("userId"));
                message.addProperty("sendType", sendType == null ? 2 : Integer.parseInt(sendType));
                message.addProperty("programId", call.param("programId"));
                message.add("userSimpleInfo", simpleUser(sender));
                message.add("toUserSimpleInfo", toUsers);
                JsonObject giftInfo = new JsonObject();
                giftInfo.addProperty("giftId", (String) gift[0]);
                giftInfo.addProperty("giftNum", num);
                giftInfo.addProperty("giftPrice", (Long) gift[2]);
                message.add("giftInfo", giftInfo);
                message.add("comboId", result.get("comboId"));
                message.addProperty("comboNumber", num);
                com.tencent.imsdk.v2.ImServer.sendGroupCustomMessage("administrator", roomId, message.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return result;
        });
    }

    /** A user as the IM's room messages name one (UserSimpleInfoVO). */
    static JsonObject simpleUser(JsonObject user) {
        JsonObject simple = new JsonObject();
        for (String name : new String[]{"userId", "userViewId", "nickName", "headAvatar"}) if (user.has(name)) simple.add(name, user.get(name));
        return simple;
    }

    /** Circle posts (circle.api.CircleApi), in the circle's envelope where result 100 is success. */
    static void circle(ApiServer server) {
        Store store = server.store;
        server.on("content/trending/post/publish", call -> {
            JsonObject user = call.user();
            // The app sends the text Base64-encoded (Base642) and shows posts' text as it comes.
            String text = circleText(call.param("text"));
            String image = call.param("imageUrl");
            if (text.isBlank() && (image == null || image.isBlank()) && !"5".equals(call.param("postType"))) return circleFailure("empty post");
            int id = store.nextPostId++;
            JsonObject post = new JsonObject();
            post.addProperty("id", id);
            post.add("userId", user.get("userId"));
            post.addProperty("text", text);
            post.addProperty("type", intParam(call, "postType"));
            post.addProperty("boardId", intParam(call, "boardId"));
            for (String room : new String[] {"roomId", "roomName", "roomDesc", "roomCover"}) post.addProperty(room, call.param(room));
            JsonArray images = new JsonArray();
            if (image != null && !image.isBlank()) {
                // The upload's URLs, joined with "|".
                for (String url : image.split("\\|")) {
                    if (url.isEmpty()) continue;
                    JsonObject img = new JsonObject();
                    img.addProperty("originalUrl", url);
                    img.addProperty("thumbnailUrl", url);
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
            // My circle's page names its user as userId (the viewer as vuserId) and shows the user's name and avatar.
            boolean page = call.path.equals("circle_myPosts.html");
            String person = page ? call.param("userId") : call.param("vuserId") != null ? call.param("vuserId") : call.param("personId");
            boolean mine = page || call.path.endsWith("userContents");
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
            JsonObject owner = page ? store.users.get(person) : null;
            if (owner != null) {
                answer.add("nickName", owner.get("nickName"));
                answer.add("avatarUrl", owner.get("headAvatar"));
            }
            return new ApiServer.Raw(answer);
        };
        server.on("content/trending/post/recommend", list);
        server.on("content/trending/post/userContents", list);
        server.on("circle_myPosts.html", list);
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
            String text = circleText(call.param("text"));
            if (post == null || text.isBlank()) return circleFailure("no post or text");
            JsonArray comments = post.getAsJsonArray("comments");
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", store.nextCommentId++);
            comment.add("replyerUserId", user.get("userId"));
            comment.add("replyerNickName", user.get("nickName"));
            comment.add("replyerAvatarUrl", user.get("headAvatar"));
            comment.addProperty("text", text);
            comment.addProperty("floor", comments.size() + 1);
            for (JsonElement to : comments) {
                if (to.getAsJsonObject().get("commentId").getAsString().equals(call.param("commentId"))) {
                    comment.add("toNickName", to.getAsJsonObject().get("replyerNickName"));
                    comment.add("toUserText", to.getAsJsonObject().get("text"));
                }
            }
            comment.addProperty("createTimeStamp", System.currentTimeMillis());
            comments.add(comment);
            return new ApiServer.Raw(circleOk());
        });
        server.on("content/trending/comment/del", call -> {
            String user = call.userId();
            for (JsonObject post : store.posts.values()) {
                JsonArray comments = post.getAsJsonArray("comments");
                for (int i = 0; i < comments.size(); i++) {
                    JsonObject c = comments.get(i).getAsJsonObject();
                    if (c.get("commentId").getAsString().equals(call.param("commentId"))
                            && (c.get("replyerUserId").getAsString().equals(user) || post.get("userId").getAsString().equals(user))) {
                        comments.remove(i);
                        return new ApiServer.Raw(circleOk());
                    }
                }
            }
            return circleFailure("no such comment of the user or on the user's post");
        });
        // A report of a post or a comment with its reason, kept as a record.
        server.on("circle_report.html", call -> {
            String user = call.userId();
            String reason = call.param("reportReason");
            if (reason == null || reason.isBlank() || (call.param("postId") == null && call.param("commentId") == null)) return circleFailure("no reason or nothing reported");
            record(store, "circleReports", "userId", user, "postId", call.param("postId"), "commentId", call.param("commentId"), "reason", reason);
            return new ApiServer.Raw(circleOk());
        });
    }

    /** A text the app sent Base64-encoded, decoded ("" when none). */
    static String circleText(String encoded) {
        if (encoded == null) return "";
        try {
            return new String(java.util.Base64.getMimeDecoder().decode(encoded), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notEncoded) {
            return encoded;
        }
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
            tagAndLanguage(room);
            room.addProperty("roomSystemId", id);
            room.addProperty("roomId", String.valueOf(id));
            room.addProperty("homeownerId", owner);
            room.addProperty("homeownerViewId", user.get("userViewId").getAsString());
            room.add("homeownerName", user.get("nickName"));
            room.add("homeownerAvatar", user.get("headAvatar"));
            room.addProperty("time", System.currentTimeMillis());
            // a new room is of the first type (10 seats) until its owner changes it; its public screen is open to speech
            if (!room.has("type")) room.addProperty("type", 1);
            setting(room, "screenConfig").addProperty("screenSpeech", 1);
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
            tagAndLanguage(room);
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
        // The explore page (ExploreViewModel) lists the rooms someone is in now (explore), then the others (type exploreNew).
        ApiServer.Handler all = call -> {
            String viewer = call.userId();
            JsonArray list = new JsonArray();
            java.util.List<JsonObject> newest = new java.util.ArrayList<>(store.rooms.values());
            java.util.Collections.reverse(newest);
            for (JsonObject room : after(newest, call.param("lastId"))) {
                boolean live = !store.set("online:" + room.get("roomSystemId")).isEmpty();
                if (call.path.endsWith("explore") ? live : !live || !"exploreNew".equals(call.param("type"))) list.add(viewed(store, room, viewer));
            }
            return list;
        };
        server.on("content/index/all", all);
        server.on("content/index/explore", all);
        // The home's related tabs (RoomRelatedFragment, RoomListViewModel.fetchRoomPage): the rooms the user entered
        // (recently), joined or follows.
        server.on("content/index/related", call -> switch (String.valueOf(call.param("type"))) {
            case "recently" -> {
                Map<Long, java.util.Set<String>> entered = new java.util.HashMap<>();
                for (Long id : store.rooms.keySet()) entered.put(id, store.set("online:" + id));
                yield roomsOf(store, entered, call);
            }
            case "joined" -> roomsOf(store, store.roomMembers, call);
            case "following" -> roomsOf(store, store.roomFollowers, call);
            default -> all.handle(call);
        });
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
            // A user the room forbids entering (its blacklist) is refused with the code the room reads as blocked
            // (RoomNetworkCallback: 181002 exits the room).
            if (store.set("roomBlock:" + room.get("roomSystemId")).contains(call.userId())) throw new Failure(181002, "you may not enter this room");
            store.set("online:" + room.get("roomSystemId")).add(call.userId());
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

    /** Room tags and languages (the server's own data): tag id, name, shown name, colours; language code, name. */
    static final Object[][] ROOM_TAGS = {{1L, "chat", "Chat", "#FF8A65", "#FF5252"}, {2L, "music", "Music", "#7C4DFF", "#448AFF"},
            {3L, "games", "Games", "#26A69A", "#66BB6A"}};
    static final String[][] ROOM_LANGUAGES = {{"en", "English"}, {"ar", "Arabic"}, {"tr", "Turkish"}};
    /** Banners (the server's own data): id and the page of the app it opens. */
    static final String[][] BANNERS = {{"1", "soulu://soulu/wallet/AristocracyActivity"}, {"2", "soulu://soulu/wallet/WalletActivity"}};

    static JsonObject roomTag(Object[] t) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", (Long) t[0]);
        tag.addProperty("tagName", (String) t[1]);
        tag.addProperty("tagDisplayName", (String) t[2]);
        tag.addProperty("colorStart", (String) t[3]);
        tag.addProperty("colorEnd", (String) t[4]);
        return tag;
    }

    /** Keeps the tag (an id; -1 or none for no tag) and the language (a code) sent for a room as the app reads them
     *  (RoomInfo): the tag as the list of its RoomTag, the language and its name as lists. */
    static void tagAndLanguage(JsonObject room) {
        if (room.has("tag") && room.get("tag").isJsonPrimitive()) {
            JsonArray tags = new JsonArray();
            for (Object[] t : ROOM_TAGS) if (String.valueOf(t[0]).equals(room.get("tag").getAsString())) tags.add(roomTag(t));
            room.add("tag", tags);
        }
        if (room.has("language") && room.get("language").isJsonPrimitive()) {
            JsonArray codes = new JsonArray(), names = new JsonArray();
            for (String[] l : ROOM_LANGUAGES) {
                if (!l[0].equals(room.get("language").getAsString())) continue;
                codes.add(l[0]);
                names.add(l[1]);
            }
            room.add("language", codes);
            room.add("languageName", names);
        }
    }

    /** The room as a user sees it: member count and whether the user joined or follows it. */
    static JsonObject viewed(Store store, JsonObject room, String viewer) {
        long id = room.get("roomSystemId").getAsLong();
        JsonObject copy = room.deepCopy();
        copy.remove("enterPassword");
        if (copy.has("screenConfig")) copy.add("roomScreenConfigVO", copy.remove("screenConfig"));
        java.util.Set<String> members = store.roomMembers.getOrDefault(id, java.util.Set.of());
        copy.addProperty("memberNum", members.size());
        copy.addProperty("isJoin", members.contains(viewer));
        copy.addProperty("isFollow", store.roomFollowers.getOrDefault(id, java.util.Set.of()).contains(viewer));
        // the key the room lists page by (their lastId)
        copy.add("sortId", room.get("roomId"));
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

    /** The account a code went to by this phone number: checks name the phone without its country code. */
    static String codeSentTo(Store store, String phone) {
        for (String sent : store.codes.keySet()) if (sent.startsWith("phone:") && sent.endsWith(" " + phone)) return sent;
        return "phone:? " + phone;
    }

    static void copy(Call call, JsonObject into, String... names) {
        for (String name : names) {
            if (call.param(name) != null) into.addProperty(name, call.param(name));
        }
    }

    /** A user as another sees them (BlockedUserInfo, HomeUserData, MiniDataCard ...): no token or coins. */
    static JsonObject person(Store store, String id, String viewer) {
        JsonObject user = store.users.get(id);
        if (user == null) return null;
        JsonObject p = user.deepCopy();
        p.remove("token");
        for (String secret : new String[]{"coins", "diamonds", "email", "phone"}) p.remove(secret);
        p.add("userShowId", user.get("userViewId"));
        p.addProperty("isFollow", store.following(viewer).contains(id) ? 1 : 0);
        p.addProperty("friendState", store.following(viewer).contains(id) && store.following(id).contains(viewer) ? 1 : 0);
        return p;
    }

    /** The users named, as the viewer sees them, after the one whose id is lastId. */
    static JsonArray people(Store store, java.util.Collection<String> ids, String viewer, String lastId) {
        JsonArray list = new JsonArray();
        boolean on = lastId == null || lastId.isEmpty() || !ids.contains(lastId);
        for (String id : ids) {
            if (on && store.users.containsKey(id)) list.add(person(store, id, viewer));
            if (id.equals(lastId)) on = true;
        }
        return list;
    }

    /** Every other user, newest first, less those the viewer blocked. */
    static java.util.List<String> others(Store store, String viewer) {
        java.util.List<String> ids = new java.util.ArrayList<>(store.users.keySet());
        java.util.Collections.reverse(ids);
        ids.remove(viewer);
        ids.removeAll(store.set("block:" + viewer));
        return ids;
    }

    static String other(Call call, String... names) throws Failure {
        for (String name : names) {
            String id = call.param(name);
            if (id != null && call.store.users.containsKey(id)) return id;
        }
        throw new Failure(ApiServer.FAILED, "no such user");
    }

    static JsonObject record(Store store, String list, Object... pairs) {
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(store.nextId++));
        for (int i = 0; i < pairs.length; i += 2) r.add((String) pairs[i], com.google.gson.JsonParser.parseString(new com.google.gson.Gson().toJson(pairs[i + 1])));
        r.addProperty("time", System.currentTimeMillis());
        store.list(list).add(r);
        return r;
    }

    static JsonObject find(Store store, String list, String id) throws Failure {
        for (JsonObject r : store.list(list)) if (r.get("id").getAsString().equals(id)) return r;
        throw new Failure(ApiServer.FAILED, "no such record");
    }

    static long num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }

    /** Home lists and search (ContentApi, UserApi, RoomApi.searchRooms): from the users and rooms stored. */
    static void home(ApiServer server) {
        Store store = server.store;
        ApiServer.Handler recommend = call -> {
            String me = call.userId();
            JsonArray list = people(store, others(store, me), me, call.param("lastId"));
            list.forEach(u -> u.getAsJsonObject().addProperty("isDefault", false));
            return list;
        };
        server.on("content/recommendStream/list", recommend);
        server.on("content/recommendDaily", recommend);
        server.on("user/snackUser/recommendUser", recommend);
        server.on("user/snackUser/channel/recommendUser", recommend);
        // No top cards, channels or announcements are ever created through the app.
        for (String path : new String[]{"content/homePage/topCard", "content/recommend/channel/list", "content/announce/get"}) {
            server.on(path, call -> new JsonArray());
        }
        server.on("user/accost/sends", call -> {
            String me = call.userId();
            record(store, "accosts", "from", me, "to", call.params.get("toUserIdList"));
            return new JsonObject();
        });
        server.on("content/index/search", call -> {
            String me = call.userId();
            String text = String.valueOf(call.param("str")).toLowerCase();
            JsonArray found = new JsonArray();
            JsonArray users = new JsonArray();
            JsonArray friends = new JsonArray();
            JsonObject answer = new JsonObject();
            // Every match is on the first page; later pages are empty.
            if (call.param("pageNum") != null && Integer.parseInt(call.param("pageNum")) > 1) text = null;
            for (JsonObject room : text == null ? java.util.List.<JsonObject>of() : store.rooms.values()) {
                if (room.get("roomId").getAsString().equals(text) || room.has("roomName") && room.get("roomName").getAsString().toLowerCase().contains(text)) {
                    found.add(viewed(store, room, me));
                }
            }
            // Users by view id or by a part of the nick name; friends are the matched users who follow back.
            for (String id : text == null ? java.util.List.<String>of() : others(store, me)) {
                JsonObject user = store.users.get(id);
                if (!user.get("userViewId").getAsString().equals(text) && !user.get("nickName").getAsString().toLowerCase().contains(text)) continue;
                JsonObject p = person(store, id, me);
                users.add(p);
                if (p.get("friendState").getAsInt() == 1) friends.add(p);
            }
            answer.add("room", found);
            answer.add("user", users);
            answer.add("friend", friends);
            return answer;
        });
        server.on("content/index/searchUser", call -> {
            String me = call.userId();
            for (JsonObject user : store.users.values()) {
                if (user.get("userViewId").getAsString().equals(call.param("inputString"))) return person(store, user.get("userId").getAsString(), me);
            }
            throw new Failure(ApiServer.FAILED, "no such user");
        });
    }

    /** Daily sign-in (ContentApi, IConversationApi) and task lists: a seven-day round of the days the user signed in. */
    static void tasks(ApiServer server) {
        Store store = server.store;
        server.on("content/signIn/list", call -> signWeek(store, call.userId()));
        server.on("content/signIn/status", call -> {
            JsonObject week = signWeek(store, call.userId());
            JsonObject status = new JsonObject();
            status.addProperty("status", week.get("signInStatus").getAsInt() == 1 ? 1 : 0);
            status.add("signInListVO", week);
            return status;
        });
        server.on("content/signIn/do", call -> {
            java.util.Set<String> days = store.set("signIn:" + call.userId());
            if (!days.add(java.time.LocalDate.now().toString())) throw new Failure(ApiServer.FAILED, "already signed in today");
            // The day's coins are paid, and answered as the popup's reward (styleType 1).
            int coins = SIGN_IN_COINS[signWeek(store, call.userId()).get("signDayIndex").getAsInt()];
            JsonObject user = call.user();
            user.addProperty("coins", num(user, "coins") + coins);
            JsonObject reward = new JsonObject();
            reward.addProperty("styleType", 1);
            reward.addProperty("rewardCoin", String.valueOf(coins));
            JsonArray rewards = new JsonArray();
            rewards.add(reward);
            JsonObject answer = new JsonObject();
            answer.add("rewardList", rewards);
            return answer;
        });
        // The older daily sign-in dialog: the same days, answered with the days signed in this round.
        server.on("content/daily/signIn/v2", call -> {
            String me = call.userId();
            if (!store.set("signIn:" + me).add(java.time.LocalDate.now().toString())) throw new Failure(ApiServer.FAILED, "already signed in today");
            JsonObject item = new JsonObject();
            item.addProperty("signDays", signWeek(store, me).get("signDayIndex").getAsInt() + 1);
            return item;
        });
        // Ads never reward: no award, plan or reward stands for anyone.
        for (String path : new String[]{"user/admob/register/adAwardInfo", "user/admob/info", "user/admob/reward/plan"}) {
            server.on(path, call -> {
                call.user();
                return null;
            });
        }
        for (String path : new String[]{"user/admob/reward/distribute", "user/admob/reward/registerAd"}) {
            server.on(path, call -> {
                call.user();
                throw new Failure(ApiServer.FAILED, "no ad was watched");
            });
        }
        // The new user's tasks (TaskModel), each done (status 1) as the user's own data shows; the rewards of the done
        // ones wait unclaimed: diamonds for gender 1, else US dollars.
        server.on("user/task/novice/list", call -> {
            JsonObject user = call.user();
            String me = call.userId();
            long gender = num(user, "gender");
            boolean avatar = user.has("headAvatar") && !user.get("headAvatar").getAsString().isEmpty() || !store.list("photos:" + me).isEmpty();
            boolean said = com.tencent.imsdk.v2.ImServer.c2cSentCount(me) > 0 || store.posts.values().stream().anyMatch(p -> p.get("userId").getAsString().equals(me));
            JsonArray list = new JsonArray();
            double unclaimed = 0;
            for (Object[] t : NOVICE_TASKS[gender == 1 ? 0 : 1]) {
                int id = (int) t[0];
                int status = switch (id) {
                    case 10001, 20001 -> 1;              // signed up
                    case 10004, 20004 -> avatar ? 1 : 0; // an avatar or a photo
                    case 10013, 20002 -> said ? 1 : 0;   // a message sent or a post published
                    default -> 0;                        // certification can't start here
                };
                JsonObject task = new JsonObject();
                task.addProperty("id", id);
                task.addProperty("type", id);
                task.addProperty("title", (String) t[1]);
                task.addProperty("rewardCount", (double) t[2]);
                task.addProperty("status", status);
                list.add(task);
                if (status == 1) unclaimed += (double) t[2];
            }
            JsonObject tasks = new JsonObject();
            tasks.addProperty("gender", gender);
            tasks.add("tasks", list);
            tasks.addProperty("unclaimedCoins", 0);
            tasks.addProperty("unclaimedDiamonds", gender == 1 ? unclaimed : 0);
            tasks.addProperty("unclaimedMoney", gender == 1 ? 0 : unclaimed);
            tasks.addProperty("homeShowNum", gender == 1 ? 0 : unclaimed);
            return tasks;
        });
        server.on("user/task/meTask/list", call -> {
            call.user();
            JsonObject tasks = new JsonObject();
            tasks.add("taskList", new JsonArray());
            tasks.add("gameList", new JsonArray());
            return tasks;
        });
    }

    /** The new user's tasks (the server's own data): id (its type too), title, reward; for gender 1 (diamonds), else (US dollars). */
    static final Object[][][] NOVICE_TASKS = {{{10001, "Sign up", 20.0}, {10004, "Upload an avatar", 46.0}, {10013, "Reply to a message", 100.0}},
            {{20001, "Sign up", 0.05}, {20004, "Upload an avatar or photos", 0.05}, {20009, "Get certified", 0.1}, {20002, "Publish a post in the circle", 0.1}}};

    /** The coins of each day of the seven-day sign-in round (the server's own data). */
    static final int[] SIGN_IN_COINS = {10, 20, 30, 40, 50, 60, 100};

    /** SignTaskVO: day status 1 signed, 2 today's to sign, 0 to come, with its coins; signInStatus 1 once today is signed, else 2. */
    static JsonObject signWeek(Store store, String user) {
        java.util.Set<String> days = store.set("signIn:" + user);
        boolean today = days.contains(java.time.LocalDate.now().toString());
        int signed = (days.size() - (today ? 1 : 0)) % 7 + (today ? 1 : 0);
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", i);
            day.addProperty("status", i <= signed ? 1 : i == signed + 1 && !today ? 2 : 0);
            day.addProperty("isToday", i == (today ? signed : signed + 1) ? 1 : 0);
            day.addProperty("countText", String.valueOf(SIGN_IN_COINS[i - 1]));
            list.add(day);
        }
        JsonObject week = new JsonObject();
        week.add("dayList", list);
        week.addProperty("signInStatus", today ? 1 : 2);
        week.addProperty("signDayIndex", today ? signed - 1 : signed);
        return week;
    }

    /** The profile's edits (photo wall, signature answers, tags, prices, chat status), visitors, blocks, gift wall, honours. */
    static void profile(ApiServer server) {
        Store store = server.store;
        server.on("user/photoWall/getList", call -> {
            String id = call.param("visitUserId") == null || call.param("visitUserId").isEmpty() ? call.userId() : call.param("visitUserId");
            JsonArray list = new JsonArray();
            store.list("photos:" + id).forEach(list::add);
            return list;
        });
        server.on("user/photoWall/save", call -> {
            java.util.List<JsonObject> photos = store.list("photos:" + call.userId());
            JsonObject image = new JsonObject();
            image.addProperty("originalImg", call.param("url"));
            image.addProperty("highQualityImg", call.param("url"));
            photos.removeIf(p -> p.get("id").getAsString().equals(call.param("photoId")));
            JsonObject photo = new JsonObject();
            photo.addProperty("id", store.nextId++);
            photo.add("imageVO", image);
            photo.addProperty("auditStatus", 1);
            photos.add(photo);
            return "";
        });
        server.on("user/photoWall/delete", call -> {
            store.list("photos:" + call.userId()).removeIf(p -> p.get("id").getAsString().equals(call.param("id")));
            return "";
        });
        server.on("user/snackUser/tag/all", call -> {
            call.user();
            JsonArray groups = new JsonArray();
            for (Object[] g : TAG_GROUPS) {
                if (call.param("type") != null && !call.param("type").equals(String.valueOf(g[1]))) continue;
                JsonObject group = new JsonObject();
                group.addProperty("id", (String) g[0]);
                group.addProperty("type", (Integer) g[1]);
                group.addProperty("title", (String) g[2]);
                JsonArray tags = new JsonArray();
                for (String[] t : (String[][]) g[3]) tags.add(tag(t[0]));
                group.add("tagList", tags);
                groups.add(group);
            }
            return groups;
        });
        server.on("user/snackUser/personalSignature/all", call -> {
            call.user();
            JsonArray questions = new JsonArray();
            for (String[] q : SIGNATURE_QUESTIONS) {
                JsonObject question = new JsonObject();
                question.addProperty("id", q[0]);
                question.addProperty("question", q[1]);
                questions.add(question);
            }
            return questions;
        });
        // An answer to a question by its id: type 0 deletes it, any other sets it.
        server.on("user/snackUser/personalSignature/modify", call -> {
            JsonObject answers = setting(store.settings(call.userId()), "answers");
            if ("0".equals(call.param("type"))) answers.remove(String.valueOf(call.param("id")));
            else answers.addProperty(String.valueOf(call.param("id")), call.param("answer"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> e : answers.entrySet()) list.add(answer(e.getKey(), e.getValue()));
            return list;
        });
        // Tags by id (those of the server's groups): type 0 sends the whole choice of hobbies, type 1 the tag chosen in the group sent (id).
        server.on("user/snackUser/tag/modify", call -> {
            JsonObject settings = store.settings(call.userId());
            JsonArray tags = new JsonArray();
            JsonElement sent = call.params.get("tagIds");
            if (sent != null && sent.isJsonArray()) sent.getAsJsonArray().forEach(t -> { if (tag(t.getAsString()) != null && !tags.contains(t)) tags.add(t); });
            if ("1".equals(call.param("type"))) setting(settings, "baseTags").add(String.valueOf(call.param("id")), tags);
            else settings.add("tagIds", tags);
            return "";
        });
        // The profile's information feed: the signature answers (style 2), the tags chosen a group (style 1) and the hobbies (style 3).
        server.on("user/snackUser/userInfo/feed", call -> {
            String id = call.param("visitUserId") == null || call.param("visitUserId").isEmpty() ? call.userId() : other(call, "visitUserId");
            JsonObject settings = store.settings(id);
            JsonArray feed = new JsonArray();
            for (Map.Entry<String, JsonElement> e : setting(settings, "answers").entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("showStyle", 2);
                item.add("answer", answer(e.getKey(), e.getValue()));
                feed.add(item);
            }
            for (Object[] g : TAG_GROUPS) {
                JsonElement chosen = setting(settings, "baseTags").get((String) g[0]);
                if (chosen == null || chosen.getAsJsonArray().isEmpty()) continue;
                JsonArray tags = new JsonArray();
                chosen.getAsJsonArray().forEach(t -> tags.add(tag(t.getAsString())));
                JsonObject item = new JsonObject();
                item.addProperty("showStyle", 1);
                item.addProperty("title", (String) g[2]);
                item.add("tags", tags);
                feed.add(item);
            }
            if (settings.has("tagIds") && !settings.getAsJsonArray("tagIds").isEmpty()) {
                JsonArray hobbies = new JsonArray();
                settings.getAsJsonArray("tagIds").forEach(t -> hobbies.add(tag(t.getAsString())));
                JsonObject item = new JsonObject();
                item.addProperty("showStyle", 3);
                item.add("hobbies", hobbies);
                feed.add(item);
            }
            return feed;
        });
        // Charge settings: each update keeps the values sent under their names.
        for (String path : new String[]{"updateCallPrice", "updateCallSwitch", "updateCallVideoPrice", "updateCallVideoSwitch", "updateMsgPrice"}) {
            server.on("user/chargeSettings/" + path, call -> {
                JsonObject prices = setting(store.settings(call.userId()), "prices");
                call.params.entrySet().forEach(e -> prices.add(e.getKey(), e.getValue()));
                return null;
            });
        }
        server.on("user/chargeSettings/info", call -> {
            JsonObject info = prices(store, call.userId());
            for (Object[] p : PRICE_OPTIONS) info.add(p[0] + "Setting", new com.google.gson.Gson().toJsonTree(p[1]));
            return info;
        });
        server.on("user/snackUser/chatStatusModifyInfo", call -> {
            JsonObject status = setting(store.settings(call.userId()), "chatStatus").deepCopy();
            for (String name : new String[]{"chatStatus", "invisibleStatus", "privacyStatus"}) {
                if (!status.has(name)) status.addProperty(name, "0");
            }
            status.addProperty("canModifyChatStatus", 1);
            status.addProperty("canModifyInvisibleStatus", 1);
            status.addProperty("canModifyPrivacyStatus", 1);
            return status;
        });
        server.on("user/snackUser/chatStatusModify", call -> {
            if (call.param("type") == null) throw new Failure(ApiServer.FAILED, "no setting named");
            setting(store.settings(call.userId()), "chatStatus").addProperty(call.param("type"), call.param("value"));
            return true;
        });
        // Visitors: a visit is kept when one user opens another's profile (getUserInfoById).
        server.on("user/snackUser/relationList", call -> {
            String me = call.userId();
            String who = call.param("visitUserId") == null || call.param("visitUserId").isEmpty() ? me : call.param("visitUserId");
            java.util.Collection<String> ids = new java.util.LinkedHashSet<>();
            switch (String.valueOf(call.param("type"))) {
                case "follow": ids = store.following(who); break;
                case "follower":
                    for (Map.Entry<String, java.util.Set<String>> e : store.following.entrySet()) if (e.getValue().contains(who)) ids.add(e.getKey());
                    break;
                case "friend": for (String f : store.following(who)) if (store.following(f).contains(who)) ids.add(f);
                    break;
                case "visitor": case "visit":
                    boolean mine = call.param("type").equals("visit");
                    java.util.List<JsonObject> visits = new java.util.ArrayList<>(store.list("visits"));
                    java.util.Collections.reverse(visits);
                    for (JsonObject v : visits) if (v.get(mine ? "from" : "to").getAsString().equals(who)) ids.add(v.get(mine ? "to" : "from").getAsString());
                    JsonArray list = people(store, ids, me, call.param("lastId"));
                    // Each row tells how often and when (newest visit) the two met on the profile.
                    for (JsonElement e : list) {
                        JsonObject row = e.getAsJsonObject();
                        java.util.List<JsonObject> theirs = visits.stream().filter(v -> v.get(mine ? "from" : "to").getAsString().equals(who) && v.get(mine ? "to" : "from").getAsString().equals(row.get("userId").getAsString())).collect(java.util.stream.Collectors.toList());
                        row.addProperty("visitCount", theirs.size());
                        row.addProperty("lastVisitTime", theirs.get(0).get("time").getAsLong());
                        row.addProperty("lastVisitTimeDiff", System.currentTimeMillis() - theirs.get(0).get("time").getAsLong());
                    }
                    return list;
                default: break;
            }
            return people(store, ids, me, call.param("lastId"));
        });
        server.on("user/snackUser/friendsList", call -> {
            String me = call.userId();
            java.util.List<String> ids = new java.util.ArrayList<>();
            for (String f : store.following(me)) if (store.following(f).contains(me)) ids.add(f);
            return people(store, ids, me, call.param("lastId"));
        });
        server.on("user/snackUser/blacklist", call -> people(store, store.set("block:" + call.userId()), call.userId(), call.param("lastId")));
        ApiServer.Handler block = call -> {
            String me = call.userId();
            store.set("block:" + me).add(other(call, "userId"));
            store.following(me).remove(call.param("userId"));
            return true;
        };
        server.on("user/blacklist/add", block);
        server.on("user/snackUser/blacklist/add", block);
        server.on("user/blacklist/remove", call -> store.set("block:" + call.userId()).remove(call.param("userId")));
        server.on("user/friend/apply", call -> {
            String me = call.userId();
            String to = other(call, "userId");
            if (store.set("block:" + to).contains(me)) throw new Failure(ApiServer.FAILED, "blocked");
            record(store, "friendApplies", "from", me, "to", to, "message", call.param("message"));
            return true;
        });
        // Gifts a user received, by gift: the gift wall and the assets list.
        ApiServer.Handler received = call -> {
            String id = call.param("visitUserId") == null || call.param("visitUserId").isEmpty() ? call.userId() : call.param("visitUserId");
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject sent : store.giftsSent) if (sent.get("to").getAsString().equals(id)) counts.merge(sent.get("giftId").getAsString(), sent.get("giftNum").getAsInt(), Integer::sum);
            JsonArray gifts = new JsonArray();
            for (Object[] g : GIFTS) {
                if (!counts.containsKey(g[0])) continue;
                JsonObject item = new JsonObject();
                item.addProperty("giftId", Integer.parseInt((String) g[0]));
                item.addProperty("giftName", (String) g[1]);
                item.addProperty("giftNum", counts.get(g[0]));
                gifts.add(item);
            }
            if (call.path.endsWith("getUserAssetsInfo")) return gifts;
            JsonObject wall = new JsonObject();
            wall.add("giftList", gifts);
            wall.add("seriesList", new JsonArray());
            return wall;
        };
        server.on("user/userAssets/honor/giftWall", received);
        server.on("user/userAssets/getUserAssetsInfo", received);
        // Gift series are given by no call of the app: none is ever achieved (honours: see honors).
        server.on("user/userAssets/giftSeries", call -> new JsonArray());
        server.on("user/snackUser/findMe", call -> {
            String id = call.param("visitUserId") == null || call.param("visitUserId").isEmpty() ? call.userId() : call.param("visitUserId");
            JsonObject found = new JsonObject();
            found.addProperty("visitUserId", id);
            store.rooms.forEach((roomId, room) -> {
                if (store.set("online:" + roomId).contains(id)) found.addProperty("roomId", room.get("roomId").getAsString());
            });
            return found;
        });
    }

    /** Sets the user's follower, following, friend and visitor counts from what is stored (null stays null). */
    static JsonObject counted(Store store, JsonObject user) {
        if (user == null) return null;
        String id = user.get("userId").getAsString();
        java.util.Set<String> following = store.following(id);
        user.addProperty("followingNum", following.size());
        user.addProperty("followersNum", store.following.values().stream().filter(f -> f.contains(id)).count());
        user.addProperty("friendsNum", following.stream().filter(f -> store.following(f).contains(id)).count());
        user.addProperty("visitorsNum", store.list("visits").stream().filter(v -> v.get("to").getAsString().equals(id)).map(v -> v.get("from")).distinct().count());
        user.addProperty("aristocratStatus", aristocratStatus(store, id));
        return user;
    }

    /** The hobby and tag groups (the server's own data): id, type (0 the sign-up's hobbies, 1 its tags, one chosen a
     *  group), title, and the tags (id, name). */
    static final Object[][] TAG_GROUPS = {{"1", 0, "Music", new String[][]{{"101", "Pop"}, {"102", "Rock"}, {"103", "Jazz"}}},
            {"2", 0, "Sports", new String[][]{{"201", "Football"}, {"202", "Swimming"}, {"203", "Running"}}},
            {"3", 1, "My personality", new String[][]{{"301", "Cheerful"}, {"302", "Calm"}}},
            {"4", 1, "I am looking for", new String[][]{{"401", "Friends"}, {"402", "A good chat"}}}};
    /** The signature questions (the server's own data): id, question. */
    static final String[][] SIGNATURE_QUESTIONS = {{"1", "What makes me laugh"}, {"2", "My perfect weekend"}, {"3", "A song I never skip"}};

    /** The tag of that id as the app reads it (Tag), or null. */
    static JsonObject tag(String id) {
        for (Object[] g : TAG_GROUPS) {
            for (String[] t : (String[][]) g[3]) {
                if (!t[0].equals(id)) continue;
                JsonObject tag = new JsonObject();
                tag.addProperty("id", t[0]);
                tag.addProperty("parentId", (String) g[0]);
                tag.addProperty("name", t[1]);
                return tag;
            }
        }
        return null;
    }

    /** An answer to the signature question of that id, with the question (AnswerItem). */
    static JsonObject answer(String id, JsonElement text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.add("answer", text);
        for (String[] q : SIGNATURE_QUESTIONS) if (q[0].equals(id)) answer.addProperty("question", q[1]);
        return answer;
    }

    /** The coin prices a user may set (the server's own data), by price: a price not yet set is its first option. */
    static final Object[][] PRICE_OPTIONS = {{"msgPrice", new int[]{0, 10, 20, 50, 100}}, {"callPrice", new int[]{0, 60, 120, 300, 600}},
            {"callVideoPrice", new int[]{0, 120, 300, 600, 1200}}, {"privateVideoCallPrice", new int[]{0, 200, 500, 1000, 2000}},
            {"privatePhonePrice", new int[]{0, 100, 300, 600, 1000}}};

    /** The user's charge settings: the values sent, each price not yet set at its first option. */
    static JsonObject prices(Store store, String user) {
        JsonObject prices = setting(store.settings(user), "prices").deepCopy();
        for (Object[] p : PRICE_OPTIONS) if (!prices.has((String) p[0])) prices.addProperty((String) p[0], ((int[]) p[1])[0]);
        return prices;
    }

    static JsonObject setting(JsonObject settings, String name) {
        if (!settings.has(name)) settings.add(name, new JsonObject());
        return settings.getAsJsonObject(name);
    }

    /** Calls and match (UserApi's user/im and user/match calls, MatchApi, SocialApi.getCallList): calls kept by id. */
    static void calls(ApiServer server) {
        Store store = server.store;
        ApiServer.Handler start = call -> {
            String me = call.userId();
            String to = other(call, "personId", "userId");
            if (store.set("block:" + to).contains(me)) throw new Failure(ApiServer.FAILED, "blocked");
            JsonObject c = record(store, "calls", "from", me, "to", to, "callType", call.path.contains("Video") ? 2 : 1,
                    "source", call.param("source"), "callStatus", 0);
            JsonObject res = new JsonObject();
            res.add("id", c.get("id"));
            res.add("roomId", c.get("id"));
            res.add("lantaRenID", c.get("id"));
            res.add("inviteeCode", c.get("id"));
            res.addProperty("userId", to);
            return res;
        };
        server.on("user/im/call", start);
        server.on("user/im/callVideo", start);
        server.on("user/match/dial", call -> {
            String me = call.userId();
            java.util.List<String> pool = new java.util.ArrayList<>(store.set("matchPool"));
            pool.remove(me);
            if (pool.isEmpty()) throw new Failure(ApiServer.FAILED, "no one to match");
            call.params.addProperty("personId", pool.get(0));
            return start.handle(call);
        });
        ApiServer.Handler state = call -> {
            JsonObject c = find(store, "calls", call.param("id"));
            String me = call.userId();
            if (!me.equals(c.get("from").getAsString()) && !me.equals(c.get("to").getAsString())) throw new Failure(ApiServer.FAILED, "not the user's call");
            boolean accept = call.path.endsWith("acceptCall");
            if (accept) c.addProperty("acceptTime", System.currentTimeMillis());
            else c.addProperty("callDuration", c.has("acceptTime") ? (int) ((System.currentTimeMillis() - c.get("acceptTime").getAsLong()) / 1000) : 0);
            c.addProperty("callStatus", accept ? 1 : c.has("acceptTime") ? 2 : 3);
            // The callee's hang-up of an unanswered call refuses it: the caller hears of it through the IM
            // (REFUSE_OFFLINE_CALL), with the invite id that the caller's offline call of this record carries.
            if (!accept && !c.has("acceptTime") && me.equals(c.get("to").getAsString())) {
                for (JsonObject o : store.list("offlineCalls")) {
                    JsonObject message = com.google.gson.JsonParser.parseString(o.get("message").getAsString()).getAsJsonObject();
                    if (!c.get("id").equals(message.get("recordId"))) continue;
                    JsonObject refuse = new JsonObject();
                    refuse.addProperty("type", "REFUSE_OFFLINE_CALL");
                    refuse.add("intiveId", message.get("inviteId"));
                    com.tencent.imsdk.v2.ImServer.sendC2CCustomMessage(me, c.get("from").getAsString(), refuse.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            return null;
        };
        server.on("user/im/acceptCall", state);
        server.on("user/im/callHangUp", state);
        server.on("user/match/hangup", call -> {
            state.handle(call);
            JsonObject c = find(store, "calls", call.param("id"));
            String me = call.userId();
            String otherId = c.get(me.equals(c.get("from").getAsString()) ? "to" : "from").getAsString();
            JsonObject detail = new JsonObject();
            detail.addProperty("otherUserId", otherId);
            detail.addProperty("otherIsFollow", store.following(me).contains(otherId));
            detail.add("totalTime", c.get("callDuration"));
            detail.addProperty("isIncome", false);
            return detail;
        });
        server.on("user/match/dial/detail", call -> {
            JsonObject c = find(store, "calls", call.param("id"));
            JsonObject detail = new JsonObject();
            detail.add("otherUserId", c.get(call.userId().equals(c.get("from").getAsString()) ? "to" : "from"));
            detail.addProperty("totalTime", num(c, "callDuration"));
            detail.addProperty("isIncome", false);
            return detail;
        });
        server.on("user/im/getCallList", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            int missed = 0;
            for (JsonObject c : store.list("calls")) {
                boolean out = c.get("from").getAsString().equals(me);
                if (!out && !c.get("to").getAsString().equals(me)) continue;
                JsonObject r = person(store, c.get(out ? "to" : "from").getAsString(), me);
                r.add("id", c.get("id"));
                r.add("callStatus", c.get("callStatus"));
                r.addProperty("callDuration", num(c, "callDuration"));
                r.add("callTime", c.get("time"));
                r.add("callType", c.get("callType"));
                if (!out && c.get("callStatus").getAsInt() == 3) missed++;
                list.add(r);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("missCallNum", missed);
            answer.add("callList", list);
            return answer;
        });
        server.on("user/im/clearUnReadMissCallPrompt", call -> null);
        server.on("user/im/saveOfflineCall", call -> record(store, "offlineCalls", "from", call.userId(), "to", call.param("calledUserId"), "message", call.param("message")));
        server.on("user/im/getOfflineCall", call -> {
            String me = call.userId();
            for (JsonObject c : store.list("offlineCalls")) if (c.get("to").getAsString().equals(me)) return c;
            return null;
        });
        // Prices of a call are the callee's charge settings; whether the caller can pay is the caller's coins.
        server.on("user/im/verifyCall", call -> {
            call.user();
            JsonObject prices = prices(store, other(call, "personId"));
            JsonObject verify = new JsonObject();
            verify.addProperty("callPrice", String.valueOf(num(prices, "callPrice")));
            verify.addProperty("callVideoPrice", String.valueOf(num(prices, "callVideoPrice")));
            verify.addProperty("disturbStatus", num(prices, "callSwitch") == 0 ? 0 : 1);
            verify.addProperty("videoDisturbStatus", num(prices, "callVideoSwitch") == 0 ? 0 : 1);
            return verify;
        });
        server.on("user/im/callVideo/check", call -> {
            JsonObject me = call.user();
            JsonObject prices = prices(store, other(call, "personId", "userId"));
            JsonObject check = new JsonObject();
            check.addProperty("permit", 1);
            check.addProperty("deduct", num(prices, "callVideoPrice"));
            check.addProperty("coinSufficient", num(me, "coins") >= num(prices, "callVideoPrice") ? 1 : 0);
            check.addProperty("intimacySufficient", 1);
            return check;
        });
        server.on("user/im/getCallingPageInfo", call -> {
            JsonObject p = person(store, other(call, "personId"), call.userId());
            p.add("userName", p.get("nickName"));
            return p;
        });
        server.on("user/im/getMiniCardInfo", call -> person(store, other(call, "personId"), call.userId()));
        // Intimacy between two users: the coins of the gifts they sent each other.
        server.on("user/im/getIntimacy", call -> {
            String me = call.userId();
            String otherId = other(call, "personId");
            long coins = 0;
            for (JsonObject sent : store.giftsSent) {
                String from = sent.get("from").getAsString(), to = sent.get("to").getAsString();
                if (from.equals(me) && to.equals(otherId) || from.equals(otherId) && to.equals(me)) {
                    for (Object[] g : GIFTS) if (g[0].equals(sent.get("giftId").getAsString())) coins += (Long) g[2] * sent.get("giftNum").getAsInt();
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("intimacy", String.valueOf(coins));
            return info;
        });
        server.on("user/match/enter/auto", call -> {
            if ("true".equals(call.param("autoMatch"))) store.set("matchPool").add(call.userId());
            else store.set("matchPool").remove(call.userId());
            return null;
        });
        server.on("user/match/enter/auto/info", call -> store.set("matchPool").contains(call.userId()));
        // The pool that matching draws from (MatchPoolService): type 1 enters it, type 2 leaves it.
        server.on("user/match/user/pool", call -> {
            if ("1".equals(call.param("type"))) store.set("matchPool").add(call.userId());
            else store.set("matchPool").remove(call.userId());
            return "";
        });
        server.on("user/match/show/match", call -> call.user() != null);
        server.on("user/match/user", call -> {
            String me = call.userId();
            for (String id : store.set("matchPool")) if (!id.equals(me) && !store.set("block:" + me).contains(id)) return person(store, id, me);
            throw new Failure(ApiServer.FAILED, "no one to match");
        });
        ApiServer.Handler account = call -> {
            JsonObject me = call.user();
            boolean paid = store.orders.values().stream().anyMatch(o -> o.get("userId").equals(me.get("userId")) && o.has("credited"));
            JsonObject a = new JsonObject();
            a.add("userId", me.get("userId"));
            a.addProperty("coinsBalance", num(me, "coins"));
            a.addProperty("isFirstRecharge", !paid);
            a.addProperty("isCoinSuffcient", num(me, "coins") > 0);
            a.addProperty("isAuth", false);
            a.addProperty("isEnter", true);
            return a;
        };
        server.on("user/match/account", account);
        server.on("user/match/enter/check", account);
        server.on("user/match/evaluate", call -> {
            record(store, "evaluations", "from", call.userId(), "values", call.params);
            return null;
        });
    }

    /** Relations (bind invitations, relation lists) kept as applies {from, to, relationType, state} and relations. */
    static void relations(ApiServer server) {
        Store store = server.store;
        server.on("relation/bind/applySend", call -> {
            String me = call.userId();
            String to = other(call, "inviter", "userId", "toUserId");
            JsonObject apply = record(store, "relationApplies", "from", me, "to", to, "relationType", intParam(call, "bizType"), "state", 0);
            JsonObject resp = new JsonObject();
            resp.add("applyId", apply.get("id"));
            return resp;
        });
        ApiServer.Handler decide = call -> {
            String me = call.userId();
            JsonObject apply = find(store, "relationApplies", call.param("applyId"));
            if (!apply.get("to").getAsString().equals(me) || apply.get("state").getAsInt() != 0) throw new Failure(ApiServer.FAILED, "no such invitation");
            boolean agree = call.path.endsWith("applyAgree");
            apply.addProperty("state", agree ? 1 : 2);
            if (!agree) return null;
            JsonObject msg = new JsonObject();
            msg.add("applyId", apply.get("id"));
            msg.add("fromUserId", apply.get("from"));
            msg.add("toUserId", apply.get("to"));
            msg.add("relationType", apply.get("relationType"));
            msg.addProperty("zoneId", apply.get("id").getAsString());
            msg.addProperty("dayNum", 0);
            msg.addProperty("level", 1);
            return msg;
        };
        server.on("relation/bind/applyAgree", decide);
        server.on("relation/bind/applyRefuse", decide);
        server.on("relation/bind/applyAgreeNoticeOfflineList", call -> new JsonArray());
        ApiServer.Handler unbind = call -> {
            String me = call.userId();
            JsonObject apply = find(store, "relationApplies", call.param("applyId"));
            if (!me.equals(apply.get("from").getAsString()) && !me.equals(apply.get("to").getAsString())) throw new Failure(ApiServer.FAILED, "not the user's relation");
            if (call.path.endsWith("agree")) apply.addProperty("state", 3);
            return null;
        };
        server.on("relation/unbind/agree", unbind);
        server.on("relation/unbind/refuse", unbind);
        server.on("relation/info/list", call -> {
            String me = call.userId();
            String who = call.param("personId") == null || call.param("personId").isEmpty() ? me : call.param("personId");
            JsonArray list = new JsonArray();
            for (JsonObject a : store.list("relationApplies")) {
                if (a.get("state").getAsInt() != 1 || !who.equals(a.get("from").getAsString()) && !who.equals(a.get("to").getAsString())) continue;
                if (call.param("relationType") != null && !call.param("relationType").equals(a.get("relationType").getAsString())) continue;
                list.add(relation(store, a, a.get(who.equals(a.get("from").getAsString()) ? "to" : "from").getAsString()));
            }
            return list;
        });
        ApiServer.Handler invitations = call -> {
            String me = call.userId();
            boolean sent = call.path.contains("send");
            JsonArray list = new JsonArray();
            for (JsonObject a : store.list("relationApplies")) {
                if (a.get("state").getAsInt() == 0 && a.get(sent ? "from" : "to").getAsString().equals(me)) list.add(relation(store, a, a.get(sent ? "to" : "from").getAsString()));
            }
            if (call.path.endsWith("last")) return list.isEmpty() ? null : list.get(list.size() - 1);
            return list;
        };
        server.on("relation/invitation/send/list", invitations);
        server.on("relation/invitation/receive/list", invitations);
        server.on("relation/invitation/last", invitations);
        server.on("relation/recommend/list", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            for (JsonObject u : store.users.values()) {
                if (u.get("userViewId").getAsString().equals(call.param("showId")) && !u.get("userId").getAsString().equals(me)) {
                    JsonObject r = person(store, u.get("userId").getAsString(), me);
                    r.add("headAvatarUrl", u.get("headAvatar"));
                    list.add(r);
                }
            }
            return list;
        });
    }

    static JsonObject relation(Store store, JsonObject apply, String otherId) {
        JsonObject user = store.users.get(otherId);
        JsonObject r = new JsonObject();
        r.addProperty("userId", otherId);
        r.add("nickName", user.get("nickName"));
        r.add("headAvatarUrl", user.get("headAvatar"));
        r.add("applyId", apply.get("id"));
        r.add("relationType", apply.get("relationType"));
        r.addProperty("relationZoneId", apply.get("id").getAsString());
        r.addProperty("relationLevel", 1);
        r.addProperty("level", 1);
        r.addProperty("relationDays", String.valueOf((System.currentTimeMillis() - apply.get("time").getAsLong()) / 86400000L));
        r.addProperty("inviteTime", String.valueOf(apply.get("time").getAsLong()));
        return r;
    }

    /** Rooms' seats, roles and settings (RoomApi, photo UserApi's room calls): seats kept on the room as index -> user,
     *  applies, admins, guests, blocked and mic-blocked users as sets named by the room. */
    static void seats(ApiServer server) {
        Store store = server.store;
        server.on("content/onMic/apply", call -> {
            String me = call.userId();
            JsonObject room = room(store, roomIdParam(call));
            if (store.set("micBlock:" + room.get("roomSystemId")).contains(me)) throw new Failure(ApiServer.FAILED, "mic blocked");
            store.set("micApply:" + room.get("roomSystemId")).add(me);
            setting(room, "micApplyIndex").addProperty(me, call.param("micIndex"));
            return null;
        });
        server.on("content/onMic/apply/cancel", call -> store.set("micApply:" + room(store, roomIdParam(call)).get("roomSystemId")).remove(call.userId()));
        server.on("content/onMic/apply/list", call -> people(store, store.set("micApply:" + room(store, roomIdParam(call)).get("roomSystemId")), call.userId(), null));
        server.on("content/onMic/apply/process", call -> {
            JsonObject room = managed(store, call);
            String user = call.param("userId");
            if (!store.set("micApply:" + room.get("roomSystemId")).remove(user)) throw new Failure(ApiServer.FAILED, "no such apply");
            if ("1".equals(call.param("status"))) {
                JsonObject mics = setting(room, "mics");
                JsonElement index = setting(room, "micApplyIndex").get(user);
                String seat = index == null || index.isJsonNull() || mics.has(index.getAsString()) ? null : index.getAsString();
                for (int i = 0; seat == null && i < 100; i++) if (!mics.has(String.valueOf(i))) seat = String.valueOf(i);
                mics.addProperty(seat, user);
            }
            return null;
        });
        server.on("content/room/downMic", call -> {
            String me = call.userId();
            JsonObject room = room(store, roomIdParam(call));
            JsonObject mics = setting(room, "mics");
            String index = call.param("micIndex");
            JsonElement seated = index == null ? null : mics.get(index);
            if (seated == null) return false;
            if (!seated.getAsString().equals(me)) managed(store, call);
            mics.remove(index);
            return true;
        });
        // the mic manager's lists by type (0 the room's admins, 1 its guests, 2 its members, 3 those in it now); without one, those seated
        server.on("content/onMic/micUserList", call -> {
            JsonObject room = room(store, roomIdParam(call));
            long id = room.get("roomSystemId").getAsLong();
            java.util.Collection<String> users = switch (String.valueOf(call.param("type"))) {
                case "0" -> store.set("admin:" + id);
                case "1" -> store.set("guest:" + id);
                case "2" -> store.roomMembers.getOrDefault(id, java.util.Set.of());
                case "3" -> store.set("online:" + id);
                default -> setting(room, "mics").entrySet().stream().map(e -> e.getValue().getAsString()).toList();
            };
            return members(store, call, users);
        });
        server.on("content/room/members", call -> members(store, call, store.roomMembers.getOrDefault(room(store, roomIdParam(call)).get("roomSystemId").getAsLong(), java.util.Set.of())));
        server.on("content/room/userList", call -> members(store, call, store.set(("4".equals(call.param("roomUserType")) ? "guest:" : "admin:") + room(store, roomIdParam(call)).get("roomSystemId"))));
        server.on("content/room/topOnline", call -> {
            java.util.Set<String> online = store.set("online:" + room(store, roomIdParam(call)).get("roomSystemId"));
            JsonObject audience = new JsonObject();
            audience.addProperty("onlineNum", online.size());
            audience.add("onlineList", people(store, online, call.userId(), null));
            return audience;
        });
        // Roles: admins and guests are set by the owner (admins set guests too).
        for (String role : new String[]{"Admin", "Guest"}) {
            ApiServer.Handler set = call -> {
                JsonObject room = role.equals("Admin") ? owned(store, call) : managed(store, call);
                String user = null;
                for (JsonObject u : store.users.values()) {
                    String id = u.get("userId").getAsString();
                    if (id.equals(call.param("personId")) || id.equals(call.param("userId")) || u.get("userViewId").getAsString().equals(call.param("showId"))) user = id;
                }
                if (user == null) throw new Failure(ApiServer.FAILED, "no such user");
                java.util.Set<String> set2 = store.set(role.toLowerCase() + ":" + room.get("roomSystemId"));
                if (call.path.contains("/unset")) set2.remove(user);
                else set2.add(user);
                JsonObject p = person(store, user, call.userId());
                p.addProperty("userType", roomUserType(store, room, user));
                return p;
            };
            server.on("content/room/set" + role, set);
            server.on("content/room/unset" + role, set);
        }
        server.on("content/room/getAdminPermission", call -> {
            String me = call.userId();
            JsonObject room = room(store, roomIdParam(call));
            JsonObject permission = new JsonObject();
            permission.addProperty("isOwner", room.get("homeownerId").getAsString().equals(me) ? 1 : 0);
            permission.addProperty("isAdmin", store.set("admin:" + room.get("roomSystemId")).contains(me) ? 1 : 0);
            return permission;
        });
        server.on("content/room/userInfo", call -> {
            String me = call.userId();
            JsonObject room = room(store, roomIdParam(call));
            String id = other(call, "personId");
            JsonObject p = person(store, id, me);
            p.addProperty("isFollow", store.following(me).contains(id));
            p.addProperty("isMicBlack", store.set("micBlock:" + room.get("roomSystemId")).contains(id));
            p.addProperty("userType", roomUserType(store, room, id));
            p.add("userTypeList", roomUserTypes(store, room, id));
            p.addProperty("followerNum", store.following.values().stream().filter(s -> s.contains(id)).count());
            p.addProperty("followingNum", store.following(id).size());
            return p;
        });
        // Blocked from the room (removeUser, roomInner/removeUser) and from its seats (setMicBlackList).
        ApiServer.Handler remove = call -> {
            JsonObject room = managed(store, call);
            long id = room.get("roomSystemId").getAsLong();
            JsonElement users = call.params.get("body");
            if (users != null && users.isJsonArray()) {
                for (JsonElement u : users.getAsJsonArray()) {
                    store.roomMembers.getOrDefault(id, new java.util.HashSet<>()).remove(u.getAsString());
                    store.set("online:" + id).remove(u.getAsString());
                    if (call.path.equals("content/room/removeUser")) store.set("roomBlock:" + id).add(u.getAsString());
                }
            }
            return null;
        };
        server.on("content/room/removeUser", remove);
        server.on("content/roomInner/removeUser", remove);
        server.on("content/room/removeMember", remove);
        server.on("content/room/blacklist", call -> forbidden(store, call, "roomBlock:"));
        server.on("content/room/blacklist/remove", call -> {
            managed(store, call);
            return store.set("roomBlock:" + roomIdParam(call)).remove(call.param("userSystemId"));
        });
        server.on("content/room/setMicBlackList", call -> {
            JsonObject room = managed(store, call);
            java.util.Set<String> blocked = store.set("micBlock:" + room.get("roomSystemId"));
            if ("0".equals(call.param("eventType"))) blocked.remove(call.param("userId"));
            else blocked.add(other(call, "userId"));
            return null;
        });
        server.on("content/room/getMicBlackList", call -> forbidden(store, call, "micBlock:"));
        server.on("content/room/password/check", call -> {
            call.user();
            JsonElement password = room(store, roomIdParam(call)).get("enterPassword");
            if (password != null && !password.isJsonNull() && !password.getAsString().equals(call.param("password"))) throw new Failure(ApiServer.FAILED, "wrong password");
            return null;
        });
        // Screen settings and the music player's switch, kept on the room.
        server.on("content/roomScreenConfig/modify", call -> {
            JsonObject config = setting(managed(store, call), "screenConfig");
            call.params.entrySet().forEach(e -> config.add(e.getKey(), e.getValue()));
            return null;
        });
        server.on("content/roomScreenConfig/clean", call -> managed(store, call).remove("screenConfig") != null);
        server.on("content/player/playSwitch", call -> {
            JsonObject room = room(store, roomIdParam(call));
            call.user();
            call.params.entrySet().forEach(e -> setting(room, "player").add(e.getKey(), e.getValue()));
            return null;
        });
        server.on("content/room/tag/all", call -> {
            JsonArray tags = new JsonArray();
            for (Object[] t : ROOM_TAGS) tags.add(roomTag(t));
            return tags;
        });
        server.on("content/index/language/all", call -> {
            JsonArray languages = new JsonArray();
            for (String[] l : ROOM_LANGUAGES) {
                JsonObject language = new JsonObject();
                language.addProperty("code", l[0]);
                language.addProperty("name", l[1]);
                languages.add(language);
            }
            return languages;
        });
        // The same banners at every position: each opens a page of the app.
        server.on("content/index/banner", call -> {
            JsonArray banners = new JsonArray();
            for (String[] b : BANNERS) {
                JsonObject banner = new JsonObject();
                banner.addProperty("id", b[0]);
                banner.addProperty("image", "");
                banner.addProperty("link", b[1]);
                banner.addProperty("refer", call.param("position"));
                banners.add(banner);
            }
            return banners;
        });
    }

    /** A user's roles in a room, as the app reads userType (the mini card's DispatchingCallback kind 22, HostMenuBuilder,
     *  UnsetUserAction's 3, SetAdminAction's 1, SetGuestAction's 4): 0 owner, 1 admin, 4 guest, 2 member, 3 none. */
    static JsonArray roomUserTypes(Store store, JsonObject room, String id) {
        long rid = room.get("roomSystemId").getAsLong();
        JsonArray types = new JsonArray();
        if (room.get("homeownerId").getAsString().equals(id)) types.add(0);
        if (store.set("admin:" + rid).contains(id)) types.add(1);
        if (store.set("guest:" + rid).contains(id)) types.add(4);
        if (store.roomMembers.getOrDefault(rid, java.util.Set.of()).contains(id)) types.add(2);
        if (types.isEmpty()) types.add(3);
        return types;
    }

    /** A user's first role in a room (roomUserTypes). */
    static int roomUserType(Store store, JsonObject room, String id) {
        return roomUserTypes(store, room, id).get(0).getAsInt();
    }

    /** The room a call names, where the caller is its owner. */
    static JsonObject owned(Store store, Call call) throws Failure {
        JsonObject room = room(store, roomIdParam(call) != null ? roomIdParam(call) : call.param("roomSystemId"));
        if (!room.get("homeownerId").getAsString().equals(call.userId())) throw new Failure(ApiServer.FAILED, "only the owner may");
        return room;
    }

    /** The room a call names, where the caller is its owner or an admin. */
    static JsonObject managed(Store store, Call call) throws Failure {
        JsonObject room = room(store, roomIdParam(call));
        String me = call.userId();
        if (!room.get("homeownerId").getAsString().equals(me) && !store.set("admin:" + room.get("roomSystemId")).contains(me)) throw new Failure(ApiServer.FAILED, "only the owner or an admin may");
        return room;
    }

    /** MemberParentBean of the users named, with the room's admin and guest counts. */
    static JsonObject members(Store store, Call call, java.util.Collection<String> ids) throws Failure {
        JsonObject room = room(store, roomIdParam(call));
        JsonObject bean = new JsonObject();
        JsonArray users = people(store, ids, call.userId(), call.param("lastId"));
        users.forEach(u -> {
            String id = u.getAsJsonObject().get("userId").getAsString();
            u.getAsJsonObject().addProperty("userType", roomUserType(store, room, id));
            u.getAsJsonObject().addProperty("sortId", Long.parseLong(id)); // the key the lists page by (their lastId)
        });
        bean.add("userList", users);
        bean.addProperty("totalMemberNum", store.roomMembers.getOrDefault(room.get("roomSystemId").getAsLong(), java.util.Set.of()).size());
        bean.addProperty("onlineNum", store.set("online:" + room.get("roomSystemId")).size());
        bean.addProperty("adminCurrentNum", store.set("admin:" + room.get("roomSystemId")).size());
        bean.addProperty("guestCurrentNum", store.set("guest:" + room.get("roomSystemId")).size());
        return bean;
    }

    static JsonArray forbidden(Store store, Call call, String set) throws Failure {
        JsonArray list = people(store, store.set(set + room(store, roomIdParam(call)).get("roomSystemId")), call.userId(), call.param("lastId"));
        list.forEach(u -> u.getAsJsonObject().addProperty("gender", String.valueOf(u.getAsJsonObject().get("gender"))));
        return list;
    }

    /** The diamond exchange (the server's own table, as the coin packages): diamonds per rate, coins per rate, the three tiers. */
    static final long RATE_DIAMONDS = 1, RATE_COINS = 1;
    static final long[] EXCHANGE_GEARS = {100, 500, 1000};

    /** Diamonds to coins (DiamondExchangeApi); offers and card products (WalletService): none stand, none paid. */
    static void exchange(ApiServer server) {
        Store store = server.store;
        server.on("user/userAccount/getDiamondExchangeInfo", call -> {
            JsonObject user = call.user();
            JsonObject info = new JsonObject();
            info.add("userId", user.get("userId"));
            info.addProperty("coinsBalance", num(user, "coins"));
            info.addProperty("diamondsBalance", num(user, "diamonds"));
            info.addProperty("showExchange", true);
            info.addProperty("rateDiamonds", RATE_DIAMONDS);
            info.addProperty("rateCoins", RATE_COINS);
            for (int i = 0; i < EXCHANGE_GEARS.length; i++) info.addProperty("gear" + (i + 1), EXCHANGE_GEARS[i]);
            return info;
        });
        // Any whole number of rates the user holds is exchanged, at the server's rates (the app sends what it was shown).
        server.on("user/userAccount/diamondExchangeCoins", call -> {
            JsonObject user = call.user();
            long diamonds = intParam(call, "exchangeDiamonds");
            if (intParam(call, "rateDiamonds") != RATE_DIAMONDS || intParam(call, "rateCoins") != RATE_COINS) throw new Failure(ApiServer.FAILED, "the rates changed");
            if (diamonds <= 0 || diamonds % RATE_DIAMONDS != 0) throw new Failure(ApiServer.FAILED, "no such exchange");
            if (num(user, "diamonds") < diamonds) throw new Failure(ApiServer.FAILED, "not enough diamonds");
            user.addProperty("diamonds", num(user, "diamonds") - diamonds);
            user.addProperty("coins", num(user, "coins") + diamonds / RATE_DIAMONDS * RATE_COINS);
            return true;
        });
        // The one pay channel is Google Play (code 3), whose billing stand-in never pays: one entry per coin package.
        server.on("order/payChannel/list/v5", call -> {
            call.user();
            JsonObject channel = new JsonObject();
            channel.addProperty("payChannelCode", "3");
            channel.addProperty("payChannelName", "Google Play");
            channel.addProperty("payType", "3");
            JsonArray list = new JsonArray();
            list.add(channel);
            return list;
        });
        server.on("order/payChannel/list/v6", call -> {
            call.user();
            JsonArray list = new JsonArray();
            for (Object[] p : COIN_PRODUCTS) {
                JsonObject coin = new JsonObject();
                coin.addProperty("payChannelCode", 3);
                coin.addProperty("payChannelName", "Google Play");
                coin.addProperty("productId", (String) p[0]);
                coin.addProperty("thirdProductId", (String) p[0]);
                coin.addProperty("amount", (Integer) p[1]);
                coin.addProperty("extraAmount", (Integer) p[2]);
                coin.addProperty("price", (Double) p[3]);
                coin.addProperty("currency", "USD");
                JsonObject info = new JsonObject();
                info.addProperty("styleType", 3);
                info.addProperty("price", (Double) p[3]);
                info.addProperty("currency", "USD");
                info.addProperty("showPrice", "$" + p[3]);
                info.addProperty("displayPrice", "$" + p[3]);
                info.add("channelCoinInfo", coin);
                JsonArray channels = new JsonArray();
                channels.add(info);
                JsonObject model = new JsonObject();
                model.addProperty("coinNum", (Integer) p[1] + (Integer) p[2]);
                model.addProperty("countryCode", call.param("countryCode"));
                model.add("payChannelList", channels);
                list.add(model);
            }
            return list;
        });
        server.on("order/payChannel/country/list", call -> new JsonArray());
        server.on("user/monthlyRecharge/status", call -> {
            call.user();
            JsonObject status = new JsonObject();
            status.addProperty("status", 0);
            return status;
        });
        server.on("order/product/coin/cardInfo", call -> {
            call.user();
            JsonObject cards = new JsonObject();
            cards.add("monthCardInfo", new JsonArray());
            cards.add("weekCardInfo", new JsonArray());
            return cards;
        });
        // Recent recharges are the orders credited (paid) to their users.
        server.on("order/recharge/broadcast", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : store.orders.values()) {
                if (!order.has("credited")) continue;
                JsonObject r = new JsonObject();
                r.addProperty("amount", order.get("coins").getAsString());
                r.add("nickname", store.users.get(order.get("userId").getAsString()).get("nickName"));
                list.add(r);
            }
            return list;
        });
    }

    /** Little notes (SocialApi): the server's own offer (how many people a note goes to, suggested notes, the price a
     *  person), and notes sent, paid from coins (price times people) and kept. */
    static final int PAPER_SLIP_PRICE = 10;

    private static void littleNotes(ApiServer server) {
        Store store = server.store;
        server.on("user/paperSlip/config", call -> {
            call.user();
            JsonObject config = new JsonObject();
            JsonArray people = new JsonArray();
            for (int n : new int[]{1, 5, 10}) {
                JsonObject p = new JsonObject();
                p.addProperty("value", String.valueOf(n));
                p.addProperty("isDefault", n == 1 ? 1 : 0);
                people.add(p);
            }
            config.add("personConfigList", people);
            JsonArray notes = new JsonArray();
            notes.add("Anyone up for a chat tonight?");
            notes.add("Tell me the best song you heard this week.");
            config.add("contentConfigList", notes);
            config.addProperty("price", PAPER_SLIP_PRICE);
            return config;
        });
        server.on("user/paperSlip/send", call -> {
            JsonObject user = call.user();
            String content = call.param("content");
            if (content == null || content.isEmpty()) throw new Failure(ApiServer.FAILED, "empty note");
            int people = Integer.parseInt(call.param("personCount"));
            if (people < 1) throw new Failure(ApiServer.FAILED, "no one to send to");
            pay(user, (long) PAPER_SLIP_PRICE * people, ApiServer.FAILED);
            JsonObject note = new JsonObject();
            note.add("userId", user.get("userId"));
            note.addProperty("content", content);
            note.addProperty("personCount", people);
            store.list("paperSlips").add(note);
            return null;
        });
    }

    /** Chat's calls to the API: IM sign (the IM stand-in takes any), translation, custom greetings, configs. */
    static void chat(ApiServer server) {
        Store store = server.store;
        server.on("content/tencent/getUserSig", call -> {
            call.user();
            JsonObject sig = new JsonObject();
            sig.addProperty("userSig", store.randomToken());
            sig.addProperty("startTime", System.currentTimeMillis() / 1000);
            sig.addProperty("expireTime", 86400 * 7);
            return sig;
        });
        // No translation service stands here: the text comes back as it was sent.
        server.on("message/live/translate/do-translate", call -> {
            call.user();
            JsonObject t = new JsonObject();
            t.addProperty("msgId", call.param("msgId"));
            t.addProperty("targetText", call.param("text") != null ? call.param("text") : call.param("content"));
            t.addProperty("unlimit", true);
            return t;
        });
        server.on("message/live/translate/limit", call -> {
            call.user();
            JsonObject t = new JsonObject();
            t.addProperty("unlimit", true);
            return t;
        });
        server.on("message/live/translate/update-auto-switch", call -> {
            setting(store.settings(call.userId()), "translate").addProperty(other(call, "targetId"), "true".equals(call.param("autoTranslate")));
            return true;
        });
        server.on("message/snackMessage/getApolloConfigByList", call -> new JsonObject());
        server.on("user/snackUser/logout", call -> {
            call.user();
            store.tokens.remove(call.token);
            return null;
        });
        server.on("user/visitor/num", call -> {
            String me = call.userId();
            JsonObject num = new JsonObject();
            num.addProperty("visitorNum", store.list("visits").stream().filter(v -> v.get("to").getAsString().equals(me)).map(v -> v.get("from")).distinct().count());
            return num;
        });
        // The room a user is in (entered through content/room/enter/check), or 0.
        server.on("room/inPartyRoom", call -> {
            String id = call.param("userId") == null ? call.userId() : call.param("userId");
            call.user();
            for (Long room : store.rooms.keySet()) if (store.set("online:" + room).contains(id)) return room;
            return 0;
        });
        server.on("room/anchorInPartyAboutMe", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            for (String id : store.following(me)) {
                for (Long room : store.rooms.keySet()) {
                    if (!store.set("online:" + room).contains(id)) continue;
                    JsonObject u = person(store, id, me);
                    u.add("nickname", u.get("nickName"));
                    u.addProperty("roomId", room);
                    list.add(u);
                }
            }
            return list;
        });
        server.on("user/activateStatusV2", call -> {
            call.user();
            JsonArray list = new JsonArray();
            JsonElement ids = call.params.get("userIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject status = new JsonObject();
                    status.add("id", id);
                    status.addProperty("activateStatus", store.tokens.containsValue(id.getAsString()) ? "1" : "0");
                    list.add(status);
                }
            }
            return list;
        });
        server.on("content/im/getMiniDynamicInfo", call -> {
            call.user();
            other(call, "personId");
            JsonObject info = new JsonObject();
            info.add("fastReplyMsg", new JsonArray());
            return info;
        });
        server.on("user/config/info", call -> {
            JsonObject settings = store.settings(call.userId());
            JsonObject state = new JsonObject();
            state.addProperty("wishListSwitch", num(setting(settings, "switches"), "wishListSwitch"));
            state.addProperty("intimateSwitch", String.valueOf(num(setting(settings, "switches"), "intimateSwitch")));
            return state;
        });
        server.on("user/userIntimate/switch/modify", call -> {
            setting(store.settings(call.userId()), "switches").addProperty("intimateSwitch", intParam(call, "intimateSwitch"));
            return null;
        });
        server.on("user/addFriend/permissionStatus/get", call -> (int) num(setting(store.settings(call.userId()), "switches"), "addFriendPermission"));
        // No AI chat service stands here.
        server.on("message/ai/chat/auth", call -> {
            call.user();
            return false;
        });
        server.on("user/wishList/switch/modify", call -> {
            JsonObject switches = setting(store.settings(call.userId()), "switches");
            call.params.entrySet().forEach(e -> switches.add(e.getKey(), e.getValue()));
            return "";
        });
        // Custom greetings: topics and voices the user added.
        server.on("user/customize/addTopic", call -> {
            JsonObject t = record(store, "topics:" + call.userId(), "topic", call.param("topic"), "isCustom", true);
            return t;
        });
        server.on("user/customize/deleteTopic", call -> store.list("topics:" + call.userId()).removeIf(t -> t.get("id").getAsString().equals(call.param("id"))));
        server.on("user/customize/queryHotTopicList", call -> {
            JsonObject data = new JsonObject();
            JsonArray mine = new JsonArray();
            store.list("topics:" + call.userId()).forEach(mine::add);
            data.add("customizeList", mine);
            data.add("recommendList", new JsonArray());
            return data;
        });
        server.on("user/customize/addVoice", call -> record(store, "voices:" + call.userId(), "url", call.param("url"), "duration", intParam(call, "duration")));
        server.on("user/customize/deleteVoice", call -> store.list("voices:" + call.userId()).removeIf(t -> t.get("id").getAsString().equals(call.param("id"))));
        server.on("user/customize/queryVoiceList", call -> {
            JsonObject data = new JsonObject();
            JsonArray mine = new JsonArray();
            store.list("voices:" + call.userId()).forEach(mine::add);
            data.add("voiceList", mine);
            data.add("topicList", new JsonArray());
            return data;
        });
    }

    /** Uploads (multipart, see ApiServer.readParts): the URL the server gives each file back under. */
    static void uploads(ApiServer server) {
        ApiServer.Handler upload = call -> {
            call.user();
            JsonArray urls = new JsonArray();
            for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
                if (e.getValue().isJsonArray()) e.getValue().getAsJsonArray().forEach(id -> urls.add(call.base + "/files/" + id.getAsString()));
            }
            if (urls.isEmpty()) throw new Failure(ApiServer.FAILED, "no file");
            return call.path.endsWith("batchUpload") ? urls : urls.get(0);
        };
        server.on("content/room/image/upload", upload);
        server.on("content/room/image/batchUpload", upload);
        server.on("content/room/image/uploadByPrefix/tencentLog", upload);
    }

    /** Guilds: the app makes none (the operator does: ApiServer.makeGuild); a user applies to join one (toJoin), its
     *  leader accepts or refuses (applyMembers, applySubmit) and may put a member out; a member may leave. A guild's
     *  members are its hosts. Families: the app makes none, so the user is in none. */
    static void guilds(ApiServer server) {
        Store store = server.store;
        server.on("user/guild/info", call -> {
            JsonObject g = guildOf(store, call.userId());
            if (g == null) return null;
            long newest = 0;
            int pending = 0;
            for (JsonObject a : applies(store, g)) {
                newest = a.get("id").getAsLong();
                pending++;
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", newest);
            info.add("guildId", g.get("id"));
            info.add("guildName", g.get("guildName"));
            info.addProperty("hostTotal", members(store, g).size());
            info.addProperty("newNum", pending);
            info.addProperty("activeRate", 0);
            return info;
        });
        server.on("user/guild/guildInfo", call -> {
            call.user();
            JsonObject g = find(store, "guilds", call.param("guildId"));
            JsonObject leader = store.users.get(g.get("leader").getAsString());
            JsonObject info = new JsonObject();
            info.add("guildId", g.get("id"));
            info.add("guildName", g.get("guildName"));
            info.add("guildManagerId", leader.get("userViewId"));
            info.add("guildManagerName", leader.get("nickName"));
            return info;
        });
        server.on("user/guild/search", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            for (JsonObject g : store.list("guilds")) {
                if (call.param("guildId") != null && !call.param("guildId").equals(g.get("id").getAsString())) continue;
                JsonObject r = new JsonObject();
                r.add("guildId", g.get("id"));
                r.add("guildName", g.get("guildName"));
                r.addProperty("status", members(store, g).contains(me) ? 1 : applies(store, g).stream().anyMatch(a -> a.get("userId").getAsString().equals(me)) ? 0 : -1);
                list.add(r);
            }
            return list;
        });
        server.on("user/guild/toJoin", call -> {
            String me = call.userId();
            JsonObject g = find(store, "guilds", call.param("guildId"));
            if (guildOf(store, me) != null) throw new Failure(ApiServer.FAILED, "already in a guild");
            if (applies(store, g).stream().noneMatch(a -> a.get("userId").getAsString().equals(me))) {
                record(store, "guildApplies", "guildId", g.get("id").getAsString(), "userId", me, "status", 0);
            }
            return true;
        });
        server.on("user/guild/applyMembers", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            for (JsonObject a : applies(store, led(store, me))) {
                JsonObject u = person(store, a.get("userId").getAsString(), me);
                u.add("id", a.get("id"));
                u.add("userName", u.get("nickName"));
                u.add("status", a.get("status"));
                list.add(u);
            }
            return list;
        });
        server.on("user/guild/applySubmit", call -> {
            JsonObject g = led(store, call.userId());
            JsonObject a = find(store, "guildApplies", call.param("id"));
            if (!applies(store, g).contains(a)) throw new Failure(ApiServer.FAILED, "no such application");
            boolean accept = "1".equals(call.param("submitType"));
            a.addProperty("status", accept ? 1 : 2);
            if (accept) members(store, g).add(a.get("userId").getAsString());
            return true;
        });
        // The hosts: the members of the guild the user leads, page 1 holding all; anchorId picks one by its shown id.
        server.on("user/guild/anchor/infosV2", call -> {
            JsonObject g = led(store, call.userId());
            JsonArray list = new JsonArray();
            if (call.param("pageNum") != null && !"1".equals(call.param("pageNum"))) return list;
            String wanted = call.param("anchorId");
            for (String id : members(store, g)) {
                JsonObject u = store.users.get(id);
                if (wanted != null && !wanted.isEmpty() && !wanted.equals(u.get("userViewId").getAsString())) continue;
                JsonObject host = new JsonObject();
                for (String name : new String[]{"userId", "userViewId", "nickName", "headAvatar"}) host.add(name, u.get(name));
                host.addProperty("diamondNum", String.valueOf(num(u, "diamonds")));
                list.add(host);
            }
            return list;
        });
        server.on("user/guild/outMember", call -> {
            if (!members(store, led(store, call.userId())).remove(call.param("anchorId"))) throw new Failure(ApiServer.FAILED, "not a member");
            return true;
        });
        server.on("user/guild/leave", call -> {
            String me = call.userId();
            JsonObject g = guildOf(store, me);
            if (g == null || !members(store, g).remove(me)) throw new Failure(ApiServer.FAILED, "not a member");
            return true;
        });
        server.on("user/family/getJoinFamilyInfo", call -> {
            String me = call.userId();
            JsonObject info = new JsonObject();
            info.addProperty("isJoin", 0);
            info.addProperty("status", 0);
            // The family the user is a member of (status 5: a member), with its name and view id.
            for (JsonObject f : store.list("families")) {
                if (!store.set("familyMembers:" + f.get("id").getAsString()).contains(me)) continue;
                JsonObject family = new JsonObject();
                family.add("familyId", f.get("id"));
                family.add("viewId", f.get("id"));
                family.add("name", f.get("name"));
                family.addProperty("memberNum", store.set("familyMembers:" + f.get("id").getAsString()).size());
                info.addProperty("isJoin", 1);
                info.addProperty("status", 5);
                info.add("name", f.get("name"));
                info.add("qid", f.get("id"));
                info.add("familyInfo", family);
            }
            return info;
        });
        server.on("user/family/allMembers", call -> new JsonArray());
        ApiServer.Handler noFamilyUsers = call -> {
            call.user();
            JsonObject list = new JsonObject();
            list.add("familyUserInfoList", new JsonArray());
            return list;
        };
        server.on("user/family/invitationList", noFamilyUsers);
        server.on("user/family/getInviteStatusByUserIds", noFamilyUsers);
        for (String path : new String[]{"user/guild/anchorInfos", "user/guild/anchor/incomeSituations", "user/anchor/guidance"}) {
            server.on(path, call -> new JsonArray());
        }
        server.on("user/guild/getAnchorInfo", call -> {
            for (JsonObject u : store.users.values()) {
                if (u.get("userViewId").getAsString().equals(call.param("userViewId"))) return person(store, u.get("userId").getAsString(), call.userId());
            }
            throw new Failure(ApiServer.FAILED, "no such user");
        });
        server.on("user/family/queryRole", call -> new JsonObject());
        for (String path : new String[]{"user/family/setMember", "user/family/setDeputyHead", "user/family/removeUser", "user/family/setAdmin", "user/family/group/check",
                "user/family/turnNotification", "user/guild/invitationJoin", "user/guild/invitationSubmit",
                "user/guild/anchor/downloadV2"}) {
            server.on(path, call -> {
                call.user();
                throw new Failure(ApiServer.FAILED, "no such guild or family");
            });
        }
    }

    /** The guild the user leads, else the one the user is a member of, else null. */
    static JsonObject guildOf(Store store, String userId) {
        for (JsonObject g : store.list("guilds")) if (g.get("leader").getAsString().equals(userId)) return g;
        for (JsonObject g : store.list("guilds")) if (members(store, g).contains(userId)) return g;
        return null;
    }

    static JsonObject led(Store store, String userId) throws Failure {
        JsonObject g = guildOf(store, userId);
        if (g == null || !g.get("leader").getAsString().equals(userId)) throw new Failure(ApiServer.FAILED, "not a guild leader");
        return g;
    }

    static java.util.Set<String> members(Store store, JsonObject guild) {
        return store.set("guild:" + guild.get("id").getAsString());
    }

    /** The guild's applications still waiting for its leader. */
    static java.util.List<JsonObject> applies(Store store, JsonObject guild) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject a : store.list("guildApplies")) {
            if (a.get("guildId").getAsString().equals(guild.get("id").getAsString()) && a.get("status").getAsInt() == 0) list.add(a);
        }
        return list;
    }

    /** The games on offer (the game engines are not served; a game's screen is the app's own): tab type, tab name,
     *  game id, name, game type ("0" opens the app's game screen), size rate. */
    static final Object[][] GAMES = {{1, "Hot", "1001", "Ludo", "0", "1.0"}, {1, "Hot", "1002", "Domino", "0", "1.0"},
            {2, "Casual", "1003", "Fruit Party", "0", "0.75"}};

    /** Games: the game centre's tabs, each with its games, from GAMES. */
    static void games(ApiServer server) {
        server.on("content/room/gameCenter", call -> {
            Map<Integer, JsonObject> tabs = new java.util.LinkedHashMap<>();
            for (Object[] g : GAMES) {
                JsonObject tab = tabs.computeIfAbsent((Integer) g[0], type -> {
                    JsonObject t = new JsonObject();
                    t.addProperty("type", type);
                    t.addProperty("displayTabName", (String) g[1]);
                    t.add("gameList", new JsonArray());
                    return t;
                });
                JsonObject game = new JsonObject();
                game.addProperty("gameId", (String) g[2]);
                game.addProperty("name", (String) g[3]);
                game.addProperty("type", (String) g[4]);
                game.addProperty("sizeRate", (String) g[5]);
                tab.getAsJsonArray("gameList").add(game);
            }
            JsonArray list = new JsonArray();
            tabs.values().forEach(list::add);
            return list;
        });
        server.on("game/games/level/auth", call -> {
            call.user();
            JsonObject auth = new JsonObject();
            auth.addProperty("level", 0);
            auth.add("gameList", new JsonArray());
            return auth;
        });
    }

    /** Room programs (ProgramApi): a room's list of acts, kept by room; open/close shows the list in the room. */
    static void programs(ApiServer server) {
        Store store = server.store;
        server.on("content/program/create", call -> {
            JsonObject room = managed(store, call);
            JsonElement content = call.params.get("content");
            if (content == null || !content.isJsonArray()) throw new Failure(ApiServer.FAILED, "no program");
            for (JsonElement text : content.getAsJsonArray()) {
                JsonObject p = record(store, "programs:" + room.get("roomSystemId"), "content", text.getAsString(), "status", "0");
                p.add("programId", p.get("id"));
                p.addProperty("createTime", String.valueOf(p.get("time").getAsLong()));
            }
            return true;
        });
        server.on("content/program/list", call -> {
            String me = call.userId();
            JsonObject room = room(store, roomIdParam(call));
            boolean manager = room.get("homeownerId").getAsString().equals(me) || store.set("admin:" + room.get("roomSystemId")).contains(me);
            JsonArray list = new JsonArray();
            for (JsonObject p : store.list("programs:" + room.get("roomSystemId"))) {
                JsonObject item = p.deepCopy();
                java.util.Set<String> likes = store.set("programLike:" + p.get("id").getAsString());
                item.addProperty("score", String.valueOf(likes.size()));
                item.addProperty("likeProgram", likes.contains(me));
                item.addProperty("ownerOrAdmin", manager);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("openStaus", room.has("programOpen") && room.get("programOpen").getAsBoolean());
            data.addProperty("maxCount", 20);
            data.add("programList", list);
            return data;
        });
        server.on("content/program/like", call -> {
            java.util.Set<String> likes = store.set("programLike:" + find(store, "programs:" + roomIdParam(call), call.param("programId")).get("id").getAsString());
            String me = call.userId();
            if (!likes.remove(me)) likes.add(me);
            return true;
        });
        server.on("content/program/delete", call -> {
            managed(store, call);
            return store.list("programs:" + roomIdParam(call)).remove(find(store, "programs:" + roomIdParam(call), call.param("programId")));
        });
        server.on("content/program/open", call -> {
            managed(store, call).addProperty("programOpen", true);
            return true;
        });
        server.on("content/program/show/status", call -> {
            call.user();
            JsonObject room = room(store, roomIdParam(call));
            JsonObject state = new JsonObject();
            state.addProperty("showStatus", room.has("programOpen") && room.get("programOpen").getAsBoolean() ? 1 : 0);
            state.addProperty("programCount", store.list("programs:" + room.get("roomSystemId")).size());
            return state;
        });
        server.on("content/program/close", call -> {
            managed(store, call).addProperty("programOpen", false);
            return true;
        });
    }

    /** Mate (paid voice partner) settings and records (MateApi), flash photos, and the rest of chat's user calls. */
    static void mates(ApiServer server) {
        Store store = server.store;
        server.on("user/mater/info", call -> {
            JsonObject user = call.user();
            JsonObject info = new JsonObject();
            info.addProperty("oncall", num(store.settings(call.userId()), "oncall"));
            info.add("voiceIntroduction", user.get("voiceIntroduction"));
            info.addProperty("verifyStatus", 0);
            return info;
        });
        server.on("user/mater/oncallSwitch", call -> {
            store.settings(call.userId()).addProperty("oncall", intParam(call, "oncall"));
            JsonObject info = new JsonObject();
            info.addProperty("oncall", intParam(call, "oncall"));
            return info;
        });
        server.on("user/mater/callRecords", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            for (JsonObject c : store.list("calls")) {
                if (!c.get("to").getAsString().equals(me) || c.get("callStatus").getAsInt() != 2) continue;
                JsonObject r = new JsonObject();
                r.add("id", c.get("id"));
                r.addProperty("duration", num(c, "callDuration"));
                r.add("timestamp", c.get("time"));
                list.add(r);
            }
            return list;
        });
        // The month's mate report: the calls the user answered, their mean length, and the callers' evaluations.
        server.on("user/mater/report", call -> {
            String me = call.userId();
            long count = 0, seconds = 0, good = 0, bad = 0;
            for (JsonObject c : store.list("calls")) {
                if (!c.get("to").getAsString().equals(me) || c.get("callStatus").getAsInt() != 2) continue;
                count++;
                seconds += num(c, "callDuration");
                for (JsonObject e : store.list("evaluations")) {
                    JsonObject values = e.getAsJsonObject("values");
                    if (values.has("id") && values.get("id").equals(c.get("id"))) {
                        if ("1".equals(values.has("type") ? values.get("type").getAsString() : "")) good++;
                        else bad++;
                    }
                }
            }
            JsonObject report = new JsonObject();
            report.addProperty("matchCount", count);
            report.addProperty("avgDuration", count == 0 ? 0 : seconds / count);
            report.addProperty("good", good);
            report.addProperty("bad", bad);
            return report;
        });
        // Footprints: the users whose profiles the user opened, latest first.
        server.on("user/mater/history", call -> {
            String me = call.userId();
            java.util.Set<String> ids = new java.util.LinkedHashSet<>();
            for (int i = store.list("visits").size() - 1; i >= 0; i--) {
                JsonObject v = store.list("visits").get(i);
                if (v.get("from").getAsString().equals(me)) ids.add(v.get("to").getAsString());
            }
            return people(store, ids, me, call.param("lastId"));
        });
        server.on("user/flashPhoto/config", call -> {
            call.user();
            JsonObject config = new JsonObject();
            config.addProperty("showEnable", 1);
            config.addProperty("intimacyThreshold", 0);
            return config;
        });
        server.on("user/flashPhoto/send", call -> {
            record(store, "flashPhotos", "from", call.userId(), "values", call.params);
            return true;
        });
        server.on("user/flashPhoto/view", call -> {
            record(store, "flashPhotoViews", "by", call.userId(), "values", call.params);
            return null;
        });
        server.on("user/snackUser/chatInParty", call -> {
            call.user();
            JsonObject data = new JsonObject();
            for (Long room : store.rooms.keySet()) if (store.set("online:" + room).contains(call.param("chatUserId"))) data.addProperty("roomId", room);
            return data;
        });
        server.on("user/snackUser/effectAndChatBubble", call -> {
            JsonObject p = person(store, other(call, "userId"), call.userId());
            JsonElement auto = setting(store.settings(call.userId()), "translate").get(call.param("userId"));
            p.addProperty("autoTranslate", auto != null && auto.getAsBoolean());
            return p;
        });
        // Free messages and admin powers are given by no call of the app.
        server.on("user/superstar/getFreeMessageNum", call -> {
            call.user();
            return 0;
        });
        server.on("user/power/list", call -> new JsonArray());
        server.on("user/snackUser/modifyLanguage", call -> {
            call.user();
            return null;
        });
        server.on("user/snackUser/account/delete", call -> {
            String me = call.userId();
            store.accounts.values().removeIf(me::equals);
            store.tokens.values().removeIf(me::equals);
            record(store, "deletedAccounts", "userId", me, "reason", call.param("deleteReason"));
            return null;
        });
    }

    /** Room recommendations (ContentApi roomRecommend), gift records, relation pairs, VIP and certification state. */
    static void recommend(ApiServer server) {
        Store store = server.store;
        for (String kind : new String[]{"popular", "newcomer", "repeatVisit", "individuation"}) {
            server.on("content/roomRecommend/" + kind, call -> {
                String me = call.userId();
                JsonObject best = null;
                for (JsonObject room : store.rooms.values()) {
                    long id = room.get("roomSystemId").getAsLong();
                    if (room.get("homeownerId").getAsString().equals(me)) continue;
                    boolean fits = kind.equals("newcomer") || kind.equals("popular")
                            || kind.equals("repeatVisit") && store.set("online:" + id).contains(me)
                            || kind.equals("individuation") && store.following(me).contains(room.get("homeownerId").getAsString());
                    if (fits && (best == null || kind.equals("newcomer") || kind.equals("popular")
                            && store.roomMembers.getOrDefault(id, java.util.Set.of()).size() > store.roomMembers.getOrDefault(best.get("roomSystemId").getAsLong(), java.util.Set.of()).size())) best = room;
                }
                if (best == null) return null;
                JsonObject data = new JsonObject();
                data.addProperty("type", kind);
                data.add("roomInfo", viewed(store, best, me));
                return data;
            });
        }
        server.on("user/userAssets/getReceiveGiftInfo", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            for (int i = store.giftsSent.size() - 1; i >= 0 && list.size() < (call.param("count") == null ? 20 : intParam(call, "count")); i--) {
                JsonObject sent = store.giftsSent.get(i);
                if (!sent.get("to").getAsString().equals(me) || call.param("lastId") != null && i >= intParam(call, "lastId")) continue;
                JsonObject r = new JsonObject();
                r.addProperty("id", i);
                r.add("purchaseId", sent.get("giftId"));
                r.add("purchaseNum", sent.get("giftNum"));
                r.add("sendUserId", sent.get("from"));
                r.add("sendUserNickName", store.users.get(sent.get("from").getAsString()).get("nickName"));
                r.add("sendUserHeadAvatar", store.users.get(sent.get("from").getAsString()).get("headAvatar"));
                r.addProperty("receiveUserId", me);
                list.add(r);
            }
            return list;
        });
        server.on("relation/zone/allPairs", call -> {
            call.user();
            JsonArray list = new JsonArray();
            JsonElement ids = call.params.get("userIds");
            if (ids == null || !ids.isJsonArray()) return list;
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonArray pairs = new JsonArray();
                for (JsonObject a : store.list("relationApplies")) {
                    if (a.get("state").getAsInt() == 1 && (a.get("from").equals(id) || a.get("to").equals(id))) pairs.add(relation(store, a, a.get(a.get("from").equals(id) ? "to" : "from").getAsString()));
                }
                JsonObject item = new JsonObject();
                item.addProperty("userId", id.getAsString());
                item.add("friends", pairs);
                list.add(item);
            }
            return list;
        });
        server.on("user/userVipLevel/getInfoV2", call -> {
            JsonObject p = person(store, call.param("userId") == null || call.param("userId").isEmpty() ? call.userId() : other(call, "userId"), call.userId());
            p.addProperty("vipLevel", 0);
            return p;
        });
        // No liveness or avatar check stands here: real-person and avatar certification can't start.
        for (String path : new String[]{"user/snackUser/realCertInit", "user/snackUser/realCertResult", "user/snackUser/avatarCert"}) {
            server.on(path, call -> {
                call.user();
                throw new Failure(ApiServer.FAILED, "certification is not available");
            });
        }
        server.on("user/snackUser/certReport", call -> {
            record(store, "certReports", "userId", call.userId(), "values", call.params);
            return null;
        });
        server.on("user/snackUser/authenticationInfo", call -> {
            String me = call.userId();
            JsonObject status = new JsonObject();
            status.addProperty("phoneCertStatus", store.accounts.entrySet().stream().anyMatch(e -> e.getValue().equals(me) && e.getKey().startsWith("phone:")) ? 1 : 0);
            status.addProperty("realCertStatus", 0);
            status.addProperty("avatarCertStatus", 0);
            return status;
        });
        server.on("room/notice/send", call -> {
            String me = call.userId();
            record(store, "roomNotices", "from", me, "to", call.params.get("userIds"));
            JsonObject item = new JsonObject();
            item.addProperty("sendStatus", 1);
            return item;
        });
    }

    /** The countries listed first at sign-up's country pick, and the coin sellers' areas (the server's own data). */
    static final String[] HOT_COUNTRIES = {"US", "SA", "AE", "GB"}, SELLER_AREAS = {"SA", "AE", "EG"};

    /** Binding a phone or e-mail to the signed-in account (LoginApi bind calls), with codes from the server's log. */
    static void binds(ApiServer server) {
        Store store = server.store;
        server.on("user/souluUser/bind/sendCode", call -> {
            call.user();
            String account = account(call);
            String code = store.randomDigits(4);
            store.codes.put(account, code);
            System.out.println("API server: verification code for " + account + " is " + code);
            return null;
        });
        ApiServer.Handler check = call -> {
            call.user();
            // The bind check of the log-in screen names emailAddress or phoneNumber (no country code) and ucode.
            String account = call.param("emailAddress") != null ? "email:" + call.param("emailAddress").trim().toLowerCase()
                    : call.param("phoneNumber") != null ? codeSentTo(store, call.param("phoneNumber")) : account(call);
            String code = call.param("verifyCode") != null ? call.param("verifyCode") : call.param("code") != null ? call.param("code") : call.param("ucode");
            if (code == null || !code.equals(store.codes.remove(account))) throw new Failure(ApiServer.FAILED, "wrong code");
            String codeToken = store.randomToken();
            store.codeTokens.put(codeToken, account);
            JsonObject checked = new JsonObject();
            checked.addProperty("codeToken", codeToken);
            return checked;
        };
        server.on("user/souluUser/bind/checkVerifyCode", check);
        server.on("user/snackUser/bind/checkVerifyCode", check);
        ApiServer.Handler bind = call -> {
            String me = call.userId();
            String account = store.codeTokens.remove(String.valueOf(call.param("codeToken")));
            if (account == null) throw new Failure(ApiServer.FAILED, "the code was not checked");
            if (store.accounts.containsKey(account)) throw new Failure(ApiServer.FAILED, "the account is bound to a user");
            store.accounts.put(account, me);
            String password = call.param("passWord") != null ? call.param("passWord") : call.param("password");
            if (password != null) store.passwords.put(account, password);
            return null;
        };
        server.on("user/souluUser/bind/account", bind);
        server.on("user/snackUser/bind/account", bind);
        ApiServer.Handler unbind = call -> {
            String me = call.userId();
            String prefix = String.valueOf(call.param("accountType")).toLowerCase() + ":";
            if (store.accounts.values().stream().filter(me::equals).count() < 2) throw new Failure(ApiServer.FAILED, "the last account can't be unbound");
            store.accounts.entrySet().removeIf(e -> e.getValue().equals(me) && e.getKey().startsWith(prefix));
            return null;
        };
        server.on("user/souluUser/unbind/account", unbind);
        server.on("user/snackUser/unbind/account", unbind);
        server.on("user/snackUser/bind/list", call -> {
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            store.accounts.forEach((account, id) -> {
                if (!id.equals(user.get("userId").getAsString()) || account.startsWith("device:")) return;
                JsonObject item = new JsonObject();
                item.addProperty("accountType", account.substring(0, account.indexOf(':')).toUpperCase());
                item.addProperty("bindStatus", "1");
                item.addProperty("phone", account.substring(account.indexOf(':') + 1));
                item.add("nickname", user.get("nickName"));
                item.addProperty("userId", id);
                list.add(item);
            });
            return list;
        });
    }

    /** The room's wheel game (ValriLorApi): its items, on/off, spins and their history, kept on the room. */
    static void wheel(ApiServer server) {
        Store store = server.store;
        server.on("content/turntable/turntableInfo", call -> wheelOf(store, call));
        server.on("content/turntable/customList", call -> {
            JsonArray list = new JsonArray();
            wheelOf(store, call).getAsJsonArray("turntableItem").forEach(i -> {
                JsonObject item = new JsonObject();
                item.add("id", i.getAsJsonObject().get("itemId"));
                item.add("title", i.getAsJsonObject().get("itemTitle"));
                list.add(item);
            });
            return list;
        });
        server.on("content/turntable/customSave", call -> {
            managed(store, call);
            JsonObject wheel = wheelOf(store, call);
            JsonArray items = wheel.getAsJsonArray("turntableItem");
            JsonElement deleted = call.params.get("deleteList");
            JsonArray kept = new JsonArray();
            for (JsonElement i : items) if (deleted == null || !deleted.isJsonArray() || !deleted.getAsJsonArray().contains(i.getAsJsonObject().get("itemId"))) kept.add(i);
            JsonElement titles = call.params.get("titleList");
            if (titles != null && titles.isJsonArray()) {
                for (JsonElement t : titles.getAsJsonArray()) {
                    JsonObject title = t.getAsJsonObject();
                    JsonObject item = null;
                    for (JsonElement i : kept) if (title.has("id") && i.getAsJsonObject().get("itemId").equals(title.get("id"))) item = i.getAsJsonObject();
                    if (item == null) {
                        kept.add(item = new JsonObject());
                        item.addProperty("itemId", String.valueOf(store.nextId++));
                    }
                    item.add("itemTitle", title.get("title"));
                }
            }
            wheel.add("turntableItem", kept);
            return wheel;
        });
        server.on("content/turntable/turntableSwitch", call -> {
            managed(store, call);
            JsonObject wheel = wheelOf(store, call);
            wheel.addProperty("openStatus", "1".equals(call.param("switchStatus")) || "1".equals(call.param("openStatus")) ? 1 : 0);
            return wheel;
        });
        server.on("content/turntable/authSet", call -> {
            managed(store, call);
            JsonObject wheel = wheelOf(store, call);
            wheel.addProperty("userAuth", intParam(call, "userAuth"));
            if (call.param("managerAuth") != null) wheel.addProperty("managerAuth", intParam(call, "managerAuth"));
            return wheel;
        });
        server.on("content/turntable/start", call -> {
            JsonObject user = call.user();
            JsonObject wheel = wheelOf(store, call);
            if (wheel.get("openStatus").getAsInt() != 1 || wheel.getAsJsonArray("turntableItem").isEmpty()) throw new Failure(ApiServer.FAILED, "the wheel is off or empty");
            wheel.addProperty("turntableStatus", 1);
            wheel.add("userId", user.get("userId"));
            wheel.add("userName", user.get("nickName"));
            wheel.addProperty("timeStamp", System.currentTimeMillis());
            return wheel;
        });
        server.on("content/turntable/go", call -> {
            JsonObject user = call.user();
            JsonObject wheel = wheelOf(store, call);
            JsonArray items = wheel.getAsJsonArray("turntableItem");
            if (wheel.get("turntableStatus").getAsInt() != 1 || items.isEmpty()) throw new Failure(ApiServer.FAILED, "the wheel was not started");
            JsonObject result = items.get(new java.security.SecureRandom().nextInt(items.size())).getAsJsonObject();
            wheel.addProperty("turntableStatus", 2);
            wheel.add("resultId", result.get("itemId"));
            record(store, "wheelHistory:" + roomIdParam(call), "userName", user.get("nickName"), "headAvatar", user.get("headAvatar"),
                    "turntableItem", result.get("itemTitle"), "turntableTime", System.currentTimeMillis());
            return wheel;
        });
        server.on("content/turntable/turntableHistoryList", call -> {
            call.user();
            JsonArray list = new JsonArray();
            store.list("wheelHistory:" + room(store, roomIdParam(call)).get("roomSystemId")).forEach(list::add);
            return list;
        });
        // No free spins are given here; the system's recommended items are none.
        server.on("content/turntable/judgeConsume", call -> {
            call.user();
            JsonObject judge = new JsonObject();
            judge.addProperty("free_usage", 0);
            return judge;
        });
        server.on("content/turntable/systemRecommendList", call -> new JsonArray());
    }

    static JsonObject wheelOf(Store store, Call call) throws Failure {
        JsonObject room = room(store, roomIdParam(call));
        call.user();
        if (!room.has("turntable")) {
            JsonObject wheel = new JsonObject();
            wheel.add("roomId", room.get("roomId"));
            wheel.addProperty("openStatus", 0);
            wheel.addProperty("turntableStatus", 0);
            wheel.add("turntableItem", new JsonArray());
            room.add("turntable", wheel);
        }
        JsonObject wheel = room.getAsJsonObject("turntable");
        wheel.addProperty("systemTimeStamp", System.currentTimeMillis());
        return wheel;
    }

    /** The room's scoreboard (on/off, from the gifts sent in the room since it was switched on). */
    static void scoreboard(ApiServer server) {
        Store store = server.store;
        ApiServer.Handler board = call -> {
            JsonObject room = call.path.endsWith("switch") ? managed(store, call) : room(store, roomIdParam(call));
            call.user();
            JsonObject sb = setting(room, "scoreboard");
            if (call.path.endsWith("switch")) {
                boolean on = "1".equals(call.param("scoreboardSwitch"));
                sb.addProperty("scoreboardSwitch", on);
                sb.addProperty("startTimeStamp", System.currentTimeMillis());
            }
            JsonObject info = sb.deepCopy();
            info.addProperty("systemTimeStamp", System.currentTimeMillis());
            Map<String, Long> scores = new java.util.LinkedHashMap<>();
            for (JsonObject sent : store.giftsSent) {
                if (room.get("roomId").getAsString().equals(String.valueOf(sent.get("roomId").isJsonNull() ? "" : sent.get("roomId").getAsString()))
                        && sent.get("time").getAsLong() >= num(sb, "startTimeStamp")) {
                    for (Object[] g : GIFTS) if (g[0].equals(sent.get("giftId").getAsString())) scores.merge(sent.get("to").getAsString(), (Long) g[2] * sent.get("giftNum").getAsInt(), Long::sum);
                }
            }
            JsonArray list = new JsonArray();
            scores.forEach((user, score) -> {
                JsonObject s = new JsonObject();
                s.addProperty("userId", user);
                s.addProperty("score", score);
                list.add(s);
            });
            info.add("scoreboards", list);
            return info;
        };
        server.on("content/room/tools/scoreboard/pull", board);
        server.on("content/room/tools/scoreboard/switch", board);
    }

    /** The rest of the jobs' small calls: custom greetings, reports kept as records, mic invitations, badges. */
    static void misc(ApiServer server) {
        Store store = server.store;
        // Greetings the user wrote (accost custom list), numbered.
        server.on("user/accost/custom/addition/submit", call -> {
            if (call.param("textContent") == null || call.param("textContent").isBlank()) throw new Failure(ApiServer.FAILED, "no text");
            JsonObject item = record(store, "greetings:" + call.userId(), "textContent", call.param("textContent"), "type", 1);
            item.addProperty("id", Long.parseLong(item.get("id").getAsString()));
            return null;
        });
        server.on("user/accost/custom/list", call -> {
            JsonArray list = new JsonArray();
            store.list("greetings:" + call.userId()).forEach(list::add);
            return list;
        });
        server.on("user/accost/custom/delete", call -> {
            JsonElement ids = call.params.get("body");
            return ids != null && ids.isJsonArray() && store.list("greetings:" + call.userId()).removeIf(g -> ids.getAsJsonArray().contains(g.get("id")));
        });
        server.on("user/accost/custom/addition/recommend", call -> new JsonArray());
        server.on("user/customize/basicInfo", call -> {
            JsonObject config = new JsonObject();
            config.addProperty("voiceSwitch", "1");
            config.addProperty("voiceCount", store.list("voices:" + call.userId()).size());
            return config;
        });
        // Reports and events the app sends, kept as records.
        for (String path : new String[]{"user/match/dial/fail", "user/videoAudit/imageBack", "message/chat/sendVoiceMessage",
                "user/task/register/finish", "user/starFeedback/insert", "content/room/lowDecibelReport", "content/client/foreBackgroundNotice"}) {
            server.on(path, call -> {
                record(store, path, "userId", call.userId(), "values", call.params);
                return null;
            });
        }
        server.on("user/task/officialRewardShowPopup", call -> {
            call.user();
            return null;
        });
        // Inviting a user onto a seat: the seat must be free and the user in the room and not mic-blocked.
        server.on("content/room/inviteOnMic/check", call -> {
            JsonObject room = managed(store, call);
            String id = room.get("roomSystemId").getAsString();
            return !setting(room, "mics").has(String.valueOf(call.param("micPosition"))) && store.set("online:" + id).contains(call.param("inviteUserId"))
                    && !store.set("micBlock:" + id).contains(call.param("inviteUserId"));
        });
        server.on("content/room/recommendUserInvitationMic", call -> {
            String me = call.userId();
            JsonObject room = room(store, roomIdParam(call));
            java.util.Set<String> seated = new java.util.HashSet<>();
            setting(room, "mics").entrySet().forEach(e -> seated.add(e.getValue().getAsString()));
            for (String id : store.set("online:" + room.get("roomSystemId"))) if (!seated.contains(id) && !id.equals(me)) return person(store, id, me);
            return null;
        });
        // Taking (OCCUPY), leaving (RELEASE) and moving to another seat (CHANGE): the room's seats ("mics") keep who sits where.
        server.on("content/room/micPolicy", call -> {
            String me = call.userId();
            JsonObject room = room(store, roomIdParam(call));
            String event = String.valueOf(call.param("eventType"));
            if (!event.equals("RELEASE") && store.set("micBlock:" + room.get("roomSystemId")).contains(me)) throw new Failure(ApiServer.FAILED, "mic blocked");
            JsonObject mics = setting(room, "mics");
            String seat = event.equals("CHANGE") ? call.param("micSwitchPosition") : call.param("micPosition");
            if (seat == null) return null;
            JsonElement seated = mics.get(seat);
            if (event.equals("RELEASE")) {
                if (seated != null && seated.getAsString().equals(me)) mics.remove(seat);
                return null;
            }
            if (seated != null && !seated.getAsString().equals(me)) throw new Failure(ApiServer.FAILED, "the seat is taken");
            mics.entrySet().removeIf(e -> e.getValue().getAsString().equals(me));
            mics.addProperty(seat, me);
            return null;
        });
        // Badges are given by no call of the app: the user has none, and none can be worn.
        server.on("user/badge/info", call -> {
            JsonObject user = call.user();
            JsonObject info = new JsonObject();
            info.add("nickName", user.get("nickName"));
            info.add("headAvatar", user.get("headAvatar"));
            info.add("badgeList", new JsonArray());
            info.addProperty("honorCount", 0);
            info.addProperty("achieveCount", 0);
            return info;
        });
        server.on("user/badge/list", call -> new JsonArray());
        server.on("user/badge/equip", call -> {
            call.user();
            throw new Failure(ApiServer.FAILED, "no such badge");
        });
        server.on("user/userAssets/giftSeries/collect", call -> {
            call.user();
            throw new Failure(ApiServer.FAILED, "no such series");
        });
        for (String path : new String[]{"user/coin-trader/page", "user/coin-trader/page/v2"}) {
            server.on(path, call -> {
                call.user();
                JsonObject page = new JsonObject();
                page.add("records", new JsonArray());
                page.addProperty("total", "0");
                return page;
            });
        }
        server.on("user/country/hot/list", call -> {
            JsonArray countries = new JsonArray();
            for (String c : HOT_COUNTRIES) countries.add(c);
            return countries;
        });
        server.on("user/areaCountry/list/area", call -> {
            JsonArray countries = new JsonArray();
            for (String c : SELLER_AREAS) countries.add(c);
            return countries;
        });
        // The hot gifts: every gift on sale, the most sent first.
        server.on("order/purchase/gift/hot/list", call -> {
            call.user();
            java.util.List<Object[]> hot = new java.util.ArrayList<>(java.util.List.of(GIFTS));
            Map<String, Integer> sent = new java.util.HashMap<>();
            for (JsonObject g : store.giftsSent) sent.merge(g.get("giftId").getAsString(), g.get("giftNum").getAsInt(), Integer::sum);
            hot.sort((a, b) -> sent.getOrDefault((String) b[0], 0) - sent.getOrDefault((String) a[0], 0));
            JsonArray gifts = new JsonArray();
            for (Object[] g : hot) {
                JsonObject gift = new JsonObject();
                gift.addProperty("giftId", (String) g[0]);
                gift.addProperty("name", (String) g[1]);
                gift.addProperty("price", (Long) g[2]);
                gift.addProperty("currency", 1);
                gifts.add(gift);
            }
            return gifts;
        });
        server.on("user/coin-trader/page/v2/filters", call -> {
            JsonObject filters = new JsonObject();
            filters.add("coins", new JsonArray());
            filters.add("channels", new JsonArray());
            return filters;
        });
        // No coin card is on sale here and the aristocracy levels give no welfare: there is nothing to receive or clock in.
        for (String path : new String[]{"order/product/coin/receive", "user/snackUser/clockIn"}) {
            server.on(path, call -> {
                call.user();
                throw new Failure(ApiServer.FAILED, "nothing bought to receive");
            });
        }
        for (String path : new String[]{"content/share/roomShare", "user/share/roomShare"}) {
            server.on(path, call -> {
                record(store, "shares", "userId", call.userId(), "values", call.params);
                return true;
            });
        }
        // Pop-ups and reminders: the app sets none of them off, so none is pending.
        for (String path : new String[]{"user/welcomeBack/popup", "user/snackUser/freePopup", "user/snackUser/chatStatusLongTimePopUp",
                "user/snackUser/sail/event", "content/client/updateRemind", "content/index/openingPage"}) {
            server.on(path, call -> null);
        }
        for (String path : new String[]{"user/customer/check", "content/client/praiseRemind", "user/hue/isHuePopups"}) {
            server.on(path, call -> false);
        }
        server.on("user/ab-test/group", call -> new JsonArray());
        // Rewards for tasks and returning users stand nowhere here: none is pending or granted.
        for (String path : new String[]{"content/loyalUser/reward", "user/userDevice/queryDeviceFingerId"}) {
            server.on(path, call -> null);
        }
        server.on("content/roomRecommend/newcomerBagReceive", call -> false);
        server.on("user/task/turnOn/notice/reward", call -> {
            call.user();
            throw new Failure(ApiServer.FAILED, "no reward");
        });
        server.on("user/hue/queryUserPassiveHueTag", call -> {
            call.user();
            JsonObject tag = new JsonObject();
            tag.addProperty("toHueTag", 0);
            return tag;
        });
        server.on("content/person/message/config/report", call -> {
            record(store, "messageConfigs", "userId", call.userId(), "values", call.params);
            return null;
        });
        // Emoji packs are none here; direct object-storage uploads have no storage (uploads go to content/room/image/upload).
        server.on("content/emoji/getEmojiByType", call -> new JsonArray());
        server.on("content/emoji/getEmojiFallingConfig", call -> new JsonArray());
        server.on("content/oss/stsToken", call -> {
            call.user();
            throw new Failure(ApiServer.FAILED, "no object storage");
        });
        server.on("user/privilege/getUserPrivilegeSite", call -> {
            JsonElement kept = store.settings(call.userId()).get("privileges");
            return kept != null ? kept : new JsonArray();
        });
        // Voice rooms are served here, so the app shows them.
        server.on("user/appConfig/showLantaRen", call -> true);
        server.on("user/userDevice/bindDevice", call -> {
            store.settings(call.userId()).add("device", call.params);
            return null;
        });
        for (String path : new String[]{"user/snackUser/watchTrigger", "user/leadLine/notice"}) {
            server.on(path, call -> {
                record(store, path, "userId", call.userId());
                return null;
            });
        }
        server.on("content/room/newcomerPopUp", call -> {
            call.user();
            return null;
        });
    }

    /** PK durations in seconds and rules (1 scores the coins of the gifts received, 2 their number): the server's own. */
    static final long[] PK_TIMES = {300, 600, 900, 1800};
    static final String[] PK_RULES = {"Gift coins", "Gift count"};

    /** Team PKs in a room (RoomApi pk calls): teams, rule and time kept on the room, scored from the gifts sent in it. */
    static void pk(ApiServer server) {
        Store store = server.store;
        server.on("content/room/pk/getTimeConfig", call -> PK_TIMES);
        server.on("content/room/pk/getRuleList", call -> {
            JsonArray rules = new JsonArray();
            for (int i = 0; i < PK_RULES.length; i++) {
                JsonObject rule = new JsonObject();
                rule.addProperty("id", i + 1);
                rule.addProperty("name", PK_RULES[i]);
                rules.add(rule);
            }
            return rules;
        });
        server.on("content/room/pk/create", call -> {
            JsonObject room = managed(store, call);
            if (room.has("pk") && pkInfo(store, room).get("pkStatus").getAsInt() == 1) {
                throw new Failure(ApiServer.FAILED, "a PK is running");
            }
            JsonObject pk = new JsonObject();
            for (String name : new String[]{"redUserList", "blueUserList", "pkRule", "pkPunishment", "includedRed"}) if (call.params.has(name)) pk.add(name, call.params.get(name));
            pk.addProperty("pkStatus", 1);
            pk.addProperty("startTime", System.currentTimeMillis());
            pk.addProperty("endTime", System.currentTimeMillis() + 1000 * (call.param("timeConfig") == null ? PK_TIMES[0] : intParam(call, "timeConfig")));
            room.add("pk", pk);
            return pkInfo(store, room);
        });
        server.on("content/room/pk/selectByRoomId", call -> {
            call.user();
            JsonObject room = room(store, roomIdParam(call));
            return room.has("pk") ? pkInfo(store, room) : null;
        });
        server.on("content/room/pk/end", call -> {
            JsonObject room = managed(store, call);
            if (!room.has("pk")) throw new Failure(ApiServer.FAILED, "no PK");
            JsonObject pk = room.getAsJsonObject("pk");
            if (pk.get("endTime").getAsLong() > System.currentTimeMillis()) pk.addProperty("endTime", System.currentTimeMillis());
            return pkInfo(store, room);
        });
    }

    /** The room's PK as it stands: ended once its time passed, each team's score from the gifts its members got. */
    static JsonObject pkInfo(Store store, JsonObject room) {
        JsonObject info = room.getAsJsonObject("pk").deepCopy();
        long now = System.currentTimeMillis();
        info.addProperty("currTime", now);
        info.addProperty("pkStatus", now < info.get("endTime").getAsLong() ? 1 : 2);
        boolean count = info.has("pkRule") && info.get("pkRule").getAsInt() == 2;
        for (String team : new String[]{"red", "blue"}) {
            JsonElement ids = info.remove(team + "UserList");
            JsonArray users = new JsonArray();
            long score = 0;
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    if (store.users.containsKey(id.getAsString())) users.add(person(store, id.getAsString(), ""));
                    for (JsonObject sent : store.giftsSent) {
                        long time = sent.get("time").getAsLong();
                        if (!sent.get("to").equals(id) || !room.get("roomId").getAsString().equals(String.valueOf(sent.get("roomId").isJsonNull() ? "" : sent.get("roomId").getAsString()))
                                || time < info.get("startTime").getAsLong() || time > info.get("endTime").getAsLong()) continue;
                        for (Object[] g : GIFTS) if (g[0].equals(sent.get("giftId").getAsString())) score += (count ? 1 : (Long) g[2]) * sent.get("giftNum").getAsInt();
                    }
                }
            }
            info.add(team + "UserInfo", users);
            info.addProperty(team + "Score", score);
        }
        return info;
    }

    /** Gift wish lists (WishListApi): a user's wishes for gifts on sale, counted from the gifts sent them since. */
    static void wishes(ApiServer server) {
        Store store = server.store;
        server.on("order/wishList/giftList", call -> {
            JsonArray gifts = new JsonArray();
            for (Object[] g : GIFTS) {
                JsonObject gift = new JsonObject();
                gift.addProperty("giftId", (String) g[0]);
                gift.addProperty("name", (String) g[1]);
                gift.addProperty("price", (Long) g[2]);
                gifts.add(gift);
            }
            return gifts;
        });
        server.on("user/wishList/create", call -> {
            String me = call.userId();
            for (Object[] g : GIFTS) {
                if (!g[0].equals(call.param("giftId"))) continue;
                JsonObject wish = record(store, "wishes", "owner", me, "giftId", Long.parseLong((String) g[0]), "giftName", g[1], "giftPrice", g[2],
                        "totalNum", Math.max(1, intParam(call, "giftNum")), "gratitudeMethod", call.param("gratitudeMethod"));
                wish.addProperty("wishId", Integer.parseInt(wish.get("id").getAsString()));
                return null;
            }
            throw new Failure(ApiServer.FAILED, "no such gift");
        });
        server.on("user/wishList/del", call -> {
            String me = call.userId();
            return store.list("wishes").removeIf(w -> w.get("owner").getAsString().equals(me) && w.get("id").getAsString().equals(call.param("wishId")));
        });
        server.on("user/wishList/gift/sendNum", call -> wished(store, find(store, "wishes", call.param("wishId"))).get("sendNum"));
        server.on("user/wishList/info", call -> {
            String id = call.param("userId") == null || call.param("userId").isEmpty() ? call.userId() : call.param("userId");
            JsonArray list = new JsonArray();
            JsonObject current = null;
            for (JsonObject w : store.list("wishes")) {
                if (!w.get("owner").getAsString().equals(id)) continue;
                JsonObject wish = wished(store, w);
                list.add(wish);
                if (wish.get("status").getAsInt() == 0) current = wish;
            }
            JsonObject info = new JsonObject();
            info.add("currentWish", current);
            info.add("wishList", list);
            return info;
        });
        server.on("user/wishList/gratitudeMethod/config", call -> new JsonArray());
        server.on("user/tvWall/list", call -> new JsonArray());
        server.on("user/tvWall/broadcast", call -> new JsonArray());
    }

    /** A wish with the number of its gift sent to its owner since it was made; status 1 once fulfilled. */
    static JsonObject wished(Store store, JsonObject wish) {
        JsonObject w = wish.deepCopy();
        int sent = 0;
        for (JsonObject g : store.giftsSent) {
            if (g.get("to").equals(wish.get("owner")) && g.get("giftId").getAsString().equals(wish.get("giftId").getAsString())
                    && g.get("time").getAsLong() >= wish.get("time").getAsLong()) sent += g.get("giftNum").getAsInt();
        }
        w.addProperty("sendNum", sent);
        w.addProperty("status", sent >= wish.get("totalNum").getAsInt() ? 1 : 0);
        return w;
    }

    /** The circle's people calls (CircleApi *.html): follow, followers, following, user search and header, in the
     *  circle's envelope, over the same follows as the app's other follow calls. */
    static void circlePeople(ApiServer server) {
        Store store = server.store;
        server.on("client_follow.html", call -> {
            String me = call.userId();
            String other = other(call, "followedUserId");
            if (other.equals(me)) return circleFailure("can't follow oneself");
            if ("1".equals(call.param("followAction"))) store.following(me).remove(other);
            else store.following(me).add(other);
            JsonObject answer = circleOk();
            answer.addProperty("followState", store.following(me).contains(other) ? 1 : 0);
            return new ApiServer.Raw(answer);
        });
        server.on("client_batchFollow.html", call -> {
            String me = call.userId();
            for (String id : String.valueOf(call.param("followedUserIds")).split(",")) if (store.users.containsKey(id) && !id.equals(me)) store.following(me).add(id);
            return new ApiServer.Raw(circleOk());
        });
        ApiServer.Handler people = call -> {
            String me = call.userId();
            String who = call.param("vuserId") != null ? call.param("vuserId") : call.param("personId") != null ? call.param("personId") : me;
            java.util.List<String> ids = new java.util.ArrayList<>();
            String terms = call.param("searchTerms") == null ? null : call.param("searchTerms").toLowerCase();
            for (JsonObject u : store.users.values()) {
                String id = u.get("userId").getAsString();
                boolean fits = call.path.equals("circle_getFollowers.html") ? store.following(id).contains(who)
                        : call.path.equals("circle_searchFollowing.html") ? store.following(who).contains(id)
                        : !id.equals(me) && terms != null && (u.get("nickName").getAsString().toLowerCase().contains(terms) || u.get("userViewId").getAsString().equals(terms));
                if (fits) ids.add(id);
            }
            JsonArray list = new JsonArray();
            for (JsonElement p : people(store, ids, me, call.param("lastUserId"))) {
                JsonObject f = new JsonObject();
                f.addProperty("id", p.getAsJsonObject().get("userId").getAsInt());
                f.add("nickName", p.getAsJsonObject().get("nickName"));
                f.add("iconUrl", p.getAsJsonObject().get("headAvatar"));
                f.add("followState", p.getAsJsonObject().get("isFollow"));
                list.add(f);
            }
            JsonObject answer = circleOk();
            answer.add(call.path.equals("circle_searchUsers.html") ? "following" : "followers", list);
            return new ApiServer.Raw(answer);
        };
        server.on("circle_getFollowers.html", people);
        server.on("circle_searchFollowing.html", people);
        server.on("circle_searchUsers.html", people);
        // Users to follow: the others the viewer does not follow yet, newest first.
        server.on("circle_getRedUsers.html", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            for (String id : others(store, me)) {
                if (store.following(me).contains(id)) continue;
                JsonObject u = store.users.get(id), red = new JsonObject();
                red.addProperty("userId", u.get("userId").getAsInt());
                red.add("nickName", u.get("nickName"));
                red.add("iconUrl", u.get("headAvatar"));
                red.addProperty("followStatus", 0);
                list.add(red);
            }
            JsonObject answer = circleOk();
            answer.add("following", list);
            return new ApiServer.Raw(answer);
        });
        // Flowers are given by no call of the app: no one holds any to give.
        server.on("circle_giftFlower.html", call -> {
            call.userId();
            return circleFailure("no flowers to give");
        });
        server.on("circle_getUserHeader.html", call -> {
            String me = call.userId();
            String who = call.param("vuserId") != null ? call.param("vuserId") : call.param("personId") != null ? call.param("personId") : me;
            JsonObject user = counted(store, store.users.get(who));
            if (user == null) return circleFailure("no such user");
            JsonObject answer = circleOk();
            answer.add("nickName", user.get("nickName"));
            answer.add("avatarUrl", user.get("headAvatar"));
            answer.add("followerCnt", user.get("followersNum"));
            answer.add("followedCnt", user.get("followingNum"));
            answer.addProperty("postCnt", store.posts.values().stream().filter(p -> p.get("userId").getAsString().equals(who)).count());
            answer.addProperty("followState", store.following(me).contains(who) ? 1 : 0);
            return new ApiServer.Raw(answer);
        });
    }

    /** Lucky packets' limits in coins and shares (the server's own), as LuckyPacketConfigModel. */
    static final int[] PACKET_LIMITS = {100, 100000, 1, 100};

    /** Lucky packets (RedPacketApi) in a room or family: the sender's coins split into shares that others grab. */
    static void packets(ApiServer server) {
        Store store = server.store;
        server.on("content/redPackage/redPackageConfig", call -> {
            call.user();
            JsonObject config = new JsonObject();
            config.addProperty("redCoinMin", PACKET_LIMITS[0]);
            config.addProperty("redCoinMax", PACKET_LIMITS[1]);
            config.addProperty("redNumMin", PACKET_LIMITS[2]);
            config.addProperty("redNumMax", PACKET_LIMITS[3]);
            return config;
        });
        server.on("content/redPackage/sendRedPackage", call -> {
            JsonObject sender = call.user();
            long coins = intParam(call, "redCoin");
            int shares = intParam(call, "redNum");
            if (coins < PACKET_LIMITS[0] || coins > PACKET_LIMITS[1] || shares < PACKET_LIMITS[2] || shares > PACKET_LIMITS[3] || shares > coins) {
                throw new Failure(ApiServer.FAILED, "coins or shares out of bounds");
            }
            pay(sender, coins, ApiServer.FAILED);
            // Random shares of at least one coin each, summing to the coins sent.
            java.util.List<Long> split = new java.util.ArrayList<>();
            java.security.SecureRandom random = new java.security.SecureRandom();
            long left = coins;
            for (int i = shares; i > 1; i--) {
                long share = 1 + (long) (random.nextDouble() * (2 * (left - i) / i));
                split.add(share);
                left -= share;
            }
            split.add(left);
            JsonObject packet = record(store, "packets", "userId", sender.get("userId"), "nickName", sender.get("nickName"), "headAvatar", sender.get("headAvatar"),
                    "roomId", call.param("roomId"), "familyId", call.param("familyId"), "redMessage", call.param("redMessage"), "redPassword", call.param("redPassword"),
                    "redType", intParam(call, "redType"), "totalNum", shares, "redCoin", coins, "shares", split, "grabs", new JsonArray());
            packet.add("redId", packet.get("id"));
            packet.addProperty("createTime", String.valueOf(packet.get("time").getAsLong()));
            return packet.get("redId").getAsString();
        });
        server.on("content/redPackage/redClick", call -> {
            JsonObject user = call.user();
            JsonObject packet = find(store, "packets", call.param("redId"));
            JsonArray grabs = packet.getAsJsonArray("grabs");
            JsonObject got = new JsonObject();
            for (JsonElement g : grabs) if (g.getAsJsonObject().get("userId").equals(user.get("userId"))) throw new Failure(ApiServer.FAILED, "already grabbed");
            JsonArray shares = packet.getAsJsonArray("shares");
            if (grabs.size() >= shares.size()) {
                got.addProperty("status", 2);
                return got;
            }
            long coins = shares.get(grabs.size()).getAsLong();
            user.addProperty("coins", num(user, "coins") + coins);
            JsonObject grab = new JsonObject();
            grab.add("userId", user.get("userId"));
            grab.add("nickName", user.get("nickName"));
            grab.add("headAvatar", user.get("headAvatar"));
            grab.addProperty("redCoin", String.valueOf(coins));
            grab.addProperty("redDetailId", packet.get("id").getAsString() + "-" + grabs.size());
            grabs.add(grab);
            got.addProperty("status", 1);
            got.addProperty("redCoin", String.valueOf(coins));
            return got;
        });
        server.on("content/redPackage/clickRedPackageResult", call -> {
            JsonObject user = call.user();
            for (JsonElement g : find(store, "packets", call.param("redId")).getAsJsonArray("grabs")) if (g.getAsJsonObject().get("userId").equals(user.get("userId"))) return true;
            return false;
        });
        ApiServer.Handler packets = call -> {
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            for (JsonObject p : store.list("packets")) {
                boolean here = call.param("roomId") != null && call.param("roomId").equals(p.get("roomId").isJsonNull() ? null : p.get("roomId").getAsString())
                        || call.param("familyId") != null && call.param("familyId").equals(p.get("familyId").isJsonNull() ? null : p.get("familyId").getAsString());
                JsonObject viewed = packetView(p);
                boolean grabbed = false;
                for (JsonElement g : p.getAsJsonArray("grabs")) grabbed |= g.getAsJsonObject().get("userId").equals(user.get("userId"));
                if (here && (!call.path.endsWith("unClickRedPackageList") || !grabbed && viewed.get("lastNum").getAsInt() > 0)) list.add(viewed);
            }
            return list;
        };
        server.on("content/redPackage/unClickRedPackageList", packets);
        server.on("content/redPackage/redPackageRecords", packets);
        server.on("content/redPackage/getDetailByRedId", call -> {
            call.user();
            return packetView(find(store, "packets", call.param("redId")));
        });
        server.on("content/redPackage/redRecordDetail", call -> {
            call.user();
            JsonObject p = find(store, "packets", call.param("redId"));
            JsonObject detail = packetView(p);
            detail.add("sendUserId", p.get("userId"));
            detail.add("sendUserName", p.get("nickName"));
            detail.add("redRecordDetailVo", p.get("grabs"));
            return detail;
        });
    }

    /** A packet as the app shows it: without its shares or password, with the shares left. */
    static JsonObject packetView(JsonObject packet) {
        JsonObject view = packet.deepCopy();
        view.remove("shares");
        view.remove("grabs");
        view.remove("redPassword");
        int left = packet.getAsJsonArray("shares").size() - packet.getAsJsonArray("grabs").size();
        view.addProperty("lastNum", left);
        view.addProperty("redStatus", left > 0 ? 0 : 1);
        return view;
    }
    /** Party wishes on sale (the server's own table, as the coin packages): id, text, coins each. */
    static final Object[][] PARTY_WISHES = {{1L, "Song", 100L}, {2L, "Dance", 300L}, {3L, "Story", 500L}};
    /** Coins a party's pool fills at; coins a bullet chat costs (the server's own). A balance too low answers
     *  120022 to a wish, 121014 to a bullet chat. */
    static final long PARTY_POOL = 1000, BULLET_PRICE = 10;

    /** A room's party (wishes bought from coins, bullet chats paid from coins), the rocket fed by the gifts sent
     *  in the room, its theme and fees, and the wheel's managers (RoomApi, ValriLorApi, UserApi.getPartyInfo). */
    static void parties(ApiServer server) {
        Store store = server.store;
        server.on("content/party/wishList", call -> {
            JsonArray list = new JsonArray();
            for (Object[] w : PARTY_WISHES) list.add(wish(w));
            return list;
        });
        server.on("user/party/sendWish", call -> {
            JsonObject user = call.user();
            JsonObject room = room(store, roomIdParam(call));
            int quantity = Math.max(1, intParam(call, "quantity"));
            for (Object[] w : PARTY_WISHES) {
                if (!String.valueOf(w[0]).equals(call.param("wishConfigId"))) continue;
                pay(user, (Long) w[2] * quantity, 120022);
                JsonObject sent = wish(w);
                sent.add("userId", user.get("userId"));
                sent.addProperty("quantity", quantity);
                store.list("partyWishes:" + room.get("roomSystemId")).add(sent);
                return partyInfo(store, room.get("roomSystemId").getAsString()).get("progress");
            }
            throw new Failure(ApiServer.FAILED, "no such wish");
        });
        server.on("content/party/info", call -> {
            call.user();
            String id = room(store, roomIdParam(call)).get("roomSystemId").getAsString();
            JsonObject info = partyInfo(store, id);
            if ("true".equals(call.param("needBullets"))) {
                JsonArray bullets = new JsonArray();
                store.list("bullets:" + id).forEach(bullets::add);
                info.add("bullets", bullets);
            }
            return info;
        });
        server.on("user/bulletChat/send", call -> {
            JsonObject user = call.user();
            String id = room(store, roomIdParam(call)).get("roomSystemId").getAsString();
            pay(user, BULLET_PRICE, 121014);
            record(store, "bullets:" + id, "text", call.param("bulletChatText"), "userId", user.get("userId"), "headAvatar", user.get("headAvatar"),
                    "tagList", call.param("tagList"));
            return true;
        });
        // The rocket: its value is the coins of the gifts sent in the room; no levels or tasks are set here.
        server.on("content/rocket/infoV2", call -> {
            call.user();
            JsonObject rocket = new JsonObject();
            rocket.addProperty("currentValue", roomGiftCoins(store, room(store, roomIdParam(call)).get("roomSystemId").getAsString(), null).values().stream().mapToLong(Long::longValue).sum());
            rocket.addProperty("currentTime", System.currentTimeMillis());
            rocket.add("rocketType", call.params.get("rocketType"));
            rocket.add("levelList", new JsonArray());
            return rocket;
        });
        server.on("content/rocket/contributorList", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            roomGiftCoins(store, room(store, roomIdParam(call)).get("roomSystemId").getAsString(), null).forEach((id, coins) -> {
                JsonObject p = person(store, id, me);
                if (p == null) return;
                p.addProperty("coinAmount", coins);
                list.add(p);
            });
            JsonObject info = new JsonObject();
            info.add("contributorList", list);
            return info;
        });
        server.on("content/rocket/record", call -> {
            JsonObject records = new JsonObject();
            records.add("recordList", new JsonArray());
            return records;
        });
        server.on("content/rocket/taskList", call -> {
            JsonObject tasks = new JsonObject();
            tasks.add("taskList", new JsonArray());
            return tasks;
        });
        // Room themes held ("themes:<user>"): those of the mall's theme tab (mall()) and custom ones, a picture the user
        // uploaded, bought with coins (120022 a balance too low) for THEME_DAYS; the room's owner or an admin sets one held
        // on the room, whose info then gives it (RoomInfo.theme).
        server.on("content/cydeLia/user", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : store.list("themes:" + call.userId())) {
                long left = t.get("end").getAsLong() - System.currentTimeMillis();
                if (left <= 0) continue;
                JsonObject theme = new JsonObject();
                theme.add("purchaseId", t.get("id"));
                theme.add("coverUrl", t.get("imageUrl"));
                theme.add("imageUrl", t.get("imageUrl"));
                theme.addProperty("endTime", left);
                theme.add("themeType", t.get("themeType"));
                theme.addProperty("auditStatus", 1);
                list.add(theme);
            }
            return list;
        });
        server.on("content/cydeLia/payInfo", call -> {
            call.user();
            JsonObject pay = new JsonObject();
            pay.addProperty("days", THEME_DAYS);
            pay.addProperty("coins", THEME_COINS);
            pay.addProperty("text", THEME_COINS + " coins / " + THEME_DAYS + " days");
            return pay;
        });
        server.on("content/cydeLia/custom", call -> {
            JsonObject user = call.user();
            if (call.param("imageUrl") == null || call.param("imageUrl").isEmpty()) throw new Failure(ApiServer.FAILED, "no picture");
            pay(user, THEME_COINS, 120022);
            holdTheme(store, user.get("userId").getAsString(), null, call.param("imageUrl"), THEME_DAYS * 86_400_000L, "2");
            return true;
        });
        server.on("content/cydeLia/use", call -> {
            JsonObject room = managed(store, call);
            for (JsonObject t : store.list("themes:" + call.userId())) {
                if (!t.get("id").getAsString().equals(call.param("purchaseId")) || t.get("end").getAsLong() <= System.currentTimeMillis()) continue;
                JsonObject theme = new JsonObject();
                theme.addProperty("id", t.get("id").getAsLong());
                theme.add("backgroundImage", t.get("imageUrl"));
                room.add("theme", theme);
                return true;
            }
            throw new Failure(ApiServer.FAILED, "no such theme");
        });
        // Joining a room costs nothing here: the fee list stands empty.
        server.on("content/room/memberFeeConfig", call -> {
            room(store, roomIdParam(call));
            JsonObject fees = new JsonObject();
            fees.add("memberFeeConfig", new JsonArray());
            return fees;
        });
        // Who may spin the wheel (users, managers): the switches authSet kept.
        server.on("content/turntable/authList", call -> {
            JsonObject wheel = wheelOf(store, call);
            JsonObject auth = new JsonObject();
            auth.add("authListItem", new JsonArray());
            auth.addProperty("userStatus", num(wheel, "userAuth"));
            auth.addProperty("managerStatus", num(wheel, "managerAuth"));
            return auth;
        });
        server.on("content/turntable/systemRecommendReplace", call -> {
            managed(store, call);
            throw new Failure(ApiServer.FAILED, "no system items");
        });
        server.on("content/index/list/link", call -> {
            throw new Failure(ApiServer.FAILED, "no such list");
        });
    }

    static JsonObject wish(Object[] w) {
        JsonObject wish = new JsonObject();
        wish.addProperty("id", (Long) w[0]);
        wish.addProperty("displayName", (String) w[1]);
        wish.addProperty("wishText", (String) w[1]);
        wish.addProperty("coinValue", (Long) w[2]);
        wish.addProperty("positionNo", ((Long) w[0]).intValue());
        return wish;
    }

    /** The room's party: the wishes bought, their coins in the pool and how full it is. */
    static JsonObject partyInfo(Store store, String roomId) {
        JsonObject info = new JsonObject();
        JsonArray wishes = new JsonArray(), stars = new JsonArray();
        long pool = 0;
        for (JsonObject w : store.list("partyWishes:" + roomId)) {
            wishes.add(w);
            pool += w.get("coinValue").getAsLong() * w.get("quantity").getAsLong();
            if (!stars.contains(w.get("userId"))) stars.add(w.get("userId"));
        }
        info.addProperty("roundNum", 1);
        info.addProperty("poolAmount", pool);
        info.addProperty("poolThreshold", PARTY_POOL);
        info.addProperty("progress", (int) Math.min(100, pool * 100 / PARTY_POOL));
        info.add("starUserIds", stars);
        info.add("wishes", wishes);
        return info;
    }

    /** Takes coins from the user, or fails with the low-balance code given. */
    static void pay(JsonObject user, long coins, int lowBalance) throws Failure {
        if (num(user, "coins") < coins) throw new Failure(lowBalance, "not enough coins");
        user.addProperty("coins", num(user, "coins") - coins);
    }

    /** Coins of the gifts sent in a room, by sender (or to one receiver, when given). */
    static Map<String, Long> roomGiftCoins(Store store, String roomId, String to) {
        Map<String, Long> coins = new java.util.LinkedHashMap<>();
        for (JsonObject g : store.giftsSent) {
            if (!roomId.equals(g.has("roomId") && !g.get("roomId").isJsonNull() ? g.get("roomId").getAsString() : null)) continue;
            if (to != null && !to.equals(g.get("to").getAsString())) continue;
            long price = 0;
            for (Object[] gift : GIFTS) if (gift[0].equals(g.get("giftId").getAsString())) price = (Long) gift[2];
            coins.merge(g.get("from").getAsString(), price * g.get("giftNum").getAsLong(), Long::sum);
        }
        return coins;
    }

    /** The aristocracy levels on sale for coins (the server's own data): product id, level, title, price in coins, days
     *  held, and the privileges (name, what it gives). */
    static final Object[][] ARISTOCRACY = {{"ari_knight", "1", "Knight", 500L, 30, new String[][]{{"Knight badge", "A badge by your name"}}},
            {"ari_baron", "2", "Baron", 2000L, 30, new String[][]{{"Baron badge", "A badge by your name"}, {"Entry effect", "Your entry shows in the room"}}},
            {"ari_duke", "3", "Duke", 5000L, 30, new String[][]{{"Duke badge", "A badge by your name"}, {"Entry effect", "Your entry shows in the room"},
                    {"Colourful name", "Your name shines in chats"}}}};

    /** The superstar subscription's pages (the server's own data), by type ("1" the super star, any other the visitor
     *  privileges): the privileges (title, short description, whole description) and the products (product id, the
     *  store's product id, name, description, currency, price, price before the discount, days). */
    static final Object[][] SUPERSTAR = {{"0", new String[][]{{"Visitor records", "See everyone who visited you", "Your visitors of the last 90 days"},
            {"Secret visits", "Visit others unseen", "Your visits leave no trace"}},
            new Object[][]{{"visitor_week", "sub_visitor_week", "1 week", "7 days", "USD", 1.99, 2.99, 7.0},
                    {"visitor_month", "sub_visitor_month", "1 month", "30 days", "USD", 5.99, 8.99, 30.0}}},
            {"1", new String[][]{{"Super star badge", "A star by your name", "The star shows by your name everywhere"},
                    {"Daily free messages", "Message anyone free each day", "Free messages to users you do not follow"},
                    {"Top of the list", "Shown first in searches", "Your profile comes first in the search results"}},
                    new Object[][]{{"star_month", "sub_star_month", "1 month", "30 days", "USD", 4.99, 6.99, 30.0},
                            {"star_quarter", "sub_star_quarter", "3 months", "90 days", "USD", 11.99, 20.97, 90.0},
                            {"star_year", "sub_star_year", "12 months", "365 days", "USD", 39.99, 83.88, 365.0}}}};

    /** The privileges of a superstar type (SUPERSTAR), as the app reads them. */
    static JsonArray superstarPrivileges(Object[] type) {
        JsonArray privileges = new JsonArray();
        for (String[] p : (String[][]) type[1]) {
            JsonObject privilege = new JsonObject();
            privilege.addProperty("title", p[0]);
            privilege.addProperty("shortDesc", p[1]);
            privilege.addProperty("wholeDesc", p[2]);
            privileges.add(privilege);
        }
        return privileges;
    }

    static Object[] superstar(String type) {
        return SUPERSTAR["1".equals(type) ? 1 : 0];
    }

    /** Aristocracy (WalletService) and the superstar subscription (SuperStarApi): a level is bought with coins (120022 a
     *  balance too low) for the buyer or sent to another user, held ("aristocracy:<user>", the level's end) for its days,
     *  a second one adding them; the user's aristocratStatus is the highest level held. The superstar subscription's
     *  pages list its privileges and products (SUPERSTAR), which only the store sells: nothing of it is bought here and
     *  the user never holds it; equipment is not worn (the mall: mall()). */
    static void shop(ApiServer server) {
        Store store = server.store;
        server.on("order/product/aristocrat/listV2", call -> {
            String me = call.userId();
            JsonArray list = new JsonArray();
            for (Object[] a : ARISTOCRACY) {
                JsonObject item = new JsonObject();
                item.addProperty("productId", (String) a[0]);
                item.addProperty("identityLevel", (String) a[1]);
                item.addProperty("title", (String) a[2]);
                item.addProperty("price", (Long) a[3]);
                item.addProperty("currency", "2");
                item.addProperty("enable", true);
                JsonArray details = new JsonArray();
                for (String[] d : (String[][]) a[5]) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("name", d[0]);
                    detail.addProperty("desc", d[1]);
                    details.add(detail);
                }
                item.add("details", details);
                long left = aristocracyEnd(store, me, (String) a[0]) - System.currentTimeMillis();
                item.addProperty("own", left > 0);
                if (left > 0) item.addProperty("remainDays", (left + 86_399_999L) / 86_400_000L);
                list.add(item);
            }
            return list;
        });
        server.on("user/userAristocrat/open", call -> {
            JsonObject user = call.user();
            Object[] level = aristocracy(call.param("orderProductId"));
            pay(user, (Long) level[3], 120022);
            holdAristocracy(store, user.get("userId").getAsString(), level);
            return true;
        });
        server.on("user/userAristocrat/sendAristocrat", call -> {
            JsonObject user = call.user();
            Object[] level = aristocracy(call.param("purchaseId"));
            String to = call.param("receiveUserId");
            if (to == null || !store.users.containsKey(to)) throw new Failure(ApiServer.FAILED, "no such user");
            pay(user, (Long) level[3], 120022);
            holdAristocracy(store, to, level);
            return true;
        });
        server.on("user/userEquipment/equipmentAction", call -> {
            call.user();
            throw new Failure(ApiServer.FAILED, "no such product");
        });
        server.on("user/userEquipment/use/preCheck", call -> {
            call.user();
            JsonObject check = new JsonObject();
            check.addProperty("checkResult", 0);
            check.addProperty("desc", "not held");
            return check;
        });
        server.on("user/userEquipment/preview", call -> null);
        server.on("user/userEquipment/refreshEquipmentNewStatus", call -> {
            record(store, "equipmentSeen", "userId", call.userId(), "values", call.params);
            return null;
        });
        server.on("order/purchase/resources", call -> {
            JsonObject res = new JsonObject();
            res.add("gifts", new JsonArray());
            res.add("others", new JsonArray());
            return res;
        });
        server.on("user/superstar/info", call -> {
            JsonObject user = call.user();
            JsonObject info = new JsonObject();
            info.add("nickname", user.get("nickName"));
            info.addProperty("subscribeStatus", 0);
            info.add("privileges", superstarPrivileges(superstar(call.param("type"))));
            return info;
        });
        server.on("user/superstar/page", call -> {
            Object[] type = superstar(call.param("type"));
            JsonObject page = new JsonObject();
            for (String list : new String[]{"banners", "renewProducts"}) page.add(list, new JsonArray());
            page.add("privileges", superstarPrivileges(type));
            JsonArray products = new JsonArray();
            for (Object[] p : (Object[][]) type[2]) {
                JsonObject product = new JsonObject();
                String[] names = {"productId", "thirdProductId", "productName", "productDesc", "currency"};
                for (int i = 0; i < names.length; i++) product.addProperty(names[i], (String) p[i]);
                product.addProperty("price", (Double) p[5]);
                product.addProperty("originPrice", (Double) p[6]);
                product.addProperty("days", (Double) p[7]);
                products.add(product);
            }
            page.add("subscribeProducts", products);
            return page;
        });
        // The best offer for a coin package: the cheapest of the channels the app sent with it.
        server.on("order/payChannel/bestCue", call -> {
            call.user();
            JsonElement channels = call.params.get("payChannelList");
            JsonObject cheapest = null;
            if (channels != null && channels.isJsonArray()) {
                for (JsonElement c : channels.getAsJsonArray()) {
                    JsonObject channel = c.getAsJsonObject();
                    if (cheapest == null || channel.has("price") && channel.get("price").getAsDouble() < cheapest.get("price").getAsDouble()) cheapest = channel;
                }
            }
            if (cheapest == null) return null;
            JsonObject best = new JsonObject();
            best.add("channelInfo", cheapest);
            best.add("totalCurrency", cheapest.get("currency"));
            best.addProperty("totalSaved", 0.0);
            return best;
        });
        server.on("order/payChannel/getChannelShareUrl", call -> {
            JsonObject url = new JsonObject();
            url.addProperty("shareUrl", call.base + "/share?userId=" + call.userId());
            return url;
        });
        for (String path : new String[]{"user/share/payChannelInfo", "user/share/info"}) {
            server.on(path, call -> {
                record(store, "shares", "userId", call.userId(), "values", call.params);
                return null;
            });
        }
        // What the user allows others (privilege center): kept as sent; a check passes only for a privilege the other holds.
        server.on("user/privilege/sitePrivilege", call -> {
            store.settings(call.userId()).add("privileges", call.params.get("body"));
            return null;
        });
        server.on("user/privilege/getUserPrivilegeOne", call -> {
            call.user();
            JsonElement held = store.settings(other(call, "toUserId")).get("privileges");
            if (held != null && held.isJsonArray()) {
                for (JsonElement p : held.getAsJsonArray()) {
                    JsonObject privilege = p.getAsJsonObject();
                    if (String.valueOf(privilege.get("privilegeType")).equals(call.param("privilegeType")) && num(privilege, "isHold") == 1) return privilege;
                }
            }
            throw new Failure(ApiServer.FAILED, "not held");
        });
    }

    static Object[] aristocracy(String productId) throws Failure {
        for (Object[] a : ARISTOCRACY) if (a[0].equals(productId)) return a;
        throw new Failure(ApiServer.FAILED, "no such product");
    }

    /** When the user's hold of that level ends (0 if never held). */
    static long aristocracyEnd(Store store, String userId, String productId) {
        for (JsonObject held : store.list("aristocracy:" + userId)) if (held.get("productId").getAsString().equals(productId)) return held.get("endTime").getAsLong();
        return 0;
    }

    static void holdAristocracy(Store store, String userId, Object[] level) {
        long days = ((Integer) level[4]) * 86_400_000L, now = System.currentTimeMillis();
        for (JsonObject held : store.list("aristocracy:" + userId)) {
            if (!held.get("productId").getAsString().equals(level[0])) continue;
            held.addProperty("endTime", Math.max(now, held.get("endTime").getAsLong()) + days);
            return;
        }
        record(store, "aristocracy:" + userId, "productId", level[0], "endTime", now + days);
    }

    /** The highest level the user holds now, or null. */
    static String aristocratStatus(Store store, String userId) {
        String status = null;
        for (Object[] a : ARISTOCRACY) if (aristocracyEnd(store, userId, (String) a[0]) > System.currentTimeMillis()) status = (String) a[1];
        return status;
    }

    /** The mall's tabs and items (the server's own data): purchase id, tab, name, price in coins, position (backpack tab), hours.
     *  Tab 11, which the room themes' page lists and the mall's tab list does not, holds the room themes on sale. */
    static final String[][] MALL_TABS = {{"1", "Frames"}, {"2", "Rides"}};
    static final Object[][] MALL_ITEMS = {{"frame_gold", "1", "Gold Frame", 500L, 1, 168}, {"frame_silver", "1", "Silver Frame", 200L, 1, 168},
            {"ride_car", "2", "Sports Car", 1000L, 2, 168}, {"theme_night", "11", "Starry Night", 800L, 0, 168}};

    /** The mall (MallApi) and the backpack (BackpackApi): items bought with coins (120022 a balance too low) or sent to
     *  another user go to the receiver's backpack ("backpack:<user>"; room themes to its themes), a second one adding its
     *  hours; the backpack lists what is held until it ends, then as expired. */
    static void mall(ApiServer server) {
        Store store = server.store;
        server.on("order/mall/tab/list", call -> {
            JsonArray tabs = new JsonArray();
            for (String[] t : MALL_TABS) {
                JsonObject tab = new JsonObject();
                tab.addProperty("id", t[0]);
                tab.addProperty("tabName", t[1]);
                tabs.add(tab);
            }
            return tabs;
        });
        server.on("order/mall/tab/details", call -> {
            JsonArray items = new JsonArray();
            for (Object[] i : MALL_ITEMS) {
                if (!i[1].equals(call.param("tabId"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("purchaseId", (String) i[0]);
                item.addProperty("displayName", (String) i[2]);
                item.addProperty("price", (Long) i[3]);
                item.addProperty("currency", 1);
                item.addProperty("equipPosition", (Integer) i[4]);
                item.addProperty("activeEffectiveHours", (Integer) i[5]);
                item.addProperty("effectiveHours", (Integer) i[5]);
                item.addProperty("present", 1);
                for (String empty : new String[]{"url", "newUrl", "effectiveUrl", "newEffectUrl"}) item.addProperty(empty, "");
                item.add("tips", new JsonArray());
                items.add(item);
            }
            return items;
        });
        server.on("user/userEquipment/buyEquipment", call -> {
            JsonObject user = call.user();
            Object[] item = mallItem(call.param("productId"));
            pay(user, (Long) item[3], 120022);
            deliver(store, user.get("userId").getAsString(), item);
            return true;
        });
        server.on("user/userEquipment/sendEquipment", call -> {
            JsonObject user = call.user();
            Object[] item = mallItem(call.param("productId"));
            String to = call.param("receiveUserId");
            if (to == null || !store.users.containsKey(to)) throw new Failure(ApiServer.FAILED, "no such user");
            pay(user, (Long) item[3], 120022);
            deliver(store, to, item);
            return true;
        });
        server.on("user/userEquipment/getBackpackTagList", call -> {
            call.user();
            JsonArray tabs = new JsonArray();
            for (int i = 0; i < MALL_TABS.length; i++) {
                JsonObject tab = new JsonObject();
                tab.addProperty("tagType", i + 1);
                tab.addProperty("tagTypeNameEn", MALL_TABS[i][1]);
                tabs.add(tab);
            }
            return tabs;
        });
        server.on("user/userEquipment/getUserEquipmentTagList", call -> {
            String type = call.param("tagType");
            JsonArray held = new JsonArray();
            for (JsonObject e : store.list("backpack:" + call.userId())) {
                if ((type == null || type.equals(e.get("equipmentPositionType").getAsString())) && e.get("equipmentEndTime").getAsLong() > System.currentTimeMillis()) held.add(e);
            }
            JsonObject owned = new JsonObject();
            owned.add("availableVOList", held);
            return owned;
        });
        server.on("user/userEquipment/getExpiredEquipmentList", call -> {
            JsonArray expired = new JsonArray();
            for (JsonObject e : store.list("backpack:" + call.userId())) {
                if (e.get("equipmentEndTime").getAsLong() > System.currentTimeMillis()) continue;
                JsonObject item = e.deepCopy();
                item.addProperty("activityStatus", 2);
                expired.add(item);
            }
            return expired;
        });
        // The gift panel's bag: the equipment held (GiftAndEquipment type 1), by the item's place in the mall after 1000.
        server.on("user/userEquipment/getAllGiftAndEquipmentList", call -> {
            JsonArray bag = new JsonArray();
            for (JsonObject e : store.list("backpack:" + call.userId())) {
                if (e.get("equipmentEndTime").getAsLong() <= System.currentTimeMillis()) continue;
                JsonObject item = new JsonObject();
                for (int i = 0; i < MALL_ITEMS.length; i++) if (MALL_ITEMS[i][0].equals(e.get("equipmentId").getAsString())) item.addProperty("id", 1001 + i);
                item.addProperty("type", 1);
                item.add("name", e.get("equipmentName"));
                item.add("activityStatus", e.get("activityStatus"));
                item.add("systemTime", e.get("equipmentSystemTime"));
                item.addProperty("url", "");
                bag.add(item);
            }
            return bag;
        });
    }

    /** The custom room theme's price in coins and days (the server's own offer). */
    static final long THEME_COINS = 300, THEME_DAYS = 7;

    /** A mall item bought or sent: a room theme (tab 11) goes to the user's themes, anything else to the backpack. */
    static void deliver(Store store, String userId, Object[] item) {
        if ("11".equals(item[1])) holdTheme(store, userId, (String) item[0], "", ((Integer) item[5]) * 3600_000L, "1");
        else toBackpack(store, userId, item);
    }

    /** Holds a room theme for the user for millis: the mall's (key, its purchase id) a second time adds them, a custom one (no key) is new. */
    static void holdTheme(Store store, String userId, String key, String picture, long millis, String themeType) {
        long now = System.currentTimeMillis();
        for (JsonObject t : store.list("themes:" + userId)) {
            if (key == null || !t.has("key") || !key.equals(t.get("key").getAsString())) continue;
            t.addProperty("end", Math.max(now, t.get("end").getAsLong()) + millis);
            return;
        }
        JsonObject theme = record(store, "themes:" + userId, "imageUrl", picture, "end", now + millis, "themeType", themeType);
        if (key != null) theme.addProperty("key", key);
    }

    static Object[] mallItem(String purchaseId) throws Failure {
        for (Object[] i : MALL_ITEMS) if (i[0].equals(purchaseId)) return i;
        throw new Failure(ApiServer.FAILED, "no such product");
    }

    static void toBackpack(Store store, String userId, Object[] item) {
        long hours = ((Integer) item[5]) * 3600_000L, now = System.currentTimeMillis();
        for (JsonObject e : store.list("backpack:" + userId)) {
            if (!e.get("equipmentId").getAsString().equals(item[0])) continue;
            e.addProperty("equipmentEndTime", Math.max(now, e.get("equipmentEndTime").getAsLong()) + hours);
            return;
        }
        JsonObject e = new JsonObject();
        e.addProperty("equipmentId", (String) item[0]);
        e.addProperty("equipmentName", (String) item[2]);
        e.addProperty("equipmentPositionType", (Integer) item[4]);
        e.addProperty("activityStatus", 1);
        e.addProperty("equipmentSystemTime", now);
        e.addProperty("equipmentEndTime", now + hours);
        store.list("backpack:" + userId).add(e);
    }

    /** The free gifts of the rooms' gift panel (currency 5, no price): id, name, price. */
    static final Object[][] FREE_GIFTS = {{"101", "Lollipop", 0L}};

    /** At most this many of each free gift are held (the app refills one below it: FreeGiftManager). */
    static final int FREE_GIFTS_HELD = 3;

    /** Free gifts (GiftApi, UserApi): held per user and gift id, one more at each add call the app's refill timer makes
     *  in a room (up to FREE_GIFTS_HELD), one fewer for each sent (the send: gifts()); the quantity call gives them. */
    static void freeGifts(ApiServer server) {
        Store store = server.store;
        ApiServer.Handler counts = call -> {
            JsonObject held = setting(store.settings(call.userId()), "freeGifts");
            boolean add = call.path.endsWith("add/quantity");
            JsonArray answer = new JsonArray();
            JsonElement ids = call.params.get("body");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    if (java.util.Arrays.stream(FREE_GIFTS).noneMatch(g -> g[0].equals(id.getAsString()))) continue;
                    if (add) held.addProperty(id.getAsString(), Math.min(FREE_GIFTS_HELD, num(held, id.getAsString()) + 1));
                    JsonObject count = new JsonObject();
                    count.addProperty("productId", id.getAsLong());
                    count.addProperty("quantity", num(held, id.getAsString()));
                    answer.add(count);
                }
            }
            return answer;
        };
        server.on("order/freeGift/user/quantity", counts);
        server.on("order/freeGift/add/quantity", counts);
    }

    /** The free gifts, as the room's gift list shows them with the user's count (quantity). */
    static void addFreeGifts(Store store, String userId, JsonArray gifts) {
        for (Object[] g : FREE_GIFTS) {
            JsonObject gift = new JsonObject();
            gift.addProperty("giftId", (String) g[0]);
            gift.addProperty("name", (String) g[1]);
            gift.addProperty("price", (Long) g[2]);
            gift.addProperty("currency", 5);
            gift.addProperty("quantity", num(setting(store.settings(userId), "freeGifts"), (String) g[0]));
            gifts.add(gift);
        }
    }

    /** Takes count of a free gift from the user's, or refuses when fewer are held; other gifts take none. */
    static void spendFreeGifts(Store store, String userId, String giftId, int count) throws Failure {
        if (java.util.Arrays.stream(FREE_GIFTS).noneMatch(g -> g[0].equals(giftId))) return;
        JsonObject held = setting(store.settings(userId), "freeGifts");
        if (num(held, giftId) < count) throw new Failure(ApiServer.FAILED, "not enough free gifts");
        held.addProperty(giftId, num(held, giftId) - count);
    }

    /** The diamond chest of a one-to-one chat: its capacity, and the diamonds each message of the chat puts in. */
    static final int CHAT_CHEST_DIAMONDS = 10, CHAT_CHEST_DIAMONDS_A_MESSAGE = 2;

    /** Chat chests (UserApi): each user's diamond chest with another fills from the messages the two have sent each other
     *  (as the IM server saw them, ImServer) since the user last claimed it; shown once they have any, claimable when
     *  full, its diamonds paid into the claimer's balance once. The coin chest is never given here. */
    static void chatChests(ApiServer server) {
        Store store = server.store;
        server.on("message/chatChest/info", call -> {
            String me = call.userId(), peer = other(call, "userId");
            JsonObject box = new JsonObject();
            int messages = com.tencent.imsdk.v2.ImServer.c2cMessageCount(me, peer);
            if (messages == 0) return box;
            long diamonds = Math.min(CHAT_CHEST_DIAMONDS, (messages - num(setting(store.settings(me), "chatChest"), peer)) * CHAT_CHEST_DIAMONDS_A_MESSAGE);
            JsonObject chest = new JsonObject();
            chest.addProperty("totalDiamond", CHAT_CHEST_DIAMONDS);
            chest.addProperty("latestDiamond", diamonds);
            chest.addProperty("status", diamonds == CHAT_CHEST_DIAMONDS ? 1 : 0);
            box.add("diamondChest", chest);
            return box;
        });
        server.on("message/chatChest/diamond/reward", call -> {
            JsonObject user = call.user();
            String me = call.userId(), peer = other(call, "userId");
            int messages = com.tencent.imsdk.v2.ImServer.c2cMessageCount(me, peer);
            JsonObject claimed = setting(store.settings(me), "chatChest");
            if ((messages - num(claimed, peer)) * CHAT_CHEST_DIAMONDS_A_MESSAGE < CHAT_CHEST_DIAMONDS) throw new Failure(ApiServer.FAILED, "the chest is not full");
            claimed.addProperty(peer, messages);
            user.addProperty("diamonds", num(user, "diamonds") + CHAT_CHEST_DIAMONDS);
            return true;
        });
    }

    /** The room's task gifts, the coin chest's detail, lucky star and hearts (UserApi, GiftApi, ContentApi): no task here
     *  grants any of them, so none is held or claimable (free gifts: freeGifts(), the diamond chest: chatChests()); the coin bank (CoinBankApi) holds what the games deposited; what the app reports is kept. */
    static void rewards(ApiServer server) {
        Store store = server.store;
        for (String path : new String[]{"user/free/gift/list", "user/free/gift/info",
                "message/diamondIncome/replySpeed", "content/index/activity"}) {
            server.on(path, call -> {
                call.user();
                return new JsonArray();
            });
        }
        for (String path : new String[]{"message/chatChest/coin/rewardDetail", "user/task/lanriRia",
                "user/luckystar/query", "user/mater/voiceContent", "content/emoji/zipDownload"}) {
            server.on(path, call -> {
                call.user();
                return null;
            });
        }
        for (String path : new String[]{"content/hearthour/check/gameheart", "content/hearthour/receive/game/award",
                "user/invitation_code/activate", "message/ai/chat", "openapi/third/web"}) {
            server.on(path, call -> {
                call.user();
                throw new Failure(ApiServer.FAILED, "nothing to claim or no such service");
            });
        }
        // The coin bank: fed by the games' bets (ApiServer.depositToCoinBank; the games are web pages, not served
        // here): today's and yesterday's coins, today's new ones (bubbleCoins) until coinsNums clears them (the deposit
        // dialog calls it once it has shown them); the games' status reports are kept and the auto-open switch is the one
        // coinsNums last sent.
        ApiServer.Handler bank = call -> {
            JsonObject settings = store.settings(call.userId());
            if (call.param("autoStatus") != null) settings.addProperty("coinbankAuto", call.param("autoStatus"));
            if (call.path.endsWith("coinsNums")) store.list("coinbank:" + call.userId()).forEach(d -> d.addProperty("shown", true));
            return coinBank(store, call.userId());
        };
        server.on("user/coinbank/getInfo", bank);
        server.on("user/coinbank/coinsNums", bank);
        // The lottery (the bank dialogs' open and draw, which read the bank and winCoin): yesterday's coins are won,
        // credited once; under the lottery line it answers code 3 (BraraLioTipDialogFragment's TIP_3 names the line).
        server.on("user/coinbank/lottery", call -> {
            JsonObject user = call.user();
            JsonObject bean = coinBank(store, call.userId());
            long won = bean.get("yesterdayCoins").getAsLong();
            if (won < COINBANK_LOTTERY_LINE) throw new Failure(3, "under the lottery line");
            JsonObject settings = store.settings(call.userId());
            if (!settings.has("coinbankDrawn") || !settings.get("coinbankDrawn").equals(bean.get("yesterdayTime"))) {
                settings.add("coinbankDrawn", bean.get("yesterdayTime"));
                user.addProperty("coins", num(user, "coins") + won);
            }
            bean.addProperty("winCoin", won);
            return bean;
        });
        server.on("user/coinbank/game/report", call -> {
            record(store, "coinbankReports:" + call.userId(), "status", call.param("status"));
            return "";
        });
        // A game's achievement is shared as sent; no game here has achievements to show.
        server.on("game/games/achievement", call -> {
            call.user();
            return null;
        });
        server.on("game/games/achievementShare", call -> {
            record(store, "achievementShares", "userId", call.userId(), "values", call.params);
            return null;
        });
    }

    /** The coin bank's lottery line (the server's own): yesterday's coins under it are not drawn. */
    static final long COINBANK_LOTTERY_LINE = 100;

    /** A user's coin bank ("coinbank:<user>", {coins, day}): today's and yesterday's coins, today's not shown yet, the
     *  lottery line and the auto-open switch. */
    static JsonObject coinBank(Store store, String userId) {
        JsonObject settings = store.settings(userId);
        String today = java.time.LocalDate.now().toString(), yesterday = java.time.LocalDate.now().minusDays(1).toString();
        long todayCoins = 0, yesterdayCoins = 0, bubble = 0;
        for (JsonObject d : store.list("coinbank:" + userId)) {
            long coins = d.get("coins").getAsLong();
            if (d.get("day").getAsString().equals(yesterday)) yesterdayCoins += coins;
            if (!d.get("day").getAsString().equals(today)) continue;
            todayCoins += coins;
            if (!d.has("shown")) bubble += coins;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("todayTime", today);
        bean.addProperty("todayCoins", todayCoins);
        bean.addProperty("yesterdayTime", yesterday);
        bean.addProperty("yesterdayCoins", yesterdayCoins);
        bean.addProperty("bubbleCoins", bubble);
        bean.addProperty("lotteryLine", COINBANK_LOTTERY_LINE);
        bean.addProperty("openSwitch", settings.has("coinbankAuto") && settings.get("coinbankAuto").getAsString().equals("1"));
        return bean;
    }

    /** The special offer (the server's own, as the coin packages): product id, coins, bonus coins, price in US dollars, the hours it stands. */
    static final Object[] SPECIAL_OFFER = {9001, 6000, 6000, 4.99, 24};

    /** The special offer (WalletService.getSpecialOfferList): a user who has recharged nothing yet gets it for its hours
     *  from its first showing, through the one pay channel, Google Play (code 3), whose billing stand-in never pays. */
    private static void specialOffer(ApiServer server) {
        Store store = server.store;
        server.on("order/payChannel/specialOfferList", call -> {
            JsonObject user = call.user();
            if (store.orders.values().stream().anyMatch(o -> o.get("userId").equals(user.get("userId")) && o.has("credited"))) return null;
            JsonObject settings = store.settings(call.userId());
            long now = System.currentTimeMillis() / 1000;
            if (!settings.has("specialOfferEnds")) settings.addProperty("specialOfferEnds", now + (Integer) SPECIAL_OFFER[4] * 3600L);
            long remaining = settings.get("specialOfferEnds").getAsLong() - now;
            if (remaining <= 0) return null;
            JsonObject channel = new JsonObject();
            channel.addProperty("country", call.param("countryCode"));
            channel.addProperty("payChannelCode", 3);
            channel.addProperty("payChannelName", "Google Play");
            channel.addProperty("payType", "3");
            channel.addProperty("price", (Double) SPECIAL_OFFER[3]);
            channel.addProperty("currency", "$");
            JsonObject style = new JsonObject();
            style.addProperty("styleType", 1);
            style.add("payChannel", channel);
            JsonArray channels = new JsonArray();
            channels.add(style);
            JsonObject offer = new JsonObject();
            offer.add("payChannelList", channels);
            offer.addProperty("productId", (Integer) SPECIAL_OFFER[0]);
            offer.addProperty("thirdProductId", (Integer) SPECIAL_OFFER[0]);
            offer.addProperty("amount", (Integer) SPECIAL_OFFER[1]);
            offer.addProperty("discount", (Integer) SPECIAL_OFFER[2]);
            offer.addProperty("rate", String.valueOf(100 * ((Integer) SPECIAL_OFFER[1] + (Integer) SPECIAL_OFFER[2]) / (Integer) SPECIAL_OFFER[1]));
            offer.addProperty("remainingTime", remaining);
            return offer;
        });
    }

    /** The settings' account deletion (UserApi.deleteAccount): the reason is kept, the account, its log-ins and sessions dropped. */
    private static void userSettings(ApiServer server) {
        Store store = server.store;
        server.on("user/snackUser/account/delete", call -> {
            String me = call.userId();
            record(store, "deletedAccounts", "userId", me, "deleteReason", call.param("deleteReason"));
            store.tokens.values().removeIf(me::equals);
            store.accounts.values().removeIf(me::equals);
            store.users.remove(me);
            return null;
        });
    }

    /** The honours (the server's own catalogue): id, section type (0 nameplate, 1 honour tag, 2 badge), name, how it
     *  is earned (that many of a gift received) and what it says. */
    static final Object[][] HONORS = {{1, 0, "Crown Keeper", "3", 1, "Received a Crown"}, {2, 0, "Rose Lover", "1", 2, "Received 2 Roses"},
            {3, 1, "Warm Heart", "2", 1, "Received a Heart"}, {4, 2, "Bouquet", "1", 10, "Received 10 Roses"}};

    /** The calling pages' info on the other user of a call (UserApi.getCallingPageInfo), from that user's profile. */
    private static void callPages(ApiServer server) {
        Store store = server.store;
        server.on("user/im/getCallingPageInfo", call -> {
            JsonObject p = person(store, other(call, "personId"), call.userId());
            JsonObject info = new JsonObject();
            info.add("userId", p.get("userId"));
            info.add("userName", p.get("nickName"));
            info.add("gender", p.get("gender"));
            for (String k : new String[]{"age", "country", "headAvatar"}) if (p.has(k)) info.add(k, p.get(k));
            if (p.has("headAvatarImgVO")) info.add("headAvatarVO", p.get("headAvatarImgVO"));
            return info;
        });
    }

    /** The honours a user has earned from the gifts received (UserApi honor calls): by section, the nameplates a page at
     *  a time after the id lastId, and once each, as newly come, to the user who earned them. */
    private static void honors(ApiServer server) {
        Store store = server.store;
        server.on("user/snackUser/honor/achieved", call -> {
            JsonArray sections = new JsonArray();
            for (int type : new int[]{1, 2, 0}) {
                JsonArray infoList = new JsonArray();
                for (Object[] h : achieved(store, visited(call))) {
                    if ((Integer) h[1] != type) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("name", (String) h[2]);
                    item.addProperty("nameplateUrl", "");
                    item.addProperty("jumpUrl", "");
                    infoList.add(item);
                }
                if (infoList.isEmpty()) continue;
                JsonObject section = new JsonObject();
                section.addProperty("type", type);
                section.add("infoList", infoList);
                sections.add(section);
            }
            return sections;
        });
        server.on("user/snackUser/honor/achieved/page", call -> {
            int after = call.param("lastId") == null ? 0 : Integer.parseInt(call.param("lastId"));
            JsonArray page = new JsonArray();
            for (Object[] h : achieved(store, visited(call))) {
                if ((Integer) h[1] != 0 || (Integer) h[0] <= after || page.size() == 30) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", (Integer) h[0]);
                item.addProperty("nameplateUrl", "");
                page.add(item);
            }
            return page;
        });
        server.on("user/snackUser/honor/coming", call -> {
            String me = call.userId();
            JsonArray come = new JsonArray();
            for (Object[] h : achieved(store, me)) {
                if (!store.set("honorsShown:" + me).add(String.valueOf(h[0]))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("url", "");
                item.addProperty("name", (String) h[2]);
                item.addProperty("description", (String) h[5]);
                come.add(item);
            }
            return come;
        });
    }

    /** The user visited (visitUserId), or the signed-in one when none is given. */
    static String visited(Call call) throws Failure {
        String id = call.param("visitUserId");
        return id == null || id.isEmpty() ? call.userId() : id;
    }

    /** The catalogue's honours that the user's received gifts have earned, in catalogue order. */
    static java.util.List<Object[]> achieved(Store store, String userId) {
        Map<String, Integer> counts = new java.util.HashMap<>();
        for (JsonObject sent : store.giftsSent) if (sent.get("to").getAsString().equals(userId)) counts.merge(sent.get("giftId").getAsString(), sent.get("giftNum").getAsInt(), Integer::sum);
        java.util.List<Object[]> earned = new java.util.ArrayList<>();
        for (Object[] h : HONORS) if (counts.getOrDefault((String) h[3], 0) >= (Integer) h[4]) earned.add(h);
        return earned;
    }
}
