/*
 * Holds the result of checking whether the current user may enter matching. Every flag is nullable
 * and defaults to null when absent, so null is distinct from false.
 */
package com.talbetix.soulu.common.data

class MatchEnterCheckRes(
    /**
     * 是否首充，true是，false否
     */
    val isFirstRecharge: Boolean? = null,
    /**
     * 金币是否充足，true是，false否
     */
    val isCoinSuffcient: Boolean? = null,
    /**
     * 是否认证，true是，false否
     */
    val isAuth: Boolean? = null,
    /**
     * 是否允许当前用户进入匹配，true是，false否
     */
    val isEnter: Boolean? = null) : IKeep {
}
