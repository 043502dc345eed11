package app.signin

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.home.data.Reward

/** The sign-in answer: the rewards the day's sign-in gave. */
class RewardListResponse(
    @SerializedName("rewardList")
    val rewardList: List<Reward>? = null
)
