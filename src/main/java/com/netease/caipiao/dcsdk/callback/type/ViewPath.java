/*
 * Describes where a view sits in its window as a chain of ViewPathNode entries plus an optional
 * resource entry name, and converts that chain between live views, slash-separated text, JSON and
 * match patterns. getPath(View) climbs from a view through its parents, taking each node's index
 * from ViewPager, AdapterView or ViewInfo tag data. getPath(String) and fromJsonObject rebuild
 * paths from stored text, match and startWith compare nodes through ViewPathNode.match, and the
 * two pattern methods rewrite toString output.
 */
package com.netease.caipiao.dcsdk.callback.type;

import android.support.v4.media.u5d0_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewPath {

    /**
     * Modes for toKVCPattern and toRePattern: MATCH_SELF leaves the text unchanged, MATCH_SIBLINGS
     * rewrites only the last comma-separated index, MATCH_ALL acts on each "*".
     */
    public final static int MATCH_ALL = 2;
    public final static int MATCH_SELF = 0;
    public final static int MATCH_SIBLINGS = 1;
    /**
     * Nodes are stored leaf-first: element 0 describes the view itself, the last element the child
     * of the topmost view.
     */
    private List<ViewPathNode> path = new LinkedList<>();
    /**
     * Printed before the nodes by toString; getPath(String) never sets it, so parsed paths keep
     * this default.
     */
    private String pathRoot = "DecorView";
    private String resEntryName;

    /**
     * Null only for a null object. Entries that are not JSON objects come back null from
     * optJSONObject and are skipped; an absent or empty array leaves the default empty list.
     */
    public static ViewPath fromJsonObject(JSONObject jo) {
        if (jo != null) {
            ViewPath viewPath = new ViewPath();
            viewPath.setPathRoot(JsonUtils.getString("pathRoot", jo));
            viewPath.setResEntryName(JsonUtils.getString("resEntryName", jo));
            if (jo.has("path") && !jo.isNull("path")) {
                JSONArray ja = jo.optJSONArray("path");
                if (ja != null && ja.length() > 0) {
                    List<ViewPathNode> list = new ArrayList<>();
                    for (int i = 0; i < ja.length(); i++) {
                        ViewPathNode node = ViewPathNode.fromJsonObject(ja.optJSONObject(i));
                        if (node != null) list.add(node);
                    }
                    viewPath.setPath(list);
                }
            }
            return viewPath;
        }
        return null;
    }

    public static String getEntryNameForView(View view) {
        if (view != null) {
            try {
                return view.getContext().getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static ViewPath getPath(View view) {
        return getPath(view, null);
    }

    public static String mockEntryNameForRadioGroupItem(View container, int index) {
        if (container != null) {
            try {
                return container.getContext().getResources().getResourceEntryName(index);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static String mockEntryNameForTabLayoutItem(int index) {
        return u5d0_2.ד(index, "tab");
    }

    public String getPathRoot() {
        return pathRoot;
    }

    public String getResEntryName() {
        return resEntryName;
    }

    /**
     * Needs equal entry names (null equals null), a non-empty path of the same length and a
     * pairwise ViewPathNode.match, where "*" matches any index; pathRoot is ignored, and empty
     * paths match only themselves.
     */
    public boolean match(ViewPath viewPath) {
        if (viewPath == null) return false;
        if (this == viewPath) return true;
        if ((resEntryName == null) ? (viewPath.getResEntryName() != null) : !resEntryName.equals(viewPath.getResEntryName())) return false;
        if (path.size() <= 0) return false;
        if (path.size() != viewPath.getPath().size()) return false;
        ListIterator<ViewPathNode> li0 = path.listIterator();
        ListIterator<ViewPathNode> li1 = viewPath.getPath().listIterator();
        while (li0.hasNext() && li1.hasNext()) {
            ViewPathNode node0 = li0.next();
            ViewPathNode node1 = li1.next();
            if ((node0 == null) ? (node1 != null) : !node0.match(node1)) return false;
        }
        if (li0.hasNext() || li1.hasNext()) return false;
        return true;
    }

    public void setPath(List<ViewPathNode> list) {
        path = list;
    }

    public void setPathRoot(String pathRoot) {
        this.pathRoot = pathRoot;
    }

    public void setResEntryName(String resEntryName) {
        this.resEntryName = resEntryName;
    }

    /**
     * Because lists are leaf-first, this pairs the argument's last m nodes with this path's last m
     * nodes, the root-side ends. Example: this [TextView, LinearLayout, FrameLayout], argument
     * [LinearLayout, FrameLayout]: m=2, n=3, i=0 pairs index 1 with index 2, i=1 index 0 with
     * index 1, so true. Entry names are ignored; an empty or longer argument gives false.
     */
    public boolean startWith(ViewPath viewPath) {
        if (this == viewPath) return true;
        if (viewPath != null && viewPath.getPath() != null && viewPath.getPath().size() > 0 && viewPath.getPath().size() <= path.size()) {
            List<ViewPathNode> list = viewPath.getPath();
            int m = viewPath.getPath().size();
            int n = path.size();
            for (int i = 0; i < list.size(); i++) {
                ViewPathNode node0 = list.get(m - 1 - i);
                ViewPathNode node1 = path.get(n - 1 - i);
                if (node1 == null || !node1.match(node0)) return false;
            }
            return true;
        }
        return false;
    }

    /**
     * "path" is written only for a non-empty list, and JSONObject.put with null drops the key, so
     * a null pathRoot or resEntryName is simply absent.
     */
    public JSONObject toJsonObject() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("pathRoot", pathRoot);
            jo.put("resEntryName", resEntryName);
            if (path != null && path.size() > 0) {
                JSONArray ja = new JSONArray();
                for (ViewPathNode node : path) {
                    if (node != null) ja.put(node.toJsonObject());
                }
                jo.put("path", ja);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    /**
     * Works on reversed text so replaceFirst hits the last comma-separated index, the one nearest
     * the view. Example: text ending LinearLayout[-1,3]/TextView[0] reverses "-1,3" to "3,1-", the
     * first match, which becomes "*", giving LinearLayout[*] once reversed back.
     */
    public String toKVCPattern(int matchType) {
        String path = toString();
        if (!TextUtils.isEmpty(path)) {
            String reversedPath = new StringBuilder(path).reverse().toString();
            if (matchType == MATCH_SIBLINGS) {
                reversedPath = reversedPath.replaceFirst("[\\d-]+,[\\d-]+", new StringBuilder("*").reverse().toString());
            } else if (matchType == MATCH_ALL) {
                reversedPath = reversedPath.replaceAll("\\*", new StringBuilder("*").reverse().toString());
            }
            return new StringBuilder(reversedPath).reverse().toString();
        }
        return "";
    }

    /**
     * On reversed text "[" becomes "[\" and "]" becomes "]\", which read forwards are \[ and \],
     * escaping the brackets. The index replacement is written reversed too, so LinearLayout[-1,3]
     * under MATCH_SIBLINGS, or Type[*] under MATCH_ALL, ends as LinearLayout\[[\d,-]+\] or
     * Type\[[\d,-]+\].
     */
    public String toRePattern(int matchType) {
        String path = toString();
        if (!TextUtils.isEmpty(path)) {
            String reversedPath = new StringBuilder(path).reverse().toString().replaceAll(Pattern.quote("["), "[\\\\").replaceAll(Pattern.quote("]"), "]\\\\");
            if (matchType == MATCH_SIBLINGS) {
                reversedPath = reversedPath.replaceFirst("[\\d-]+,[\\d-]+", new StringBuilder("[\\\\d,-]+").reverse().toString());
            } else if (matchType == MATCH_ALL) {
                reversedPath = reversedPath.replaceAll("\\*", new StringBuilder("[\\\\d,-]+").reverse().toString());
            }
            return new StringBuilder(reversedPath).reverse().toString();
        }
        return "";
    }

    /**
     * An empty path yields "" even with an entry name; otherwise nodes are printed from the last
     * element down to element 0, so the text reads root first.
     */
    public String toString() {
        if (path.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(pathRoot);
            for (int i = path.size() - 1; i >= 0; i--) {
                sb.append("/");
                sb.append(path.get(i));
            }
            if (!TextUtils.isEmpty(resEntryName)) {
                sb.append("#");
                sb.append(resEntryName);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Adds a node for the current view only while its parent is a View, so the topmost view gets
     * none. A CompoundButton's entry name is always replaced by "checked" or "unchecked";
     * otherwise an empty entryName falls back to the resource entry name, left null if the lookup
     * throws.
     */
    public static ViewPath getPath(View view, String entryName) {
        if (view != null) {
            String index;
            if (view instanceof CompoundButton) {
                if (((CompoundButton)view).isChecked()) {
                    entryName = "checked";
                } else {
                    entryName = "unchecked";
                }
            }
            ViewPath path = new ViewPath();
            View child = view;
            while (child != null) {
                ViewParent parent = child.getParent();
                String vt = child.getClass().getSimpleName();
                // Only a ViewInfo stored under this key supplies index, fragment index and
                // fragment root.
                Object o = child.getTag(-0xffffff);
                ViewInfo vi = (o instanceof ViewInfo) ? (ViewInfo) o : null;
                String fi = null;
                String fr = null;
                if (vi != null) {
                    fi = vi.getFragmentIndex();
                    fr = vi.getFragmentRoot();
                    index = vi.getIndex();
                } else {
                    index = null;
                }
                // Index precedence: ViewPager current item, "-1,<position>" for any AdapterView, a
                // non-empty fragment index, the tag index, a re-read after tagging, then "-2".
                if (parent instanceof View) {
                    if (parent instanceof ViewPager) {
                        index = String.valueOf(((ViewPager)parent).getCurrentItem());
                    } else if (parent instanceof ListView) {
                        // The "-1," prefix gives list items the comma-separated index that
                        // MATCH_SIBLINGS looks for; an unknown view gives position -1, hence
                        // "-1,-1", which the "-" in the pattern class still matches.
                        index = "-1," + ((ListView)parent).getPositionForView(child);
                    } else if (parent instanceof AdapterView) {
                        index = "-1," + String.valueOf(((AdapterView)parent).getPositionForView(child));
                    } else if (!TextUtils.isEmpty(fi)) {
                        index = fi;
                    } else if (TextUtils.isEmpty(index)) {
                        // tag the parent's children, then read this view's tag again
                        tagging.ComponentHolder.initTag((View)parent);
                        o = child.getTag(-0xffffff);
                        vi = (o instanceof ViewInfo) ? (ViewInfo) o : null;
                        if (vi != null && !TextUtils.isEmpty(vi.getIndex())) {
                            index = vi.getIndex();
                        } else {
                            index = "-2";
                        }
                    }
                    ViewPathNode node = new ViewPathNode();
                    node.setIndex(index);
                    if (!TextUtils.isEmpty(fr)) {
                        node.setViewType(fr);
                    } else {
                        node.setViewType(vt);
                    }
                    path.path.add(node);
                    child = (View)parent;
                } else {
                    child = null;
                }
            }
            if(!TextUtils.isEmpty(entryName)) {
                path.setResEntryName(entryName);
            } else {
                try {
                    path.setResEntryName(view.getContext().getResources().getResourceEntryName(view.getId()));
                } catch (Exception e) {

                }
            }
            return path;
        }
        return null;
    }

    /**
     * Everything after the first "#" becomes the entry name. Each "/" segment that
     * ViewPathNode.parse accepts is inserted at position 0, turning root-first text into a
     * leaf-first list; a segment without a bracketed index, such as the root name, is dropped.
     */
    public static ViewPath getPath(String str) {
        if (!TextUtils.isEmpty(str)) {
            ViewPath viewPath = new ViewPath();
            String entryName;
            int index = str.indexOf("#");
            if (index != -1) {
                entryName = str.substring(index + 1);
                viewPath.setResEntryName(entryName);
                str = str.substring(0, index);
            }
            String[] s = str.split(Pattern.quote("/"));
            if (s != null && s.length > 0) {
                for (String s1 : s) {
                    ViewPathNode node = ViewPathNode.parse(s1);
                    if (node != null) viewPath.getPath().add(0, node);
                }
            }
            return viewPath;
        }
        return null;
    }

    public List<ViewPathNode> getPath() {
        return path;
    }
}
