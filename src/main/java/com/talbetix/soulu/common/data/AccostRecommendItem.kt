/*
 * Wraps one text string, empty by default, and is Java-Serializable.
 */
package com.talbetix.soulu.common.data

import java.io.Serializable

data class AccostRecommendItem(val textContent: String = "") : IKeep, Serializable
