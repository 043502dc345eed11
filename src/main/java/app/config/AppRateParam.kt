/*
 * Tracks daily counters in the init preferences store for app-rating decisions. Each counter is
 * saved with the date it was last written, and a read returns the stored count only when that date
 * equals today's formatted date, so a new day reads as zero without any clearing step. Only the
 * post-comment counter is written here; the cold-start and post-like counters are only read. The
 * object also holds argument checks, dp-to-pixel conversion, the web host lookup, and its
 * Transport and ServiceProvider callbacks.
 */
package app.config

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.util.EventDispatcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.SpUtils
import com.kingja.loadsir.core.Transport
import integrity.ServiceImpl
import integrity.ServiceProvider

object AppRateParam : Transport, ServiceProvider {
    fun getOpenAppNumToday(): Int {
        var count  = 0
        val currentTimeStamp = System.currentTimeMillis()
        val dateString: String = EventDispatcher.formatDate(currentTimeStamp)
        // If no date is stored, or it is from an earlier day, the equality fails and 0 is
        // returned.
        if (TextUtils.equals(
                dateString, SpUtils.getInitSp()
                    .getString("app_rate_cold_start_date")
            )
        ) {
            count = SpUtils.getInitSp().getInt("app_rate_cold_start_num", 0)
        }

        return count
    }

    fun getPostLikeNumToday(): Int {
        var count   = 0
        val currentTimeStamp = System.currentTimeMillis()
        val dateString: String = EventDispatcher.formatDate(currentTimeStamp)
        if (TextUtils.equals(
                dateString, SpUtils.getInitSp()
                    .getString("app_rate_post_like_date")
            )
        ) {
            count = SpUtils.getInitSp().getInt("app_rate_post_like_num", 0)
        }
        return count
    }

    fun getPostCommentNum(): Int {
        var count  = 0
        val currentTimeStamp = System.currentTimeMillis()
        val dateString: String = EventDispatcher.formatDate(currentTimeStamp)
        if (TextUtils.equals(
                dateString, SpUtils.getInitSp()
                    .getString("app_rate_post_comment_date")
            )
        ) {
            count = SpUtils.getInitSp().getInt("app_rate_post_comment_num", 0)
        }
        return count
    }

    @JvmStatic
    fun addPostCommentNum() {
        val currentTimeStamp = System.currentTimeMillis()
        val dateString: String = EventDispatcher.formatDate(currentTimeStamp)
        // On a new day getPostCommentNum already yields 0, so the first comment stores 1, and
        // rewriting the date keeps the count tied to today.
        val count = getPostCommentNum() + 1
        SpUtils.getInitSp().putString("app_rate_post_comment_date", dateString)
        SpUtils.getInitSp().putInt("app_rate_post_comment_num", count)
    }

    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) {
            // Example message: a null key with value 5 gives "null key in entry: null=5".
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    fun checkNonnegative(value: Int, name: String?) {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
    }

    fun dp2px(dp: Float): Int {
        val system = Resources.getSystem()
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which becomes 26.
        return (dp * system.displayMetrics.density + 0.5f).toInt()
    }

    // Test builds use the fixed test host; otherwise the remote value, falling back to the default host
    fun getWapHost(): String {
        return if (AppConfig.isTest) {
            "test-www.chatroom.example"
        } else {
            val host = FirebaseRemoteConfig.getInstance().getString("url_host_wap_tt")
            if (TextUtils.isEmpty(host)) "www.chatroom.example" else host
        }
    }

    override fun get(): Any {
        // Each call builds a new ServiceImpl instead of reusing one instance.
        return ServiceImpl("IntegrityService")
    }

    /**
     * Transport callback that sets the no-call drawable on the view's iv_no_content image.
     */
    override fun order(context: Context, view: View) {
        view.findViewById<AppCompatImageView>(R.id.iv_no_content)
            .setImageResource(R.drawable.ic_no_call)
    }
}
