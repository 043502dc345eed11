package unnamed

import android.content.Context
import android.view.View
import app.friends.ui.RouteClickListener
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.kingja.loadsir.core.Transport
import app.image.SpKvStore
import okhttp3.logging.HttpLoggingInterceptor

class CommonHelper : HttpLoggingInterceptor.Logger, Transport {
    override fun log(message: String) {
        HttpLoggingInterceptor.Logger.DEFAULT.log(message)
    }

    override fun order(context: Context, view: View?) {
        TraceLog.beginTrace("initView\$lambda\$5","com/talbetix/soulu/calvofen/wish/TVWallFragment")
        view?.findViewById<View>(R.id.tv_btn)?.setOnClickListener(RouteClickListener(2))
        TraceLog.endTrace("initView\$lambda\$5","com/talbetix/soulu/calvofen/wish/TVWallFragment")
    }

    companion object {
        /** Hidden-strings decoder calls: decode nothing and return what they are given (the first argument). */
        @JvmStatic
        fun lookupString(vararg parts: String?): String = parts.firstOrNull() ?: ""

        @JvmStatic
        fun combine(vararg parts: String?): String = parts.firstOrNull() ?: ""

        @JvmStatic
        fun compose(vararg parts: String?): String = parts.firstOrNull() ?: ""

        @JvmStatic
        fun decodeName(vararg parts: String?): String = parts.firstOrNull() ?: ""

        @JvmStatic
        fun joinDecoded(vararg parts: String?): String = parts.firstOrNull() ?: ""

        /** The parts one after another. */
        @JvmStatic
        fun concat(vararg parts: Any?): String = parts.joinToString("") { it?.toString() ?: "null" }

        @JvmStatic
        fun appendAll(vararg parts: Any?): String = concat(*parts)

        @JvmStatic
        fun concatWithInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

        /** The store of user [userId]: file [userId] + [suffix]. */
        @JvmStatic
        fun getSpStore(userId: String, suffix: String, method: String?, className: String?, label: String?): SpKvStore =
            SpKvStore(userId + suffix)

        @JvmStatic
        fun getUserSpStore(userId: String, suffix: String, method: String?, className: String?, label: String?): SpKvStore =
            getSpStore(userId, suffix, method, className, label)
    }
}
