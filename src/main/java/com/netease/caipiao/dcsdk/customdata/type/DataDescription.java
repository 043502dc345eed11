/*
 * Describes which business data to collect for a view event: a page name, an event type, a
 * ViewPath that selects the view, a DataPath that locates the data, and a per-row cell count.
 * parseFromJson and toJsonObject convert to and from JSON using the same keys. fit decides whether
 * a given view and event match this description.
 */
package com.netease.caipiao.dcsdk.customdata.type;

import android.text.TextUtils;
import android.view.View;

import com.netease.caipiao.dcsdk.callback.type.ViewInfo;
import com.netease.caipiao.dcsdk.callback.type.ViewPath;
import com.netease.caipiao.dcsdk.event.ViewEvent;


import logging.Objects2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于描述业务数据的获取地址
 */
public class DataDescription {
    private String pageName;
    private String eventType;
    private ViewPath viewPath;
    private DataPath dataPath;
    /**
     * Defaults to 1, and parseFromJson also falls back to 1 when the key is missing or not
     * numeric.
     */
    private int cellPerRow = 1;

    /**
     * 从json串中解析出DataDescription
     *
     * @param json 需要解析的json串
     * @return 解析出来的 DataDescription，解析失败返回 {@code null}
     */
    public static DataDescription parseFromJson(String json) {
        // Null or empty input returns null. Malformed JSON also ends in null, since only the
        // JSONObject constructor here can throw.
        if (!TextUtils.isEmpty(json)) {
            try {
                DataDescription dataDesc = new DataDescription();
                JSONObject jsonObject = new JSONObject(json);
                dataDesc.setPageName(jsonObject.optString("pageName"));
                dataDesc.setEventType(jsonObject.optString("eventType"));
                // A key that is present but null leaves viewPath unset. A value that is not an
                // object makes optJSONObject return null, which is handed to fromJsonObject as is.
                if (jsonObject.has("viewPath") && !jsonObject.isNull("viewPath")) {
                    JSONObject viewPathObject = jsonObject.optJSONObject("viewPath");
                    ViewPath viewPath = ViewPath.fromJsonObject(viewPathObject);
                    dataDesc.setViewPath(viewPath);
                }
                // A non-object value hands null to DataPath.fromJsonObject, which returns null, so
                // dataPath stays null.
                if (jsonObject.has("dataPath") && !jsonObject.isNull("dataPath")) {
                    JSONObject dataPathObject = jsonObject.optJSONObject("dataPath");
                    DataPath dataPath = DataPath.fromJsonObject(dataPathObject);
                    dataDesc.setDataPath(dataPath);
                }
                dataDesc.setCellPerRow(jsonObject.optInt("cellPerRow", 1));

                return dataDesc;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public int getCellPerRow() {
        return cellPerRow;
    }

    public void setCellPerRow(int cellPerRow) {
        this.cellPerRow = cellPerRow;
    }

    public DataPath getDataPath() {
        return dataPath;
    }

    public void setDataPath(DataPath dataPath) {
        this.dataPath = dataPath;
    }

    /**
     * Matches only when node is non-null, eventType and viewPath are set, the view carries a
     * ViewInfo under tag 0xff000001, the event types are equal, and viewPath matches the view's
     * computed path. The checks short-circuit left to right, so event is read only after the
     * earlier checks pass. pageName, dataPath and cellPerRow take no part in the match.
     */
    public boolean fit(View node, ViewEvent event) {
        if (node != null && !TextUtils.isEmpty(eventType) && viewPath != null && node.getTag(0xff000001) instanceof ViewInfo && eventType.equals(event.getEventType()) && viewPath.match(ViewPath.getPath(node))) {
            Objects2.log("DataDescription matched,view=%s,%s", node, this);
            return true;
        }
        return false;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public ViewPath getViewPath() {
        return viewPath;
    }

    public void setViewPath(ViewPath viewPath) {
        this.viewPath = viewPath;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageName", this.pageName);
            jsonObject.put("eventType", this.eventType);
            // JSONObject.put with a null value removes the key, so an unset viewPath or dataPath
            // is left out, and parseFromJson reads it back as unset.
            jsonObject.put("viewPath", viewPath != null ? viewPath.toJsonObject() : null);
            jsonObject.put("dataPath", dataPath != null ? dataPath.toJsonObject() : null);
            jsonObject.put("cellPerRow", cellPerRow);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return "DataDescription{" +
                "pageName='" + pageName + '\'' +
                ", eventType='" + eventType + '\'' +
                "," + viewPath +
                ", dataPath=" + dataPath +
                '}';
    }
}
