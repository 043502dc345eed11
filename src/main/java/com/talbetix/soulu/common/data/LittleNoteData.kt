/*
 * Carries person configs, content strings and an optional price.
 */
package com.talbetix.soulu.common.data

/**
 * Every property is nullable; price defaults to null when omitted.
 */
data class LittleNoteData(var personConfigList: List<PersonConfig>?, var contentConfigList: List<String>?, var price: Int? = null) : IKeep
