/*
 * Takes the current description, checks it together with the view model's room name, and posts
 * whether both pass to the mediator.
 */
package createroom

import androidx.lifecycle.MediatorLiveData
import com.talbetix.func.lantaren.ui.create.CreateRoomViewModel

/**
 * 校验房间名与房间描述，并发布校验结果。
 */
class RoomFormValidator(
    private val viewModel: CreateRoomViewModel,
    private val resultLiveData: MediatorLiveData<Boolean>
) : Function1<String, Unit> {

    override fun invoke(desc: String) {
        val rn = viewModel.roomName.value
        // The name must be non-blank and at most 30 characters, so a 31-character name fails
        // whatever the description is.
        val rnOk = !(rn.isNullOrBlank()) && rn.length <= 30
        val descOk = desc.isNotBlank() && desc.length <= 1000
        val ok = descOk && rnOk
        resultLiveData.postValue(ok)
    }
}
