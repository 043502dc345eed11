/*
 * Wraps an optional coin chest and an optional diamond chest, which Gson fills from JSON through
 * the @SerializedName keys on the private backing fields. Both public properties are mutable, and
 * each get or set touches only its backing field between begin and end trace calls. component1,
 * component2, copy, equals, hashCode and toString give it data-class behaviour, and all of them
 * read the backing fields directly rather than the traced accessors.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

/**
 * Both parameters default to null, so DeepChatBox() builds an empty box with neither chest set.
 */
class DeepChatBox(
    coinChest: CoinChest? = null,
    diamondChest: DiamondChest? = null
) : IKeep {

    // Backing fields; the public accessors below are traced, internal code reads these directly
    @SerializedName("coinChest")
    private var coinChestValue: CoinChest? = coinChest

    @SerializedName("diamondChest")
    private var diamondChestValue: DiamondChest? = diamondChest

    var coinChest: CoinChest?
        get() {
            TraceLog.beginTrace("getCoinChest", "com/talbetix/soulu/common/data/DeepChatBox")
            val value = coinChestValue
            TraceLog.endTrace("getCoinChest", "com/talbetix/soulu/common/data/DeepChatBox")
            return value
        }
        set(value) {
            TraceLog.beginTrace("setCoinChest", "com/talbetix/soulu/common/data/DeepChatBox")
            coinChestValue = value
            TraceLog.endTrace("setCoinChest", "com/talbetix/soulu/common/data/DeepChatBox")
        }

    var diamondChest: DiamondChest?
        get() {
            TraceLog.beginTrace("getDiamondChest", "com/talbetix/soulu/common/data/DeepChatBox")
            val value = diamondChestValue
            TraceLog.endTrace("getDiamondChest", "com/talbetix/soulu/common/data/DeepChatBox")
            return value
        }
        set(value) {
            TraceLog.beginTrace("setDiamondChest", "com/talbetix/soulu/common/data/DeepChatBox")
            diamondChestValue = value
            TraceLog.endTrace("setDiamondChest", "com/talbetix/soulu/common/data/DeepChatBox")
        }

    /**
     * Enables destructuring as val (coin, diamond) = box, returning the coin chest first and the
     * diamond chest second.
     */
    operator fun component1(): CoinChest? {
        TraceLog.beginTrace("component1", "com/talbetix/soulu/common/data/DeepChatBox")
        val value = coinChestValue
        TraceLog.endTrace("component1", "com/talbetix/soulu/common/data/DeepChatBox")
        return value
    }

    operator fun component2(): DiamondChest? {
        TraceLog.beginTrace("component2", "com/talbetix/soulu/common/data/DeepChatBox")
        val value = diamondChestValue
        TraceLog.endTrace("component2", "com/talbetix/soulu/common/data/DeepChatBox")
        return value
    }

    /**
     * Defaults are read from this box at call time, so box.copy(diamondChest = null) keeps the
     * current coin chest and clears only the diamond one. The chests are passed by reference, so
     * the new box shares the same chest objects.
     */
    fun copy(
        coinChest: CoinChest? = this.coinChestValue,
        diamondChest: DiamondChest? = this.diamondChestValue
    ): DeepChatBox {
        TraceLog.beginTrace("copy", "com/talbetix/soulu/common/data/DeepChatBox")
        val box = DeepChatBox(coinChest, diamondChest)
        TraceLog.endTrace("copy", "com/talbetix/soulu/common/data/DeepChatBox")
        return box
    }

    /**
     * Equality delegates to the chest types' own equals and checks the coin chest first; two empty
     * boxes are equal.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/DeepChatBox")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/DeepChatBox")
            return true
        }
        if (other !is DeepChatBox) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/DeepChatBox")
            return false
        }
        if (coinChestValue != other.coinChestValue) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/DeepChatBox")
            return false
        }
        val isSame = diamondChestValue == other.diamondChestValue
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/DeepChatBox")
        return isSame
    }

    /**
     * Null chests contribute 0, so an empty box hashes to 0. Both fields are settable, so calling
     * either setter can change the hash of a box already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/DeepChatBox")
        var hash = coinChestValue.hashCode()
        hash = hash * 31 + diamondChestValue.hashCode()
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/DeepChatBox")
        return hash
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/DeepChatBox")
        val result = "DeepChatBox(coinChest=$coinChestValue, diamondChest=$diamondChestValue)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/DeepChatBox")
        return result
    }
}
