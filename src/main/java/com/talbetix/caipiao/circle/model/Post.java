/*
 * Describes one feed post: author identity and avatar, board, text and translation, images, video,
 * share page, jump target, comments, like and collect state, room fields and a group of
 * duobao-prefixed strings. Most members are plain getters and setters; the derived readers are
 * getAvatarUrl, which prefers the nested HeadAvatarImgVO, amILike, isDuoBaoPost and isVideoPost,
 * each computed from stored fields on every call. The type field is compared against the
 * POST_TYPE_ constants declared at the top. Several fields are public and can be read or written
 * directly, so their values can change without going through any setter.
 */
package com.talbetix.caipiao.circle.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.HeadAvatarImgVO;
import com.talbetix.soulu.common.data.IKeep;
import com.talbetix.soulu.common.data.OfficialInfo;
import com.talbetix.soulu.common.widget.CustomTagConfig;
import com.talbetix.soulu.common.widget.LightTextConfig;
import com.talbetix.soulu.common.widget.active.bean.BannerBean;

import java.util.List;

public class Post implements IKeep {
    /**
     * Values a caller can store in type; only POST_TYPE_VIDEO and POST_TYPE_TEXT_VIDEO are tested
     * inside this class, by isVideoPost. POST_TYPE_HEADER is negative, so it cannot collide with
     * the positive values listed here.
     */
    public static final int POST_TYPE_HEADER = -1;
    public static final int POST_TYPE_SHAREPAGE = 3;
    public static final int POST_TYPE_SHARE_ROOM = 5;
    public static final int POST_TYPE_TEXT = 1;
    public static final int POST_TYPE_TEXT_AND_IMAGE = 2;
    public static final int POST_TYPE_TEXT_VIDEO = 14;
    public static final int POST_TYPE_VIDEO = 4;
    public String aristocratUrl;
    private boolean accostStatus;
    private String accountId;
    private String avatarUrl;
    public List<BannerBean> banners;
    private int boardId;
    private String boardName;
    private String boardUrl;
    private int certificationStatus;
    public String charmLevelUrl;
    private int collectStatus;
    public LightTextConfig colorName;
    private int commentCount;
    private List<Comment> comments;
    private String createTime;
    private long createTimeStamp;
    private String duobaoAwardNumber;
    private String duobaoAwardTime;
    private String duobaoDesc;
    private String duobaoParticipateCount;
    private String duobaoPeriodId;
    private String duobaoProductId;
    private String duobaoProductName;
    private String duobaoTotalTimes;
    @SerializedName("effectsUrl")
    public String effectsUrl;
    public CustomTagConfig familyTag;
    private int followState;
    /**
     * Bound to the JSON key headAvatarImgVO; when non-null it overrides avatarUrl in getAvatarUrl.
     */
    @SerializedName("headAvatarImgVO")
    public HeadAvatarImgVO headAvatarImgVO;
    /**
     * Backs both getId/setId and getPostId/setPostId, so the two pairs are aliases for one value:
     * setPostId(42) makes getId() return 42.
     */
    private int id;
    private List<Image> imageList;
    public int isOfficialUser;
    @SerializedName("jumpVO")
    private JumpVo jumpVO;
    public String levelUrl;
    private int like;
    private int likeCount;
    private String nickName;
    public String roomCover;
    public String roomDesc;
    public String roomId;
    public String roomName;
    public String sVipUrl;
    private SharePage sharePage;
    private String shareUrl;
    private int showTag;
    private String text;
    private String translateText;
    private int type;
    private String userId;
    @SerializedName("videoVO")
    private VideoVO videoVO;
    /**
     * The JSON key newVipUrl maps onto the field vipUrl, so the Java name and the wire name
     * differ; renaming the key string breaks the binding.
     */
    @SerializedName("newVipUrl")
    public String vipUrl;
    /**
     * Initialised to -1 rather than 0; since the class has a no-argument constructor, Gson runs
     * these initializers and a payload without this key leaves -1 in place, and officialInfo
     * likewise stays null.
     */
    public int passiveHueTag = -1;
    public OfficialInfo officialInfo = null;

    /**
     * Treats any positive like value as liked: like = 1 gives true, while 0 or a negative value
     * gives false; likeCount is not consulted.
     */
    public boolean amILike() {
        return this.like > 0;
    }

    public String getAccountId() {
        return this.accountId;
    }

    /**
     * Returns the nested HeadAvatarImgVO URL whenever that object is non-null, even if its URL is
     * null; avatarUrl, as set by setAvatarUrl, is returned only when headAvatarImgVO is null.
     */
    public String getAvatarUrl() {
        return this.headAvatarImgVO == null ? this.avatarUrl : this.headAvatarImgVO.getHeadAvatarUrl();
    }

    public List<BannerBean> getBanners() {
        return this.banners;
    }

    public int getBoardId() {
        return this.boardId;
    }

    public String getBoardName() {
        return this.boardName;
    }

    public String getBoardUrl() {
        return this.boardUrl;
    }

    public int getCertificationStatus() {
        return this.certificationStatus;
    }

    public int getCollectStatus() {
        return this.collectStatus;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public List<Comment> getComments() {
        return this.comments;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public long getCreateTimeStamp() {
        return this.createTimeStamp;
    }

    public String getDuobaoAwardNumber() {
        return this.duobaoAwardNumber;
    }

    public String getDuobaoAwardTime() {
        return this.duobaoAwardTime;
    }

    public String getDuobaoDesc() {
        return this.duobaoDesc;
    }

    public String getDuobaoParticipateCount() {
        return this.duobaoParticipateCount;
    }

    public String getDuobaoPeriodId() {
        return this.duobaoPeriodId;
    }

    public String getDuobaoProductId() {
        return this.duobaoProductId;
    }

    public String getDuobaoProductName() {
        return this.duobaoProductName;
    }

    public String getDuobaoTotalTimes() {
        return this.duobaoTotalTimes;
    }

    public int getFollowState() {
        return this.followState;
    }

    public int getId() {
        return this.id;
    }

    public List<Image> getImageList() {
        return this.imageList;
    }

    public JumpVo getJumpVO() {
        return this.jumpVO;
    }

    public int getLike() {
        return this.like;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public String getNickName() {
        return this.nickName;
    }

    /**
     * Same value as getId; both read the id field.
     */
    public int getPostId() {
        return this.id;
    }

    public SharePage getSharePage() {
        return this.sharePage;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public int getShowTag() {
        return this.showTag;
    }

    public String getText() {
        return this.text;
    }

    public String getTranslateText() {
        return this.translateText;
    }

    public int getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public VideoVO getVideoVO() {
        return this.videoVO;
    }

    public boolean isAccostStatus() {
        return this.accostStatus;
    }

    /**
     * A post counts as a duobao post when duobaoProductId is neither null nor empty, as
     * TextUtils.isEmpty checks both; the other duobao fields are not examined, so a product id of
     * "7" with every other duobao field null still returns true.
     */
    public boolean isDuoBaoPost() {
        return !TextUtils.isEmpty(this.duobaoProductId);
    }

    /**
     * Reads type once into a local and matches it against two constants: type 4 (POST_TYPE_VIDEO)
     * or 14 (POST_TYPE_TEXT_VIDEO) returns true, while 2 (POST_TYPE_TEXT_AND_IMAGE) returns false
     * even if videoVO is set.
     */
    public boolean isVideoPost() {
        int type = this.type;
        return type == POST_TYPE_VIDEO || type == POST_TYPE_TEXT_VIDEO;
    }

    public void setAccostStatus(boolean accostStatus) {
        this.accostStatus = accostStatus;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setBoardUrl(String boardUrl) {
        this.boardUrl = boardUrl;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setDuobaoAwardNumber(String duobaoAwardNumber) {
        this.duobaoAwardNumber = duobaoAwardNumber;
    }

    public void setDuobaoAwardTime(String duobaoAwardTime) {
        this.duobaoAwardTime = duobaoAwardTime;
    }

    public void setDuobaoDesc(String duobaoDesc) {
        this.duobaoDesc = duobaoDesc;
    }

    public void setDuobaoParticipateCount(String duobaoParticipateCount) {
        this.duobaoParticipateCount = duobaoParticipateCount;
    }

    public void setDuobaoPeriodId(String duobaoPeriodId) {
        this.duobaoPeriodId = duobaoPeriodId;
    }

    public void setDuobaoProductId(String duobaoProductId) {
        this.duobaoProductId = duobaoProductId;
    }

    public void setDuobaoProductName(String duobaoProductName) {
        this.duobaoProductName = duobaoProductName;
    }

    public void setDuobaoTotalTimes(String duobaoTotalTimes) {
        this.duobaoTotalTimes = duobaoTotalTimes;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setJumpVO(JumpVo jumpVO) {
        this.jumpVO = jumpVO;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Writes the same id field as setId; whichever of the two runs last wins.
     */
    public void setPostId(int id) {
        this.id = id;
    }

    public void setSharePage(SharePage sharePage) {
        this.sharePage = sharePage;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowTag(int showTag) {
        this.showTag = showTag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoVO(VideoVO videoVO) {
        this.videoVO = videoVO;
    }
}
