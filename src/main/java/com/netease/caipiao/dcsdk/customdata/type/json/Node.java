/*
 * Pairs a name with an optional nested Index and reads or writes it as JSON, recursing through
 * Index.fromJsonObject and Index.toJsonObject so whole trees convert in one call.
 */
package com.netease.caipiao.dcsdk.customdata.type.json;

import util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Node {

    private String name;

    private Index index;

    /**
     * Returns null only for null data; any other object yields a Node, even one with no name.
     */
    public static Node fromJsonObject(JSONObject data) {
        if (data != null) {
            Node node = new Node();
            node.setName(JsonUtils.getString("name", data));
            // An absent, JSON-null or non-object "index" leaves index null.
            if (data.has("index") && !data.isNull("index")) {
                Index index = Index.fromJsonObject(data.optJSONObject("index"));
                node.setIndex(index);
            }
            return node;
        }
        return null;
    }

    public Index getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setIndex(Index index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null name leaves no "name" key, since org.json's put with a null value removes the
            // key.
            jsonObject.put("name", name);
            if (index != null) {
                JSONObject indexJson = index.toJsonObject();
                jsonObject.put("index", indexJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "Node{" +
                "name='" + name + '\'' +
                ", index=" + index +
                '}';
    }
}
