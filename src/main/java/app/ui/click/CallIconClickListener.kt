package app.ui.click

import android.view.View
import app.util.MatchUtils
import com.talbetix.soulu.common.data.CallRecordInfo
import kotlinx.coroutines.CoroutineScope

/**
 * A call record's call icon: calls the other user again, by video when the row shows the video
 * icon ([isVideo]), else by voice. The call runs in [scope].
 */
class CallIconClickListener(
    private val isVideo: Boolean,
    private val scope: CoroutineScope,
    private val info: CallRecordInfo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MatchUtils.callSomeBody(info.userId, null, null, null, scope, isVideo)
    }
}
