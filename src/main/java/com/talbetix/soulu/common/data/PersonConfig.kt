/*
 * Pairs a nullable string value with a nullable Int; both properties are mutable.
 */
package com.talbetix.soulu.common.data

data class PersonConfig(
    var value: String?,
    var isDefault: Int?
) : IKeep
