/*
 * Shows short, centred toasts built from custom layouts, either text only or an icon with text.
 * The application context is used unless a Context is passed in. Every show path ends in one of
 * the two layout-building showCustomToast overloads. These return silently when called off the
 * main looper's thread, and they report, rather than rethrow, any Exception from Toast.show. Only
 * show(CharSequence) and showError filter out empty text; the string-resource and icon paths
 * display whatever text they get, empty included.
 */
package app.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.talbetix.soulu.R;

import app.BaseApplication;
import crash.CrashReporter;
import app.trace.TraceLog;

/**
 * Toast 相关实用方法类
 */
public final class ToastUtils {

    public static void debugShow() {
        TraceLog.begin("debugShow", "com/talbetix/soulu/common/utils/ToastUtils");
        TraceLog.end("debugShow", "com/talbetix/soulu/common/utils/ToastUtils");
    }

    public static void show(@StringRes int stringRes) {
        TraceLog.begin("show", "com/talbetix/soulu/common/utils/ToastUtils");
        // Resolves the resource through showCustomToast(Context, int), using the application
        // context.
        showCustomToast(BaseApplication.Companion.getContext(), stringRes);
        TraceLog.end("show", "com/talbetix/soulu/common/utils/ToastUtils");
    }

    public static void show(@Nullable CharSequence text) {
        TraceLog.begin("show", "com/talbetix/soulu/common/utils/ToastUtils");
        // TextUtils.isEmpty is true for both null and "", so neither shows a toast.
        if (!TextUtils.isEmpty(text)) {
            showCustomToast(BaseApplication.Companion.getContext(), text);
        }
        TraceLog.end("show", "com/talbetix/soulu/common/utils/ToastUtils");
    }

    public static void showCustomToast(int iconRes, String text) {
        TraceLog.begin("showCustomToast", "com/talbetix/soulu/common/utils/ToastUtils");
        TraceLog.begin("isMainThread", "com/talbetix/soulu/common/utils/ToastUtils");
        // On a thread with no Looper, myLooper() is null, which also counts as not the main
        // thread.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        TraceLog.end("isMainThread", "com/talbetix/soulu/common/utils/ToastUtils");
        if (!isMainThread) {
            //非主线程无法showToast
            TraceLog.end("showCustomToast", "com/talbetix/soulu/common/utils/ToastUtils");
            // The trace must be ended before returning so that the begin call above stays matched.
            return;
        }
        // Always inflates with the application context; this overload takes no caller context.
        View view = LayoutInflater.from(BaseApplication.Companion.getContext())
                .inflate(R.layout.toast_img_text_layout, null);

        TextView message = view.findViewById(R.id.tv_message);
        message.setText(text);

        ImageView iconImg = view.findViewById(R.id.tv_icon);
        iconImg.setImageResource(iconRes);

        Toast toast = new Toast(BaseApplication.Companion.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        try {
            toast.show();
        } catch (Exception e) {
            // A failure to show is sent to CrashReporter and swallowed, so the caller never sees
            // it.
            CrashReporter.getInstance().report(e);
        }
        TraceLog.end("showCustomToast", "com/talbetix/soulu/common/utils/ToastUtils");
    }

    public static void showCustomToast(Context context, @StringRes int stringRes) {
        TraceLog.begin("showCustomToast", "com/talbetix/soulu/common/utils/ToastUtils");
        TraceLog.begin("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
        String str = androidx.constraintlayout.core.state.u5d3.ג(stringRes);
        // A null lookup becomes "", and the next call shows it as an empty toast because this path
        // has no emptiness check.
        String text = str == null ? "" : str;
        TraceLog.end("getStr", "com/talbetix/soulu/common/utils/ResourceHelper");
        showCustomToast(context, text);
        TraceLog.end("showCustomToast", "com/talbetix/soulu/common/utils/ToastUtils");
    }

    public static void showCustomToast(Context context, CharSequence text) {
        TraceLog.begin("showCustomToast", "com/talbetix/soulu/common/utils/ToastUtils");
        TraceLog.begin("isMainThread", "com/talbetix/soulu/common/utils/ToastUtils");
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        TraceLog.end("isMainThread", "com/talbetix/soulu/common/utils/ToastUtils");
        if (!isMainThread) {
            //非主线程无法showToast
            TraceLog.end("showCustomToast", "com/talbetix/soulu/common/utils/ToastUtils");
            return;
        }
        // Inflates with the caller's context, which must be non-null.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.toast_text_layout, null);

        TextView message = view.findViewById(R.id.tv_message);
        message.setText(text);


        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        try {
            toast.show();
        } catch (Exception e) {
            CrashReporter.getInstance().report(e);
        }
        TraceLog.end("showCustomToast", "com/talbetix/soulu/common/utils/ToastUtils");
    }

    public static void showError(String error) {
        TraceLog.begin("showError", "com/talbetix/soulu/common/utils/ToastUtils");
        if (!TextUtils.isEmpty(error)) {
            // The same check runs again inside show(CharSequence), so the behaviour matches
            // calling show directly.
            show(error);
        }
        TraceLog.end("showError", "com/talbetix/soulu/common/utils/ToastUtils");
    }

}
