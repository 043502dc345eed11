/*
 * Wraps a list of rocket tasks that may be absent.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RocketTaskData(val taskList: List<RocketTaskItem>? = null): IKeep
