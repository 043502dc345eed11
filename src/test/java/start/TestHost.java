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
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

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
    /** What the process printed from start() on, the server's log among it: it prints the codes it sends (no SMS or mail here). */
    public final java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
    private java.io.PrintStream out;
    /** TLS that trusts the server, for the test's own calls. */
    private SSLContext tls;

    /**
     * Starts the server and does the device's and the config server's part (the certificate installed, the config
     * fetched and activated as at an earlier start), then the app: a test class that uses
     * this is marked @LazyApplication(LazyLoad.ON), so that the app starts here, after them, as on a device.
     */
    public Application start() throws Exception {
        out = System.out;
        System.setOut(new java.io.PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (printed) {
                    printed.write(b);
                }
            }
        }, true));
        host = "127.0.0.1:" + server.start(0, true);
        File trust = File.createTempFile("apiserver", ".p12");
        trust.deleteOnExit();
        KeyStore store = server.trustStore();
        TrustManagerFactory trusted = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trusted.init(store);
        tls = SSLContext.getInstance("TLS");
        tls.init(null, trusted.getTrustManagers(), null);
        try (FileOutputStream out = new FileOutputStream(trust)) {
            store.store(out, "apiserver".toCharArray());
        }
        // Not empty: the JDK reads an empty trust store password as none, and a PKCS12 store's certificates are then unreadable.
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "apiserver");
        System.setProperty("javax.net.ssl.trustStoreType", store.getType());
        remoteconfig.RemoteConfig.getInstance().activate(Map.of("url_host_api", host, "url_host_wap", host, "url_host_wap_new", host));
        // The VM's name as on a device: Retrofit and OkHttp then take Android's platform (callbacks on the main looper).
        System.setProperty("java.vm.name", "Dalvik");
        Application app = RuntimeEnvironment.getApplication();
        onWifi(app);
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        // The start's own requests, sent before any sign-in, are answered before one (as on a device, where signing in
        // takes longer), so that their answers do not land amid the test's own steps.
        long from = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - from > 1000 && server.quietFor(500), 10);
        return app;
    }

    /**
     * The device is on Wi-Fi: connected to an access point, and its network's sticky broadcasts sent, so that a
     * receiver that registers for them gets them at once, as on a device.
     */
    private static void onWifi(Application app) {
        android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, wifi);
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        android.net.wifi.WifiInfo point = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        org.robolectric.Shadows.shadowOf(point).setBSSID("02:00:00:00:00:01");
        org.robolectric.Shadows.shadowOf(point).setRssi(-50);
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.net.wifi.WifiManager.class)).setConnectionInfo(point);
        app.sendStickyBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION).putExtra(android.net.ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        app.sendStickyBroadcast(new android.content.Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(android.net.wifi.WifiManager.EXTRA_NETWORK_INFO, wifi));
    }

    /**
     * Signs a device in with the server's fast log-in and keeps the session as the app's fast log-in does on
     * success (FastLoginViewModel.login): the tokens, then the user's info.
     */
    public UserInfo signIn(String deviceId) throws Exception {
        JsonObject body = fastLogin(deviceId);
        UserInfo user = JsonUtils.getGson().fromJson(body, UserInfo.class);
        token = body.get("token").getAsString();
        UserInfoService.saveToken(token, "", "");
        UserInfoService.updateUserInfo(user, 0);
        return user;
    }

    /** deviceId's fast log-in on the server alone; gives the answer's body: the user and its token. */
    private JsonObject fastLogin(String deviceId) throws Exception {
        JsonObject params = new JsonObject();
        params.addProperty("deviceId", deviceId);
        return call("user/snackUser/fast/login", params).getAsJsonObject();
    }

    /** Signs a device in as signIn does, then names its user on the server as the app's profile edit does; gives the user as signIn gave it. */
    public UserInfo signInNamed(String deviceId, String name) throws Exception {
        UserInfo user = signIn(deviceId);
        JsonObject params = new JsonObject();
        params.addProperty("userName", name);
        call("user/snackUser/modifyUserInfo", params);
        return user;
    }

    /** Posts params as JSON to the server with the signed-in user's token; gives the answer's body or fails. */
    public JsonElement call(String path, JsonObject params) throws Exception {
        HttpsURLConnection http = (HttpsURLConnection) new URL("https://" + host + "/api/" + path).openConnection();
        http.setSSLSocketFactory(tls.getSocketFactory());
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

    /**
     * The signed-in user signs out (the IM with it) and deviceId's user signs in, on any screen, as on a device that
     * one user hands to another: the sign-out's sign-in screen (and what opened before it) is passed over. Gives the
     * user as signIn gives it.
     */
    public UserInfo switchTo(Application app, String deviceId) throws Exception {
        UserInfoService.logout(false);
        if (!waitFor(() -> com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser() == null, 10)) throw new AssertionError("the IM did not sign out");
        android.content.Intent next; // the sign-out's sign-in screen, opened once the sign-out has reached the router
        do next = nextStarted(app, 10); while (next != null && !String.valueOf(next.getComponent()).contains(com.talbetix.soulu.login.act.LoginActivity.class.getName()));
        if (next == null) throw new AssertionError("the sign-out opened no sign-in screen");
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        return signIn(deviceId);
    }

    /** Lets the main looper run, in steps of 50 ms of real and looper time, until done holds or seconds pass. */
    public static boolean waitFor(java.util.function.BooleanSupplier done, double seconds) throws InterruptedException {
        for (long end = System.currentTimeMillis() + (long) (seconds * 1000); !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) return false;
            idle();
        }
        return true;
    }

    /** Waits up to 10 s, as waitFor does, until value gives something; gives it, or fails. */
    public static <T> T waitFor(java.util.concurrent.Callable<T> value) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; ; idle()) {
            T v = value.call();
            if (v != null) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** Waits up to seconds for the next activity that the app starts; gives its intent, or null. */
    public static android.content.Intent nextStarted(Application app, double seconds) throws InterruptedException {
        android.content.Intent[] next = new android.content.Intent[1];
        waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null, seconds);
        return next[0];
    }

    /** The services that the app started and that run, by class name. */
    private final Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private int startId;

    /**
     * Does the system's part for services: destroys each service that the app stopped or that stopped itself, then
     * creates each that the app started (one that runs gets the start command again) and hands it its start command.
     */
    public void runServices(Application app) throws ClassNotFoundException {
        java.util.List<String> stopping = new java.util.ArrayList<>();
        for (android.content.Intent stopped; (stopped = org.robolectric.Shadows.shadowOf(app).getNextStoppedService()) != null; ) stopping.add(stopped.getComponent().getClassName());
        for (String name : services.keySet()) if (org.robolectric.Shadows.shadowOf(services.get(name).get()).isStoppedBySelf()) stopping.add(name);
        for (String name : stopping) if (services.containsKey(name)) services.remove(name).destroy();
        for (android.content.Intent started; (started = org.robolectric.Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent() != null ? started.getComponent().getClassName() : app.getPackageManager().resolveService(started, 0).serviceInfo.name;
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), started).create());
                System.out.println("== service " + name);
            }
            services.get(name).withIntent(started).startCommand(0, ++startId);
        }
    }

    /**
     * Does the system's part for a screen that caller started for a result and that no activity of the app stands for:
     * the photo picker (an image asked through GET_CONTENT or PICK) answers with a small picture written for it, the
     * camera writes that picture where the request asks (EXTRA_OUTPUT); any other is answered as cancelled, as when
     * the user backs out of it. Gives whether it answered with a picture.
     */
    public static boolean answer(android.app.Activity caller, android.content.Intent request) throws java.io.IOException {
        android.content.Intent asked = android.content.Intent.ACTION_CHOOSER.equals(request.getAction()) ? request.getParcelableExtra(android.content.Intent.EXTRA_INTENT) : request;
        String action = String.valueOf(asked.getAction());
        android.net.Uri picture = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        boolean picker = (action.equals(android.content.Intent.ACTION_GET_CONTENT) || action.equals(android.content.Intent.ACTION_PICK))
                && (asked.getType() + asked.getData() + java.util.Arrays.toString(asked.getStringArrayExtra(android.content.Intent.EXTRA_MIME_TYPES))).contains("image");
        if (picker) picture = android.net.Uri.fromFile(new File(caller.getExternalCacheDir(), "picture-" + System.currentTimeMillis() + ".png"));
        else if (!action.equals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)) picture = null;
        if (picture != null) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(480, 480, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D pen = image.createGraphics();
            pen.setColor(java.awt.Color.ORANGE);
            pen.fillRect(0, 0, 480, 480);
            try (OutputStream out = caller.getContentResolver().openOutputStream(picture)) {
                javax.imageio.ImageIO.write(image, "png", out);
            }
        }
        org.robolectric.Shadows.shadowOf(caller).receiveResult(request, picture != null ? android.app.Activity.RESULT_OK : android.app.Activity.RESULT_CANCELED,
                picker ? new android.content.Intent().setData(picture) : null);
        return picture != null;
    }

    /** The first shown text view at or below view whose text contains text, or null; null too while a loading dialog covers view's screen. */
    public static android.view.View find(android.view.View view, String text) {
        return loadingOver(view) ? null : shownText(view, text);
    }

    private static android.view.View shownText(android.view.View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = shownText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Whether a loading dialog shows over view's screen: the app's LoadingDialog (dialog_loading_tt), a ProgressDialog,
     * the spinner of LoadingUtils (dialog_loading) or of the pay channels' CustomViewDialog (base_layout_loading), the
     * wallet's "loading" dialog, the song upload's wait (ThemedDialog, loading_wait_dialog).
     */
    public static boolean loadingOver(android.view.View view) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activity(dialog.getContext()) == activity(view.getContext()) && (dialog instanceof app.dialog.LoadingDialog
                    || dialog instanceof android.app.ProgressDialog || dialog instanceof dialog.ThemedDialog || dialog.findViewById(com.talbetix.soulu.R.id.progress_bar1) != null
                    || dialog.findViewById(com.talbetix.soulu.R.id.dialog_name) != null)) return true;
        }
        return false;
    }

    private static android.content.Context activity(android.content.Context context) {
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) context = ((android.content.ContextWrapper) context).getBaseContext();
        return context;
    }

    /** Whether a text view that contains text shows at or below view, with no loading dialog over it. */
    public static boolean shows(android.view.View view, String text) {
        return find(view, text) != null;
    }

    /** Taps view as a user does, once it shows (within 10 s) with no loading dialog over it; fails if it does not. */
    public static void tap(android.view.View view) throws InterruptedException {
        if (!waitFor(() -> view.isShown() && !loadingOver(view), 10)) throw new AssertionError("not shown to tap: " + view);
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Types text into field as a user does, once it shows (within 10 s) with no loading dialog over it; fails if it does not. */
    public static void type(android.widget.TextView field, String text) throws InterruptedException {
        if (!waitFor(() -> field.isShown() && !loadingOver(field), 10)) throw new AssertionError("not shown to type in: " + field);
        field.setText(text);
    }

    /** Taps the shown text at or below root that contains text (within 10 s), as the tap reaches the nearest view that takes it. */
    public static void tap(android.view.View root, String text) throws Exception {
        android.view.View view = waitFor(() -> find(root, text));
        while (!view.isClickable()) view = (android.view.View) view.getParent();
        tap(view);
    }

    /** Enters room id the app's way, as a device that has been up a while (the room entry drops starts within 1 s of uptime 0); gives its screen once it has entered its voice room (its IM group's messages reach it from then on). */
    public static com.talbetix.func.lantaren.ui.room.LantaRenActivity enterRoom(Application app, long id) throws InterruptedException {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The voice room signed in with the user's IM first (RoomLoginManager.loginTRTC), as a while after a sign-in.
        waitFor(() -> !android.text.TextUtils.isEmpty(com.tencent.trtcvoiceroom.model.TRTCVoiceRoom.sharedInstance(app).mUserSigTRTC), 10);
        new com.talbetix.func.lantaren.arouter.EnterRoomServiceImpl().enterRoom(app, id);
        android.content.Intent enter = nextStarted(app, 10);
        if (enter == null || !com.talbetix.func.lantaren.ui.room.LantaRenActivity.class.getName().equals(enter.getComponent().getClassName())) {
            throw new AssertionError("the room was not opened: " + enter);
        }
        com.talbetix.func.lantaren.ui.room.LantaRenActivity room = Robolectric.buildActivity(com.talbetix.func.lantaren.ui.room.LantaRenActivity.class, enter).setup().get();
        if (!waitFor(() -> com.tencent.trtcvoiceroom.model.TRTCVoiceRoom.sharedInstance(app).getCurrentRoomId() == id, 10)) throw new AssertionError("the voice room was not entered");
        return room;
    }

    /** The user taps the room's effect button; gives the effect menu's sheet. */
    public static android.view.View openEffectMenu(com.talbetix.func.lantaren.ui.room.LantaRenActivity room) throws InterruptedException {
        tap(room.getViewBinding().icon1);
        return ((androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("")).requireDialog().getWindow().getDecorView();
    }

    /** The room's owner taps the room's more button; gives the room settings' list. */
    public static androidx.recyclerview.widget.RecyclerView openRoomSettings(com.talbetix.func.lantaren.ui.room.LantaRenActivity room) throws InterruptedException {
        tap(room.getViewBinding().icon9);
        androidx.fragment.app.DialogFragment settings = (androidx.fragment.app.DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RoomSettingsFragment");
        return settings.requireDialog().findViewById(com.talbetix.soulu.R.id.settings_list);
    }

    /** The room's owner opens the room's song list from its effect menu, with the audio files' permission granted; gives its screen. */
    public static com.talbetix.func.lantaren.ui.room.MusicListActivity openSongList(Application application, com.talbetix.func.lantaren.ui.room.LantaRenActivity room) throws InterruptedException {
        org.robolectric.Shadows.shadowOf(application).grantPermissions(app.util.SweetPermissionUtils.storagePermissions);
        tap(openEffectMenu(room).findViewById(com.talbetix.soulu.R.id.ll_music));
        return Robolectric.buildActivity(com.talbetix.func.lantaren.ui.room.MusicListActivity.class, nextStarted(application, 10)).setup().get();
    }

    /** A call that placeCall placed: its callee, the calling screen's fragment, and the callee's incoming call once it lands. */
    public static final class Call {
        public UserInfo callee;
        public com.talbetix.func.match.call.CallFragment calling;
        public volatile com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent incoming;
    }

    /**
     * On a device up a while with the microphone allowed, device-2's user is the callee and device-1's user, signed in
     * with its IM, calls it as a user does: the chat with the callee, its call button, the call sheet's voice call.
     * Gives the call once the calling screen's invite is out.
     */
    public Call placeCall(Application application) throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)); // up longer than startAudioChat's 500 ms and the app's 500 ms between taps
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Call call = new Call();
        // The callee signs in on its own device: the server knows its user, this device's app and IM do not.
        call.callee = JsonUtils.getGson().fromJson(fastLogin("device-2"), UserInfo.class);
        UserInfo me = signIn("device-1");
        if (!waitFor(() -> me.getUserId().equals(com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser()), 10)) throw new AssertionError("the IM did not sign in");
        app.image.EventBus2.Holder.instance.observe(com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent.class).subscribe(e -> call.incoming = e);
        com.talbetix.soulu.user.ui.friends.OpenChatActivityManager.INSTANCE.openChatActivity(application, call.callee.getUserId(), "", 0, "");
        android.app.Activity chat = Robolectric.buildActivity(com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity.class, nextStarted(application, 10)).setup().get();
        android.view.View button = waitFor(() -> shownView(chat.getWindow().getDecorView(), com.tencent.qcloud.tuikit.tuichat.R.id.btn_call));
        button.performClick();
        android.view.View voice = waitFor(() -> {
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return sheet == null ? null : shownView(sheet.getWindow().getDecorView(), com.tencent.qcloud.tuikit.tuichat.R.id.view_audio_call);
        });
        voice.performClick();
        android.content.Intent intent = nextStarted(application, 10);
        if (intent == null) throw new AssertionError("the call opened nothing");
        call.calling = (com.talbetix.func.match.call.CallFragment) Robolectric.buildActivity(com.talbetix.func.match.call.CallActivity.class, intent).setup().get().getCallFragment();
        if (!waitFor(() -> call.calling.getInviteId() != null, 5)) throw new AssertionError("the invite was not sent");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)); // the call rings a while: the next tap comes later than the app's 500 ms between taps
        return call;
    }

    private static android.view.View shownView(android.view.View root, int id) {
        android.view.View view = root.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** Opens the settings as the me page's settings row does (a route to SettingFragment in EmptyHolderActivity); gives the page. */
    public static org.robolectric.android.controller.ActivityController<com.talbetix.soulu.user.ui.activity.EmptyHolderActivity> openSettings(Application application) throws InterruptedException {
        app.router.ServiceRouter.INSTANCE.jumpFragment("/user/SettingFragment", null);
        android.content.Intent open = nextStarted(application, 5);
        if (open == null) throw new AssertionError("the settings did not open");
        org.robolectric.android.controller.ActivityController<com.talbetix.soulu.user.ui.activity.EmptyHolderActivity> holder = Robolectric.buildActivity(com.talbetix.soulu.user.ui.activity.EmptyHolderActivity.class, open).setup();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return holder;
    }

    /** The main screen, created as far as its bottom bar's hidden colours let it (README: Color.parseColor("") in BottomNavHelper.setupNavigation), then shown. */
    public static org.robolectric.android.controller.ActivityController<com.talbetix.soulu.app.MainActivity> startMain() {
        org.robolectric.android.controller.ActivityController<com.talbetix.soulu.app.MainActivity> main = Robolectric.buildActivity(com.talbetix.soulu.app.MainActivity.class);
        try {
            main.create();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // the main screen stops there
        }
        return main.start().resume();
    }

    /** The signed-in user makes a room named name on the server (settings: more of its fields, as name, value, ...) and enters it as enterRoom does; gives its screen once its name shows (within 20 s), or fails. */
    public com.talbetix.func.lantaren.ui.room.LantaRenActivity enterNewRoom(Application app, String name, Object... settings) throws Exception {
        JsonObject params = new JsonObject();
        params.addProperty("roomName", name);
        for (int i = 0; i < settings.length; i += 2) params.add((String) settings[i], JsonUtils.getGson().toJsonTree(settings[i + 1]));
        com.talbetix.func.lantaren.ui.room.LantaRenActivity room = enterRoom(app, call("content/room/create", params).getAsJsonObject().get("roomSystemId").getAsLong());
        if (!waitFor(() -> name.equals(room.getViewBinding().marqueeText2.getText().toString()), 20)) throw new AssertionError("the room's name did not show");
        return room;
    }

    /** The signed-in user sends num of a gift to a user through the server's gift endpoint. */
    public void sendGift(String giftId, int num, String receiverId) throws Exception {
        JsonObject gift = new JsonObject();
        gift.addProperty("giftId", giftId);
        gift.addProperty("giftNum", String.valueOf(num));
        com.google.gson.JsonArray receivers = new com.google.gson.JsonArray();
        JsonObject receiver = new JsonObject();
        receiver.addProperty("userId", receiverId);
        receivers.add(receiver);
        gift.add("receiveUser", receivers);
        call("user/sendGift/send/v2", gift);
    }

    /** A friend (device-2) buys coins and sends the user of device-1 each gift {giftId, num}; leaves that user signed in and gives it. */
    public UserInfo receiveGifts(String[]... gifts) throws Exception {
        signIn("device-2");
        String friendToken = token;
        com.talbetix.wallet.act.WalletActivityV6Test.buyPaid(this, "coins_600");
        UserInfo me = signIn("device-1");
        String myToken = token;
        token = friendToken;
        for (String[] gift : gifts) sendGift(gift[0], Integer.parseInt(gift[1]), me.getUserId());
        token = myToken;
        return me;
    }

    /** The signed-in user publishes a text post in the circle through the server's circle API; gives its id. */
    public static int publishPost(String text) throws Exception {
        return app.network2.ApiProvider.createService(circle.api.CircleApi.class).publishPost(Map.of("postType", "1",
                "text", new String(app.circle.util.Base642.encode(text.getBytes(StandardCharsets.UTF_8))))).execute().body().getPostId();
    }

    /** The text of the latest toast that shows (its message view, as app.util.ToastUtils makes it), or null. */
    public static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(com.talbetix.soulu.R.id.tv_message)).getText().toString();
    }

    /** The last verification code that the server printed, from char from of printed on, for an account ending in to ("" for any), or null. */
    public String lastCode(String to, int from) {
        synchronized (printed) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("API server: verification code for [^\\n]*"
                    + java.util.regex.Pattern.quote(to) + " is (\\d+)").matcher(printed.toString().substring(from));
            String code = null;
            while (m.find()) code = m.group(1);
            return code;
        }
    }

    public void stop() {
        if (out != null) System.setOut(out);
        server.stop();
    }
}
