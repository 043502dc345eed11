/*
 * Copies string extras from a GameActivity's launching intent onto its annotated fields. inject
 * casts the target to GameActivity. For each of nine keys it reads the extra of the same name into
 * the field of the same name. When the intent has no extras, or a key is missing, the field keeps
 * the value it already had.
 */
package com.talbetix.game

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `GameActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        // The cast throws ClassCastException when the target is not a GameActivity, so this
        // injector only serves that activity.
        val substitute = target as GameActivity
        // Example: with extras holding only gameId "7", thirdUrl keeps its current value, because
        // getString falls back to the default passed in, while gameId becomes "7".
        substitute.thirdUrl = if (substitute.intent.extras == null) substitute.thirdUrl else substitute.intent.extras!!.getString("thirdUrl", substitute.thirdUrl)
        substitute.gameId = if (substitute.intent.extras == null) substitute.gameId else substitute.intent.extras!!.getString("gameId", substitute.gameId)
        substitute.gameIdInList = if (substitute.intent.extras == null) substitute.gameIdInList else substitute.intent.extras!!.getString("gameIdInList", substitute.gameIdInList)
        substitute.isHalf = if (substitute.intent.extras == null) substitute.isHalf else substitute.intent.extras!!.getString("isHalf", substitute.isHalf)
        substitute.ratio = if (substitute.intent.extras == null) substitute.ratio else substitute.intent.extras!!.getString("ratio", substitute.ratio)
        substitute.coinType = if (substitute.intent.extras == null) substitute.coinType else substitute.intent.extras!!.getString("coinType", substitute.coinType)
        substitute.isRoom = if (substitute.intent.extras == null) substitute.isRoom else substitute.intent.extras!!.getString("isRoom", substitute.isRoom)
        substitute.roomId = if (substitute.intent.extras == null) substitute.roomId else substitute.intent.extras!!.getString("roomId", substitute.roomId)
        substitute.refer = if (substitute.intent.extras == null) substitute.refer else substitute.intent.extras!!.getString("refer", substitute.refer)
    }
}
