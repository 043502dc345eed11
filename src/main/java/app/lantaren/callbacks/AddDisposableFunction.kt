/*
 * Exposes the room activity's addDisposable as a plain Kotlin function, so a Disposable can be
 * handed over wherever a callback is expected.
 */
package app.lantaren.callbacks

import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import io.reactivex.disposables.Disposable

class AddDisposableFunction(private val activity: LantaRenActivity) : Function1<Disposable, Boolean> {
    override fun invoke(from: Disposable): Boolean {
        return this.activity.addDisposable(from)
    }
}
