package app.pay

import kotlinx.coroutines.delay

suspend fun GooglePayServiceImpl.orderCheck() {
                    // Loading stays blocked for a fixed five seconds regardless of order state.
                    delay(5000)
                    _blockLoading.postValue(false)
                }
