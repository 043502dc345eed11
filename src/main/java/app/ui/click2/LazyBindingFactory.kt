package app.ui.click2

import app.helper.CustomerServiceMsgHelper
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.databinding.PopImMsgCustomServiceBinding

/**
 * Builds the in-app message popup's views for [helper] on first use, from [activity]'s inflater.
 */
class LazyBindingFactory(
    private val activity: BaseActivity,
    private val helper: CustomerServiceMsgHelper,
) : () -> PopImMsgCustomServiceBinding {
    override fun invoke(): PopImMsgCustomServiceBinding =
        PopImMsgCustomServiceBinding.inflate(activity.layoutInflater)
}
