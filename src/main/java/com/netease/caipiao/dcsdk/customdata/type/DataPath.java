/*
 * Holds a key and an ordered list of Node steps that describe where data sits for a view, and
 * converts to and from JSON under the keys key and nodes. locateData is the lookup entry point,
 * but it returns null for every view.
 */
package com.netease.caipiao.dcsdk.customdata.type;

import android.view.View;

import com.netease.caipiao.dcsdk.customdata.type.json.Node;

import java.util.ArrayList;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DataPath 存储获取数据的路径
 */
public class DataPath {

    private List<Node> nodes;// 按顺序存着的节点
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }

    /**
     * 获取数据的方法，目前始终返回 {@code null}
     *
     * @param node 所在View
     */
    public Object locateData(View node) {
        return null;
    }

    /**
     * Null input gives null. Any other input yields a DataPath, with nodes left null when the
     * array is missing or empty.
     */
    public static DataPath fromJsonObject(JSONObject jsonObject) {
        if (jsonObject != null) {
            DataPath dataPath = new DataPath();
            dataPath.setKey(jsonObject.optString("key"));
            JSONArray nodes = jsonObject.optJSONArray("nodes");
            if (nodes != null && nodes.length() > 0) {
                try {
                    List<Node> list = new ArrayList<>();
                    // Entries that Node.fromJsonObject turns into null are dropped. A non-object
                    // entry makes getJSONObject throw, which skips setNodes, leaves nodes null and
                    // discards entries already parsed.
                    for (int i = 0; i < nodes.length(); i++) {
                        JSONObject nodeJsonObject = nodes.getJSONObject(i);
                        Node node = Node.fromJsonObject(nodeJsonObject);
                        if (node != null) {
                            list.add(node);
                        }
                    }
                    dataPath.setNodes(list);
                } catch (JSONException ignored) {
                }
            }
            return dataPath;
        }
        return null;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            // Null or empty nodes leave the nodes key out, which fromJsonObject reads back as null
            // nodes, and null entries are skipped.
            if (nodes != null && nodes.size() > 0) {
                JSONArray nodesArray = new JSONArray();
                for (int i = 0; i < nodes.size(); ++i) {
                    Node node = nodes.get(i);
                    if (node != null) {
                        nodesArray.put(node.toJsonObject());
                    }
                }
                jsonObject.put("nodes", nodesArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public boolean equals(Object object) {
        // Uses identity equality as Object does, so two paths with the same key and nodes still
        // compare unequal; hashCode stays consistent with this.
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "DataPath{" +
                "key='" + key + '\'' +
                ", nodes=" + nodes +
                '}';
    }
}
