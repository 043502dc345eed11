/*
 * Builds the settings screen's row models and their views. getTopAreaSettingList turns each key,
 * title resource and click listener into a UserSettingModel through row, and inflateItem makes one
 * row's view from such a model. Nothing is kept between calls, so each call builds a fresh list.
 */
package helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.dispatch.ClickDispatcher5
import app.settings.SettingItemViewFactory
import app.ui.click.ClickActionHandler
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click.HelpLinkClickListener
import app.ui.click.InfoPageClickListener
import app.ui.click2.ClickDispatcher3
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.LayoutItemSettingNewBinding
import com.talbetix.soulu.user.model.UserSettingModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.SettingClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.OptionClickListener
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationViewClickListener
import util.ResourceHelper

/**
 * Rows of the settings screen. The click of each row is the merged lambda that carries its
 * getTopAreaSettingList trace, in the order of the lambdas' numbers.
 */
class SettingItemHelper {

    /**
     * Twelve rows in list order. The first is type 8 with no click listener, KEY_GONGHUI has no
     * listener either, and all the others use the default type 1. Listeners that take the context
     * are given the one passed here.
     */
    fun getTopAreaSettingList(context: Context): List<UserSettingModel> = listOf(
        row("KEY_ANSWER_MATCH_CALL", R.string.match_call_switch_popup, null, 8),
        row("KEY_BLOCK", R.string.user_blocked_list, ClickDispatcher5(context, 11)),
        row("KEY_LANGUAGE", R.string.user_language, ClickDispatcher(context, 7)),
        row("KEY_GONGHUI", R.string.user_join_agency, null),
        row("KEY_CLEAR_CACHE", R.string.user_clear_cache, ClickDispatcher2(context, 7)),
        row("KEY_ABOUT", R.string.setting_about, HelpLinkClickListener(4)),
        row("KEY_PRIVACY", R.string.privacy_policy, ClickActionHandler(1)),
        row("KEY_CHAT_SETTING", R.string.chat_setting, OptionClickListener(1)),
        row("KEY_PRICE_SETTING", R.string.me_setting_price2, InfoPageClickListener(2)),
        row("KEY_PRIVILEGE_CENTER", R.string.privilege_center, SettingClickListener(1)),
        row("KEY_WISH_GIFT", R.string.wish_gift_setting, ConversationViewClickListener(2)),
        row("KEY_ACCOUNT_SECURITY", R.string.account_security, ClickDispatcher3(context, 8)),
    )

    /** No row of the second area has a click of its own, so the area stays hidden. */
    fun getSecondAreaSettingList(context: Context): List<UserSettingModel> = emptyList()

    fun inflateItem(
        context: Context,
        layoutInflater: LayoutInflater,
        model: UserSettingModel
    ): LayoutItemSettingNewBinding {
        val binding = SettingItemViewFactory.initViewByModel(context, layoutInflater, model)
        // The right-side dot is hidden for every row, whatever the factory set from the model.
        binding.rightDescDot.visibility = View.GONE
        return binding
    }

    /**
     * The type defaults to 1. The title resource is turned into text once, when the row is built.
     */
    private fun row(key: String, title: Int, click: View.OnClickListener?, type: Int = 1) =
        UserSettingModel(type).apply {
            idKey = key
            this.title = ResourceHelper.getStr(title)
            onClickListener = click
        }
}
