package roomcache

import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import io.reactivex.disposables.Disposable

/**
 * The room the voice-room screen currently shows, kept across screen instances: replaced only when
 * another room is entered, when its messages are cleared and its subscription disposed.
 */
class RoomInfoManager(val roomInfo: RoomInfo?) {

    /** Messages received for this room. */
    val msgList = ArrayList<MsgEntity>()

    /** The subscription that feeds this room; disposed when the room is replaced. */
    var disposable: Disposable? = null

    companion object {
        @JvmStatic
        var current: RoomInfoManager? = null
    }
}
