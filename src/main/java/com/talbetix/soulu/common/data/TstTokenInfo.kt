package com.talbetix.soulu.common.data

/**
 * Every field may be null, so callers must check before using any credential.
 */
class TstTokenInfo(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val stsToken: String?,
    val bucketName: String?,
    val folderName: String?,
    val endpoint: String?,
    /** The CDN address that uploaded objects are served from, ending in "/". */
    val cdnPrefix: String? = null,
) : IKeep
