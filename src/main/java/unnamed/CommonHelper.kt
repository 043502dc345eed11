package unnamed

import android.content.Context
import android.view.View
import app.friends.ui.RouteClickListener
import app.trace.TraceLog
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.talbetix.soulu.R
import com.kingja.loadsir.core.Transport
import okhttp3.HttpLoggingInterceptor

class CommonHelper : FeatureManager.Callback, HttpLoggingInterceptor.Logger, Transport {
    override fun log(message: String) {
        HttpLoggingInterceptor.Logger.א(message)
    }

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.ב(enabled)
    }

    override fun order(context: Context, view: View?) {
        TraceLog.beginTrace("initView\$lambda\$5","com/talbetix/soulu/calvofen/wish/TVWallFragment")
        view?.findViewById<View>(R.id.tv_btn)?.setOnClickListener(RouteClickListener(2))
        TraceLog.endTrace("initView\$lambda\$5","com/talbetix/soulu/calvofen/wish/TVWallFragment")
    }
}
