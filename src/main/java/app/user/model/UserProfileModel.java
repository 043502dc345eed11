/*
 * Gson-mapped user profile holding identity fields, VIP level data, two display lines, value-area
 * entries, tags and an effects URL. Most fields are private with plain getters and no setters, so
 * their values come only from deserialization. vipLevelUrl and vipLevelIconUrl are public fields
 * with no getter, so callers read them directly and can overwrite them.
 */
package app.user.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileModel {

    @SerializedName("userId")
    private String userId;
    @SerializedName("headAvatar")
    private String headAvatar;
    @SerializedName("nickName")
    private String nickName;
    /**
     * Missing keys leave int levels at 0 and strings at null, so a caller cannot tell an absent
     * level from level 0.
     */
    @SerializedName("vipLevel")
    private int vipLevel;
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
    /**
     * Typed as List<Object>, so Gson fills elements with its generic forms, such as maps for JSON
     * objects and doubles for numbers, rather than model classes.
     */
    @SerializedName("valueArea")
    private List<Object> valueArea;
    @SerializedName("tags")
    private List<Object> tags;
    @SerializedName("effectsUrl")
    private String effectsUrl;
    @SerializedName("userViewId")
    private String userViewId;

    public String getUserId() {
        return userId;
    }

    public String getHeadAvatar() {
        return headAvatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getVipLevelValue() {
        return vipLevelValue;
    }

    public int getNextVipLevel() {
        return nextVipLevel;
    }

    public String getNextVipLevelValue() {
        return nextVipLevelValue;
    }

    public int getVipAreaLevel() {
        return vipAreaLevel;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public String getVipBackUrl() {
        return vipBackUrl;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    /**
     * Returns the parsed list itself, so changes a caller makes to it are seen by every later
     * call.
     */
    public List<Object> getValueArea() {
        return valueArea;
    }

    public List<Object> getTags() {
        return tags;
    }

    public String getEffectsUrl() {
        return effectsUrl;
    }

    public String getUserViewId() {
        return userViewId;
    }
}
