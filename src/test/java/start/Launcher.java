package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app the way a user would, doing the host's part and no more: the manifest's application, then the
 * launcher activity (or -Dstart=an activity class, or a route such as /app/splash that the app's router opens), then
 * the steps of -Dsteps, separated by ';': click:TEXT_OR_ID, type:ID=TEXT, code:ID (types the last verification code
 * that the API server printed, as a user reads it from a text message), back, wait:SECONDS. Activities that the
 * app starts are started in turn. After each step it prints the visible screen and saves target/screens/NN.png.
 * TestHost does the host's part (providers, the API server stand-in over TLS, the app's hosts pointed at it).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launcher {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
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
        Intent intent;
        if (start.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        } else if (start.startsWith("/")) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(start).navigation(app);
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) throw new AssertionError("no activity for route " + start);
        } else {
            intent = new Intent().setClassName(app, start);
        }
        open(intent);
        print("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            View root = root();
            switch (verb) {
                case "click": {
                    View v = find(root, arg);
                    if (v == null) throw new AssertionError("no view shows " + arg);
                    if (!v.performClick()) clickParent(v);
                    break;
                }
                case "type": {
                    String id = arg.substring(0, arg.indexOf('='));
                    View v = find(root, id);
                    if (!(v instanceof TextView)) throw new AssertionError("no text view " + id);
                    ((TextView) v).setText(arg.substring(arg.indexOf('=') + 1));
                    break;
                }
                case "code": {
                    View v = find(root, arg);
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
        return stack.peek().get();
    }

    private void open(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null && intent.getComponent() == null) throw new AssertionError("no activity for " + intent);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity " + name + " is not built", e);
        }
        System.out.println("== activity " + name);
    }

    /** Lets queued work run, then starts what the app started and drops what it finished. */
    private void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                continue;
            }
            if (stack.size() > 1 && current().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
                continue;
            }
            break;
        }
    }

    private void waitFor(double seconds) throws InterruptedException {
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

    private static void clickParent(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).isClickable()) {
                ((View) p).performClick();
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
