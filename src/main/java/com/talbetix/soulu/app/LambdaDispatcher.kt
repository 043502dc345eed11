package com.talbetix.soulu.app

import app.cylalix.MeRelationCardUi
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment

/**
 * Small shared callbacks; [kind] selects which one an instance stands for:
 * 0 a relation card tapped on the me page, 3 the paging key of an explore room (its sort id),
 * 4 the answer to a bus event handed to Flutter, which needs no handling.
 */
class LambdaDispatcher<in P, out R>(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (P) -> R {

    constructor(kind: Int) : this(null, kind)

    constructor(fragment: HomePageMeV2Fragment) : this(fragment, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R = when (kind) {
        0 -> HomePageMeV2Fragment.onSelfRelationCardClick(p1 as MeRelationCardUi)
        3 -> (p1 as RoomInfo).sortId ?: ""
        else -> Unit
    } as R
}
