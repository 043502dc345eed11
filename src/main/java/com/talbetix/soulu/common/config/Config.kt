package com.talbetix.soulu.common.config

/** The remote switches and lists (see [config.Config]), under the name some callers import. */
typealias Config = config.Config
