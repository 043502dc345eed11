package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Runs the app the way a user would, doing the host's part and no more: the manifest's application, signed in as
 * -Dsignin=DEVICE if given, then the launcher activity (or -Dstart=an activity class, or a route such as /app/splash
 * that the app's router opens, with its opener's arguments as ?key=value&...), then the steps of -Dsteps, separated
 * by ';': click:TEXT_OR_ID, type:ID=TEXT, code:ID (types the last verification code that the API server printed, as
 * a user reads it from a text message), back, wait:SECONDS, allow (taps Allow on what the system asks). Activities
 * and services that the app starts are started in turn, and results handed back; the system's photo picker and
 * camera answer with a picture, its browser opens a web address. After each step it prints the visible screen and
 * saves target/screens/NN.png. TestHost does the host's part (providers, the API server stand-in over TLS, the app's
 * hosts pointed at it, the device on Wi-Fi).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launcher {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The request that started each activity of the stack for a result, to hand its result back. */
    private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();
    /** What the system asks the user (its permission dialog, or the overlay settings), waiting for allow, and who asked. */
    private ShadowActivity.IntentForResult asked;
    private Activity askedBy;
    private int shot;
    private final TestHost host = new TestHost();

    @Test
    public void run() throws Exception {
        Application app = host.start();
        System.out.println("== API server at https://" + host.host);
        try {
            run(app);
        } finally {
            host.stop();
        }
    }

    private void run(Application app) throws Exception {
        String start = System.getProperty("start", "");
        String device = System.getProperty("signin", "");
        if (!device.isEmpty()) System.out.println("== signed in: " + host.signIn(device).getUserId());
        // The system's settings screen where the user lets an app draw over others, as a device has it.
        ComponentName overlays = new ComponentName("com.android.settings", "com.android.settings.Settings$AppDrawOverlaySettingsActivity");
        IntentFilter filter = new IntentFilter(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(overlays);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(overlays, filter);
        if (start.isEmpty()) {
            open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), -1);
        } else if (start.startsWith("/")) {
            Uri route = Uri.parse(start);
            Postcard postcard = ARouter.getInstance().build(route.getPath());
            for (String key : route.getQueryParameterNames()) postcard.withString(key, route.getQueryParameter(key));
            postcard.navigation(app);
            // The app's interceptors pass a route on a while later.
            if (!TestHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10)) throw new AssertionError("no activity for route " + start);
        } else {
            open(new Intent().setClassName(app, start), -1);
        }
        settle();
        print("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "click": {
                    View v = find(root(), arg);
                    if (v == null) throw new AssertionError("no view shows " + arg);
                    if (!v.performClick()) clickParent(v);
                    break;
                }
                case "type": {
                    String id = arg.substring(0, arg.indexOf('='));
                    View v = find(root(), id);
                    if (!(v instanceof TextView)) throw new AssertionError("no text view " + id);
                    ((TextView) v).setText(arg.substring(arg.indexOf('=') + 1));
                    break;
                }
                case "code": {
                    View v = find(root(), arg);
                    if (v == null) throw new AssertionError("no view " + arg);
                    String code = host.lastCode("", 0);
                    if (code == null) throw new AssertionError("the server printed no code");
                    if (v instanceof TextView) {
                        ((TextView) v).setText(code);
                    } else {
                        for (char c : code.toCharArray()) {
                            int key = KeyEvent.KEYCODE_0 + c - '0';
                            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
                            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
                        }
                    }
                    break;
                }
                case "back": {
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                    else current().onBackPressed();
                    break;
                }
                case "allow": {
                    // as the user lets the app have what the system's permission dialog (or overlay settings) asks
                    if (asked == null) throw new AssertionError("nothing asks for a permission");
                    String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    if (names == null) {
                        ShadowSettings.setCanDrawOverlays(true); // the overlay settings' switch, then back
                        shadowOf(askedBy).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
                    } else {
                        shadowOf(app).grantPermissions(names);
                        shadowOf(askedBy).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
                    }
                    asked = null;
                    break;
                }
                case "wait":
                    waitFor(Double.parseDouble(arg.isEmpty() ? "1" : arg));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
            print(step);
        }
    }

    private Activity current() {
        if (stack.isEmpty()) throw new AssertionError("the app shows no screen: it has closed its last one");
        return stack.peek().get();
    }

    /**
     * Opens the app's activity that intent starts (for a result when requestCode is 0 or more). A system screen that
     * asks the user for a permission waits for the step allow; another is answered as TestHost.answer does.
     */
    private void open(Intent intent, int requestCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (intent.getComponent() == null && (info == null || !app.getPackageName().equals(info.activityInfo.packageName))) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) || Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
                asked = new ShadowActivity.IntentForResult(intent, requestCode);
                askedBy = current();
                String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                System.out.println("== the system asks " + (names == null ? "to let the app draw over others" : "for " + java.util.Arrays.toString(names)));
            } else if (requestCode >= 0) {
                System.out.println("== system screen " + intent + (TestHost.answer(current(), intent) ? " answered with a picture" : " answered as cancelled"));
            } else if (Intent.ACTION_VIEW.equals(intent.getAction()) && String.valueOf(intent.getScheme()).startsWith("http")) {
                // the device's browser opens the page
                java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(intent.getDataString()).openConnection();
                System.out.println("== browser opens " + intent.getDataString() + ": HTTP " + page.getResponseCode());
            } else {
                System.out.println("== system screen " + intent + " not shown");
            }
            return;
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(controller);
            if (requestCode >= 0) requests.put(controller.get(), new ShadowActivity.IntentForResult(intent, requestCode));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity " + name + " is not built", e);
        }
        System.out.println("== activity " + name);
    }

    /** Lets queued work run, then runs the services and starts what the app started and drops what it finished, handing its result back. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            host.runServices(app);
            ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(app).getNextStartedActivity(); // the same start, as Robolectric lists it twice
                open(next.intent, next.requestCode);
                continue;
            }
            if (!stack.isEmpty() && current().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                ShadowActivity.IntentForResult request = requests.remove(done);
                if (!stack.isEmpty() && !current().isFinishing()) {
                    stack.peek().restart();
                    if (request != null) shadowOf(current()).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    stack.peek().resume();
                }
                continue;
            }
            break;
        }
    }

    private void waitFor(double seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    /** Clicks the first clickable parent of v, or the row of a list (a list dialog's item) that v stands in. */
    private static void clickParent(View v) {
        for (View child = v; child.getParent() instanceof View; child = (View) child.getParent()) {
            View p = (View) child.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
            if (p.isClickable()) {
                p.performClick();
                return;
            }
        }
    }

    private static View find(View v, String key) {
        if (!v.isShown()) return null;
        if (key.equals(idName(v))) return v;
        if (v instanceof TextView && !(v instanceof EditText) && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    private void print(String step) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== screen after " + step + ": none, the app has closed its last screen");
            return;
        }
        View root = root();
        System.out.println("== screen after " + step + ": " + current().getClass().getName());
        dump(root, "");
        File dir = new File("target/screens");
        dir.mkdirs();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, String.format("%02d.png", shot++));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot " + file);
        }
    }

    private static void dump(View v, String indent) {
        if (!v.isShown()) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (!id.isEmpty()) line.append(" #").append(id);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        else if (v.getContentDescription() != null) line.append(" [").append(v.getContentDescription()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
