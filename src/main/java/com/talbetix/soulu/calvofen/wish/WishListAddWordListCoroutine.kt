/*
 * Fetches the gratitude method config and posts each entry as Recommend(it, false), or an empty
 * list when the call throws or reports failure.
 */
package com.talbetix.soulu.calvofen.wish

import app.gift.network.WishListApi
import app.network2.ApiProvider

suspend fun WishListAddViewModel.loadWordList() {
	val entity = try {
		ApiProvider
			.createService(WishListApi::class.java)
			.getGratitudeMethodConfig()
	} catch (e: Exception) {
		null
	}

	recommendListLiveData.value =
		if (entity?.isSuccess() == true) {
			entity.body.map { WishListAddFragmentBottomSheet.Recommend(it, false) }
		} else {
			emptyList()
		}
}
