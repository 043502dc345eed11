package util

/** Screen sizes, util.ScreenUtils. */
typealias ScreenUtil = ScreenUtils
