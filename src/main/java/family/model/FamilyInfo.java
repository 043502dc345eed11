/*
 * Gson-mapped family record: each field is filled from the JSON key in its annotation, and getters
 * expose only some of them. familyId and id are read from separate keys and are not derived from
 * one another.
 */
package family.model;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.widget.CustomTagConfig;

public class FamilyInfo {
    @SerializedName("familyId")
    private String familyId;
    @SerializedName("id")
    private String id;
    @SerializedName("viewId")
    private String viewId;
    @SerializedName("headAvatar")
    private String headAvatar;
    @SerializedName("name")
    private String name;
    /**
     * Counts are primitives, so a key absent from the JSON leaves them at 0 rather than null.
     */
    @SerializedName("memberNum")
    private int memberNum;
    @SerializedName("memberMaxNum")
    private int memberMaxNum;
    @SerializedName("effectsUrl")
    private String effectsUrl;
    @SerializedName("joinStatus")
    private int joinStatus;

    @SerializedName("pageNum")
    private  int pageNum;

    /**
     * tag and level share the CustomTagConfig shape and are parsed from separate keys.
     */
    @SerializedName("tag")
    private CustomTagConfig tag;

    @SerializedName("level")
    private CustomTagConfig level;

    public final String getId() {
        return this.id;
    }

    public final String getHeadAvatar() {
        return this.headAvatar;
    }

    public final String getName() {
        return this.name;
    }

    public final int getMemberNum() {
        return this.memberNum;
    }

    public final int getMemberMaxNum() {
        return this.memberMaxNum;
    }

    public final String getFamilyId() {
        return this.familyId;
    }

    public final CustomTagConfig getTag() {
        return this.tag;
    }

    public final CustomTagConfig getLevel() {
        return this.level;
    }
}
