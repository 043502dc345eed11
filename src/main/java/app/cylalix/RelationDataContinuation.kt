/*
 * Loads a relation page with one network call, then splits the entries into a single CP relation
 * (type 1) and up to six friend cards (type 2). Both are packed into one RelationPageUi, which is
 * posted to model.relationLiveData, and then a success state is posted to model.loadState. If the
 * call throws or the response is unsuccessful, only the error state is posted.
 */
package app.cylalix

import app.emptystate.ErrorCallback
import app.network2.ApiProvider
import app.photo.api.UserApi
import app.session.UserInfoService
import util.ResourceHelper
import com.talbetix.soulu.user.model.RelationListModel
import com.talbetix.soulu.user.ui.me.MeRelationViewModel
import com.kingja.loadsir.callback.SuccessCallback

class RelationDataContinuation(private val model: MeRelationViewModel) {

    suspend fun invokeSuspend() {
        // Without user info, model.relationId is always sent as it is.
        val userId = UserInfoService.getUserInfo()
            ?.userId
        // Only query another user's relations; the own id is sent as null
        val s = model.relationId?.takeIf { it != userId }
        // Any exception from creating the service or making the call becomes null, so it ends in
        // the error branch below.
        val entity = try {
            ApiProvider.createService(
                UserApi::class.java
            ).getCpFriendRelationList(
                personId = s
            )
        } catch (exception: Exception) {
            null
        }

        if (entity != null && entity.isSuccess) {
            // A successful response with no body is treated as an empty list: there is no CP, six
            // placeholder cards are built, and the result is still posted as success.
            val iterable: Iterable<RelationListModel> =
                entity.body ?: emptyList<RelationListModel>()
            val model1 =
                iterable.firstOrNull { model -> model.relationType == 1 }
            val list: List<RelationListModel> =
                iterable.filter { model -> model.relationType == 2 }
            // Only the first six type-2 entries become real cards; any further friends are
            // dropped.
            var list1: List<RelationCardUi> = list.take(6)
                .map { model ->
                    RelationCardUi(
                        true,
                        MeRelationViewModel.resolveTime(model),
                        model.relationLevel?.toString(),
                        model.headAvatarUrl,
                        model.userId,
                        model.relationZoneId
                    )
                }
            // Fill up to six cards with empty placeholders in front
            if (list1.size < 6) {
                val padding =
                    (list1.size until 6).map {
                        RelationCardUi(
                            false,
                            null as String?,
                            null as String?,
                            null as String?,
                            null as String?,
                            null as String?
                        )
                    }
                // Example: two friends give four placeholders followed by the two real cards, so
                // the list always has six entries.
                list1 = padding + list1
            }
            // For the left CP avatar, viewing another user (s not blank) uses model.displayText;
            // otherwise it uses the signed-in user's low quality image. With no CP it is null.
            val s1: String? = if (model1 != null) {
                if (!s.isNullOrBlank()) {
                    model.displayText
                } else {
                    UserInfoService.getUserInfo()
                        ?.getLowQualityImg()
                }
            } else null
            val badge =
                ResourceHelper.getIntimacyShortText(model1?.intimacy)
            val pageUi = RelationPageUi(
                hasCpRelation = model1 != null,
                cpLeftAvatarUrl = s1,
                cpRightAvatarUrl = model1?.headAvatarUrl,
                cpPartnerUserId = model1?.userId,
                cpRelationZoneId = model1?.relationZoneId,
                cpLevelText = model1?.relationLevel?.toString() ?: "",
                cpScoreText = badge,
                cpDaysText = MeRelationViewModel.resolveTime(model1),
                friendCards = list1
            )
            model.relationLiveData.postValue(pageUi)
            model.loadState.postValue(SuccessCallback::class.java)
        } else {
            model.loadState.postValue(ErrorCallback::class.java)
        }
    }
}
