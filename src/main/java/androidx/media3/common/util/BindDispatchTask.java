/*
 * Runnable that chooses one of four actions by its stored type and casts its three untyped fields
 * to whatever that action needs. Types 0, 1 and 2 each forward the fields to a single static call.
 * Every other type sets a marquee title to HTML text in which two strings share one highlight
 * color, after shortening the first string to the width left beside the fixed message. What each
 * field holds depends on the type, so a field name matches its content only in some cases.
 */
package androidx.media3.common.util;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopVipUpBinding;
import com.talbetix.soulu.calvofen.fragment.TopVipUpViewHolder;
import com.talbetix.ui_component.widget.MarqueeTextView;

import callbacks.DrmCallback;
import callbacks.ResultListener;
import callbacks.SourceCallback;

import app.image.DensityUtils;

public final class BindDispatchTask implements Runnable {
    public final int type;
    public final Object helper;
    public final Object session;
    public final Object callback;

    /**
     * Fixes type 1 and stores the arguments crosswise: the license helper goes in session, the
     * callback in helper and the DRM session in callback, which is the order in which case 1 casts
     * them back.
     */
    public BindDispatchTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, DrmCallback drmCallback) {
        this.type = 1;
        this.session = offlineLicenseHelper;
        this.helper = drmCallback;
        this.callback = drmSession;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Util.ג((SourceCallback) this.session, (DrmCallback) this.helper, (ResultListener) this.callback);
                return;
            case 1:
                OfflineLicenseHelper.א((DrmSession) this.callback, (OfflineLicenseHelper) this.session, (DrmCallback) this.helper);
                return;
            case 2:
                QueryInterceptorDatabase.ױ((QueryInterceptorDatabase) this.session, (SupportSQLiteQuery) this.helper, (QueryInterceptorProgram) this.callback);
                return;
            // Reached for any type other than 0, 1 or 2. Here session must be the item binding and
            // both helper and callback must be strings, or the casts throw ClassCastException.
            default:
                Object[] args = new Object[2];
                Object[] measureArgs = new Object[2];
                // Measuring the message with an empty first argument gives the width taken by the
                // fixed text plus the helper string, which is the room the shortened title must
                // leave free.
                measureArgs[0] = "";
                Object obj = this.helper;
                measureArgs[1] = (String) obj;
                int i = TopVipUpViewHolder.DEFAULT_TYPE;
                TraceLog.beginTrace("bind$" + "lambda$4$lambda$3", "com/talbetix/soulu/calvofen/fragment/TopVipUpViewHolder");
                int width = ((CalvoFenItemTopVipUpBinding) this.session).titleView.getWidth();
                MarqueeTextView marqueeTextView = ((CalvoFenItemTopVipUpBinding) this.session).titleView;
                float measureText = marqueeTextView.getPaint().measureText(marqueeTextView.getResources().getString(R.string.upgrade_all_notif, measureArgs));
                // The title gets the row width minus that fixed part, but never less than 60 dp in
                // pixels. For example, a 500 px row with 380 px of fixed text leaves 120 px; if 60
                // dp is 165 px, the title gets 165 px instead. END puts the ellipsis at the end.
                CharSequence ellipsize = TextUtils.ellipsize((String) this.callback, marqueeTextView.getPaint(), Math.max(width - measureText, DensityUtils.dpToPx(java.lang.Integer.valueOf(60))), TextUtils.TruncateAt.END);
                Resources resources = marqueeTextView.getResources();
                StringBuilder sb = new StringBuilder("<font color=\"#FFD75F\">");
                sb.append((Object) ellipsize);
                sb.append("</font>");
                args[0] = sb.toString();
                args[1] = "<font color=\"#FFD75F\">" + ((String) obj) + "</font>";
                // Both arguments are wrapped in the same font color tag, and Html.fromHtml turns
                // those tags into color spans before the text is set.
                Spanned fromHtml = Html.fromHtml(resources.getString(R.string.upgrade_all_notif, args));
                marqueeTextView.setText(fromHtml);
                TraceLog.endTrace("bind$" + "lambda$4$lambda$3", "com/talbetix/soulu/calvofen/fragment/TopVipUpViewHolder");
                return;
        }
    }

    /**
     * Generic form in which the caller supplies the type code and the fields in session, helper,
     * callback order; the values must match the casts of the case that type selects.
     */
    public BindDispatchTask(Object session, Object helper, Object callback, int i) {
        this.type = i;
        this.session = session;
        this.helper = helper;
        this.callback = callback;
    }
}
