package packet

import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig

/** A lucky-packet notice pushed to the room, shown as an entry of the public screen. */
data class LuckyPacketData(
    val msgId: Long = System.currentTimeMillis(),
    val type: Int = 0,
    val content: String? = null,
    val iconUrl: String? = null,
    val headwear: String? = null,
    val auth: String? = null,
    val maskType: Int? = null,
    val msgIcon: String? = null,
    val customTagConfig: CustomTagConfig? = null,
    val replaceInfo: String? = null,
    val prefix: String? = null,
    val customTag: String? = null,
    val lightTextConfig: LightTextConfig? = null,
    val deepLinkUrl: String? = null,
    val identityTagName: String? = null,
)
