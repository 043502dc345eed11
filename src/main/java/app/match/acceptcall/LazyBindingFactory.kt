/*
 * Provides function objects that build values on demand for fragments. The outer class builds a
 * CallingPageInfoViewModel.Factory from the call data's userId and recordId. The nested classes
 * inflate view bindings from the fragment's layoutInflater. Each one casts its Fragment to one
 * concrete type, so passing any other fragment throws ClassCastException when it is invoked.
 */
package app.match.acceptcall

import androidx.fragment.app.Fragment
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.databinding.DialogRocketRulesBinding
import com.talbetix.func.lantaren.databinding.FragmentShareV2DialogBinding
import com.talbetix.func.lantaren.rocket.RocketRulesDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ShareV2BottomSheetDialogFragment
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel

class LazyBindingFactory(private val fragment: Fragment) :
    () -> CallingPageInfoViewModel.Factory {
    /**
     * The ids are read when the factory is invoked, not when it is constructed. Both become null
     * if callMaterData is null.
     */
    override fun invoke(): CallingPageInfoViewModel.Factory {
        return CallingPageInfoViewModel.Factory(
            (fragment as CallResponseFragment).callMaterData?.userId,
            fragment.callMaterData?.recordId
        )
    }

    class RocketRulesBindingLazy(private val fragment: Fragment) : () -> DialogRocketRulesBinding {
        /**
         * layoutInflater is taken from the fragment at invoke time.
         */
        override fun invoke(): DialogRocketRulesBinding {
            return DialogRocketRulesBinding.inflate(
                (fragment as RocketRulesDialogFragment).layoutInflater
            )
        }
    }

    class ShareV2DialogBindingLazy(private val fragment: Fragment) : () -> FragmentShareV2DialogBinding {
        /**
         * Like RocketRulesBindingLazy, but for the share bottom sheet.
         */
        override fun invoke(): FragmentShareV2DialogBinding {
            return FragmentShareV2DialogBinding.inflate(
                (fragment as ShareV2BottomSheetDialogFragment).layoutInflater
            )
        }
    }
}
