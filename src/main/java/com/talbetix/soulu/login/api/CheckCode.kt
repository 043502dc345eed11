/*
 * Wraps one nullable codeToken string as a data class with generated equality.
 */
package com.talbetix.soulu.login.api

import com.talbetix.soulu.common.data.IKeep

data class CheckCode(val codeToken: String? = null) : IKeep
