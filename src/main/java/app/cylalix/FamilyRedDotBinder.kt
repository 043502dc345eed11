/*
 * Shows the family red dot in the Me page relation binding only when the family module is enabled
 * and the passed flag is true, wrapped in a begin/end trace pair.
 */
package app.cylalix

import android.view.View
import com.talbetix.soulu.user.databinding.HomepageMeRelationFamilyBinding
import kotlin.jvm.functions.Function1
import app.trace.TraceLog

/**
 * 绑定家族红点显示逻辑：仅在 familyEnabled 且 hasRedDot 时显示。
 */
class FamilyRedDotBinder(private val binding: HomepageMeRelationFamilyBinding, private val familyEnabled: Boolean) : Function1<Boolean, Unit> {
    override fun invoke(hasRedDot: Boolean) {
        TraceLog.beginTrace("setupRelationAndFamilyModule\$lambda\$60", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
        // GONE rather than INVISIBLE, so the hidden dot takes no layout space.
        binding.vFamilyRed.visibility = if (familyEnabled && hasRedDot) View.VISIBLE else View.GONE
        TraceLog.endTrace("setupRelationAndFamilyModule\$lambda\$60", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
    }
}
