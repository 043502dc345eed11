/*
 * Gson-mapped payload holding a room id, string entries under deleteList and ValriLorCusModel
 * entries under titleList; both lists start empty, so they read as empty rather than null unless
 * replaced.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.model;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.IKeep;

import java.util.ArrayList;
import java.util.List;

public class RepValriLorCusModel implements IKeep {
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("deleteList")
    private List<String> deleteList = new ArrayList<>();
    @SerializedName("titleList")
    public List<ValriLorCusModel> titleList = new ArrayList<>();

    public List<String> getDeleteList() {
        return this.deleteList;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public void setDeleteList(List<String> deleteList) {
        this.deleteList = deleteList;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
