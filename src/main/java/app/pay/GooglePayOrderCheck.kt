/*
 * Waits five seconds, then posts false to orderChecking.
 */
package app.pay

import kotlinx.coroutines.delay

suspend fun PayServiceImpl.orderCheck() {
                    delay(5000)
                    orderChecking.postValue(false)
                }
