/*
 * EventBus2 event carrying a VipLevelInfo to its subscribers.
 */
package app.event5

import app.image.EventBus2
import com.talbetix.soulu.common.data.custommsg.VipLevelInfo

class VipLevelEvent(val vipLevelInfo: VipLevelInfo) : EventBus2.Event2()
