/*
 * Holds one immutable record made of a content string, a game id, a message id, an integer status
 * and three Long timestamps, none of them nullable. It supplies getters, componentN functions for
 * destructuring, copy, toString, and an equals and hashCode that all cover the seven fields in
 * constructor order. Every method brackets its work with TraceLog begin and end calls under the
 * class path.
 */
package com.talbetix.soulu.common.data.custommsg

import com.talbetix.soulu.common.data.IKeep
import app.trace.TraceLog

/**
 * The constructor parameter order fixes the order used by componentN, copy, toString, equals and
 * hashCode. Changing it shifts which value each destructured position receives.
 */
class SailInfo(
	@get:JvmName("contentValue") val content: String,

	private val gameId: String,

	private val messageId: String,

	private val status: Int,

	private val systemTimestamp: Long,

	private val timeStamp: Long,

	private val expireTimeStamp: Long
) : IKeep {

	/**
	 * The content property's getter is renamed contentValue on the JVM, which lets this explicit
	 * getContent exist without a signature clash. Kotlin code that writes .content calls the
	 * property getter, not this traced function.
	 */
	fun getContent(): String {
		TraceLog.beginTrace("getContent", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val content = this.content
		TraceLog.endTrace("getContent", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return content
	}

	/**
	 * Each getter returns its private field as it is. Private properties get no generated getters,
	 * so these names do not clash.
	 */
	fun getExpireTimeStamp(): Long {
		TraceLog.beginTrace("getExpireTimeStamp", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val expireTimeStamp = this.expireTimeStamp
		TraceLog.endTrace("getExpireTimeStamp", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return expireTimeStamp
	}

	fun getGameId(): String {
		TraceLog.beginTrace("getGameId", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val gameId = this.gameId
		TraceLog.endTrace("getGameId", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return gameId
	}

	fun getMessageId(): String {
		TraceLog.beginTrace("getMessageId", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val messageId = this.messageId
		TraceLog.endTrace("getMessageId", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return messageId
	}

	fun getStatus(): Int {
		TraceLog.beginTrace("getStatus", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val status = this.status
		TraceLog.endTrace("getStatus", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return status
	}

	fun getSystemTimestamp(): Long {
		TraceLog.beginTrace("getSystemTimestamp", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val systemTimestamp = this.systemTimestamp
		TraceLog.endTrace("getSystemTimestamp", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return systemTimestamp
	}

	fun getTimeStamp(): Long {
		TraceLog.beginTrace("getTimeStamp", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val timeStamp = this.timeStamp
		TraceLog.endTrace("getTimeStamp", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return timeStamp
	}

	override fun hashCode(): Int {
		TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		// Folds the seven field hashes in constructor order with multiplier 31, adding
		// expireTimeStamp after the final multiply. This equals the step-by-step form result * 31
		// + next, with expireTimeStamp as the last step. For a Long, hashCode is the value XOR its
		// upper 32 bits, so a small non-negative value like 7 contributes 7. Int arithmetic
		// overflows and wraps.
		val hashCode = expireTimeStamp.hashCode() + ((((((
				content.hashCode() * 31
						+ gameId.hashCode()) * 31
						+ messageId.hashCode()) * 31
						+ status) * 31
						+ systemTimestamp.hashCode()) * 31
						+ timeStamp.hashCode()) * 31)
		TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return hashCode
	}

	override fun toString(): String {
		TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		// Appends each field in constructor order. For example, the result can read
		// SailInfo(content=a, gameId=g, messageId=m, status=1, systemTimestamp=10, timeStamp=20,
		// expireTimeStamp=30).
		val builder = StringBuilder()
		builder.append("SailInfo(content=")
		builder.append(content)
		builder.append(", gameId=")
		builder.append(gameId)
		builder.append(", messageId=")
		builder.append(messageId)
		builder.append(", status=")
		builder.append(status)
		builder.append(", systemTimestamp=")
		builder.append(systemTimestamp)
		builder.append(", timeStamp=")
		builder.append(timeStamp)
		builder.append(", expireTimeStamp=")
		builder.append(expireTimeStamp)
		builder.append(')')
		val string = builder.toString()
		TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return string
	}

	/**
	 * component1 through component7 return the fields in constructor order, so val (content,
	 * gameId, messageId, status, systemTimestamp, timeStamp, expireTimeStamp) = info works.
	 * Position 1 is content and position 7 is expireTimeStamp.
	 */
	operator fun component1(): String {
		TraceLog.beginTrace("component1", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val content = this.content
		TraceLog.endTrace("component1", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return content
	}

	operator fun component2(): String {
		TraceLog.beginTrace("component2", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val gameId = this.gameId
		TraceLog.endTrace("component2", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return gameId
	}

	operator fun component3(): String {
		TraceLog.beginTrace("component3", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val messageId = this.messageId
		TraceLog.endTrace("component3", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return messageId
	}

	operator fun component4(): Int {
		TraceLog.beginTrace("component4", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val status = this.status
		TraceLog.endTrace("component4", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return status
	}

	operator fun component5(): Long {
		TraceLog.beginTrace("component5", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val systemTimestamp = this.systemTimestamp
		TraceLog.endTrace("component5", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return systemTimestamp
	}

	operator fun component6(): Long {
		TraceLog.beginTrace("component6", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val timeStamp = this.timeStamp
		TraceLog.endTrace("component6", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return timeStamp
	}

	operator fun component7(): Long {
		TraceLog.beginTrace("component7", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val expireTimeStamp = this.expireTimeStamp
		TraceLog.endTrace("component7", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return expireTimeStamp
	}

	fun copy(
		content: String = this.content,
		gameId: String = this.gameId,
		messageId: String = this.messageId,
		status: Int = this.status,
		systemTimestamp: Long = this.systemTimestamp,
		timeStamp: Long = this.timeStamp,
		expireTimeStamp: Long = this.expireTimeStamp
	): SailInfo {
		// Each parameter defaults to the current value, so copy(status = 2) builds a new instance
		// that differs only in status. The receiver is unchanged, since all its fields are vals.
		TraceLog.beginTrace("copy", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		val sailInfo = SailInfo(content, gameId, messageId, status, systemTimestamp, timeStamp, expireTimeStamp)
		TraceLog.endTrace("copy", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return sailInfo
	}

	/**
	 * Checks identity, then type, then each field in constructor order, returning false at the
	 * first mismatch. hashCode uses the same seven fields, so equal instances hash equally.
	 */
	override fun equals(other: Any?): Boolean {
		TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		if (this === other) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
			return true
		}
		if (other !is SailInfo) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
			return false
		}
		val sailInfo = other
		if (this.content != sailInfo.content) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
			return false
		}
		if (this.gameId != sailInfo.gameId) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
			return false
		}
		if (this.messageId != sailInfo.messageId) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
			return false
		}
		if (this.status != sailInfo.status) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
			return false
		}
		if (this.systemTimestamp != sailInfo.systemTimestamp) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
			return false
		}
		if (this.timeStamp != sailInfo.timeStamp) {
			TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
			return false
		}
		// Reached only when the first six fields all match, so this last comparison alone decides
		// the result.
		val result = this.expireTimeStamp == sailInfo.expireTimeStamp
		TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/custommsg/SailInfo")
		return result
	}
}
