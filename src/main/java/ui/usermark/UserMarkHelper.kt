/*
 * Binds a user's small profile badges into three view-binding layouts: a distance, age and job
 * row; a gender-colored age pill; and a row of level, VIP, family, role and other icons. Each
 * public bind method writes straight into the views of the binding it is given. It hides a view
 * when its input is empty, or when the viewer's area or session flags rule it out. The icon row
 * reads UserInfoService.userInfo and the Config area lists at call time, so it follows whichever
 * session is current when bindMark runs. Each method wraps its work in paired TraceLog begin and
 * end calls, including the early return in bindAge.
 */
package ui.usermark

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.common.BaseApp
import app.session.UserInfoService
import app.trace.TraceLog

import com.talbetix.soulu.R
import config.Config
import com.talbetix.soulu.common.databinding.AutoItemMarkAllBinding
import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding
import com.talbetix.soulu.common.widget.CustomTagConfig

import app.image.DensityUtils
import app.image.ImageLoader

object UserMarkHelper {

    /**
     * Distance and job go through setTextOrGone. The verified icon shows only when verified is
     * exactly 1, and any other value hides it.
     */
    fun bind(
        binding: AutoItemMarkAllBinding,
        distance: String?,
        age: String,
        sex: Int,
        job: String?,
        verified: Int
    ) {
        binding.let {
            TraceLog.beginTrace("bind", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
            // Distance
            DensityUtils.setTextOrGone(it.distanceText, distance)

            // Gender & Age
            val context = it.root.context
            // The builder only appends age, so sexText is age as plain text. For example, "23"
            // stays "23" and later becomes "  23", with the gender icon over the first space.
            val sexText = buildSpannedString {
                append(age)
            }.toString()
            // Only sex == 1 picks the male icon, and every other value picks the other gender
            // icon.
            val sexTextRes = if (sex == 1) R.drawable.ic_user_gender_male else R.drawable.ic_user_gender_famale
            it.sexText.text = context.getSpannableStr(sexTextRes, sexText)
            // This background test checks for 0 rather than 1: 0 gets bg_age_height, and 1 gets
            // bg_age_height_male.
            it.sexText.setBackgroundResource(
                if (sex == 0) {
                    R.drawable.bg_age_height
                } else {
                    R.drawable.bg_age_height_male
                }
            )
            // Job
            DensityUtils.setTextOrGone(it.workText, job)

            // Verification Status
            it.verifiedIcon.isVisible = verified == 1
            TraceLog.endTrace("bind", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
        }
    }

    // Prefixes the text with the given drawable, shown as an 8dp image span
    private fun Context.getSpannableStr(drawableRes: Int, text: String): SpannableString {
        TraceLog.beginTrace("getSpannableStr", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
        // The span covers index 0 only, so the first space is drawn as the icon and the second
        // space stays as a gap before the text. For example, "23" becomes "  23", with the icon at
        // 0 and a space at 1.
        val spannableString = SpannableString("  $text")
        val drawable = resources.getDrawable(drawableRes)
        // ImageSpan sizes and draws the drawable by its bounds, so they must be set before the
        // span is used. Without them the bounds stay empty and no icon is drawn. Here the icon is
        // an 8dp square.
        drawable.setBounds(0, 0, DensityUtils.dpToPx(8), DensityUtils.dpToPx(8))
        spannableString.setSpan(
            ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        TraceLog.endTrace("getSpannableStr", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
        return spannableString
    }

    /**
     * A null or -1 sex hides the whole pill. For 1 or 0 the method sets the icon, tints the pill
     * background blue or pink, and gives the age a 2dp start margin. Any other value hides the
     * icon and uses an 8dp margin instead.
     */
    fun bindAge(
        binding: UserItemAgeCommonBinding,
        sex: Int?,
        age: Int,
    ) {
        binding.let {
            TraceLog.beginTrace("bindAge", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
            if (sex == null || sex == -1) {
                it.root.isGone = true
                // The trace opened above has to be closed on this early-return path too.
                TraceLog.endTrace(
                    "bindAge",
                    "com/talbetix/soulu/common/widget/helper/UserMarkHelper"
                )
                return
            }
            it.root.isVisible = true
            // The else branch below hides ivSex, so a binding that is bound again must show it
            // here first.
            it.ivSex.isVisible = true
            when (sex) {
                1 -> {
                    it.ivSex.setImageResource(R.drawable.ic_boy_v1)
                    (it.llGenderAge.background as GradientDrawable).setColor(
                        Color.parseColor("#498CFF")
                    )
                    val layoutParams =
                        it.tvAge.layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginStart =
                        DensityUtils.dpToPx(2)
                    // Reassigning layoutParams makes the view request a new layout. Only changing
                    // fields on the object does not.
                    it.tvAge.layoutParams = layoutParams
                }

                0 -> {
                    it.ivSex.setImageResource(R.drawable.ic_girl_v1)
                    (it.llGenderAge.background as GradientDrawable).setColor(
                        Color.parseColor("#FC5F92")
                    )
                    val layoutParams =
                        it.tvAge.layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginStart =
                        DensityUtils.dpToPx(2)
                    it.tvAge.layoutParams = layoutParams
                }

                else -> {
                    it.ivSex.isGone = true
                    val layoutParams =
                        it.tvAge.layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginStart =
                        DensityUtils.dpToPx(8)
                    it.tvAge.layoutParams = layoutParams
                }
            }
            it.tvAge.text = age.toString()
            // The text is set first. An age of 0 is then treated as unknown and hidden.
            if (age == 0) it.tvAge.isGone = true else it.tvAge.isVisible = true
            TraceLog.endTrace("bindAge", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
        }
    }

    /**
     * Every argument after levelIcon has a default of empty or null, and these defaults lead to
     * the matching view being hidden. familyRoleType values 1, 2 and 3 each pick a role string,
     * and any other value, including null, hides familyRoleText.
     */
    fun bindMark(
        binding: AutoItemMarkAllTtBinding,
        levelIcon: String?,
        vipIcon: String? = "",
        ariIcon: String? = "",
        familyTag: CustomTagConfig? = null,
        newIcon: String? = "",
        deeplinkUrl: String? = "",
        role_name: String? = "",
        coinsIcon: String? = "",
        familyRoleType: Int? = null,
        svipIcon: String? = "",
    ) {
        binding.let {
            TraceLog.beginTrace("bindMark", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
            when (familyRoleType) {
                1 -> {
                    it.familyRoleText.text = BaseApp.context.getString(R.string.family_toast_11)
                    it.familyRoleText.isVisible = true
                }

                2 -> {
                    it.familyRoleText.text = BaseApp.context.getString(R.string.family_toast_10)
                    it.familyRoleText.isVisible = true
                }

                3 -> {
                    it.familyRoleText.text = BaseApp.context.getString(R.string.family_toast_09)
                    it.familyRoleText.isVisible = true
                }

                else -> {
                    it.familyRoleText.isGone = true
                }
            }

            val sexIconView = it.sexIcon
            val deeplinkIconView = it.deeplinkIcon
            val levelIconView = it.levelIcon
            val coinsIconView = it.coinsIcon
            val familyTagView = it.familyTag
            val ariIconView = it.ariIcon
            val vipIconView = it.vipIcon
            val roleTagView = it.roleTag
            val svipIconView = it.svipIcon
            val newIconView = it.newIcon

            // The sex icon is always hidden in this row, so it never makes the root visible.
            sexIconView.isGone = true

            // Both a non-empty url and Config.isCoinsShow() are needed here. This check also skips
            // the image load, which loadSmallOrGone alone would still perform.
            if (!coinsIcon.isNullOrEmpty() && Config.isCoinsShow()) {
                coinsIconView.isVisible = true
                coinsIconView.loadSmallOrGone(coinsIcon)
            } else {
                coinsIconView.isGone = true
            }

            // Without user info the area is "", and each area-list check below tests for that
            // empty string.
            val area = UserInfoService.userInfo?.area ?: ""

            val showLevel = Config.show_level_area.contains(area)

            if (showLevel) {
                levelIconView.loadSmallOrGone(levelIcon)
            } else {
                levelIconView.isGone = true
            }

            // Unlike vip and aristocracy, the svip icon is not gated by area: it shows at 18dp
            // whenever its url is non-empty.
            svipIconView.loadOrGone(svipIcon, DensityUtils.dpToPx(18))

            val showVip = Config.show_vip_area.contains(area)

            if (showVip) {
                vipIconView.loadOrGone(vipIcon, DensityUtils.dpToPx(18))
            } else {
                vipIconView.isGone = true
            }

            val showAri = Config.show_aristocracy_area.contains(area)

            if (showAri) {
                ariIconView.loadOrGone(ariIcon, DensityUtils.dpToPx(18))
            } else {
                ariIconView.isGone = true
            }

            val showFamily = Config.show_family_area.contains(area)

            if (showFamily) {
                // setConfig runs even when familyTag is null, and the view then stays visible only
                // for a non-null tag.
                familyTagView.setConfig(familyTag)
                familyTagView.isVisible = familyTag != null
            } else {
                familyTagView.isGone = true
            }

            newIconView.loadSmallOrGone(newIcon)

            // When the flag is true the role tag is made visible even if role_name is empty and
            // its config is null.
            if (UserInfoService.userInfo?.isShowRole == true) {
                roleTagView.isVisible = true
                roleTagView.setConfig(
                    if (role_name.isNullOrEmpty()) null else CustomTagConfig(
                        role_name,
                        null,
                        "#907EFF",
                        "#7C16FF",
                        "#7418EC",
                    )
                )
            } else {
                roleTagView.isGone = true
                roleTagView.setConfig(null)
            }

            // When the flag is off, the deeplink icon is not touched. It keeps whatever visibility
            // it already had, and that visibility still counts in the root check below.
            if (UserInfoService.userInfo?.isShowDeepLink == true) {
                deeplinkIconView.loadSmallOrGone(deeplinkUrl)
            }

            // The root is hidden when none of the listed badge views is visible. For example, an
            // area in no list, no family role, and empty new, coins and deeplink urls give a gone
            // root.
            binding.root.isVisible = binding.familyRoleText.isVisible ||
                    levelIconView.isVisible ||
                    vipIconView.isVisible ||
                    ariIconView.isVisible ||
                    familyTagView.isVisible ||
                    newIconView.isVisible ||
                    roleTagView.isVisible ||
                    deeplinkIconView.isVisible ||
                    sexIconView.isVisible ||
                    coinsIconView.isVisible
            TraceLog.endTrace("bindMark", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
        }
    }

    private fun ImageView.loadOrGone(url: String?, size: Int) {
        TraceLog.beginTrace("loadOrGone", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
        // The visibility comes from the url alone. The load below runs even for an empty url, with
        // size as the target size in pixels.
        visibility = if (TextUtils.isEmpty(url)) View.GONE else View.VISIBLE
        ImageLoader.loadResized(this, url, size)
        TraceLog.endTrace("loadOrGone", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
    }

    /**
     * Shorthand for loadOrGone at 14dp. The run receiver is not used; it only orders the begin
     * trace, the load, and then the end trace.
     */
    private fun ImageView.loadSmallOrGone(url: String?) =
        TraceLog.beginTrace("loadOrGone\$default", "com/talbetix/soulu/common/widget/helper/UserMarkHelper").run {
            loadOrGone(url, DensityUtils.dpToPx(14)).also {
                TraceLog.endTrace("loadOrGone\$default", "com/talbetix/soulu/common/widget/helper/UserMarkHelper")
            }
        }
}
