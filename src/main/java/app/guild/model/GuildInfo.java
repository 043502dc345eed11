package app.guild.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model whose field names say "guild" while the JSON keys keep the spelling "guile".
 */
public class GuildInfo {
    /**
     * guileId (string, optional): 公会ID ,
     * guileManagerId (string, optional): 公会长ID ,
     * guileManagerName (string, optional): 公会长名称 ,
     * guileName (string, optional): 公会名 ,
     * headAvatar (string, optional): headAvatar ,
     * nickName (string, optional): 真实昵称 ,
     * userId (string, optional): 用户id ,
     * userViewId (string, optional): viewId
     */

    @SerializedName("guileId")
    private String guildId;
    @SerializedName("guileManagerId")
    private String guildManagerId;
    @SerializedName("guileManagerName")
    private String guildManagerName;
    @SerializedName("guileName")
    private String guildName;
    @SerializedName("headAvatar")
    private String headAvatar;
    /**
     * headAvatar, nickName, userId and userViewId are deserialized but have no getters here.
     */
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userViewId")
    private String userViewId;

    public final String getGuildId() {
        return this.guildId;
    }

    public final String getGuildName() {
        return this.guildName;
    }

    public final String getGuildManagerId() {
        return this.guildManagerId;
    }

    public final String getGuildManagerName() {
        return this.guildManagerName;
    }
}
