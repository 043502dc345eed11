package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.support.v4.media.session.u5d4
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.LoginChannel
import com.talbetix.soulu.common.data.BindTypeInfo
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageTruthTopicHolder
import router.Router
import app.trace.TraceLog
import java.io.Serializable

// Shared click listener; [kind] selects which screen's handler runs.
class ActionClickListener(
    @JvmField val kind: Int,
    @JvmField val arg: Serializable?,
    @JvmField val owner: Any,
    @JvmField val data: Any?
) : View.OnClickListener {

    constructor(holder: MessageTruthTopicHolder, info: MessageInfo, text: String) : this(1, text, holder, info)

    override fun onClick(v: View) {
        when (kind) {
            0 -> FamilyUserSettingFragment.onRemoveAdminClick(owner as FamilyUserSettingFragment, arg as String?, data as String?, v)
            1 -> MessageTruthTopicHolder.onAnswerClicked(owner as MessageTruthTopicHolder, data as MessageInfo, arg as String, v)
            else -> {
                val item = arg as LoginChannel
                val fragment: Fragment = owner as BindAccountFragment
                val info = data as BindTypeInfo
                u5d4.ה(
                    "updateView\$lambda\$11",
                    "com/talbetix/soulu/user/ui/setting/BindAccountFragment", "register_unbind_page_click"
                ).extra1(item.value).extra2("binding_setup_page").extra("bound").send()
                val context = fragment.requireContext()
                val unbindType = item.value
                val unbindSubTitle = info.getValue()
                TraceLog.enter("navigation", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment\$Companion")
                Router.getInstance()
                // Opens the unbind page inside the empty holder activity
                Router.build("/user/EmptyHolderActivity").withString("routerStr", "/user/UnbindAccountFragment")
                    .withString("unbindType", unbindType).withString("unbindSubTitle", unbindSubTitle).navigation(context)
                TraceLog.exit("navigation", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment\$Companion")
                TraceLog.exit("updateView\$lambda\$11", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
            }
        }
    }

}
