package app.image

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Unit conversions against the system display metrics, text helpers for views that hide when
 * they have nothing to show, and route opening.
 */
object DensityUtils {

    private fun px(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
    ).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = px(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = px(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
    )

    @JvmStatic
    fun spToPx(sp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics
    ).roundToInt()

    /** Sets the text; null shows as empty. */
    @JvmStatic
    fun setText(view: TextView?, text: CharSequence?) {
        view?.text = text ?: ""
    }

    /** Shows [text] in [view], or hides the view (GONE) when the text is null or empty. */
    @JvmStatic
    fun setTextOrGone(view: TextView?, text: CharSequence?) {
        if (view == null) return
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    /** Opens the screen registered under the router [path]. */
    @JvmStatic
    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /** A lazy view model of [viewModelClass] from the store and factory the producers give. */
    @JvmStatic
    fun <VM : ViewModel> viewModels(
        fragment: Fragment,
        ownerProducer: () -> ViewModelStoreOwner,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory,
    ): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
}
