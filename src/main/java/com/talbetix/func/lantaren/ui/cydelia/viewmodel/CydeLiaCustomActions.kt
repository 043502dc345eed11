package com.talbetix.func.lantaren.ui.cydelia.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.dispatch.LazyDelegateProvider
import com.talbetix.game.DelegateLambda
import cydelia.viewmodel.actions.LoadDataCoroutine
import cydelia.viewmodel.actions.UploadThemeCoroutine
import kotlinx.coroutines.launch

/** Loads the custom theme's price ([CydeLiaCustomViewModel.payInfo]). */
suspend fun CydeLiaCustomViewModel.loadThemeData() = LoadDataCoroutine(this)()

/** Uploads the photo [uri] and buys it as custom theme [themeId]; [onSuccess] or [onAlreadyOwned] follow. */
fun CydeLiaCustomViewModel.uploadPhoto(uri: Uri, themeId: String, onSuccess: LazyDelegateProvider, onAlreadyOwned: DelegateLambda) {
    viewModelScope.launch { UploadThemeCoroutine(this@uploadPhoto, uri, themeId, onSuccess, onAlreadyOwned)() }
}
