package com.talbetix.soulu.app.config

import com.talbetix.soulu.common.data.IKeep

/**
 * MMKV异常类
 */
class MmkvException(message: String?) : Exception(message), IKeep
