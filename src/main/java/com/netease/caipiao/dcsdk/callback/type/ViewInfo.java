/*
 * Carries per-view metadata that ViewPath.getPath reads back from a view's tag: a position index,
 * callback types, activity and fragment names with aliases, a fragment root, a fragment index and
 * keyed DataPath lists. Instances come from Builder.build or from the no-argument constructor,
 * which copies an empty Builder so every field starts null. The public setters let any field
 * change after construction.
 */
package com.netease.caipiao.dcsdk.callback.type;

import com.netease.caipiao.dcsdk.customdata.type.DataPath;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewInfo {

    /**
     * Position label for the view. ViewPath.getPath uses a non-empty value as the node index only
     * when the parent is not a ViewPager or AdapterView and no fragment index is set.
     */
    private String index;

    private Set callbackTypes;

    private String activityName;

    private String activityAlias;

    private String fragmentName;

    private String fragmentAlias;

    /**
     * When non-empty, ViewPath.getPath writes this instead of the view's simple class name as the
     * node's view type.
     */
    private String fragmentRoot;

    /**
     * When non-empty, ViewPath.getPath prefers this over index, but a ViewPager or AdapterView
     * parent still overrides it.
     */
    private String fragmentIndex;

    /**
     * Stored by reference; the Builder hands over the same Map object it was given.
     */
    private Map<String, List<DataPath>> dataPathes;

    public String getActivityAlias() {
        return activityAlias;
    }

    public String getActivityName() {
        return activityName;
    }

    public Set getCallbackTypes() {
        return callbackTypes;
    }

    public Map<String, List<DataPath>> getDataPathes() {
        return dataPathes;
    }

    public String getFragmentAlias() {
        return fragmentAlias;
    }

    /**
     * Maps null to "" so callers can test it with TextUtils.isEmpty, as getFragmentRoot and
     * getIndex also do; the other string getters can return null.
     */
    public String getFragmentIndex() {
        return fragmentIndex != null ? fragmentIndex : "";
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public String getFragmentRoot() {
        return fragmentRoot != null ? fragmentRoot : "";
    }

    public String getIndex() {
        return index != null ? index : "";
    }

    public void setActivityAlias(String activityAlias) {
        this.activityAlias = activityAlias;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCallbackTypes(Set callbackTypes) {
        this.callbackTypes = callbackTypes;
    }

    public void setDataPathes(Map<String, List<DataPath>> dataPathes) {
        this.dataPathes = dataPathes;
    }

    public void setFragmentAlias(String fragmentAlias) {
        this.fragmentAlias = fragmentAlias;
    }

    public void setFragmentIndex(String fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public void setFragmentRoot(String fragmentRoot) {
        this.fragmentRoot = fragmentRoot;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * Delegates to the private constructor with a fresh Builder, so every field is null and only
     * the three null-mapping getters return "".
     */
    public ViewInfo() {
        this(new Builder());
    }

    /**
     * Copies each builder field; the Set and Map are shared, not copied, so changes made to those
     * objects later are visible here.
     */
    private ViewInfo(Builder builder) {
        index = builder.index;
        callbackTypes = builder.callbackTypes;
        activityName = builder.activityName;
        activityAlias = builder.activityAlias;
        fragmentName = builder.fragmentName;
        fragmentAlias = builder.fragmentAlias;
        fragmentRoot = builder.fragmentRoot;
        fragmentIndex = builder.fragmentIndex;
        dataPathes = builder.dataPathes;
    }

    /**
     * Fluent builder: each setter stores its argument and returns this so calls chain, and every
     * build call creates a new ViewInfo sharing the same references.
     */
    public static final class Builder {

        private String index;

        private Set callbackTypes;

        private String activityName;

        private String activityAlias;

        private String fragmentName;

        private String fragmentAlias;

        private String fragmentRoot;

        private String fragmentIndex;

        private Map<String, List<DataPath>> dataPathes;

        public Builder index(String index) {
            this.index = index;
            return this;
        }

        public Builder callbackTypes(Set callbackTypes) {
            this.callbackTypes = callbackTypes;
            return this;
        }

        public Builder activityName(String activityName) {
            this.activityName = activityName;
            return this;
        }

        public Builder activityAlias(String activityAlias) {
            this.activityAlias = activityAlias;
            return this;
        }

        public Builder fragmentName(String fragmentName) {
            this.fragmentName = fragmentName;
            return this;
        }

        public Builder fragmentAlias(String fragmentAlias) {
            this.fragmentAlias = fragmentAlias;
            return this;
        }

        public Builder fragmentRoot(String fragmentRoot) {
            this.fragmentRoot = fragmentRoot;
            return this;
        }

        public Builder fragmentIndex(String fragmentIndex) {
            this.fragmentIndex = fragmentIndex;
            return this;
        }

        public Builder dataPathes(Map<String, List<DataPath>> dataPathes) {
            this.dataPathes = dataPathes;
            return this;
        }

        public ViewInfo build() {
            return new ViewInfo(this);
        }
    }
}
