/*
 * Gson-mapped permission state: two integer status codes, a manager title and a list of
 * UserAuthItem entries, each with a title and a numeric id. The JSON key authListItem is exposed
 * through getUserAuthList and setUserAuthList, so renaming those accessors leaves the wire format
 * alone, while editing a SerializedName value changes it.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.model;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.IKeep;

import java.util.List;

public class ValriLorAuModel implements IKeep {
    @SerializedName("authListItem")
    private List<UserAuthItem> authListItem;
    @SerializedName("managerStatus")
    private int managerStatus;
    @SerializedName("managerTitle")
    private String managerTitle;
    @SerializedName("userStatus")
    private int userStatus;

    /**
     * Only title can be read; the value under the JSON key id is stored in itemId, which has no
     * accessor.
     */
    public static class UserAuthItem {
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private int itemId;

        public final String getTitle() {
            return this.title;
        }
    }

    public int getManagerStatus() {
        return this.managerStatus;
    }

    public String getManagerTitle() {
        return this.managerTitle;
    }

    public List<UserAuthItem> getUserAuthList() {
        return this.authListItem;
    }

    public int getUserStatus() {
        return this.userStatus;
    }

    public void setManagerStatus(int managerStatus) {
        this.managerStatus = managerStatus;
    }

    public void setManagerTitle(String managerTitle) {
        this.managerTitle = managerTitle;
    }

    public void setUserAuthList(List<UserAuthItem> authListItem) {
        this.authListItem = authListItem;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
