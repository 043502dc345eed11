package app.user.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-parsed profile. Absent string and list fields stay null and int fields stay 0.
 */
public class UserProfileModel {

    @SerializedName("userId")
    private String userId;
    @SerializedName("headAvatar")
    private String headAvatar;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("vipLevel")
    private int vipLevel;
    /**
     * Public, unlike the other fields, so callers can read it directly.
     */
    @SerializedName("vipLevelUrl")
    public String vipLevelUrl;

    @SerializedName("vipLevelIconUrl")
    public String vipLevelIconUrl;
    @SerializedName("vipLevelValue")
    private String vipLevelValue;
    @SerializedName("nextVipLevel")
    private int nextVipLevel;
    @SerializedName("nextVipLevelValue")
    private String nextVipLevelValue;
    @SerializedName("vipAreaLevel")
    private int vipAreaLevel;
    @SerializedName("vipUrl")
    private String vipUrl;
    @SerializedName("vipBackUrl")
    private String vipBackUrl;
    @SerializedName("line1")
    private String line1;
    @SerializedName("line2")
    private String line2;
    @SerializedName("valueArea")
    private List<Object> valueArea;
    @SerializedName("tags")
    private List<Object> tags;
    @SerializedName("effectsUrl")
    private String effectsUrl;
    @SerializedName("userViewId")
    private String userViewId;

}
