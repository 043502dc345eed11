package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.viewModelScope
import app.vellemex.UnbindAccountCoroutine
import kotlinx.coroutines.launch

/**
 * Unbinds the account of [type] (the page's unbindType: the report's source and the account type) through
 * [UnbindAccountCoroutine], which posts [UnBindAccountViewModel.unBindAccountMode]; [retry] (the page's second try
 * after a failed Google reset) sends the same request.
 */
fun UnBindAccountViewModel.unbind(type: String, retry: Boolean = false) {
    viewModelScope.launch { UnbindAccountCoroutine(this@unbind, type, type).execute() }
}
