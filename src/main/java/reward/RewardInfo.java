/*
 * Holds reward data that Gson reads from JSON, with each SerializedName annotation mapping a JSON
 * key to a field. The top level carries two texts and three lists. The lists hold contributors
 * with coin amounts and avatars, other rewards with content and links, and plain rewards with a
 * text and a link. The getters only read, and nothing here changes the data after parsing.
 */
package reward;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Getters return the parsed lists themselves, and a key absent from the JSON leaves its field null
 * rather than an empty list.
 */
public class RewardInfo implements Serializable {
    @SerializedName(value = "contributeText")
    private String contributeText;

    @SerializedName(value = "contributorList")
    private List<Contributor> contributors;

    @SerializedName(value = "otherRewardList")
    private List<OtherReward> otherRewards;

    @SerializedName(value = "rewardList")
    private List<Reward2> rewards;

    @SerializedName(value = "rewardText")
    private String rewardText;

    public final String getContributeText() {
        return this.contributeText;
    }

    public final List<Contributor> getContributors() {
        return this.contributors;
    }

    public final List<OtherReward> getOtherRewards() {
        return this.otherRewards;
    }

    public final List<Reward2> getRewards() {
        return this.rewards;
    }

    public final String getRewardText() {
        return this.rewardText;
    }

    /**
     * Every nested type is Serializable too, because serializing a RewardInfo writes the elements
     * of its lists and fails on any element that is not.
     */
    public static class Contributor implements Serializable {
        /**
         * A missing coinAmount key leaves the primitive at 0, so 0 cannot tell a zero contribution
         * from an absent one.
         */
        @SerializedName(value = "coinAmount")
        private long coinAmount;
        @SerializedName(value = "headAvatar")
        private String headAvatar;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "nickName")
        private String nickName;
        @SerializedName(value = "userId")
        private String userId;

        public final long getCoinAmount() {
            return this.coinAmount;
        }

        public final String getHeadAvatar() {
            return this.headAvatar;
        }

        public final String getNickName() {
            return this.nickName;
        }
    }

    public static class OtherReward implements Serializable {
        @SerializedName(value = "content1")
        private String content1;
        @SerializedName(value = "content2")
        private String content2;
        @SerializedName(value = "headAvatar")
        private String headAvatar;
        @SerializedName(value = "url")
        private String url;
        @SerializedName(value = "userId")
        private String userId;

        public final String getContent1() {
            return this.content1;
        }

        public final String getHeadAvatar() {
            return this.headAvatar;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    /**
     * Reward2 reads its own rewardText key, separate from the outer RewardInfo.rewardText.
     */
    public static class Reward2 implements Serializable {
        @SerializedName(value = "rewardText")
        private String rewardText;
        @SerializedName(value = "rewardUrl")
        private String rewardUrl;

        public final String getRewardText() {
            return this.rewardText;
        }

        public final String getRewardUrl() {
            return this.rewardUrl;
        }
    }
}
