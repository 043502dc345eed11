/*
 * Shows a short, centered toast built from a custom TextView with padding, a toast_bg background
 * and white text. A null or empty message shows nothing, and any exception while building or
 * showing the toast is swallowed.
 */
package app.util4;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talbetix.soulu.R;

public final class ToastUtil {
    public static void showToast(Context ctx, String msg) {
        try {
            if (CommonUtils.isEmpty(msg)) return;
            TextView tv = new TextView(ctx);
            // 15 dp is converted once and used as padding on all four sides.
            int px = CommonUtils.dpToPx(ctx, 15);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setBackgroundResource(R.drawable.toast_bg);
            tv.setPadding(px, px, px, px);
            tv.setText(msg);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(ctx.getResources().getColor(R.color.white));
            Toast t = new Toast(ctx);
            tv.setText(msg);
            t.setView(tv);
            t.setDuration(Toast.LENGTH_SHORT);
            t.setGravity(Gravity.CENTER, 0, 0);
            t.show();
        } catch (Exception ignored) {
        }
    }
}
