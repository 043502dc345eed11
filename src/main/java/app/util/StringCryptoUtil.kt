/*
 * Turns strings into Base64 text by XORing their UTF-8 bytes with a repeating fixed key, and back,
 * and also serves as an analytics entry point. encrypt and decrypt apply the same XOR, so
 * decrypt(encrypt(s)) gives s back for any non-empty s, and both return null on failure instead of
 * throwing. The reporting functions each end in one call. report maps its source and position onto
 * the named logReport. That function sets the standard fields and packs every other non-null value
 * into a JSON object in extra4. The positional form hands its twelve arguments unchanged to
 * Analytics.logReport.
 */
package app.util

import android.util.Base64
import app.image.JsonUtils
import com.talbetix.soulu.common.report.ReportBuilder

/**
 * 字符串加密解密工具类
 */
object StringCryptoUtil {
    
    // 简单的异或加密密钥
    private const val ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY"
    
    /**
     * 加密字符串
     * @param plainText 明文
     * @return Base64编码的加密字符串
     */
    fun encrypt(plainText: String): String? {
        // Empty input gives null, not an empty string, so callers get null both for empty text and
        // for failures.
        if (plainText.isEmpty()) return null
        
        return try {
            // Key and text are both taken as UTF-8 bytes, so the output length equals the text's
            // byte length, not its character count.
            val key = ENCRYPTION_KEY.toByteArray()
            val plainBytes = plainText.toByteArray()
            val encrypted = ByteArray(plainBytes.size)
            
            // 异或加密
            for (i in plainBytes.indices) {
                // The key repeats: with a four-byte key, byte 5 is XORed with key byte 1 (5 % 4).
                // XORing twice with the same byte restores it, which is what decrypt relies on.
                encrypted[i] = (plainBytes[i].toInt() xor key[i % key.size].toInt()).toByte()
            }
            
            // Base64编码
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (_: Exception) {
            null
        }
    }
    
    /**
     * 解密字符串
     * @param encryptedText Base64编码的加密字符串
     * @return 解密后的明文
     */
    fun decrypt(encryptedText: String?): String? {
        if (encryptedText.isNullOrEmpty()) return null
        
        return try {
            val key = ENCRYPTION_KEY.toByteArray()
            // NO_WRAP matches encrypt; input that is not valid Base64 throws here and comes out as
            // null from the catch below.
            val encrypted = Base64.decode(encryptedText, Base64.NO_WRAP)
            val decrypted = ByteArray(encrypted.size)
            
            // 异或解密
            for (i in encrypted.indices) {
                // Same repeating-key XOR as encrypt, with the key index starting again at byte 0
                // of the decoded data.
                decrypted[i] = (encrypted[i].toInt() xor key[i % key.size].toInt()).toByte()
            }
            
            // The bytes are read as UTF-8; nothing checks the result, so text made with a
            // different key comes back as other text, not as null.
            String(decrypted)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Sends one analytics event. The first nine arguments are the report's own fields (event
     * name, item, source, label, action, extras); every other value given is sent as one JSON
     * object in extra4. The tenth to twelfth positional arguments are not used.
     */
    @JvmStatic
    fun logReport(
        eventName: Any? = null,
        itemId: Any? = null,
        refer: Any? = null,
        label: Any? = null,
        actionParam: Any? = null,
        extra: Any? = null,
        extra1: Any? = null,
        extra2: Any? = null,
        extra3: Any? = null,
        p10: Any? = null,
        p11: Any? = null,
        p12: Any? = null,
        type: Any? = null,
        action: Any? = null,
        source: Any? = null,
        position: Any? = null,
        userId: Any? = null,
        event: Any? = null,
        tag: Any? = null,
        remark: Any? = null,
        amount: Any? = null,
        relation_type: Any? = null,
        page: Any? = null,
        id_target: Any? = null,
        eventId: Any? = null,
        popName: Any? = null,
        value: Any? = null,
        scene: Any? = null,
        main: Any? = null,
        value2: Any? = null,
        isLogin: Any? = null,
        token: Any? = null,
        ext3: Any? = null,
        relationType: Any? = null,
        targetUserId: Any? = null,
        oldUser: Any? = null,
        extraJsonArray: Any? = null,
        popup: Any? = null,
        stage: Any? = null,
        result: Any? = null,
        rtnCtx: Any? = null,
        content: Any? = null,
        subKey: Any? = null,
        phase: Any? = null,
        coinView: Any? = null,
        price: Any? = null,
        method: Any? = null,
        reward_type: Any? = null,
        sign_day_index: Any? = null,
        reward_show_type: Any? = null,
        user_type: Any? = null,
        item: Any? = null,
        room_id: Any? = null,
        entry: Any? = null,
        simple: Any? = null,
        signDay: Any? = null,
        clickType: Any? = null,
        userType: Any? = null,
        eventCode: Any? = null,
        reason: Any? = null,
        button_pos: Any? = null,
        ip: Any? = null,
        analytics_storage: Any? = null,
        ad_storage: Any? = null,
        ad_user_data: Any? = null,
        ad_personalization: Any? = null,
        state: Any? = null,
        time: Any? = null,
        field: Any? = null,
        chatId: Any? = null,
        isClick: Any? = null,
        popId: Any? = null,
        entrance: Any? = null,
        laChannel: Any? = null,
        link: Any? = null,
        bannerType: Any? = null,
        toUserId: Any? = null,
        exitPage: Any? = null,
        openType: Any? = null,
        roomId: Any? = null,
    ) {
        // linkedMapOf keeps this order in the JSON, and filterValues drops every null, so only
        // values the caller gave are sent; source, action, event and eventCode are left out
        // because they serve as fallbacks for the standard fields below.
        val values = linkedMapOf<String, Any?>(
            "type" to type,
            "position" to position,
            "userId" to userId,
            "tag" to tag,
            "remark" to remark,
            "amount" to amount,
            "relation_type" to relation_type,
            "page" to page,
            "id_target" to id_target,
            "eventId" to eventId,
            "popName" to popName,
            "value" to value,
            "scene" to scene,
            "main" to main,
            "value2" to value2,
            "isLogin" to isLogin,
            "token" to token,
            "ext3" to ext3,
            "relationType" to relationType,
            "targetUserId" to targetUserId,
            "oldUser" to oldUser,
            "extraJsonArray" to extraJsonArray,
            "popup" to popup,
            "stage" to stage,
            "result" to result,
            "rtnCtx" to rtnCtx,
            "content" to content,
            "subKey" to subKey,
            "phase" to phase,
            "coinView" to coinView,
            "price" to price,
            "method" to method,
            "reward_type" to reward_type,
            "sign_day_index" to sign_day_index,
            "reward_show_type" to reward_show_type,
            "user_type" to user_type,
            "item" to item,
            "room_id" to room_id,
            "entry" to entry,
            "simple" to simple,
            "signDay" to signDay,
            "clickType" to clickType,
            "userType" to userType,
            "reason" to reason,
            "button_pos" to button_pos,
            "ip" to ip,
            "analytics_storage" to analytics_storage,
            "ad_storage" to ad_storage,
            "ad_user_data" to ad_user_data,
            "ad_personalization" to ad_personalization,
            "state" to state,
            "time" to time,
            "field" to field,
            "chatId" to chatId,
            "isClick" to isClick,
            "popId" to popId,
            "entrance" to entrance,
            "laChannel" to laChannel,
            "link" to link,
            "bannerType" to bannerType,
            "toUserId" to toUserId,
            "exitPage" to exitPage,
            "openType" to openType,
            "roomId" to roomId,
        ).filterValues { it != null }
        // Each fallback picks the first non-null value: eventName, then event, then eventCode;
        // refer, then source; actionParam, then action. Example: logReport(event = "open", source
        // = "feed", page = 2) sends event name "open", refer "feed" and an extra4 object holding
        // only page; with no extra values extra4 is null. Standard fields are sent through
        // toString, while map values go to JsonUtils as they are.
        ReportBuilder()
            .eventName((eventName ?: event ?: eventCode)?.toString())
            .itemId(itemId?.toString())
            .refer((refer ?: source)?.toString())
            .label(label?.toString())
            .actionParam((actionParam ?: action)?.toString())
            .extra(extra?.toString())
            .extra1(extra1?.toString())
            .extra2(extra2?.toString())
            .extra3(extra3?.toString())
            .extra4(if (values.isEmpty()) null else JsonUtils.toJson(values))
            .send()
    }

    /** Reports [eventName] from [source] at [position]. */
    @JvmStatic
    fun report(eventName: Any?, source: Any? = null, position: Any? = null, refer: Any? = null) =
        logReport(eventName = eventName, refer = refer ?: source, extra = position)

    /** The positional form Java code uses; [mask] and the last two arguments are not used. */
    @JvmStatic
    fun logReport(
        eventName: String?,
        itemId: String?,
        refer: String?,
        label: String?,
        actionParam: String?,
        extra: String?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        mask: Int,
        unused1: Any?,
        unused2: Any?,
    ) = Analytics.logReport(eventName, itemId, refer, label, actionParam, extra, extra1, extra2, extra3, mask, unused1, unused2)
}
