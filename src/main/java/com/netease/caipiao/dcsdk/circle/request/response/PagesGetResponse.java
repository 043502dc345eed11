/*
 * Holds a parsed server reply: a result code, a description, one data string and an optional list
 * of strings. parseFromJson builds an instance from JSON text and fills the fields through the
 * setters. It returns null for empty input or malformed JSON, so callers must null-check the
 * result.
 */
package com.netease.caipiao.dcsdk.circle.request.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PagesGetResponse {
    String data;
    List<String> dataList;
    String resultCode;
    String resultDesc;

    public String getData() {
        return data;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static PagesGetResponse parseFromJson(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                PagesGetResponse response = new PagesGetResponse();
                JSONObject jsonObject = new JSONObject(jsonString);
                // JsonUtils reads each scalar field by key into the matching setter.
                response.setResultCode(JsonUtils.getString("resultCode", jsonObject));
                response.setResultDesc(JsonUtils.getString("resultDesc", jsonObject));
                response.setData(JsonUtils.getString("data", jsonObject));
                // optJSONArray gives null when dataList is missing or not an array. In that case,
                // and when the array is empty, dataList stays null rather than becoming an empty
                // list.
                JSONArray jsonArray = jsonObject.optJSONArray("dataList");
                if (jsonArray != null && jsonArray.length() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        String data = jsonArray.getString(j);
                        // Empty entries are dropped, so list positions need not match array
                        // positions; for example ["a","","b"] becomes [a, b].
                        if (!TextUtils.isEmpty(data)) {
                            list.add(data);
                        }
                    }
                    response.setDataList(list);
                }
                return response;
            } catch (JSONException e) {
                // Any JSONException, including one thrown while reading an element, discards the
                // partly filled response, and the method falls through to return null.
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }
}
