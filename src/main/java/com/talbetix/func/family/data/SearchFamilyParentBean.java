/*
 * Gson maps the JSON key "family" onto the FamilyInfo list held here. The getter returns whatever
 * was deserialized or set, which is null when the key is absent.
 */
package com.talbetix.func.family.data;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.data.IKeep;

import java.util.List;

import family.model.FamilyInfo;

public class SearchFamilyParentBean implements IKeep {
    @SerializedName("family")
    private List<FamilyInfo> family;

    public List<FamilyInfo> getFamily() {
        return family;
    }

    public void setFamily(List<FamilyInfo> family) {
        this.family = family;
    }
}
