/*
 * Each getter passes its own fixed name to SpKvStore.getInstance, so callers using the same getter
 * reach the store kept under that name, and keys written through one getter are not seen through
 * another.
 */
package com.talbetix.soulu.common.utils

import app.image.SpKvStore

/** The app's named key-value stores. */
object SpUtils {

    @JvmStatic
    fun getInitSp(): SpKvStore = SpKvStore.getInstance("sp_init")

    /**
     * Property form of getInitSp. The JVM name keeps this getter from clashing with the static
     * getInitSp method.
     */
    val initSp: SpKvStore
        @JvmName("initSpStore") get() = getInitSp()

    @JvmStatic
    fun getUserInfoSp(): SpKvStore = SpKvStore.getInstance("user_info_sp")

    @JvmStatic
    fun getKVSp(): SpKvStore = SpKvStore.getInstance("S_KV_SP")

    @JvmStatic
    fun getApolloSp(): SpKvStore = SpKvStore.getInstance("apollo")

    @JvmStatic
    fun getTempInfoSp(): SpKvStore = SpKvStore.getInstance("temp_info_sp")

    @JvmStatic
    fun getIMSp(): SpKvStore = SpKvStore.getInstance("im_sp")

    @JvmStatic
    fun getChatSp(): SpKvStore = SpKvStore.getInstance("chat_sp")

    @JvmStatic
    fun getMilestoneSp(): SpKvStore = SpKvStore.getInstance("milestone_sp")

    @JvmStatic
    fun getNotLike(): SpKvStore = SpKvStore.getInstance("not_like")
}
