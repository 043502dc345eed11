/*
 * Dispatches on the view id the action was built with; ids other than program_button and
 * close_program do nothing.
 */
package app.lantaren.listeners

import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel

/**
 * 节目按钮：已点赞时打开送礼弹窗，否则点赞；关闭按钮打开结束节目弹窗。
 */
class ProgramButtonAction(
    private val id: Int,
    private val item: ProgramItem,
    private val fragment: ProgramListDialogFragment,
) : Function0<Unit> {
    override fun invoke() {
        if (R.id.program_button == id) {
            if (item.likeProgram) {
                with(fragment) {
                    val lantaRenUserListViewModel = userListViewModel as LantaRenUserListViewModel
                    // homeownerData is set before the dialog opens: nickName comes from lazyThird,
                    // userId from lazySecond, and the avatar from lazyFirst. A null or empty
                    // lazyFirst leaves headAvatarImgVO null, and a non-String lazyThird or
                    // lazySecond makes the cast throw.
                    lantaRenUserListViewModel.homeownerData.value = UserInfo().also {
                        (lazyThird.value as String).also { value -> it.nickName = value }
                        (lazySecond.value as String).also { value -> it.userId = value }
                        (lazyFirst.value as String?).also { value ->
                            it.headAvatarImgVO = if (value.isNullOrEmpty()) null else HeadAvatarImgVO.fromImgUrl(value)
                        }
                    }
                    try {
                        // Exceptions from building or showing the dialog are swallowed, which
                        // leaves homeownerData updated but no dialog shown.
                        openGiftListDialog(item).show(parentFragmentManager, "gift")
                    } catch (e: Exception) {
                        // Ignore exceptions when showing the dialog
                    }
                }
            } else {
                // roomId must be non-null here, otherwise the !! throws before likeProgram is
                // called.
                fragment.programViewModel.likeProgram(fragment.roomId!!, item)
            }
        } else if (R.id.close_program == id) {
            fragment.showProgramDialog(item, true)
        }
    }
}
