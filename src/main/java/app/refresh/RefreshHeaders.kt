package app.refresh

import com.scwang.smart.refresh.header.MaterialHeader

/** The app's pull-to-refresh header, under the names its screens use: SmartRefreshLayout's material spinner. */
typealias SoulRefreshHeader = MaterialHeader

typealias AppRefreshHeader = MaterialHeader
