/*
 * Converts an index number and its list of child Node objects to and from org.json form. Node may
 * hold another Index, so the two types form a recursive tree that both fromJsonObject and
 * toJsonObject walk depth-first. A missing index reads as -1, and nodes stays null unless the JSON
 * array has at least one element.
 */
package com.netease.caipiao.dcsdk.customdata.type.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Index {

    /**
     * -1 is the value kept when the parsed JSON has no "index" key.
     */
    private int index = -1;

    private List<Node> nodes;

    public static Index fromJsonObject(JSONObject data) {
        if (data != null) {
            Index index = new Index();
            index.setIndex(data.optInt("index", -1));
            // An absent or JSON-null "nodes" key leaves nodes null rather than an empty list.
            if (data.has("nodes") && !data.isNull("nodes")) {
                JSONArray nodesArray = data.optJSONArray("nodes");
                if (nodesArray != null && nodesArray.length() > 0) {
                    List<Node> nodes = new ArrayList<>();
                    for (int i = 0; i < nodesArray.length(); i++) {
                        // optJSONObject gives null for a non-object entry, and Node.fromJsonObject
                        // then returns null, so [{"name":"a"}, 5] yields one node.
                        Node node = Node.fromJsonObject(nodesArray.optJSONObject(i));
                        if (node != null) {
                            nodes.add(node);
                        }
                    }
                    index.setNodes(nodes);
                }
            }
            return index;
        }
        return null;
    }

    /**
     * True for any non-null string without a dot: "3" is simple, "3.1" is not.
     */
    public static boolean isSimpleIndex(String index) {
        return index != null && !index.contains(".");
    }

    public int getIndex() {
        return index;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("index", index);
            // Null or empty nodes omit the "nodes" key, matching fromJsonObject leaving nodes null
            // for an empty array.
            if (nodes != null && nodes.size() > 0) {
                JSONArray nodesArray = new JSONArray();
                for (Node node : nodes) {
                    if (node != null) {
                        JSONObject nodeJson = node.toJsonObject();
                        nodesArray.put(nodeJson);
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
    public String toString() {
        return "Index{" +
                "index=" + index +
                ", nodes=" + nodes +
                '}';
    }
}
