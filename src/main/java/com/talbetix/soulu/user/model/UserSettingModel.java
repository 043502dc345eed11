/*
 * Plain holder for one settings row: public fields for texts, icon resources and URLs, two tag
 * slots, a click listener and a visibility value, with type set to 1 unless the int constructor
 * replaces it.
 */
package com.talbetix.soulu.user.model;

import android.view.View;

import com.talbetix.soulu.common.data.IKeep;

public class UserSettingModel implements IKeep {
    public String desc;
    public int iconRes;
    public int iconTag1Res;
    public String iconTag1Text;
    public String iconTag1Url;
    public int iconTag2Res;
    public String iconTag2Text;
    public String iconTag2Url;
    public String iconUrl;
    public String idKey;
    public String level;
    public View.OnClickListener onClickListener;
    public String title;
    /**
     * Starts at 0, the value of View.VISIBLE.
     */
    public int VISIBILITY = 0;
    public int type = 1;

    public UserSettingModel(int type) {
        this.type = type;
    }

    public UserSettingModel() {
    }
}
