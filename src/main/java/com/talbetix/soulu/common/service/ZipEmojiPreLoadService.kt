/*
 * Declares a provider that preloads zipped message emojis and holds the file-name constants used
 * for them.
 */
package com.talbetix.soulu.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ZipEmojiPreLoadService: IProvider {

    companion object {

        /**
         * 消息表情文件名前缀
         */
        const val EMOJI_FILE_PREFIX = "emoji_"

        /**
         * 消息表情文件名后缀
         */
        const val EMOJI_FILE_SUFFIX = ".zip"

        /**
         * 消息表情本地序列化路径
         */
        const val EMOJI_ASSET_FILE = EMOJI_FILE_PREFIX +
                "1e29f5a442ec88c9e66ebdd3929c2539$EMOJI_FILE_SUFFIX"
    }

    fun preLoadZipEmoji()
}
