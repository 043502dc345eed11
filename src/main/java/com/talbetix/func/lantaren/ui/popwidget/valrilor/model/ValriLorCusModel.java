package com.talbetix.func.lantaren.ui.popwidget.valrilor.model;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.IKeep;

/**
 * One custom title of a room's lucky pan; a new title has no id until it is saved.
 */
public class ValriLorCusModel implements IKeep {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
