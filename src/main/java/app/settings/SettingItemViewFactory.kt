/*
 * Builds the view binding for one settings row from a UserSettingModel. It inflates the row, swaps
 * the arrow and icon for a switch on type 8, sets the title, shows the description only when there
 * is one, and attaches the model's click listener. A getBindingByType trace is nested inside the
 * initViewByModel trace.
 */
package app.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.trace.TraceLog
import com.talbetix.soulu.user.databinding.LayoutItemSettingNewBinding
import com.talbetix.soulu.user.model.UserSettingModel

object SettingItemViewFactory {
    /**
     * JvmStatic lets Java callers use this as a plain static method.
     */
    @JvmStatic
    fun initViewByModel(
        context: Context,
        layoutInflater: LayoutInflater,
        settingModel: UserSettingModel
    ): LayoutItemSettingNewBinding {
        TraceLog.beginTrace("initViewByModel", "com/talbetix/soulu/user/helper/SettingItemHelper")
        val navType = settingModel.type
        TraceLog.beginTrace("getBindingByType", "com/talbetix/soulu/user/helper/SettingItemHelper")
        val itemSettingBinding: LayoutItemSettingNewBinding
        // Type 8 rows show the switch instead of the arrow and icon
        if (navType == 8) {
            itemSettingBinding = LayoutItemSettingNewBinding.inflate(layoutInflater)
            itemSettingBinding.ivArrow.visibility = View.GONE
            itemSettingBinding.switchView.visibility = View.VISIBLE
            itemSettingBinding.ivIcon.visibility = View.GONE
        } else {
            // Both branches inflate the same layout; only the visibility of the arrow, switch and
            // icon differs.
            itemSettingBinding = LayoutItemSettingNewBinding.inflate(layoutInflater)
        }

        val arrowDescTv = itemSettingBinding.arrowDesc
        TraceLog.endTrace("getBindingByType", "com/talbetix/soulu/user/helper/SettingItemHelper")
        val settingTitle = settingModel.title
        val settingDesc = settingModel.desc
        val settingOnClickListener = settingModel.onClickListener
        itemSettingBinding.tvTitle.text = settingTitle

        when {
            // Both a null and an empty description hide the text view, so the row shows only its
            // title.
            settingDesc.isNullOrEmpty() -> arrowDescTv.visibility = View.GONE
            else -> {
                arrowDescTv.visibility = View.VISIBLE
                arrowDescTv.text = settingModel.desc
            }
        }

        itemSettingBinding.root.setOnClickListener(settingOnClickListener)
        TraceLog.endTrace("initViewByModel", "com/talbetix/soulu/user/helper/SettingItemHelper")
        return itemSettingBinding
    }
}
