/*
 * Observes the result of an action started from the mini card. On success it adds the card's user
 * to BlockUserHelper and shows a success toast; otherwise it shows the server's message.
 */
package app.miniprofile

import app.helper.BlockUserHelper
import io.reactivex.disposables.Disposable
import observers.DownstreamObserver
import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity

class MiniCardFollowObserver(
  private val fragment: MiniUserCardBottomSheetDialogFragment,
) : DownstreamObserver<Any> {
  override fun onSubscribe(d: Disposable) {}

  override fun onNext(t: Any) {
    // Each emitted item is cast to ResponseEntity, so an item of any other type throws here.
    val res = t as ResponseEntity<*>
    if (res.isSuccess) {
      BlockUserHelper.addUser(fragment.userBean?.userId)
      ToastHelper.showStringResToast(R.string.success)
    } else {
      ToastHelper.showError(res.message)
    }
  }

  /**
   * Errors and completion are ignored, so a request that fails with an error shows nothing.
   */
  override fun onError(e: Throwable) {

  }

  override fun onComplete() {
  }
}
