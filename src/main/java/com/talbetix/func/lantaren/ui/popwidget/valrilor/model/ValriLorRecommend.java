/*
 * Gson-mapped recommendation with a string id, a title and a list of items whose element type is
 * left as Object.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.model;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.IKeep;

import java.util.List;

public class ValriLorRecommend implements IKeep {

    @SerializedName("id")
    private String id;
    /**
     * With Object as the element type, Gson builds each element as a generic value (string, Double
     * for numbers, boolean, list or map), so callers must inspect or cast each entry.
     */
    @SerializedName("systemRecommendItem")
    private List<Object> systemRecommendItem;
    @SerializedName("title")
    private String title;

    public String getId() {
        return this.id;
    }

    public List<Object> getSystemRecommendItem() {
        return this.systemRecommendItem;
    }

    public String getTitle() {
        return this.title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSystemRecommendItem(List<Object> systemRecommendItem) {
        this.systemRecommendItem = systemRecommendItem;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
