/*
 * Represents one step of a ViewPath, a view type plus an index string, built from JSON or text and
 * compared with "*" as an index wildcard. ViewPath uses parse, match and toJsonObject when
 * converting and comparing whole paths.
 */
package com.netease.caipiao.dcsdk.callback.type;

import android.support.v4.media.u5d1_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewPathNode {

    private static Pattern p;
    /**
     * Group 1 is the view type, group 2 the bracketed index, which may hold digits, commas, "-"
     * and "*". parse uses find, so surrounding text is ignored and a segment without brackets
     * gives null.
     */
    private static String pattern = "([A-Za-z_0-9]+)\\[([0-9,*-]+)\\]";
    private String index;
    private String viewType;

    public static ViewPathNode fromJsonObject(JSONObject jo) {
        if (jo != null) {
            ViewPathNode node = new ViewPathNode();
            node.setViewType(JsonUtils.getString("viewType", jo));
            node.setIndex(JsonUtils.getString("index", jo));
            return node;
        }
        return null;
    }

    public static ViewPathNode parse(String str) {
        if (p == null) {
            p = Pattern.compile(pattern);
        }
        Matcher m = p.matcher(str);
        if (m.find()) {
            ViewPathNode node = new ViewPathNode();
            node.setViewType(m.group(1));
            node.setIndex(m.group(2));
            return node;
        }
        return null;
    }

    public String getIndex() {
        return index;
    }

    public String getViewType() {
        return viewType;
    }

    /**
     * View types must be equal (null equals null); then "*" on either side matches any index, else
     * indexes must be equal. Example: ListView[*] matches a ListView node with index "-1,3".
     */
    public boolean match(ViewPathNode node) {
        if (node == null) return false;
        if (this == node) return true;
        if ((viewType == null) ? (node.viewType != null) : !viewType.equals(node.getViewType())) return false;
        if ("*".equals(index) || "*".equals(node.getIndex())) return true;
        return (index == null) ? (node.getIndex() == null) : index.equals(node.getIndex());
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * JSONObject.put drops a key whose value is null, so unset fields are simply missing from the
     * output.
     */
    public JSONObject toJsonObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("viewType", viewType);
            jo.put("index", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    public String toString() {
        return u5d1_2.ו(new StringBuilder().append(viewType).append("["), index ,"]");
    }

}
